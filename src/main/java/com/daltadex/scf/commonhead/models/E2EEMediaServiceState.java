package com.daltadex.scf.commonhead.models;

/**
 * The enum of e2ee call service state changed events (add/remove).
 */
public enum E2EEMediaServiceState {
    /**
     * Initial state or no action.
     */
    None,
    /**
     * The e2ee service was added.
     */
    Added,
    /**
     * The e2ee service was removed.
     */
    Removed;
}
