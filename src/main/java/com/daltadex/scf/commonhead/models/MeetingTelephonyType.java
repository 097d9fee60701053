package com.daltadex.scf.commonhead.models;

public enum MeetingTelephonyType {
    /**
        Webex audio.
    */
    WebexAudio,

    /**
        TSP.
    */
    Tsp,

    /**
       MP phone.
    */
    Mp,

    /**
       VOIP.
    */
    VOIP,

    /**
       Other.
    */
    Other,

    /**
       None audio invited.
    */
    None
}
