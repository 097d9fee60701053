package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first; WebcastSettingsButton defaults to values()[0].
 */
public enum WebcastSettingsButtonType {

    // for internal use, unknown.
    Unknown,

    // the type for webcast settings dialog button learn more.
    LearnMore,

    // the type for webcast settings dialog button golive.
    GoLive,

    // the type for internal use, save.
    Save,

    // the type for copy link.
    CopyLink,

    // the type for internal use, cancel.
    Cancel,

}
