package com.daltadex.scf.commonhead.models;

/**
 * Enumeration to identify the option to create a persistent meeting.
 *
 */
public enum PersistentMeeting {

	/** Identifies the permanent meeting details button. */
	PermanentMeetingDetailsButton,

	/** Identifies the toggle that enables a permanent meeting. */
	PermanentMeetingToggleEnable,

	/** Identifies the toggle that disables a permanent meeting. */
	PermanentMeetingToggleDisable,
}
