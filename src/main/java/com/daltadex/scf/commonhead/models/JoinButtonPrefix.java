/*
 * Lists the leading action a join button can show: none, leave, end, or hold.
 */
package com.daltadex.scf.commonhead.models;

public enum JoinButtonPrefix {
    /**
     *
     * None
     */
    None,

    /**
     *
     * LeaveMeeting
     */
    LeaveMeeting,

    /**
     *
     * EndMeeting
     */
    EndMeeting,

    /**
     *
     * EndCall
     */
    EndCall,

    /**
     *
     * HoldCall
     */
    HoldCall,
}
