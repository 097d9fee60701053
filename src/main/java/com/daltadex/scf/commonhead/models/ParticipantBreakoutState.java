/*
 * Participant breakout states, from unknown and disabled through the waiting states to joined.
 */
package com.daltadex.scf.commonhead.models;

public enum ParticipantBreakoutState {
    Unknown,
    Disabled,
    Enabled,
    WaitingForAssign,
    WaitingForJoin,
    ShowJoinedSession
}
