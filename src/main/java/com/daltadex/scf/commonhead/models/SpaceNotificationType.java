/*
 * Lists the notification modes a space setting can hold; SpaceNotificationPreferenceSection
 * defaults to the first one, AllMessages, through values()[0].
 */
package com.daltadex.scf.commonhead.models;

public enum SpaceNotificationType {
    AllMessages,
    MentionsOnly,
    Off,
    OffAndHide,
    Custom,
    DirectMessages,
    DirectMessagesAndMentionMe,
    SpacesMessages,
    MentionMe,
    MentionAll,
    AddedToSpace,
    RemovedFromSpace,
    Reactions,
    Replies,
    FavoriteSpace
}
