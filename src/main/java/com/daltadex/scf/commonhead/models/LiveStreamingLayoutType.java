/*
 * Layout kinds; the first, ContentStage, is the default for the button info and setting models.
 */
package com.daltadex.scf.commonhead.models;

public enum LiveStreamingLayoutType {
	ContentStage,
	ContentAndActiveSpeaker,
	ContentOnly,
	Grid,
	VideoStage,
	Focus
}
