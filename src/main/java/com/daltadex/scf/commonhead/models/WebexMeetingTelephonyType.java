package com.daltadex.scf.commonhead.models;

/**
 *
 * Webex Telephony type description
 */
public enum WebexMeetingTelephonyType {
    /**
     * Join webex audio
     */
    WebexAudio,

    /**
     * Keep WebexAudio first: WebexMeetingAudio takes values()[0] as its default.
     */
    Tsp,

    /**
     * MP
     */
    Mp,

    /**
     * VOIP
     */
    VOIP,

    /**
     * Other
     */
    Other,

    /**
     * None
     */
    None

}
