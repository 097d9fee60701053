/*
 * Enumerates the failure kinds of an OAuth redirection during onboarding, with DefaultError
 * declared first; the constants carry no data, and their ordinals follow declaration order, so
 * inserting one mid-list shifts every later ordinal.
 */
package com.daltadex.scf.commonhead.models;

/** Types of OAuth redirection error*/
public enum OnboardingOauthRedirectionError {
	DefaultError,
	AuthenticationError,
	AccountMisconfigurationError,
	ServerListError,
	MdmClientCheckRequired,
	FailedToInitOAuthProvider,
	FailedToCallOAuthProvider,
	FailedToGetToken,
	FailedToParseIdToken,
	FailedToGetUserProfile,
	FailedToGetUserEmail,
	EmailMismatch,
	UserNotFound,
	OAuthProviderNotSupportByOrg,
	StateNotFound,
	GotoUrlNotFound,
	SSOEnabledOrg,
	FailedToGetCode,
	ProxyEmailNotSupported,
	GetAuthCodeTimedOut,
	GetAuthCodeBadRequest,
	UnavailableForLegalReasons,
	FailedToUnlinkThirdPartyProvider,
	SocialLoginEmailBlocked,

}
