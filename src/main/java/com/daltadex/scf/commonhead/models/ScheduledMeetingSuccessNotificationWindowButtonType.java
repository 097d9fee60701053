/*
 * Copy actions on the success window after scheduling a meeting.
 */
package com.daltadex.scf.commonhead.models;

public enum ScheduledMeetingSuccessNotificationWindowButtonType {
    CopyAttendees,
    CopyInvitation,
}
