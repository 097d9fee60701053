package com.daltadex.scf.commonhead.models;

public enum EmergencyDialingSequence {

    /**
     * Declared first, so values()[0] and ordinal 0 give Unknown.
     */
    Unknown,
    /**
     * Only **CS** calls are allowed.
     */
    CS_ONLY,
    /**
     * CS calls are tried first.
     */
    CS_FIRST,
    /**
     * Only **VoIP** calls are allowed.
     */
    VOIP_ONLY,
    /**
     * Both CS and VoIP calls are used.
     */
    CS_VOIP,
    BLOCK
}
