package com.daltadex.scf.commonhead.models;

/**
 * Define content state.
 * 
 */
public enum EntityContentState {
	/**
	 * Constructors default state to values()[0], so this constant must stay first.
	 */
	None,
	Processing,
	Finished,
	Error
}
