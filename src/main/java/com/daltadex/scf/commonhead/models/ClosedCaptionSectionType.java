/*
 * Eleven constants; Unknown is declared first, so ClosedCaptionMenuSection's default constructor
 * picks it through values()[0].
 */
package com.daltadex.scf.commonhead.models;

/**
 * ClosedCaptionSectionType Model
 */
public enum ClosedCaptionSectionType{
    Unknown,
    ClosedCaptionToggle,
    Spoken,
    Translated,
    CaptionHighlight,
    ToggleManualCaption,
    AssignCaptioner,
    ChangeCaptioner,
    OpenTypingWindow,
    OpenCaptionOptions,
    OnDeviceCaption,
}
