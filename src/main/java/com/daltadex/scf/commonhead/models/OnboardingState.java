/*
 * Names the states an onboarding flow can be in, from NotStarted through sign-in, browser-auth and
 * meeting-join steps to Complete.
 */
package com.daltadex.scf.commonhead.models;

/**
 * Constants keep this declaration order, so ordinal() and compareTo follow it. Inserting or
 * reordering entries changes both for any code that stores or compares them.
 */
public enum  OnboardingState {
    NotStarted,
    Initializing,
    Start,
    EnterPin,
    CreatePassword,
    EnterName,
    SignIn_SignUp_EnterEmail,
    SignIn_SignUp_Chooser,
    SignIn_Alternate,
    SignIn_OneTimePin,
    SignIn_FedRAMP,
    JoinMeeting,
    BrowserAuth,
    SystemBrowserAuth,
    AccessDenied,
    Complete,
    RestAPI,
    PendingStartup_CachedUser_SignIn_noUI,
    PendingStartup_SignIn,
    PendingStartup_NewSocialSignin,
    SignIn_SignUp_SociaUpfront,
    UserOption_UnlinkThirdPartyProvider,
    UserOption_UnlinkThirdPartyProvider_OneTimePin,
    PendingJoinMeeting,
    JoinMeetingStart,
    JoinMeeting_EnterMeetingAndGuestInfo,
    JoinMeeting_EnterMeetingAndGuestInfoCaptcha,
    JoinMeeting_ExchangeOnetimeToken,
    JoinMeeting_EnterGuestInfo,
    JoinMeeting_EnterGuestInfoCaptcha,
    JoinMeeting_EnterMeetingInfo,
    JoinMeeting_EnterMeetingPassword,
    JoinMeeting_Disclaimer,
    JoinMeeting_GuestLoginRequired,
    JoinMeeting_CrossLaunch,
    JoinMeeting_EnterCaptchaInfo,
    JoinMeeting_PreLoginSettings,
    JoinMeeting_EditGuestInfo,
    JoinMeeting_ShowWebcastJoin,
    JoinMeeting_ShowWebinarRegistrationPage
}
