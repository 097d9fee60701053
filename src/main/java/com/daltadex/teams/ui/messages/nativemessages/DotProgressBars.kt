/*
 * A dotted progress bar that stops animating while detached and restarts on reattach if it was
 * running.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.content.Context
import android.util.AttributeSet
import com.trncic.library.DottedProgressBar

class DotProgressBars(context: Context, attributeSet: AttributeSet) : DottedProgressBar(context, attributeSet) {
    /**
     * Only the overridden start and stop change this flag. The detach handler calls
     * super.stopProgress, so the flag survives detaching.
     */
    var wasInProgress = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (wasInProgress) {
            super.startProgress()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        super.stopProgress()
    }

    override fun startProgress() {
        super.startProgress()
        wasInProgress = true
    }

    override fun stopProgress() {
        super.stopProgress()
        wasInProgress = false
    }
}
