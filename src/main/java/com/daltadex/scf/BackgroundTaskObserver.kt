package com.daltadex.scf

/**
 * Both methods default to no-ops, so implementers override only what they need; each begin is
 * paired with exactly one end.
 */
interface BackgroundTaskObserver {
    /**
     * onBeginBackgroundTask
     *
     * Indicates that the SCF has started a background task and expects onEndBackgroundTask to be called once it completes.
     */
    fun onBeginBackgroundTask() {
        // no-op
    }

    /**
     * onEndBackgroundTask
     *
     * The corresponding call to onBeginBackgroundTask and should be called once the SCF operation is completed, whether that's a success
     * or a failure.
     */
    fun onEndBackgroundTask() {
        // no-op
    }
}
