/*
 * Lists three home tab buttons: start, join and schedule meeting.
 */
package com.daltadex.scf.commonhead.models;

public enum HomeTab {
    StartMeetingButton,
    JoinMeetingButton,
    ScheduleMeetingButton
}
