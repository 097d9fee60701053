package com.daltadex.scf.commonhead.models;

/**
 * AutoAdmitSelectedOption.
 */
public enum AutoAdmitSelectedOption {
    /**
     * Initial selecting state of auto admit selected option.
     */
    Unselected,
    /**
     * Auto admits every attendee coming to join the meeting.
     */
    AllowJoin,
    /**
     * Auto admits every attendee coming to join the meeting and put them into lobby.
     */
    AllowJoinWithLobby,
    /**
     * Bans all the attendees who join the meeting.
     */
    BlockFromJoin
}
