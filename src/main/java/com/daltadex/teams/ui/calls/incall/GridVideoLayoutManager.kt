/*
 * Lays out call video tiles in a grid inside a RecyclerView. Each layout pass scraps the attached
 * views and has GridVideoHelper compute tile rects, margins and total height for a tablet or phone
 * in portrait or landscape. It then derives a vertical offset and places each tile that has a
 * rect. GridVideoHelper keeps the results between these steps, so preLayout must run before
 * doLayout reads allItemRects.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.daltadex.teams.util.OSUtils

class GridVideoLayoutManager(private val context: Context) : RecyclerView.LayoutManager() {
    /**
     * Holds state written by preLayout (LR_MARGIN, allItemRects, totalHeight) that preDoLayout and
     * doLayout read later in the same pass.
     */
    private val gridVideoHelper = GridVideoHelper()
    /**
     * Reads this LayoutManager's current width on each access, not the device's screen size;
     * screenHeight below does the same with height.
     */
    private val screenWidth: Int
        get() {
            return width
        }
    private val screenHeight: Int
        get() {
            return height
        }
    /**
     * Subtracted from each tile's top and bottom. It is zero when the grid is at least as tall as
     * the view, and negative to push a shorter grid down.
     */
    var mScrollOffset = 0
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )

    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // The pre-layout pass and an empty adapter are skipped, so no layout runs for them. An
        // empty adapter first removes and recycles the tiles laid out before.
        if (itemCount == 0 || state?.isPreLayout == true) {
            if (itemCount == 0 && recycler != null) removeAndRecycleAllViews(recycler)
            return
        }

        if (recycler == null) {
            throw NullPointerException()
        }
        // Scrapping lets getViewForPosition reuse the current views in this pass instead of
        // inflating new ones.
        detachAndScrapAttachedViews(recycler)
        preDoLayout(itemCount)
        doLayout(recycler)
    }

    private fun preDoLayout(count: Int) {
        preLayout(count)
        // Example: totalHeight 600 and height 1000 give an offset of (600 - 1000) / 2 = -200, so
        // each tile moves down 200 and leaves 200 free above and below.
        if (gridVideoHelper.totalHeight >= this.height) {
            mScrollOffset = 0
        } else if (gridVideoHelper.totalHeight < this.height) {
            // Negative offset centers the grid vertically when it is shorter than the view
            mScrollOffset = (gridVideoHelper.totalHeight - this.height) / 2
        }
    }

    private fun doLayout(recycler: RecyclerView.Recycler) {
        val size = itemCount
        for (i in 0 until size) {
            // A position without a rect gets no view and is left out of the layout.
            if (gridVideoHelper.allItemRects[i] == null) {
                continue
            }
            val view = recycler.getViewForPosition(i)
            // Sizes go into layoutParams before measuring, so measureChildWithMargins measures the
            // tile at its grid size.
            setSizeForItem(view, size)
            measureChildWithMargins(view, 0, 0)
            addView(view)
            val decorRect = Rect()
            calculateItemDecorationsForChild(view, decorRect)
            val r = gridVideoHelper.allItemRects[i] ?: throw NullPointerException()
            layoutDecoratedWithMargins(
                view, r.left, r.top - mScrollOffset,
                r.right,
                r.bottom - mScrollOffset
            )
        }

    }

    private fun preLayout(count: Int) {

        // In landscape with more than two tiles, the helper computes the side margin from the view
        // size and tile count. Every other case uses a fixed margin of 20.
        if (OSUtils.isTablet(context)) {
            if (GridVideoHelper.isPortraitForPad(screenWidth, screenHeight)) {
                gridVideoHelper.LR_MARGIN = 20
                gridVideoHelper.preLayoutForPadPortrait(count, screenWidth)
            } else {
                if (count > 2) {
                    gridVideoHelper.adjustLRMarginForPadLandscape(screenWidth, screenHeight, count)
                } else {
                    gridVideoHelper.LR_MARGIN = 20
                }
                gridVideoHelper.preLayoutForPadLandscape(count, screenWidth)
            }
        } else {
            if (GridVideoHelper.isPortraitForMobile(screenWidth, screenHeight)) {
                gridVideoHelper.LR_MARGIN = 20
                gridVideoHelper.preLayoutForMobilePortrait(count, screenWidth)
            } else {
                if (count > 2) {
                    gridVideoHelper.adjustLRMarginForMobileLandscape(
                        screenWidth,
                        screenHeight,
                        count
                    )
                } else {
                    gridVideoHelper.LR_MARGIN = 20
                }
                gridVideoHelper.preLayoutForMobileLandscape(count, screenWidth)
            }
        }

    }

    /**
     * Repeats preLayout's choice of device and orientation, so the width and height given to each
     * tile come from the same helper branch as its rect.
     */
    private fun setSizeForItem(item: View, count: Int) {
        if (OSUtils.isTablet(context)) {
            if (GridVideoHelper.isPortraitForPad(screenWidth, screenHeight)) {
                val size = gridVideoHelper.calculateItemSizeForPadPortrait(count, screenWidth)
                item.layoutParams.width = size.width
                item.layoutParams.height = size.height
            } else {
                val size = gridVideoHelper.calculateItemSizeForPadLandscape(count, screenWidth)
                item.layoutParams.width = size.width
                item.layoutParams.height = size.height
            }
        } else {
            if (GridVideoHelper.isPortraitForMobile(screenWidth, screenHeight)) {
                val size = gridVideoHelper.calculateItemSizeForMobilePortrait(count, screenWidth)
                item.layoutParams.width = size.width
                item.layoutParams.height = size.height

            } else {
                val size = gridVideoHelper.calculateItemSizeForMobileLandscape(count, screenWidth)
                item.layoutParams.width = size.width
                item.layoutParams.height = size.height
            }
        }
    }
}
