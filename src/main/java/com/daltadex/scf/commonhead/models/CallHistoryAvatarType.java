package com.daltadex.scf.commonhead.models;

/**
 * Represents a type of avatar display.
 */
public enum CallHistoryAvatarType {
    /** Displays a representation of a conversation with one or more participants. */
    Conversation,

    /** Displays a representation of a contact. */
    Contact,

    /** Default avatar image. */
    Default,
}
