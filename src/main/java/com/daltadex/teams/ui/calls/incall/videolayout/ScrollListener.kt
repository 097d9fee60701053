/*
 * Snaps a RecyclerView after a user scroll comes to rest so that a whole item sits at the leading
 * edge, and otherwise runs action. onScrolled records the direction of the latest delta, and
 * onScrollStateChanged reads that direction when the state returns to idle. needToStartScroll
 * marks that a drag or settle happened since the last idle.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.DisplayMetrics
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.ceil

class ScrollListener(
    private val context: Context,
    private val action: ((RecyclerView) -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    var startScrollCallback: (() -> Unit)? = null
    private val smoothScroller = SmoothScroller(context)
    private var scrollDirection = ScrollDirection.IDLE
    private var needToStartScroll = false

    enum class ScrollDirection {
        IDLE,
        UP,
        DOWN,
        LEFT,
        RIGHT
    }

    /**
     * Speed is in milliseconds per pixel: 250 ms per inch divided by pixels per inch, for example
     * 0.5 ms per pixel at 500 dpi.
     */
    inner class SmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }
    }

    companion object {
        private const val MILLISECONDS_PER_INCH = 250f
    }

    private fun getSmoothScrollSpeed(): Float {
        // Divides 500 ms per inch by the screen density, giving 1.25 ms per pixel at 400 dpi. A
        // missing resources object divides by 1 instead.
        return 500f / (context.resources?.displayMetrics?.densityDpi ?: 1)
    }

    private fun calculateTimeForScrolling(dx: Int): Int {
        // Example at 400 dpi: dx = -101 gives 126.25, which is rounded up to 127 ms.
        return ceil(abs(dx) * getSmoothScrollSpeed()).toInt()
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        when (newState) {
            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                needToStartScroll = true
                // The flag is set before this point, so a later idle still snaps even when the
                // callback returns early.
                startScrollCallback?.let {
                    it.invoke()
                    return
                }
            }
            RecyclerView.SCROLL_STATE_IDLE -> {
                // The snap scroll itself settles and ends in idle, so it re-enters here. Once the
                // first visible item is whole, the else branches run action.
                if (needToStartScroll) {
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                    val firstPosition = layoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
                    val firstVisibleItemPosition = layoutManager?.findFirstVisibleItemPosition() ?: -1

                    when (scrollDirection) {
                        ScrollDirection.UP -> {
                            // offset is the position of the first fully visible item minus that of
                            // the first partly visible one. It is used as a child index to find
                            // the item whose top is scrolled to the list top.
                            val offset = firstPosition - firstVisibleItemPosition
                            if (firstPosition != firstVisibleItemPosition && firstPosition != -1 && recyclerView.canScrollVertically(-1)) {
                                val scrollUpTarget = recyclerView.getChildAt(offset)
                                recyclerView.smoothScrollBy(0, scrollUpTarget.top, LinearInterpolator(), calculateTimeForScrolling(scrollUpTarget.top))
                            } else {
                                action?.invoke(recyclerView)
                            }
                        }
                        ScrollDirection.DOWN, ScrollDirection.RIGHT -> {
                            if ( firstPosition != firstVisibleItemPosition && firstVisibleItemPosition != -1) {
                                // Scrolls back so that the partly visible first item comes into
                                // view.
                                smoothScroller.targetPosition = firstVisibleItemPosition
                                layoutManager?.startSmoothScroll(smoothScroller)
                            } else {
                                action?.invoke(recyclerView)
                            }
                        }
                        ScrollDirection.LEFT -> {
                            val offset = firstPosition - firstVisibleItemPosition
                            if (firstPosition != firstVisibleItemPosition && firstPosition != -1  && recyclerView.canScrollHorizontally(-1)) {
                                val scrollLeftTarget = recyclerView.getChildAt(offset)
                                recyclerView.smoothScrollBy(scrollLeftTarget.left, 0, LinearInterpolator(), calculateTimeForScrolling(scrollLeftTarget.left))
                            } else {
                                action?.invoke(recyclerView)
                            }
                        }
                        ScrollDirection.IDLE -> {}
                    }
                    needToStartScroll = false
                } else {
                    // An idle state with no prior drag or settle skips snapping.
                    action?.invoke(recyclerView)
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // A vertical delta wins over a horizontal one. Positive dy is stored as UP and positive dx
        // as LEFT, and a zero delta resets to IDLE, so the next idle only clears the flag.
        scrollDirection =
        if (dy > 0) {
            ScrollDirection.UP
        }else if (dy < 0) {
            ScrollDirection.DOWN
        }else if (dx > 0) {
            ScrollDirection.LEFT
        }else if (dx < 0) {
            ScrollDirection.RIGHT
        }else {
            ScrollDirection.IDLE
        }
    }
}
