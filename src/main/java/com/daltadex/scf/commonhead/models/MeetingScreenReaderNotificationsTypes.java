/*
 * Names meeting events a screen reader may announce, such as hand raises, chat and reactions.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingScreenReaderNotificationsTypes {
    ParticipantLowersOrRaisesHand,
    ScreenSharingIsStartedOrStopped,
    ChatMessages,
    AudioIsMutedByHost,
    VideoIsStoppedByHost,
    Reactions,
}
