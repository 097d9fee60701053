package com.daltadex.scf.commonhead.models;

/**
 * Four distinct states; Unknown is kept apart from Free and Unavailable.
 */
public enum FreeBusyStatus {
	Unknown,
	Free,
	Busy,
	Unavailable,
}
