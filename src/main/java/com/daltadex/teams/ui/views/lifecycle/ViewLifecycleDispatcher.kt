package com.daltadex.teams.ui.views.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * The lifecycle of a view that is its own LifecycleOwner: resumed while the view is attached to a
 * window, created while it is not, so the view can be attached again.
 */
class ViewLifecycleDispatcher(owner: LifecycleOwner) {
    private val registry = LifecycleRegistry(owner).apply { currentState = Lifecycle.State.CREATED }

    val lifecycle: Lifecycle
        get() = registry

    fun onAttachedToWindow() {
        registry.currentState = Lifecycle.State.RESUMED
    }

    fun onDetachedFromWindow() {
        registry.currentState = Lifecycle.State.CREATED
    }
}
