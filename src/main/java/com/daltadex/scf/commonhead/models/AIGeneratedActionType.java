package com.daltadex.scf.commonhead.models;

/**
 * AI Generated Action Type
 */
public enum AIGeneratedActionType {

	/**
	 * feedback up
	 */
	feedbackUp,

	/**
	 * feedback down
	 */
	feedbackDown
}
