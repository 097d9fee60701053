/*
 * Uses a ViewDragHelper to drag the content view horizontally between 0 and minus the menu width,
 * with the menu laid out under it at the row's end. isOpen is the logical state: settle sets it
 * and starts the animation, and onLayout uses it to keep the content shifted across relayouts.
 * Touches flow through onInterceptTouchEvent and onTouchEvent into the helper, and computeScroll
 * drives each settle frame.
 */
package com.daltadex.teams.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A list row whose content slides to the start to show the menu under it. The first child is the
 * menu, laid at the end of the row; the last child is the content that is dragged over it.
 */
class SlideMenuLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface SlideMenuListener {
        fun onOpenChanged(slideMenuLayout: SlideMenuLayout, open: Boolean)
        fun onStateChanged(slideMenuLayout: SlideMenuLayout, state: Int)
    }

    private var listener: SlideMenuListener? = null
    private var isOpen = false

    /**
     * With a single child there is no menu, so tryCaptureView refuses drags and the row cannot
     * open.
     */
    private val menuView: View? get() = if (childCount > 1) getChildAt(0) else null
    private val contentView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val menuWidth: Int get() = menuView?.width ?: 0

    private val dragHelper = ViewDragHelper.create(this, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == contentView && menuView != null

        // Keeps the content between fully open and closed, e.g. with a 200px menu, -250 becomes
        // -200 and 30 becomes 0.
        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) =
            left.coerceIn(-menuWidth, 0)

        override fun getViewHorizontalDragRange(child: View) = menuWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Any leftward fling opens and any rightward one closes. With no fling, the content
            // must be past half the menu: with a 200px menu, left -120 opens and -80 closes.
            val open = xvel < 0 || (xvel == 0f && releasedChild.left < -menuWidth / 2)
            settle(open)
        }

        override fun onViewDragStateChanged(state: Int) {
            listener?.onStateChanged(this@SlideMenuLayout, state)
        }
    })

    fun setSlideMenuListener(listener: SlideMenuListener?) {
        this.listener = listener
    }

    fun open() = settle(true)

    fun close() = settle(false)

    private fun settle(open: Boolean) {
        val content = contentView ?: return
        // smoothSlideViewTo returns true while there is distance to cover; the invalidate starts
        // the computeScroll loop. The listener hears of the open change at once, before the
        // animation ends.
        if (dragHelper.smoothSlideViewTo(content, if (open) -menuWidth else 0, content.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
        if (isOpen != open) {
            isOpen = open
            listener?.onOpenChanged(this, open)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        menuView?.let { it.layout(width - it.measuredWidth, 0, width, it.measuredHeight) }
        // super.onLayout puts the content back at its frame position, so an open row is shifted
        // again by -menuWidth - left, e.g. left 0 with a 200px menu moves it by -200.
        contentView?.let { if (isOpen) it.offsetLeftAndRight(-menuWidth - it.left) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming here after the helper captured the
        // view.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }
}
