package com.daltadex.scf.commonhead.models;

/**
 * Breakout Broadcast user type model definitions.
 */
public enum BreakoutBroadcastUserType {
    /**
     * First constant, used by BreakoutBroadcastUserItem as its default type.
     */
    Unknown,
    Allparticipants,
    Allcohost,
    AllPresenters,
    AllcohostPresenters
}
