package com.daltadex.scf.commonhead.models;

/**
 * @brief App Extension Usage
 *        Main -- Main form of the App Extension.
 *        PresentationInStage -- Share Presentation in Stage from the App Extension.
 */
public enum AppExtensionUsage {
    /** Main App Extension.*/
    Main,
    /** Share Presentation in Stage from App Extension. */
    PresentationInStage,
};
