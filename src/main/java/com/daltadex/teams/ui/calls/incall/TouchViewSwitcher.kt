/*
 * Switches between two children on a fast horizontal fling caught while intercepting touches, and
 * also lets code select a child directly. ACTION_DOWN records the start point and prepares a
 * velocity tracker, and ACTION_MOVE tests the drag's direction and speed. A qualifying fling shows
 * the other child and tells the switch listener true for the second child or false for the first.
 * It then animates child 1 and recycles the tracker. Nothing is intercepted unless canSwitch is
 * set, or while interceptSwitch reads true.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewSwitcher
import com.daltadex.teams.R

class TouchViewSwitcher @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs) {

    companion object {
        private const val VELOCITY_TIME_UNITS = 1000
        private const val MAX_VELOCITY = 2000
    }

    private var switchListener: ((Boolean) -> Unit)? = null
    private val slideInAnim: Animation
    private val slideOutAnim: Animation
    var canSwitch = false
    /**
     * Reads true only while it is set and child 0 is displayed, so it blocks switching away from
     * the first child but never blocks the swipe back from the second.
     */
    var interceptSwitch = false
        get() = field && displayedChild == 0
    private var initialX = 0f
    private var initialY = 0f

    private var velocityTracker: VelocityTracker? = null
    private var checkChildLeftListener: (() -> Boolean)? = null

    init {
        slideInAnim = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
        slideOutAnim = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!canSwitch || interceptSwitch) return super.onInterceptTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                velocityTracker?.clear()
                // An existing tracker is cleared and reused; a new one is obtained only after the
                // previous one was recycled.
                velocityTracker = velocityTracker ?: VelocityTracker.obtain()
                velocityTracker?.addMovement(event)
                initialX = event.x
                initialY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                if (event.pointerCount > 1) {
                    return super.onInterceptTouchEvent(event)
                }
                val velocityTracker = this.velocityTracker ?: return super.onInterceptTouchEvent(event)
                val pointerId = event.getPointerId(event.actionIndex)
                velocityTracker.addMovement(event)
                velocityTracker.computeCurrentVelocity(VELOCITY_TIME_UNITS)

                // The drag counts as horizontal when the x distance is more than twice the y
                // distance and also beyond the touch slop dimension; for example, dx 60 with dy 20
                // passes the ratio, while dx 30 with dy 20 fails it.
                val isTrendToHorizontal = Math.abs(event.x - initialX) > 2 * Math.abs(event.y - initialY) &&
                    Math.abs(event.x - initialX) > resources.getDimensionPixelSize(R.dimen.audio_only_mode_touch_slop)
                // With the 1000 unit, velocity is in pixels per second. A rightward fling above
                // 2000 moves to child 1, and a leftward fling below -2000 moves back to child 0.
                if (isTrendToHorizontal && displayedChild == 0 && velocityTracker.getXVelocity(pointerId) > MAX_VELOCITY) {
                    // Switch only when no check is set or the check allows it
                    if (checkChildLeftListener?.invoke() != true && checkChildLeftListener != null) return super.onInterceptTouchEvent(event)
                    showNext()
                    switchListener?.invoke(true)
                    getChildAt(1).startAnimation(slideInAnim)
                    recycleVelocityTracker()
                    // Returning true takes the rest of the gesture away from the children.
                    return true
                } else if (isTrendToHorizontal && displayedChild == 1 && velocityTracker.getXVelocity(pointerId) < -MAX_VELOCITY) {
                    showPrevious()
                    switchListener?.invoke(false)
                    getChildAt(1).startAnimation(slideOutAnim)
                    recycleVelocityTracker()
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                recycleVelocityTracker()
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        recycleVelocityTracker()
    }

    private fun recycleVelocityTracker() {
        velocityTracker?.let {
            it.recycle()
        }
        velocityTracker = null
    }

    fun setOnSwitchListener(switchListener: (Boolean) -> Unit) {
        this.switchListener = switchListener
    }

    fun isNextViewDisplayed(): Boolean {
        return this.displayedChild == 1
    }

    /**
     * Changes the child without calling the listener or running the slide animations, and does
     * nothing if the requested child is already shown.
     */
    fun selectView(isNext: Boolean) {
        if (isNext && displayedChild == 0) {
            showNext()
        } else if (isNext.not() && displayedChild == 1) {
            showPrevious()
        }
    }

    fun setCheckChildLeftListener(listener: (() -> Boolean)?) {
        this.checkChildLeftListener = listener
    }

}
