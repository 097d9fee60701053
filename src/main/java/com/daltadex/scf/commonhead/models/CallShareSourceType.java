package com.daltadex.scf.commonhead.models;

/**
 * Source type enumeration for call share.
 */
public enum CallShareSourceType {
    /**
     * Unknown is declared first, so it is the ordinal-zero constant.
     */
    Unknown,

    Desktop,
    Application,
    Content,
    Window,

    Portion,
    PortionOfWindow,

    Android,
    Ios,

    File,

    Camera;
}
