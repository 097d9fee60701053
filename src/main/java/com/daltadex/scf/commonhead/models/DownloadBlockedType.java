package com.daltadex.scf.commonhead.models;

/**
 * Enumerates two blocked download kinds, Gone and Locked.
 */
public enum DownloadBlockedType {
	Gone,
	Locked
}
