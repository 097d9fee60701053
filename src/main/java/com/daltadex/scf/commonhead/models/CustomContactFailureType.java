package com.daltadex.scf.commonhead.models;

/**
 * The enum options that define custom contact errors.
 */
public enum CustomContactFailureType
{
	/**
	 * First constant, ordinal 0, and it has no documented case of its own.
	 */
	Unknown,
	/** Move custom group failure. */
	MoveFailed,
	/** Update contact failure. */
	UpdateFailed
}
