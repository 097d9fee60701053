package com.daltadex.scf.commonhead.models;

/**
 * RosterUserAction enum
 */
public enum RosterUserAction {
	/**
	 * All participants that the user attempted to add ended up being
	 * successfully added
	 */
	ParticipantsAdded,

	/**
	 * The participant list was successfully updated
	 */
	UpdateParticipantsAdded,

	/**
	 * A participant was removed
	 */
	ParticipantRemoved,

	/**
	 * No participants were added
	 */
	NoParticipantsAdded,

	/**
	 * All participants that the user attempted to add were not added
	 */
	AllParticipantsFailedToBeAdded,
}
