/*
 * Enumerates five read-only reasons; None, declared first, has ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum MessageInputReadonlyReason {
    None,
    AnnouncementSpace,
    ConversationClosed,
    ReadOnlySpace,
    ReadOnlyInMeetingChat,
}
