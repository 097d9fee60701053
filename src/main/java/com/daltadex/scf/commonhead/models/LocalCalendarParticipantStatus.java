/*
 * Names the response states of a calendar participant, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalCalendarParticipantStatus {
    Unknown,
    Pending,
    Accepted,
    Declined,
    Tentative,
    Delegated,
    Completed,
    InProcess,
}
