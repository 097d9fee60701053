package com.daltadex.scf.commonhead.models;

/**
 * Button Type enumeration for call window action.
 */
public enum CallWindowActionButtonType {
    /**
     * Unknown must stay first, because CallWindowActionButton uses values()[0] as its default.
     */
    Unknown,
    LeaveMeeting,
    LeaveSession,
    Cancel
}
