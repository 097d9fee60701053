package com.daltadex.scf.commonhead.models;

/**
 * Enumerates six download states, from Unknown to Failed.
 */
public enum DownloadState {
	Unknown,
	NotStarted,
	InProgress,
	Paused,
	Complete,
	Failed
}
