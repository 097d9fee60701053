package com.daltadex.scf.commonhead.models;

/**
 * An object indicating the context
 */
public enum AppContext {
    /**
     * Adding constants after None keeps existing ordinals and values() indexes unchanged.
     */
    Space,

    InMeeting,

    InMeetingSidePanel,

    InMeetingMainView,

    InMeetingDevice,

    Sidebar,

    General,

    Call,

    Mobile,

    None
}
