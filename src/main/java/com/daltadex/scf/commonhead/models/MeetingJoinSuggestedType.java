/*
 * Enumerates ten named join-suggestion kinds; ordinals follow declaration order, starting with
 * Unknown.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Meeting Join Suggestion Type enum
 */

public enum MeetingJoinSuggestedType
{
	Unknown,
	CrossLaunch,
	Internal,
	PasswordPage,
	Browser,
	PlatformBrowser,
	WebcastBrowser,
	WebinarRegistrationPage,
	WebinarLandingPage,
	UnsupportedJoinType;
}
