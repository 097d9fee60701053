package com.daltadex.scf.commonhead.models;

/**
 * Inner model.
 */
public enum AssignParticipantSection {
    /**
     * The caption models pick values()[0], so this constant supplies their default.
     */
    Unknown, // Initial value, must always in the first.

    /**
     * Indicates the panelist section in meeting.
     */
    Panelist,

    /**
     * Indicates the attendee section in meeting.
     */
    Attendee
}
