package com.daltadex.scf.commonhead.models;

/**
 * Indicates call forward state
 */
public enum CallForwardState {
    /**
     * Call forwarding not available.
     */
    NotAvailable,
    /**
     *  Do not forward.
     */
    DoNotForward,
    /**
     *  Redirect to number is in progress.
     */
    InProgress,
    /**
     *  Redirect to number succeeded.
     */
    Success,
    /**
     *  Redirect to number failed.
     */
    Fail
}
