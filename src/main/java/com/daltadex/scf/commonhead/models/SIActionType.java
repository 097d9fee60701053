package com.daltadex.scf.commonhead.models;

/**
 * Kind of action requested for the simultaneous interpretation selector button
 */
public enum SIActionType {
	/**
	 * No action will occur
	 */
	None,

	/**
	 * The interface to specify which SI languages to use when interpreting will be
	 * presented to the user
	 */
	OpenManageInterpretationDialog,

	/**
	 * The interface for interpretation will be presented to the user
	 */
	OpenInterpretationDialog
}
