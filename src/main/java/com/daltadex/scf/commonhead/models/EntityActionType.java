package com.daltadex.scf.commonhead.models;

/**
 * Define action type for Buttons.
 * 
 */
public enum EntityActionType {
	/**
	 * Constructors default to values()[0], so moving this constant changes the default action.
	 */
	None,
	More,
	Retry,
	Reload,
	Confirm,
	Cancel,
	Edit,
	Copy,
	Translate,
	Fold,
	OpenSettings
}
