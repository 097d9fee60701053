/*
 * Models the onboarding and join-meeting screens as a closed set of singletons, each passing one
 * fixed route string to the sealed base. Because the base is sealed, a `when` over
 * `OnboardingScreen` can cover every case without an `else`, while `route` gives each screen a
 * plain string key.
 */
package com.daltadex.teams.onboarding.screens

/**
 * `route` is the only state and is fixed per object; no two objects shown share a route string, so
 * each string maps back to exactly one screen.
 */
sealed class OnboardingScreen(val route: String) {
    object Splash : OnboardingScreen("splash")
    /**
     * Route casing is not uniform ("splash" here versus "Initializing"), so any string comparison
     * against routes has to use each value exactly as written.
     */
    object Initializing : OnboardingScreen("Initializing")
    object NA : OnboardingScreen("NA")
    object SignInFedRAMP : OnboardingScreen("signInFedRAMP")
    object CreatePassword : OnboardingScreen("createPassword")
    object SignInAlternate : OnboardingScreen("signInAlternate")
    object SignInSignUpChooser : OnboardingScreen("signInSignUpChooser")
    object SignInSignUpEnterEmail : OnboardingScreen("signInSignUpEnterEmail")
    object SignInSignUpSocialUpfront : OnboardingScreen("signInSignUpSocialUpfront")
    object SignInOneTimePin : OnboardingScreen("SignInOneTimePin")
    object EnterName : OnboardingScreen("enterName")
    object EnterPin : OnboardingScreen("enterPin")
    object SystemBrowserAuth : OnboardingScreen("systemBrowserAuth")
    object DeviceAuthorization : OnboardingScreen("DeviceAuthorization")
    object Start : OnboardingScreen("start")
    object PreLoginSettings : OnboardingScreen("PreLoginSettings")
    object PendingJoinMeeting : OnboardingScreen("pendingJoinMeeting")
    /**
     * The object name ends in "Screen" but the route does not, so routes must be read from `route`
     * rather than derived from object names.
     */
    object UserOption_UnlinkThirdPartyProviderScreen : OnboardingScreen("UserOption_UnlinkThirdPartyProvider")
    object UserOption_UnlinkThirdPartyProvider_OneTimePinScreen :
        OnboardingScreen("UserOption_UnlinkThirdPartyProvider_OneTimePin")

    object JoinMeetingStart : OnboardingScreen("joinMeetingStart")
    object JoinMeetingDisclaimer : OnboardingScreen("joinMeetingDisclaimer")
    object JoinMeetingEnterGuestInfo : OnboardingScreen("joinMeetingEnterGuestInfo")
    object JoinMeetingEnterGuestInfoCaptcha : OnboardingScreen("JoinMeetingEnterGuestInfoCaptcha")
    object JoinMeetingEditGuestInfo : OnboardingScreen("joinMeetingEditGuestInfo")
    object JoinMeetingEnterMeetingInfo : OnboardingScreen("joinMeetingEnterMeetingInfo")
    object JoinMeetingEnterMeetingAndGuestInfo : OnboardingScreen("joinMeetingEnterMeetingAndGuestInfo")
    object JoinMeetingEnterMeetingAndGuestInfoCaptcha : OnboardingScreen("joinMeetingEnterMeetingAndGuestInfoCaptcha")
    object JoinMeetingEnterMeetingPassword : OnboardingScreen("joinMeetingEnterMeetingPassword")
    object JoinMeetingGuestLoginRequired : OnboardingScreen("joinMeetingGuestLoginRequired")
    /**
     * The route omits the trailing "Info" in the object name, so it is another case where the name
     * and `route` differ.
     */
    object JoinMeetingEnterMeetingCaptchaInfo : OnboardingScreen("joinMeetingEnterMeetingCaptcha")
    object JoinMeetingRegistrationRequired : OnboardingScreen("JoinMeetingRegistrationRequired")
    object JoinMeetingShowWebcastJoin : OnboardingScreen("JoinMeetingShowWebcastJoin")
    /**
     * The route adds a "show" prefix that the object name lacks.
     */
    object CCTSupportedBrowserNotFoundScreen :
        OnboardingScreen("showCCTSupportedBrowserNotFoundScreen")
    object PendingStartupSignIn : OnboardingScreen("pendingStartupSignIn")
    object PendingStartupNewSocialSignin : OnboardingScreen("PendingStartupNewSocialSignin")
}
