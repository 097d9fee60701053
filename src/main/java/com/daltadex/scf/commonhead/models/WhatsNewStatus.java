package com.daltadex.scf.commonhead.models;

/**
 * Enum to represent the current status of WhatsNew Feature
 */
public enum WhatsNewStatus {
    /**
     * Initial State
     */
    Loading,

    /**
     * When there is content and it should get shown to user
     */
    ContentAvailable,

    /**
     * When there is no content / should not show "Loading" or failure
     */
    ContentNotAvailable,
}
