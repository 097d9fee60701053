package com.daltadex.teams.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.max
import kotlin.math.min

/**
 * A row of page dots for a ViewPager2: one dot per page, the current page's dot larger and
 * brighter. When there are more pages than fit, only a window of dots around the current page is
 * drawn.
 */
class ScrollingPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val dotSize = 6 * density
    private val selectedDotSize = 8 * density
    private val dotSpacing = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dotColor = Color.argb(128, 255, 255, 255)
    private val selectedDotColor = Color.WHITE

    private var pager: ViewPager2? = null
    private var itemCount = 0
    private var currentItem = 0
    private var visibleDotCount = Int.MAX_VALUE

    /**
     * The fewest pages for which the dots are worth showing; callers hide the indicator below it.
     */
    var visibleDotThreshold = 2

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentItem = position
            invalidate()
        }
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = reattach()
        override fun onItemRangeInserted(positionStart: Int, count: Int) = reattach()
        override fun onItemRangeRemoved(positionStart: Int, count: Int) = reattach()
    }

    /**
     * Follows the pager's pages and its adapter's item count from now on; a pager attached before
     * is let go.
     */
    fun attachToPager(pager: ViewPager2) {
        this.pager?.let { old ->
            old.unregisterOnPageChangeCallback(pageCallback)
            old.adapter?.unregisterAdapterDataObserver(dataObserver)
        }
        this.pager = pager
        pager.registerOnPageChangeCallback(pageCallback)
        pager.adapter?.registerAdapterDataObserver(dataObserver)
        reattach()
    }

    /**
     * Reads the page count and current page of the attached pager again.
     */
    fun reattach() {
        itemCount = pager?.adapter?.itemCount ?: 0
        currentItem = pager?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    /**
     * Shows at most as many dots as fit in the given width, and never more than the page count.
     */
    fun setVisibleDotCount(width: Int, pageCount: Int) {
        val fitting = ((width + dotSpacing) / (selectedDotSize + dotSpacing)).toInt()
        visibleDotCount = max(1, min(pageCount, fitting))
        requestLayout()
        invalidate()
    }

    private fun shownDotCount() = min(itemCount, visibleDotCount)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val count = shownDotCount()
        val width = if (count > 0) (count * selectedDotSize + (count - 1) * dotSpacing).toInt() else 0
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(selectedDotSize.toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = shownDotCount()
        if (count <= 1) return
        // The window of shown dots keeps the current page inside it.
        val first = min(max(0, currentItem - count / 2), itemCount - count)
        val contentWidth = count * selectedDotSize + (count - 1) * dotSpacing
        var x = paddingLeft + (width - paddingLeft - paddingRight - contentWidth) / 2 + selectedDotSize / 2
        val y = height / 2f
        for (index in first until first + count) {
            val selected = index == currentItem
            paint.color = if (selected) selectedDotColor else dotColor
            canvas.drawCircle(x, y, (if (selected) selectedDotSize else dotSize) / 2, paint)
            x += selectedDotSize + dotSpacing
        }
    }
}
