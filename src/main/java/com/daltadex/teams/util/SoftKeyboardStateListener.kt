package com.daltadex.teams.util

/**
 * Simple soft keyboard opening/closing listener
 */
interface SoftKeyboardStateListener {
    fun onSoftKeyboardOpened()
    fun onSoftKeyboardClosed()
    /**
     * Forwarded by SoftKeyboardLayoutListener.clear just before this listener is dropped.
     */
    fun clear(stopProximity: Boolean)
}
