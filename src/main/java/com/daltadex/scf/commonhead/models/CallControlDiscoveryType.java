package com.daltadex.scf.commonhead.models;

/**
 * List of items to be discovered in callControl
 */
public enum CallControlDiscoveryType {
    /**
     * values() and ordinal() follow this declaration order, so inserting a constant mid-list
     * shifts later ordinals.
     */
    VideoMenuButton,
    ChangeVideoBackgroundButton,
    StepAwayFromMeetingCoachmark,
    AutoStepAwayFromMeetingFTE,
    VideoSettingsButton,
    /**
     * FTE for new Whiteboard feature
     */
    NewWhiteboard
}
