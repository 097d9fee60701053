/*
 * Enumerates a video's mute state, including a Transitioning state between the two.
 */
package com.daltadex.scf.commonhead.models;

public enum VideoMuteStatus {
	Muted,
	UnMuted,
	Transitioning,
}
