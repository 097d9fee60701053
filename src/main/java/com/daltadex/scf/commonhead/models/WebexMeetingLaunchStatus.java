/*
 * Lists the states a meeting launch can report, from progress values such as Launching and Started
 * to outcomes such as LaunchTimeout. ordinal() follows declaration order.
 */
package com.daltadex.scf.commonhead.models;

/**
 *  The status of the meeting launch progress
 */
public enum WebexMeetingLaunchStatus {
    Launching,
    Started,
    ErrorOccured,
    Ended,
    OverCapacity,
    LaunchError,
    LaunchTimeout,
    MeetingDataInvalid,
    MeetingExpired,
    MeetingNotStarted,
    MeetingNumberInvalid,
    NotSupportInAppJoin,
    CheckCWSProtocol,
    CaptchaRequired,
    MeetingUIShowUp,
    MeetingNotFound,
    BrowserLaunchEnd,
    RealTimeCommunicationRestrictedOnNetwork,
    EmailBlocked,
    PolicyError,
    BrowserLaunched
}
