package com.daltadex.scf.commonhead.models;

/**
 * Identifies an additional control available when in an ongoing call
 */
public enum AdditionalCallControl {
    /** A control for locally recording a call */
    LocalRecord,
    /** A control for swapping the camera */
    SwapCamera,
    /** A control for advanced audio settings */
    AdvancedAudioControls,
    /** Marks a mobile client */
    IsMobileClient
}
