package com.daltadex.scf.commonhead.models;

/**
 * Enumerates five download statuses, from Download through Completed.
 */
public enum DownloadContentStatus {
	Download,
	Downloading,
	Failed,
	Cancelled,
	Completed
}
