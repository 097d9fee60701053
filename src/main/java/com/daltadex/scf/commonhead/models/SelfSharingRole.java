package com.daltadex.scf.commonhead.models;

/**
 *
 * Sharing role of the local user.
 *
 */
public enum SelfSharingRole {
    /**
     * Unknown is listed first, giving it ordinal 0.
     */
    Unknown,

    /** presenter */
    Presenter,

    /** attendee */
    Attendee
}
