/*
 * Lists the RSVP states a meeting can carry, starting with None.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingRSVPStatus {
    None,
    Accept,
    Decline,
    Tentative
}
