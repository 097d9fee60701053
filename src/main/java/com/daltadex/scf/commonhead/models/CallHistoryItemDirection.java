package com.daltadex.scf.commonhead.models;

public enum CallHistoryItemDirection
{
    /**
     * Keep Unknown first, because the model constructors take values()[0] as their default.
     */
    Unknown,   // Unknown call direction
    Outgoing,  // Outgoing calls
    Incoming  // Incoming calls
}
