package com.daltadex.scf.commonhead.models;

public enum UltrasoundPairingOptionType
{
    /**
     * Unknown is first, so it is UltrasoundPairingOption's generated default.
     */
    Unknown,
    OnDemand,
    AlwaysOn,
    DoNotUse
}
