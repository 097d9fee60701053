package com.daltadex.scf.commonhead.models;

/**
 * Enumeration identifying the type of sorting to use for an participant list.
 *
 */
public enum ParticipantSortType {

	/** Identifies the self participant of the list. */
	Self,

	/** Identifies an endpoint device paired to the self participant. */
	SelfsPairedDevice,

	/** Identifies a participant that is a host. */
	Host,

	/** Identifies an endpoint device paired to a host. */
	HostsPairedDevice,

	/** Identifies a participant that is a presenter. */
	Presenter,

	/** Identifies an endpoint device paired to a presenter. */
	PresentersPairedDevice,

	/** Identifies a participant that is a co-host. */
	Cohost,

	/** Identifies an endpoint device paired to a co-host. */
	CohostsPairedDevice,

	/** Identifies a participant that has a hand raised. */
	RaisedHand,

	/** Default sorting for participant list. */
	Default,
}
