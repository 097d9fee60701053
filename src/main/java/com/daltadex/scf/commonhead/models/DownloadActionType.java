package com.daltadex.scf.commonhead.models;

/**
 * Enumerates two download actions, Download and Cancel.
 */
public enum DownloadActionType {
	Download,
	Cancel
}
