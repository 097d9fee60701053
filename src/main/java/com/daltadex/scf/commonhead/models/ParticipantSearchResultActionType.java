package com.daltadex.scf.commonhead.models;

/**
 * Enumeration to identify the specific action to perform for the associated action button.
 *
 */
public enum ParticipantSearchResultActionType {

	/** Perform the 'Chat with attendee' action. */
	ChatWithAttendee,

	/** Perform the 'Show results for attendees' action. */
	ShowResultsForAttendees,
}
