/*
 * Group kinds for participant lists; Unknown, listed first, is the default.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantListGroupType {
    Unknown, CallWaiting, CallJoined, Interpreters, CallNotJoined, WebinarAttendees, InMeeting, NotInMeeting, Attendees, Panelists, AllGroups,
}
