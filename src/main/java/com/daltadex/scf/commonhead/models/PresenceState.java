/*
 * Enumerates the twenty presence states, from Unknown to Invalid; declaration order fixes each
 * constant's ordinal().
 */
package com.daltadex.scf.commonhead.models;

public enum PresenceState {
    Unknown,
    Pending,
    Active,
    Inactive,
    InactiveExtended,
    Dnd,
    Quiet,
    Busy,
    OutOfOffice,
    Call,
    Meeting,
    Presenting,
    CalendarItem,
    Away,
    JoinMeetingByMobile,
    JoinMeetingByPersonalDevice,
    StepAway,
    Deactivated,
    Unverified,
    Invalid,
}
