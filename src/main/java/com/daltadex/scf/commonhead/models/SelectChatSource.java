package com.daltadex.scf.commonhead.models;

/**
 * Unknown is first, holding ordinal 0. New sources go after it.
 */
public enum SelectChatSource {
    Unknown,

    /** main search results */
    SearchResults,

    /** Previous chat in recent list */
    ChatRecents,

    /** Meeting participant list */
    ParticipantList,

    /** Meeting attendee list */
    AttendeeList
}
