package com.daltadex.scf.commonhead.models;

/**
 * Issue categories grouped by prefix: sign-in, messaging, meeting, calling, integrations,
 * whiteboard, other, webinar and intelligence. NA must stay the first constant, because
 * IssueTypeInfo(true) takes values()[0] as its default type. Several constants share the same doc
 * text, such as Sharing content, Network connectivity and Apps and integrations, yet they are
 * distinct values, so match on the constant and not on its label. Parcel.writeValue stores an enum
 * through Java serialization, which records the constant's name. Renaming a constant therefore
 * breaks reading data written under the old name. Appending new constants keeps the ordinals of
 * existing ones unchanged.
 */
public enum IssueAreaType {
    /**
     *
     * No issue area
     */
    NA,

    /**
     *
     * Sign in issue with third party
     */
    SignInIssueWithThirdParty,

    /**
     *
     * Sign up problem with third party
     */
    SignUpIssueWithThirdParty,

    /**
     *
     * Organization blocked user from signing in
     */
    OrganizationBlockedSignIn,

    /**
     *
     * Unable to sign in
     */
    UnableToSignIn,

    /**
     *
     * Did not receive activation email
     */
    DidNotReceiveActivationEmail,

    /**
     *
     * Profile and status
     */
    MessagingIssueProfileAndStatus,

    /**
     *
     * Search not working
     */
    MessagingIssueSearch,

    /**
     *
     * Unable to send a message
     */
    MessagingIssueSendingAMessage,

    /**
     *
     * Unable to load messages
     */
    MessagingIssueLoadingMessages,

    /**
     *
     * Meeting recording in messaging
     */
    MessagingIssueMeetingRecording,

    /**
     *
     * Creating a space
     */
    MessagingIssueCreatingASpace,

    /**
     *
     * Joining a meeting
     */
    MeetingIssueJoining,

    /**
     *
     * Scheduling a meeting
     */
    MeetingIssueScheduling,

    /**
     *
     * Audio in meeting
     */
    MeetingIssueAudio,

    /**
     *
     * Video in meeting
     */
    MeetingIssueVideo,

    /**
     *
     * Sharing content
     */
    MeetingIssueSharingContent,

    /**
     *
     * Apps and integrations
     */
    MeetingIssueAppsIntegrations,

    /**
     *
     * Meeting ended unexpectedly
     */
    MeetingIssueEndedUnexpectedly,

    /**
     *
     * Audio in call
     */
    CallingIssueAudio,

    /**
     *
     * Video in call
     */
    CallingIssueVideo,

    /**
     *
     * Network connectivity
     */
    CallingIssueConnectivity,

    /**
     *
     * Sharing content
     */
    CallingIssueSharingContent,

    /**
     *
     * Voicemail
     */
    CallingIssueVoicemail,

    /**
     *
     * Call dropped
     */
    CallingIssueCallDropped,

    /**
     *
     * Apps in meetings
     */
    InsightsAndIntegrationsIssueAppsInMeetings,

    /**
     *
     * Apps in spaces
     */
    InsightsAndIntegrationsIssueAppsInSpaces,

    /**
     *
     * Files and linked folders
     */
    InsightsAndIntegrationsIssueFilesAndLinkedFolders,

    /**
     *
     * Bots
     */
    InsightsAndIntegrationsIssueBots,

    /**
     *
     * Whiteboarding tools
     */
    WhiteboardIssueInTool,

    /**
     *
     * Whiteboarding manager
     */
    WhiteboardIssueInManager,

    /**
     *
     * Sharing an existing whiteboard
     */
    WhiteboardIssueInSharing,

    /**
     *
     * Whiteboard is not loading
     */
    WhiteboardIssueInLoading,

    /**
     *
     * Network connectivity
     */
    OtherIssueConnectivity,

    /**
     *
     * Accessibility
     */
    OtherIssueAccessibility,

    /**
     *
     * App performance
     */
    OtherIssueAppPerformance,

    /**
     *
     * Notification issue
     */
    OtherIssueNotification,

    /**
     *
     * Unable to pair device
     */
    OtherIssueConnectingToDevice,

    /**
     *
     * Joining a webinar
     */
    WebinarIssueJoining,

    /**
     *
     * Audio
     */
    WebinarIssueAudio,

    /**
     *
     * Video
     */
    WebinarIssueVideo,

    /**
     *
     * Scheduling
     */
    WebinarIssueScheduling,

    /**
     *
     * Content sharing
     */
    WebinarIssueContentSharing,

    /**
     *
     * Webcast
     */
    WebinarIssueWebcast,

    /**
     *
     * Practice session
     */
    WebinarIssuePracticeSession,

    /**
     *
     * Other
     */
    WebinarIssueOther,

    /**
     *
     * Apps and integrations
     */
    WebinarIssueAppsAndIntegrations,

    /**
     *
     * Webinar ended unexpectedly
     */
    WebinarIssueEndedUnexpectedly,

    /**
     *
     * AI assistant
     */
    IntelligenceIssueAIAssistant,

    /**
     *
     * My Day
     */
    IntelligenceIssueMyDay,

    /**
     *
     * MCP
     */
    IntelligenceIssueMCP,

    /**
     *
     * Scheduler
     */
    IntelligenceIssueScheduler,

    /**
     *
     * Other
     */
    Other,
}
