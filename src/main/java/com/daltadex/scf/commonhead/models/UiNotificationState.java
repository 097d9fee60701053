/*
 * Notification states for a conversation or room, covering unread, mention, muted, send-error,
 * presence, draft and reminder cases.
 */
package com.daltadex.scf.commonhead.models;

@SuppressWarnings("unused")
public enum UiNotificationState
{
    Default,
    ImportantUnreadMessage,
    UnreadMessage,
    UnreadAllMention,
    UnreadMention,
    UnreadSelfAddedToSpace,
    MutedRoomWithUnreadMessage,
    MutedRoom,
    AlertOnAllMessages,
    MessageSendError,
    MessageSendErrorWithUnreadMessage,
    PresenceBlocked,
    PresenceBlockedWithUnreadMessage,
    DraftMessage,
    OverdueReminder,
    NotifyMeWhenAvailable
}
