package com.daltadex.scf.commonhead.models;

/**
 * Lists mute states for a video tile; None comes first and is VideoPipMuteStatusItem's default.
 */
public enum VideoPipMuteStatusType {
	None,
	Muted,
	Unmuted,
    HardMuted,
}
