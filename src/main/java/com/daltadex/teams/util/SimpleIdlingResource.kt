package com.daltadex.teams.util

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Basic idling resource for use in simulating views loading or txn processing to espresso
 */
class SimpleIdlingResource : IdlingResource {
    /**
     * Volatile so that a callback registered on one thread is seen by setIdleState on another.
     */
    @Volatile
    private var mCallback: IdlingResource.ResourceCallback? = null

    private var mIsIdleNow = AtomicBoolean(true) // Idle by default

    /**
     * Every instance reports the same name.
     */
    override fun getName(): String = javaClass.name

    override fun isIdleNow(): Boolean = mIsIdleNow.get()

    override fun registerIdleTransitionCallback(callback: IdlingResource.ResourceCallback?) {
        mCallback = callback
    }

    /**
     * Sets the new idle state, if isIdleNow is true, it pings the [IdlingResource.ResourceCallback].
     *
     * @param isIdleNow false if there are pending operations, true if idle.
     */
    fun setIdleState(isIdleNow: Boolean) {
        mIsIdleNow.set(isIdleNow)
        // Only a change to idle notifies the callback; the callback also runs when the state was
        // already idle.
        if (isIdleNow) {
            mCallback?.onTransitionToIdle()
        }
    }
}
