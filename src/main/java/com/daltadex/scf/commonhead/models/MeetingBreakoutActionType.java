/*
 * Breakout session action kinds, with Unknown first at ordinal zero.
 */
package com.daltadex.scf.commonhead.models;

public enum MeetingBreakoutActionType {

    Unknown,
    openBreakoutSession,
    startBreakoutSession,
    closeBreakoutSession,
    enableBreakoutSession,
    disableBreakoutSession;
}
