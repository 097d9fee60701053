/*
 * Five participant roles, with UNKNOWN first at ordinal 0.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantRole {
    UNKNOWN,
    HOST,
    COHOST,
    PANELIST,
    ATTENDEE
}
