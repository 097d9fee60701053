package com.daltadex.scf.commonhead.models;

/**
 * Determines call forwarding type
 */
public enum CallForwardType {
    /**
     * None call forwarding type
     */
    None,
    /**
     *  Voicemail call forwarding type
     */
    VoiceMail,
    /**
     *  Number call forwarding type
     */
    Number
}
