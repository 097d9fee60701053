/*
 * Says whether a host-assign window is absent or tied to leaving or ending a meeting.
 */
package com.daltadex.scf.commonhead.models;

public enum HostAssignWindowType {
    None,
    LeaveMeeting,
    EndMeeting,
}
