package com.daltadex.scf.commonhead.models;

/**
 * Enumerates downloadable content kinds: None, MeetingMessages and Transcript.
 */
public enum DownloadContentMenuType {
	None,
	MeetingMessages,
	Transcript
}
