package com.daltadex.scf.commonhead.models;

/**
 * Unknown must stay first; WebcastLayoutButton defaults to values()[0].
 */
public enum WebcastLayoutType {

    // for internal use, unknown.
    Unknown,

    // webcast layout only content stage.
    ContentStage,

    // webcast layout content and active speaker.
    ContentAndActiveSpeaker,

    // webcast layout content only.
    ContentOnly,

    // webcast layout video grid.
    VideoGrid,

    // webcast layout video stage.
    VideoStage,

    // webcast layout video focus.
    VideoFocus,

}
