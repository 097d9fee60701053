package com.daltadex.teams.ui.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.appcompat.widget.AppCompatImageButton

/**
 * Controls view animation and visibility for the "arrow scroll to bottom" button.
 */
open class ArrowImageButton : AppCompatImageButton {
    // region props
    private val animationDuration = 150F

    /**
     * START while a show is pending or running, END while a hide runs; both guard against repeat
     * calls.
     */
    private var animState = State.NOT_STARTED
    var onVisibilityChanged: ((Boolean) -> Unit)? = null
    // endregion

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    // region setup
    private fun init() {
        animState = State.NOT_STARTED
    }
    // endregion

    // region public methods
    /**
     * Toggle arrow visibility according to input param.
     * @param isScrolledToBottom : if true, hide arrow.
     *                             else, show arrow.
     */
    fun toggleVisibility(isScrolledToBottom: Boolean) {
        if (isScrolledToBottom) hide() else show()
    }
    // endregion

    // region private methods
    /**
     * Shows arrow.
     * To show arrow, translate it by 100 pixels below initial Y coordinate,
     * and then translate its Y coordinate to the initial one.
     */
    private fun show() {
        // Skips when a show is already queued or the arrow is already on screen.
        if (animState == State.START || visibility == View.VISIBLE) return

        // Translate arrow 100 pixels below.
        animate().translationY(100F)
            .setDuration(0)
            .setListener(null)
            .start()

        // Set before the post so a second show is ignored and a hide issued before the posted
        // block runs still passes its guard.
        animState = State.START

        // Allow previous animate call take effect before translating arrow to its initial Y coordinate.
        post {
            // Show arrow by translating it to its initial Y coordinate.
            animate().translationY(0F)
                .setDuration(animationDuration.toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        // Made visible only once the slide begins, so it never appears at the
                        // 100px offset.
                        visibility = View.VISIBLE
                        animState = State.START
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        animState = State.NOT_STARTED
                        // Reported after the slide finishes, not when show was requested.
                        onVisibilityChanged?.invoke(true)
                    }
                })
                .start()
        }
    }

    /**
     * Hides arrow.
     * Set its alpha to 0f. Reset alpha to 1f and visibility to Gone when animation ends.
     */
    private fun hide() {
        // Proceeds when visible, or when a show is pending even though the view is still GONE.
        if (animState == State.END ||
            (visibility != View.VISIBLE && animState != State.START)
        ) return

        // Allow previous animate call take effect.
        post {
            animate()
                .alpha(0F)
                .setDuration(animationDuration.toLong())
                .setInterpolator(AccelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        super.onAnimationStart(animation)
                        animState = State.END
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // Restores opacity because show only animates translation and would
                        // otherwise slide in invisible.
                        alpha = 1F
                        visibility = View.GONE
                        animState = State.NOT_STARTED
                        onVisibilityChanged?.invoke(false)
                    }
                })
                .start()
        }
    }
    // endregion

    enum class State {
        START, END, NOT_STARTED
    }
}
