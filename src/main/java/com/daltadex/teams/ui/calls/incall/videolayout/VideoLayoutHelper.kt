/*
 * Computes column counts and tile sizes for in-call video views in grid, stage and stack layouts,
 * branching on whether the device is medium/expanded and on orientation. Public entry points
 * delegate to private helpers that share three inputs: the layout size (non-positive dimensions
 * fall back to the screen size), a margin read from resources, and a width/height ratio. Grid
 * sizing first fixes a column count from an item-count table capped by how many minimum-width
 * tiles fit. It then derives tile size from that count. The object holds no state, and it also
 * scales view pixel sizes down for video subscription requests.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.content.res.Resources
import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import kotlin.math.ceil

object VideoLayoutHelper {
    const val VIDEO_VIEW_PARTIAL_VISIBLE_PROPORTION = 0.5f

    private const val WH_RATIO_SIXTEEN_2_NINE = 16f / 9f
    /**
     * Width/height ratio of 0.75, so tiles using it are taller than wide.
     */
    private const val WH_RATIO_THREE_2_FOUR = 3f / 4f
    /**
     * Upper bound on the density divisor used by getDevicePixelScaleFactor.
     */
    private const val MAX_VIDEO_SUBSCRIBE_DENSITY = 3
    private const val MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT = 2
    private const val MAX_VIDEO_VIEW_ROW_PHONE_NON_SCROLLING = 2
    private const val MAX_VIDEO_VIEW_COLUMN = 5
    private const val MIN_VIDEO_VIEW_ROW = 2

    /**
     * On phones the stage is always a single column; medium/expanded devices use the item-count
     * table without the width cap.
     */
    fun getSpanCount4StageView(context: Context, itemCount: Int): Int =
            if (OSUtils.isMediumOrExpandedDevice(context)) getSpanCount4TabWithItemCount(context, itemCount) else 1

    fun getSpanCount4GridView(context: Context, itemCount: Int, layoutSize: Size): Int =
            getSpanCountWithWidthConstraint(context, itemCount, layoutSize)

    fun getVideoStreamViewSize4GridView(context: Context, itemCount: Int, layoutSize: Size): Size =
            getVideoViewSize(context, itemCount, layoutSize)

    /**
     * isFullStage only reaches the phone path, where it matters only in landscape.
     */
    fun getVideoStreamViewSize4StageView(context: Context, itemCount: Int,
                                         layoutSize: Size, isFullStage: Boolean = false): Size =
            if (OSUtils.isMediumOrExpandedDevice(context)) getVideoViewSize4TabStageView(context, itemCount, layoutSize)
            else getVideoViewSize4PhoneStageView(context, itemCount, layoutSize, isFullStage)

    /**
     * Rows are ceil(itemCount / spanCount), and one margin is added per column and per row.
     * Example: span 3, 7 items, 200x112 tiles, margin 8 gives 3 rows and a size of 624x360.
     */
    fun getContentSizeForPagination(context: Context, spanCount: Int, itemCount: Int, itemViewSize: Size): Size {
        val rowCount = ceil(itemCount.toFloat() / spanCount).toInt()
        val margin = getVideoViewMargin(context)
        return Size(itemViewSize.width * spanCount + spanCount * margin,
                itemViewSize.height * rowCount + margin * rowCount)
    }

    fun getVideoStreamViewSize4StackView(context: Context): Size = Size(getVideoViewMinWidth(context), getVideoViewMinHeight(context))

    /**
     * A page is first sized for the maximum column count (2 on phone portrait, otherwise 5). The
     * span count is then recomputed for only as many items as that page holds. If fewer columns
     * are needed, page info is rebuilt with that smaller count, so that maxViewCount matches the
     * columns actually shown.
     */
    fun getMaxVideoViewPageInfo4GridView(context: Context, layoutSize: Size, itemCount: Int): VideoViewPageInfo {
        val maxColumn = if (!OSUtils.isMediumOrExpandedDevice(context) && !UIUtils.isInLandscapeMode(context))
            MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT else MAX_VIDEO_VIEW_COLUMN
        val pageInfo = getVideoViewPageInfoWithWidthConstraint(context, layoutSize, maxColumn)
        val spanCount = getSpanCountWithWidthConstraint(context, minOf(pageInfo.maxViewCount, itemCount), layoutSize)
        val column = minOf(pageInfo.column, spanCount)
        if (pageInfo.column != column) {
            TeamsLogger.debug("GridVideo",
                    "update max video view page info, adjust max column from: " + pageInfo.column + " to " + column)
            return getVideoViewPageInfoWithWidthConstraint(context, layoutSize, column)
        }
        return pageInfo
    }

    /**
     * Width-driven sizing: horizontal space loses one margin per column and vertical space loses
     * one margin. The width is split across columns, and height follows from the ratio. Example on
     * a tablet: layout 1000x600, margin 10, 2 columns, 4 items gives 980/2 = 490 wide and 275
     * high. 590/275 = 2 rows fit, so 490x275 is returned.
     */
    private fun getVideoViewSize(context: Context, itemCount: Int, layoutSize: Size): Size {
        val columnCount = getSpanCount4GridView(context, itemCount, layoutSize)
        val margin = getVideoViewMargin(context)
        val layoutWidth = getLayoutWidth(context, layoutSize.width) - columnCount * margin
        val layoutHeight = getLayoutHeight(context, layoutSize.height) - margin
        var videoViewWidth = layoutWidth
        var videoViewHeight = layoutHeight
        val whRatio = getVideoViewWHRatio(context, itemCount)
        if (columnCount > 0) {
            videoViewWidth /= columnCount
            videoViewHeight = (videoViewWidth / whRatio).toInt()
        }
        // A lone tile too tall for the layout fills the whole area, and the ratio is not kept.
        if (itemCount == 1 && videoViewHeight > layoutHeight) {
            return Size(layoutWidth, layoutHeight)
        }
        // Shrink the views so that at least MIN_VIDEO_VIEW_ROW rows fit when items overflow one row
        if (layoutHeight / videoViewHeight < MIN_VIDEO_VIEW_ROW &&
                itemCount > columnCount) {
            return Size((((layoutHeight - margin) / MIN_VIDEO_VIEW_ROW) * whRatio).toInt(),
                    (layoutHeight - margin) / MIN_VIDEO_VIEW_ROW)
        }
        return Size(videoViewWidth, videoViewHeight)
    }

    /**
     * 16:9 on medium/expanded devices, in landscape, or with at most 2 items; otherwise 3:4.
     */
    private fun getVideoViewWHRatio(context: Context, itemCount: Int): Float =
            if (OSUtils.isMediumOrExpandedDevice(context) || UIUtils.isInLandscapeMode(context) || itemCount <= MIN_VIDEO_VIEW_ROW) WH_RATIO_SIXTEEN_2_NINE else WH_RATIO_THREE_2_FOUR

    /**
     * Height-driven sizing: the height minus one margin per row is split across rows, and width
     * follows from 16:9. If the columns then overflow the width, it switches to width-driven.
     * Example: 1200x800, margin 10, 2 columns, 2 rows gives 390 high and 693 wide. 1386 > 1180, so
     * the result becomes 590x331.
     */
    private fun getVideoViewSize4TabStageView(context: Context, itemCount: Int, layoutSize: Size): Size {
        val columnCount = getSpanCount4ResizeStageWithItemCount(context, itemCount, layoutSize)
        val rowCount = ceil(itemCount.toFloat() / columnCount).toInt()
        val margin = getVideoViewMargin(context)
        val layoutWidth = getLayoutWidth(context, layoutSize.width) - columnCount * margin
        var videoViewWidth = layoutWidth
        var videoViewHeight = getLayoutHeight(context, layoutSize.height) - rowCount * margin

        val whRatio = WH_RATIO_SIXTEEN_2_NINE
        // With zero items, rowCount is 0, so the division is skipped.
        if (itemCount > 0) {
            videoViewHeight /= rowCount
            videoViewWidth = (videoViewHeight * whRatio).toInt()
        }
        if (videoViewWidth * columnCount > layoutWidth) {
            videoViewWidth = layoutWidth / columnCount
            videoViewHeight = (videoViewWidth / whRatio).toInt()
        }
        return Size(videoViewWidth, videoViewHeight)
    }

    /**
     * The reverse of the tablet stage: width-driven first, then clamped by height. Example:
     * 400x800, margin 10, 5 items gives 2 columns and 3 rows, with tiles 190 wide and 106 high.
     * 318 fits within 770, so 190x106 is returned.
     */
    private fun getVideoViewSize4PhoneStageView(context: Context, itemCount: Int, layoutSize: Size, isFullStage: Boolean = false): Size {
        val columnCount = getSpanCount4PhoneStageWithItemCount(context, itemCount, layoutSize, isFullStage)
        val rowCount = ceil(itemCount.toFloat() / columnCount).toInt()
        val margin = getVideoViewMargin(context)
        var videoViewWidth = getLayoutWidth(context, layoutSize.width) - columnCount * margin
        val layoutHeight = getLayoutHeight(context, layoutSize.height) - rowCount * margin
        var videoViewHeight = layoutHeight
        val whRatio = WH_RATIO_SIXTEEN_2_NINE
        if (itemCount > 0) {
            videoViewWidth /= columnCount
            videoViewHeight = (videoViewWidth / whRatio).toInt()
        }
        if (videoViewHeight * rowCount > layoutHeight) {
            videoViewHeight = layoutHeight / rowCount
            videoViewWidth = (videoViewHeight * whRatio).toInt()
        }
        return Size(videoViewWidth, videoViewHeight)
    }

    /**
     * The table column count serves as maxColumn, so the result never exceeds it or the number of
     * minimum-width tiles that fit.
     */
    private fun getSpanCountWithWidthConstraint(context: Context, itemCount: Int, layoutSize: Size): Int =
            getVideoViewPageInfoWithWidthConstraint(context, layoutSize, getSpanCount4TabWithItemCount(context, itemCount)).column

    private fun getSpanCount4TabWithItemCount(context: Context, itemCount: Int): Int {
        // Landscape: 1 item uses 1 column, up to 4 use 2, up to 9 use 3, up to 16 use 4, and more
        // use 5. Portrait reaches each step later, with up to 2 items in one column and up to 24
        // in four.
        val spanCount =
            if (UIUtils.isInLandscapeMode(context))
                when {
                    itemCount > 1 -> when {
                            itemCount <= 4 -> 2
                            itemCount <= 9 -> 3
                            itemCount <= 16 -> 4
                            else -> 5
                }
                else -> 1
            }
            else
                when {
                    itemCount > 2 -> when {
                            itemCount <= 8 -> 2
                            itemCount <= 15 -> 3
                            itemCount <= 24 -> 4
                            else -> 5
                }
                else -> 1
            }

        // Phone portrait is capped at 2 columns regardless of the table.
        if (!OSUtils.isMediumOrExpandedDevice(context) && UIUtils.isPortraitMode(context)) {
            return minOf(spanCount, MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT)
        }

        return spanCount
    }

    /**
     * Estimates the tile width if all items were stacked in one column: the height minus the gaps,
     * divided by the item count (integer division), times 16/9. If that width covers half the
     * usable width, one column suffices. Example in landscape: height 800, width 1200, margin 10,
     * 3 items gives 780/3 = 260, times 16/9 = 462. 462 < 595, so 2 columns.
     */
    fun getSpanCount4ResizeStageWithItemCount(context: Context, itemCount: Int, layoutSize: Size): Int {
        val margin = getVideoViewMargin(context)
        if (UIUtils.isInLandscapeMode(context)) {
            if (itemCount == 0) {
                return 1
            }
            if (itemCount <= 4) {
                val videoWidth = (getLayoutHeight(context, layoutSize.height)
                        - margin * (itemCount - 1)) / itemCount * WH_RATIO_SIXTEEN_2_NINE
                if (videoWidth >= (getLayoutWidth(context, layoutSize.width) - margin) / 2) {
                    return 1
                }
                return 2
            } else {
                // With more than 4 items in landscape, the estimate uses ceil(n/2) rows and
                // compares against a third of the width to choose 2 or 3 columns.
                val videoWidth = (getLayoutHeight(context, layoutSize.height)
                        - margin * (itemCount / 2 - 1)) / ((itemCount + 1) / 2) * WH_RATIO_SIXTEEN_2_NINE
                if (videoWidth >= (getLayoutWidth(context, layoutSize.width) - 2 * margin) / 3) {
                    return 2
                }
                return 3
            }
        } else {
            if (itemCount == 0) {
                return 1
            }
            val videoWidth = (getLayoutHeight(context, layoutSize.height) - margin * (itemCount - 1)) / itemCount * WH_RATIO_SIXTEEN_2_NINE
            if (videoWidth >= (getLayoutWidth(context, layoutSize.width) - margin) / 2) {
                return 1
            }
            return 2
        }
    }

    fun getSpanCount4PhoneStageWithItemCount(context: Context, itemCount: Int, layoutSize: Size, isFullStage: Boolean): Int {
        // Full stage in landscape reuses the grid column count. Otherwise 1 to 3 items use 1
        // column, 4 to 6 use 2, and 7 or more use 3.
        if (isFullStage && UIUtils.isInLandscapeMode(context)) {
            return getSpanCount4GridView(context, itemCount, layoutSize)
        }
        if (itemCount < 4) {
            return 1
        }
        if (itemCount < 7) {
            return 2
        }
        return 3
    }

    private fun getVideoViewPageInfoWithWidthConstraint(context: Context, layoutSize: Size, maxColumn: Int): VideoViewPageInfo {
        val layoutWidth = getLayoutWidth(context, layoutSize.width)
        val layoutHeight = getLayoutHeight(context, layoutSize.height)
        val margin = getVideoViewMargin(context)
        // Example: width 1000, minimum width 180, margin 10 gives 1000/190 = 5 columns before the
        // maxColumn cap.
        val column = minOf(layoutWidth / (getVideoViewMinWidth(context) + margin), maxColumn)
        // column + 1 is passed as the item count, so 3:4 is chosen on phone portrait once there
        // are 2 or more columns.
        val whRatio = getVideoViewWHRatio(context, column + 1)

        return getSuitableVideoViewPageInfo(column, layoutWidth, layoutHeight, margin, whRatio, OSUtils.isMediumOrExpandedDevice(context))
    }

    // Drops one column at a time until a page holds at most 25 views
    private fun getSuitableVideoViewPageInfo(column: Int, layoutWidth: Int, layoutHeight: Int,
                                             margin: Int, whRatio: Float, isTablet: Boolean): VideoViewPageInfo {
        // A layout narrower than one minimum tile yields a one-column, one-view page.
        if (column <= 0) {
            return VideoViewPageInfo(1, 1)
        }
        val videoViewSize = (layoutWidth - column * margin) / column
        val videoViewHeight = (videoViewSize / whRatio).toInt()
        val row = maxOf(layoutHeight / (videoViewHeight + margin), MIN_VIDEO_VIEW_ROW)
        // Phones always count 2 rows per page; medium/expanded devices use the rows that fit, at
        // least 2. Example: 5 columns by 6 rows = 30 > 25, so it retries with 4 wider columns.
        val maxViewCount = (if (isTablet) row else MIN_VIDEO_VIEW_ROW) * column

        return if (maxViewCount > 25 && column > 1) {
            getSuitableVideoViewPageInfo(column - 1, layoutWidth, layoutHeight, margin, whRatio, isTablet)
        } else {
            VideoViewPageInfo(column, maxViewCount)
        }
    }

    /**
     * A non-positive width, such as from an unmeasured view, falls back to the screen width.
     */
    private fun getLayoutWidth(context: Context, layoutWidth: Int): Int =
            layoutWidth.takeIf { it > 0 } ?: UIUtils.getScreenWidth(context)

    private fun getLayoutHeight(context: Context, layoutHeight: Int): Int =
            layoutHeight.takeIf { it > 0 } ?: UIUtils.getScreenHeight(context)

    /**
     * Doubled so that one value covers the margin on both sides of a tile.
     */
    fun getVideoViewMargin(context: Context): Int =
            context.resources.getDimensionPixelSize(R.dimen.video_item_margin) * 2

    private fun getVideoViewMinWidth(context: Context): Int =
            if (OSUtils.isMediumOrExpandedDevice(context) || !UIUtils.isPortraitMode(context))
                context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width)
            else
                context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width_phone_portrait)

    private fun getVideoViewMinHeight(context: Context): Int =
            context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_height)

    /**
     * Returns the index where an incomplete last row starts, when there is more than one row;
     * otherwise -1. Example: span 3, 7 items gives remainder 1 and index 6; 3 items gives -1.
     */
    fun getFakeGridViewItemInsertPosition(spanCount: Int, itemCount: Int): Int {
        val remainder = itemCount % spanCount
        if (spanCount > 1 && remainder != 0 && itemCount > spanCount) {
            return itemCount - remainder
        }
        return -1
    }

    /**
     * Each dimension is divided by the capped density. Non-positive input is returned unchanged.
     * Example: 300x600 at density 3 becomes 100x200, and because the ratio is below 1, the width
     * becomes 355.
     */
    fun convertVideoViewSize(widthPx: Int, heightPx: Int): Size {
        var outWidth = widthPx
        var outHeight = heightPx
        if (widthPx > 0 && heightPx > 0) {
            val ratio = widthPx * 1.0 / heightPx
            outWidth = convertPixelForVideoSubscription(widthPx)
            outHeight = convertPixelForVideoSubscription(heightPx)
            // Portrait views are subscribed with a 16:9 width
            if (ratio < 1) {
                outWidth = (outHeight * WH_RATIO_SIXTEEN_2_NINE).toInt()
            }

        }
        return Size(outWidth, outHeight)
    }

    /**
     * Integer division; a result of 0 is raised to 1, so subscriptions never request a zero
     * dimension.
     */
    private fun convertPixelForVideoSubscription(dp: Int): Int {
        val pixels = dp / getDevicePixelScaleFactor()
        if (pixels == 0) {
            return 1
        } else {
            return pixels
        }
    }

    /**
     * Reads density from system resources, not a Context. The value is truncated and capped at 3;
     * for example, 2.75 gives 2 and 3.5 gives 3. A density of 1 or below gives 1.
     */
    fun getDevicePixelScaleFactor(): Int {
        val density = Resources.getSystem().displayMetrics.density
        if (density > 1f) {
            return minOf(density.toInt(), MAX_VIDEO_SUBSCRIBE_DENSITY)
        } else {
            return 1
        }
    }

    fun getFakeGridViewItemSpanSize(spanCount: Int, itemCount: Int): Int {
        // Subtracts the column position of the item at index itemCount - 1 from spanCount.
        // Example: span 3, itemCount 8 gives 7 % 3 = 1, so the span size is 2.
        return spanCount - (itemCount - 1) % spanCount
    }

    /**
     * Column count of a grid page and how many views that page holds.
     */
    data class VideoViewPageInfo(val column: Int, val maxViewCount: Int)

}
