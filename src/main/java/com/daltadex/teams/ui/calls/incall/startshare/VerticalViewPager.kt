/*
 * Turns ViewPager vertical in two ways. A page transformer cancels the horizontal slide and moves
 * pages vertically. Touch events reach the pager with X and Y swapped and rescaled to the view's
 * size. Interception swaps them back so that children see the original coordinates.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

class VerticalViewPager : ViewPager {
    /**
     * A null context throws here, even though the parameter type allows it.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    private fun init() {
        setPageTransformer(true, VerticalPageTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    private class VerticalPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(view: View, position: Float) {
            // Pages fade linearly with distance, e.g. at position -0.25 alpha is 0.75, and beyond
            // one page they are invisible.
            view.alpha = when {
                position < -1 -> 0.0f
                position <= 0 -> 1 + position
                position <= 1 -> 1 - position
                else -> 0.0f
            }
            // At position 1 this gives translationX -width, undoing the pager's horizontal offset,
            // and translationY +height, placing the page one screen below.
            view.translationX = view.width * -position
            view.translationY = position * view.height
        }
    }

    private fun swapXY(ev: MotionEvent): MotionEvent {
        val width = width.toFloat()
        val height = height.toFloat()

        // Mutates the event in place, e.g. on a 1080x1920 view a touch at (540, 960) becomes (540,
        // 960) mapped proportionally, and a touch at y=960 gives x=540. A second call restores the
        // original point.
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)

        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        swapXY(ev) // return touch coordinates to original reference frame for any child views
        return intercepted
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }
}
