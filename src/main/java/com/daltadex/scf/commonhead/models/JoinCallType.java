package com.daltadex.scf.commonhead.models;

/**
 * Calling type
 */
public enum JoinCallType {
    /**
     *
     * Unknown
     */
    Unknown,

    /**
     *
     * Call with Webex Teams
     */
    WebexTeams,

    /**
     *
     * Call with an external app
     */
    ExternalApp,

    /**
     *
     * Go to e911 page
     */
    E911,

    /**
     *
     * Make a native phone call if possible
     */
    NativeDialing,

    /**
     *
     * Ask user and let them choose between WebexTeams and NativeDialing
     */
    NativeDialingAsk,

    /**
     * Call with third party meeting
     */
    ThirdPartyMeeting,
}
