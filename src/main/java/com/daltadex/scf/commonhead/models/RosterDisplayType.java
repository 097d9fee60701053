package com.daltadex.scf.commonhead.models;

/**
 * RosterDisplayType enum
 * <p>Specifies which roster will be displayed in the roster view.
*/
public enum RosterDisplayType {
	/**
	 * The default value for a RosterDisplayType
	 */
	ConversationAndCall,

	/**
	 * Indicates that the roster will be displayed for a selected conversation
	 */
	Conversation,

	/**
	 * Indicates that the roster will be displayed for a selected call
	 */
	Call,
}
