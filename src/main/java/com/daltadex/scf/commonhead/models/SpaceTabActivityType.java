/*
 * Names the kinds of activity a space tab can represent, from chat and people views to meeting and
 * call content.
 */
package com.daltadex.scf.commonhead.models;

/**
 * The type of space tab activity
 */
public enum SpaceTabActivityType {
    /**
     * Being first, Message is the type SpaceTabActivity picks by default through values()[0].
     */
    Message,
    People,
    Contact,
    Content,
    CreateSpaceGroup,
    Pins,
    Schedule,
    Info,
    PersistentMeeting,
    WebsiteApp,
    CustomApp,
    Add,
    DropDownList,
    ScreenShare,
    LiveSpaceTranslation,
    MeetingScheduler,
    MeetingsList,
    MeetingContentAbout,
    MeetingRecordings,
    MeetingContentPeople,
    MeetingContentDescription,
    MeetingContentInformation,
    MeetingMessages,
    MeetingContent,
    AdHocMeetingDetails,
    MeetingSummary,
    MeetingTranscript,
    CallSummary,
    CallTranscript,
    MeetingRecaps,
}
