/*
 * Parts of a meeting's details that can be copied: a formatted description, the rooms list, the
 * invitee list or the join URL.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingDetailsCopyType {
    FormattedDescription,
    RoomsList,
    InviteeList,
    JoinUrl,
}
