package com.daltadex.scf.commonhead.models;

/**
 * The recommendation telemetry types that can be reported.
 */
@SuppressWarnings("unused")
public enum PublicSpaceRecommendationTelemetryType {
    /**
     * User has clicked on the feature in UX for the first time.
     */
    FeatureFirstClicked,

    /**
     * User has entered the feature (e.g. open the Public Spaces page).
     */
    Entered,

    /**
     * User has joined the space.
     */
    JoinSpace,

    /**
     * User has clicked on the Message button.
     */
    MessageSpace,

    /**
     * User has clicked on the Copy Link to Space button.
     */
    CopyLinkToSpace,

    /**
     * User has clicked on the Remove button.
     */
    ClickRemove,

    /**
     * User has removed/dismissed the suggestion successfully.
     */
    Removed,

    /**
     * User has exited the feature (e.g. back to the Spaces list, close Public Spaces page).
     */
    Exited,
}
