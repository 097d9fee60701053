package com.daltadex.scf.commonhead.models;

/**
 * Possible states for all network requests.
 */
public enum RequestStateEnum {
    /**
     * Requests associated with this state are waiting to be able to be executed.
     */
    Idle,
    /**
     * Requests associated with this state have failed to finish successfully.
     */
    Failure,
    /**
     * Requests associated with this state have finished successfully.
     */
    Success,
    /**
     * Requests associated with this state are executing, but will take some time.
     */
    Busy,
    /**
     * Requests associated with this state are taking a longer than expected amount of time to finish.
     */
    Slow,
}
