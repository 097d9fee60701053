package com.daltadex.scf.commonhead.models;

public enum CallHistoryItemCallMode
{
    /**
     * Keep Unknown first, because the model constructors take values()[0] as their default.
     */
    Unknown,  // Unknown call mode
    WebexTeams,
    Ecc,
    Bwc
}
