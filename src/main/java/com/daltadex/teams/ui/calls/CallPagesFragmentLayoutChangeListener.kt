/*
 * Moves the fragment's pager to the voicemail tab, with animation, on the first layout pass after
 * registration, then stops listening.
 */
package com.daltadex.teams.ui.calls

import android.view.View

class CallPagesFragmentLayoutChangeListener(
    private val fragment: CallPagesFragment,
    private val voicemailTabIndex: Int
) : View.OnLayoutChangeListener {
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
        // The listener unregisters first, so later layouts never re-select the tab, even when the
        // fragment is detached.
        view.removeOnLayoutChangeListener(this)
        if (fragment.isAdded) {
            fragment.binding.pager.setCurrentItem(voicemailTabIndex, true)
        }
    }
}
