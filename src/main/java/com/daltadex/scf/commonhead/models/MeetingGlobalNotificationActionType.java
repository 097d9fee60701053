package com.daltadex.scf.commonhead.models;

/**
 * Enumerates the possible actions tied to the given notification button.
 */
public enum MeetingGlobalNotificationActionType {
    /**
     * If no action is specified for the button.
     */
    None,

    /** 
     * Send Logs..
     */
    SendLogs,

    /** 
     * Change audio device.
     */
    ChangeAudioDevice,

    /**
     * Use the audio device that is now plugged in.
     */
    UseThisDevice,

    /**
     * Ignore audio device that is now plugged in.
     */
    IgnoreThisDevice,

    /**
     * Move audio to newly added device.
     */
    MoveDevice,

    /**
     * Resume after stepping away
     */
    ResumeFromStepAway,

    /**
     * Switch audio out device.
     */
    SwitchAudio,

    /**
     * Share computer audio.
     */
    ShareAudio,

    /**
     * Dismiss notification.
     */
    DismissNotification,

    /**
     * Muted speaker
     */
    SpeakerMuted,

    /**
     * Show System Microphone Modes settings
     */
    ShowSystemUserInterfaceMicrophoneModes,

    /**
     * Open AI Assistant viewer
     */
    OpenAiAssistant,

    /**
     * Summary from practice session end
     */
    StartSummaryFromPracticeSessionEnd,

    /**
     * Summarize for me button.
     */
    SummarizeForMe,

    /**
     * Summarize for me button when back from stepping away mode.
     */
    SummarizeForMeWhenBackFromStepAway,

    /**
     * Cancel auto Step Away FTE.
     */
    CancelAutoStepAwayFTE,

    /**
     * Edit auto Step Away settings.
     */

    EditAutoStepAwaySettings,

    /**
     * Show call services info
     */
    ShowCallServicesInfo,

    /**
     * Connect to Device notification
     */
    ConnectToDevice,

    /**
     * Create Poll Notification
     */
    CreatePoll,

    /**
     * Start AI Assistant Notification
     */
    StartAIAssistant,

    /**
     * Decline this request only allowed notification
     */
    DeclineThisRequestOnly,

    /**
     * Decline all request allowed notifications
     */
    DeclineAllRequests,

    /**
     * View Participants List allowed notification
     */
    ViewParticipants,

}
