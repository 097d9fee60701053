/*
 * Forwards only the first value it receives to the handler, then moves its own lifecycle from
 * resumed to destroyed, so LiveData drops it when it is the owner.
 */
package com.daltadex.teams.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.Observer

class OneTimeObserver<T>(private val handler: (T) -> Unit) : Observer<T>, LifecycleOwner {

    private val registry = LifecycleRegistry(this)

    override val lifecycle: LifecycleRegistry
        get() = registry

    init {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onChanged(t: T) {
        handler(t)
        // The handler runs before the destroy event, so it still sees the value while the observer
        // is active.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }
}
