package com.daltadex.scf.commonhead.models;

/**
 * Each constant names why the entire list changed. UNKNOWN is last, so adding reasons above it
 * shifts its ordinal.
 */
public enum ChangeEntireListReason {
	/**
	 * Search participant in panelist end
	 */
	SEACH_PARTICIPANT,
	/**
	 * After breakout session joined for panelist end user.
	 */
	BREAK_OUT_SESSION_JOINED,
	/**
	 * After breakout session left for panelist end user.
	 */
	BREAK_OUT_SESSION_LEFT,
	/**
	 * After breakout session changed for panelist end user.
	 */
	BREAK_OUT_SESSION_CHANGED,
	/**
	 * After si interpretation role is changed.
	 */
	SI_INTERPRETER_ROLE_CHANGED,
	/**
	 * After BWC attendee join or left, when breakout session details is revealed and attendee are created.
	 */
	ECC_BWC_PARTICIPANT_CHANGE,
	/**
	 * After one to one call end, when currentUser changed, panelist list will be rebuilt and one to one call item should be removed.
	 */
	ONE_ONE_TO_MEETING,
	/**
	 * Self role become host.
	 */
	SELF_HOST_CHANGE,
	/**
	 * Self role become co-host.
	 */
	SELF_COHOST_CHANGE,
	/**
	 * After presenting started or stopped.
	 */
	PRESENTER_CHANGE,
	/**
	 * After edit name changed.
	 */
	EDIT_NAME,
	/**
	 * After sort.
	 */
	SORT,
	CALL_STATE_CHANGE,
	PRACTICE_SESSION_STATUS_CHANGE,
	UNKNOWN
}
