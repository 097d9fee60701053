package com.daltadex.teams.interfaces

import androidx.lifecycle.DefaultLifecycleObserver
import kotlinx.coroutines.flow.StateFlow

/**
 * Extends DefaultLifecycleObserver, so an implementation can be added to a lifecycle and receive
 * its callbacks.
 */
interface IAppState : DefaultLifecycleObserver {
    /**
     * @suppress
     */
    companion object {
        /**
         * Declared inside the companion object rather than directly in the interface.
         */
        enum class LifecycleState { INITIALIZING, CREATED, FOREGROUNDED, BACKGROUNDED, DESTROYED }
    }

    /**
     * Used on Android Auto environment to set the state of the app
     */
    fun androidAutoStateChanged(state: LifecycleState)

    /**
     * Represents the app lifecycle state
     */
    val appState: StateFlow<LifecycleState>
}
