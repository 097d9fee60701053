/*
 * Enumerates the kinds of OK-button prompt the code tells apart, ranging from meeting, audio,
 * camera and step-away alerts to summary, assistant and email requests, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageOKButtonType {
    /**
     * Unknown is ordinal 0. Ordinals follow declaration order, so inserting or reordering
     * constants shifts ordinal() for every later constant, which matters wherever ordinals are
     * stored or compared.
     */
    Unknown,
    General,
    RequestUnmute,
    EndForEveryone,
    BecomePresenter,
    SwitchAudio,
    PstnNativeCallDropped,
    PairedDeviceEndAll,
    PairedDeviceEndSelfOnly,
    ShowSharingDisabledAlert,
    FailedJoinMeeting,
    StepAwayOffAlert,
    DismissStepAwayAlerts,
    StepAwayOtherCallEndAlert,
    StepAwayBackFailedAlert,
    StepAwayCannotUnmuteAudioAlert,
    StepAwayFailedAlert,
    /**
     * Several constants share a line here and below; each is still a separate value, ordered left
     * to right.
     */
    UnMuteAudioWhenStepAway, UnMuteVideoWhenStepAway,
    MakeOutgoingCallInMeetingAlert, RaiseHandDisabled, SendReactionsDisabled, ReactionsRaisehandDisabled,
    CannotViewParticipantList, CannotOpenChatPanel, CannotOpenFilePanel, CannotStartPollingQA, ShareDisabled,
    AlwaysAllowAudioOnly, AllowAudioOnlyOnce,
    CameraNoDevice, CameraCannotConnect, CameraOccupied, CameraNotAuthorized, DeviceNotSupportForInterpreterSI,
    DeviceNotSupportForWebinarAttendee, NonCloudDeviceNotSupportForWebinar,
    RequireHostKey, ReclaimHostRoleFail,
    CannotRemoveInterpreter, WebinarMakeSharingPresenterAttendee, StartPracticeSession,
    DeviceCallStateConnecting,
    MeetingAudioOccupied, MeetingVideoOccupied, MeetingShareOccupied, MeetingDeviceOccupied,
    MeetingMaximumCountReached, MultipleUnmutedMeetingsExist, MultipleMeetingsExist,
    MultipleMeetingsAutoMuteComplete, MultipleMeetingsHighCpuDetected, TryToJoinMeetingInCall,
    AudioErrorOccupied, AudioSpeakerCheck, NotSupportVoiP, VoipBlockedByLocus, NotSupportAudio,
    DisallowUnmuteVideo, PolicyRegulated,
    MoveMeeting, JoinAgain,
    MoveMediaFailed, SwitchAccount,
    SendEmailInvitation, SendEmailReminder, SendEmailReminderFailed,
    LaunchBrowserForFedrampCrossJoinConvergeMeeting, UnsupportedE2EEFedrampCrossJoinConvergeMeeting, UnsupportedRequireLoginFedrampCrossJoinConvergeMeeting,
    PreferWebJoinPrompt, CannotStartSignInterpretation, StopSignInterpretationConfirm,
    StartSummary, RequestSummary, StartSummaryFailed, StopSummaryFailed, UpdateSummarySettingFailed,
    ApproveStartAssistant, RequestStartAssistant, HostDeclinedAllAssistant,
    StartManualCaption, ExplicitConsentHint,
    /**
     * The last constant: appending after it leaves the ordinal of every earlier constant
     * unchanged.
     */
    ExConferenceSubscriptionError, AddingTimeForMeetingError, InMeetingLocalRecordingPathError
}
