/*
 * Runnable that asks the stage fragment to recompute its layout for dragging.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.view.View

class OnStageInfoUpdatePreDrawRunnable(
    private val view: View,
    private val fragment: StageVideoLayoutFragment
) : Runnable {

    override fun run() {
        fragment.updateLayoutForDrag()
    }
}
