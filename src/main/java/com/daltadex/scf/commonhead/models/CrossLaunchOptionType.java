package com.daltadex.scf.commonhead.models;

/**
 * Declaration order matters because CrossLaunchOption takes the first constant, Unknown, as its
 * default.
 */
public enum CrossLaunchOptionType
{
	/** Represent an unknown option. */
	Unknown,
	/** Continue the launch process within the current app. */
	ThisApp,
	/** Launch in the Webex Meet app. */
	WebexMeet
}
