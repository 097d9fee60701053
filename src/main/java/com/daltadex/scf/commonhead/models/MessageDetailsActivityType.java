/*
 * Enumerates the activity kinds a message detail can represent, such as normal, info, meeting,
 * recording and custom tab messages.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageDetailsActivityType {
    NormalMessage,
    InfoMessage,
    ScheduledMeeting,
    SpaceLink,
    Recording,
    WelcomeSpaceMessage,
    MeetingContainer,
    InfoMessageButton,
    OngoingMeetingContent,
    FinishedMeetingContent,
    CustomAppTabMessage;
}
