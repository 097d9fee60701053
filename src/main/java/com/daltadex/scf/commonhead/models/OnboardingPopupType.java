/*
 * Kinds of onboarding pop-up; NA comes first, so OnboardingPopup's default constructor selects it
 * through values()[0].
 */
package com.daltadex.scf.commonhead.models;

/** Types of onboarding pop-up message*/
public enum OnboardingPopupType {
	NA,
	IntuneError,
	UserNotFoundError,
	UserPendingError,
	SignInAlternateBackPressed,
	SignInAlternateGenerateOtpFailed,
	SwitchAppConfig,
	UserActivationFailed,
	EcpSignInChoice,

}
