package com.daltadex.teams.util

import android.view.Window

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Switches the window's soft input mode to allow resizing while the owner is alive,
 * and restores the original mode when the owner is destroyed.
 */
class InputModeLifecycleHelper(private var window: Window?, private val mode: Int?) : DefaultLifecycleObserver {

    private var originalMode: Int = 0

    override fun onCreate(owner: LifecycleOwner) {
        window?.run {
            // The mode is read before switching, so onDestroy restores the mode that was in effect
            // before this observer ran.
            originalMode = softInputMode
            setSoftInputModeToAllowWindowResize()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        if (originalMode != 0) { // only restore when a mode was captured in onCreate
            window?.setSoftInputMode(originalMode)
        }
        // Drops the window reference once the owner is destroyed.
        window = null
    }
}

/**
 * Returns the @see android.view.WindowManager.LayoutParams#softInputMode
 */
val Window?.softInputMode: Int
    get() = this?.attributes?.softInputMode ?: 0

fun Fragment.addInputModeLifecycleHelper(mode: Int?) {
    // Observes the activity's lifecycle, not the fragment's; with no activity, nothing is
    // registered.
    activity?.lifecycle?.addObserver(InputModeLifecycleHelper(activity?.window, mode))
}
