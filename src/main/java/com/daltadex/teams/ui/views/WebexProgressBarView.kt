package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's circular spinner as a view: layouts place it (the binding classes map it) and callers only show,
 * hide, size it and listen for clicks on it. It turns without end, as an indeterminate progress bar.
 */
class WebexProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr) {

    init {
        isIndeterminate = true
    }

    /**
     * Sets the spinner turning again after endAnimator.
     */
    fun beginAnimation() {
        isIndeterminate = true
    }

    /**
     * Stops the spinner's turning.
     */
    fun endAnimator() {
        isIndeterminate = false
    }
}
