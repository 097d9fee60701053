/*
 * Names the roles a calendar participant can have, with Unknown first.
 */
package com.daltadex.scf.commonhead.models;

public enum LocalCalendarParticipantRole {
    Unknown,
    Required,
    Optional,
    Chair,
    NonParticipant,
}
