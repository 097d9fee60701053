/*
 * Availability states a schedule item shows for host, invitees or meeting.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduleItemType {
    InviteesBusy,
    HostBusy,
    HostAvailable,
    MeetingAvailable,
    MeetingConflict,
}
