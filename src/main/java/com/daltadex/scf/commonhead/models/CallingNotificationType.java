package com.daltadex.scf.commonhead.models;

/**
 * Unknown is declared first, at ordinal 0. Entries have no explicit codes, so inserting a constant
 * shifts the ordinal of every constant after it.
 */
public enum CallingNotificationType {

    /**
     * Flag of unknown notification item.
     */
    Unknown,

    /**
     * Flag of 1:1 calls notification item.
     */
    OneOnOne,

    /**
     * Flag of group calls notification item.
     */
    Group,

    /**
     * Flag of 1:1 waiting in lobby notification item.
     */
    WaitingInLobby,

    /**
     * Flag of 1:1 guest request notification item
     */
    Guest,

    /**
     * Flag of 1:1 missed call notification item.
     */
    MissCall,

    /**
     * Flag of 1:1 missed call has been viewed notification item.
     */
    MissCallViewed,

    /**
     * Flag of 1:1 call was added user to notification item.
     */
    InMeetingAddedUser,

    /**
     * Flag of 1:1 call was transfer to notification item.
     */
    Transfer;
}
