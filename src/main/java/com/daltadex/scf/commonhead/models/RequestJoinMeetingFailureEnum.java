/*
 * Reasons a request to join a meeting can fail: input errors, network and server failures, clashes
 * with an active call or meeting, sign-in and join policies, and unsupported meeting kinds.
 */
package com.daltadex.scf.commonhead.models;

public enum RequestJoinMeetingFailureEnum {
    /**
     * Constants keep their declared order, so inserting one shifts the ordinal() and values()
     * index of every constant after it.
     */
    Unknown,
    InvalidInput,
    MeetingNotFound,
    RequestCallFail,
    CallRemoved,
    FetchMeetingInfoTimeOut,
    NetworkUnavailable,
    MeetingRequestConflictWithActiveCall,
    MeetingRequestConflictWithActiveMeeting,
    JoiningAnotherMeting,
    WebexCrossLaunchOverCapacity,
    InterpreterNotSupport,
    EmailBlocked,
    MatchedHostCoHostEmail,
    DeviceNotAuthenticated,
    ViolateMeetingJoinPolicy,
    RequireSignInCurrentSite,
    WebinarRequireSignInCurrentSite,
    WebinarRequireInvitedAttendee,
    ForceUserSignInPolicy,
    InvalidAccountMeetingJoinPolicy,
    UnsupportedE2EEMeetingNoSwitch,
    UnsupportedE2EEMeetingWithSwitch,
    UnsupportedSignInRequiredMeeting,
    MeetingInfoFetchFailedByServerError,
    MeetingInfoFetchFailedByTooManyRequest,
    NetworkSSLError,
    MethodNotAllowedError,
    NetworkUnavailableOrInvalidInputError,
    CreateEnvironmentSessionFailed,
    WebinarJoinBeforeHost,
    WebinarNotSupported,
    UnsupportedMeetingType,
}
