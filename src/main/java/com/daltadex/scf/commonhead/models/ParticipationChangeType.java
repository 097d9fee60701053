package com.daltadex.scf.commonhead.models;

/**
 * Enumeration to denote the type of change to a participant.
 *
 */
public enum ParticipationChangeType {

	/** Indicates that no change was made to the participant. */
	None,

	/** Indicates that the participant has left the meeting. */
	Leave,

	/** Indicates that the participant has joined the meeting. */
	Join,

	/** Indicates that the participant has been added to the meeting. */
	Add,

	/** Indicates that the participant has been removed from the meeting. */
	Remove,
}
