package com.daltadex.scf.commonhead.models;

/**
 * Reordering constants changes each one's ordinal() value.
 */
public enum EmbeddedAppShareState {

    /**
     * Sharing started successfully.
     */
    AppShareStarted,
    /**
     * The app does not support sharing.
     */
    AppNotSupport,
    /**
     * Failed to fetch share extension.
     */
    AppExtensionFetchFailed
}
