package com.daltadex.teams.ui.messages.nativemessages

import android.view.View
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState

/**
 * Layout change listener for restoring scroll position after a configuration change.
 * Waits for the next layout before restoring the saved scroll position.
 */
class RestoreScrollLayoutListener(
    private val savedState: UiConfigChangeState,
    private val fragment: MessageFragment
) : View.OnLayoutChangeListener {
    /**
     * Runs at most once. It removes itself before restoring, so a layout caused by the restore
     * does not trigger it again. The bounds arguments are ignored.
     */
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Remove the listener after the first layout change
        view.removeOnLayoutChangeListener(this)

        // Restore the scroll position using the saved state
        MessageFragment.restoreScrollAndRefreshThumbnails(savedState, fragment)
    }
}
