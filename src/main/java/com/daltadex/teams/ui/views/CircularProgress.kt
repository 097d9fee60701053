package com.daltadex.teams.ui.views

import android.animation.ObjectAnimator
import android.content.res.Resources
import android.graphics.Point
import android.view.View
import android.widget.ProgressBar
import com.daltadex.teams.util.UIUtils

/**
 * Manager class to manage circular progress bar view
 * It supports setting position and display progress changes with animation
 * To change the position, call setPosition(resources: Resources, center: Point),
 * new center position and resources are needed to be passed
 * To update progress with animation, call animateProgress(duration: Long),
 * Duration of the progress should be passed
 * To reset/set initial progress, call setProgress(progress:Int), Progress can be
 * update without animation in this way.
 * Duration is needed on Circular progress bar initialization
 * Usually it is useful to call hide() and show() methods to change the progress bar visibility
 *
 */
class CircularProgress(
    val progressBar: ProgressBar,
    startValue: Int,
    endValue: Int,
    duration: Long
) {
    /**
     * Drives ProgressBar.setProgress by the property name "progress".
     */
    private val animator = ObjectAnimator.ofInt(progressBar, "progress", startValue, endValue)

    init {
        animator.apply {
            this.duration = duration
            addUpdateListener {
                // Keeps the bar hidden until progress rises above zero; repeated show calls are
                // harmless.
                if (progressBar.progress > 0) show()
            }
        }
    }

    fun setPosition(resources: Resources, center: Point) {
        // size is the radius, so the bar is a 36dp square whose top-left sits size pixels up and
        // left of center.
        val size = UIUtils.dpToPx(resources, 18F)
        progressBar.layoutParams.apply {
            width = 2 * size
            height = 2 * size
        }
        progressBar.x = (1F * (center.x - size))
        progressBar.y = (1F * (center.y - size))
    }

    fun show() {
        progressBar.visibility = View.VISIBLE
    }

    fun hide() {
        progressBar.visibility = View.INVISIBLE
    }

    fun animateProgress(duration: Long) {
        // Replaces the duration given at construction for this and all later runs.
        animator.duration = duration
        animator.start()
    }

    fun setProgress(progress: Int) {
        // Cancels first so a running animation cannot overwrite the value on its next frame.
        animator.cancel()
        progressBar.progress = progress
    }
}
