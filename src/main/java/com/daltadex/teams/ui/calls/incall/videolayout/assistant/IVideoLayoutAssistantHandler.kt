package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.content.Context
import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.UIUtils
import kotlin.math.ceil
import kotlin.math.min

interface IVideoLayoutAssistantHandler {
    data class VideoViewPageInfo(val column: Int, val maxViewCount: Int)

    /**
     * The context information of the window
     * [context] - the context of the window
     * [foldingMode] - the folding mode of the window
     */
    data class VideoWindowContext(val context: Context, val foldingMode: FoldableFeature.Mode)

    fun getVideoViewMinWidth(windowContext: VideoWindowContext): Int

    fun getVideoViewMinHeight(windowContext: VideoWindowContext): Int {
        return windowContext.context.resources.getDimensionPixelSize(
            R.dimen.video_stream_view_min_height
        )
    }

    fun getVideoViewMargin(windowContext: VideoWindowContext): Int {
        // Doubled so the value covers the item margin on both sides of a view.
        return windowContext.context.resources.getDimensionPixelSize(
            R.dimen.video_item_margin
        ) * 2
    }

    fun getVideoViewWHRatio(windowContext: VideoWindowContext, itemCount: Int): Float

    fun getSpanCount4GridView(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
    ): Int

    fun getMaxVideoViewPageInfo4GridView(
        windowContext: VideoWindowContext,
        layoutSize: Size,
        itemCount: Int
    ): VideoViewPageInfo

    fun getSpanCount4PhoneStageWithItemCount(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean
    ): Int {
        // Only a full stage in landscape follows the grid. Otherwise 1 to 3 items use 1 column, 4
        // to 6 use 2, and 7 or more use 3.
        return if (isFullStage && UIUtils.isInLandscapeMode(windowContext.context)) {
            getSpanCount4GridView(windowContext, itemCount, layoutSize)
        } else {
            if (itemCount < 4) {
                1
            } else if (itemCount < 7) {
                2
            } else {
                3
            }
        }
    }


    fun getSpanCount4ResizeStageWithItemCount(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Int {
        val marginSize = getVideoViewMargin(windowContext)
        return if (UIUtils.isInLandscapeMode(windowContext.context)) {
            // In landscape, up to 4 items are stacked in one column. One column is kept while a
            // 16:9 item is at least half the width. Example: height 900, margin 16, 3 items give
            // 289 px items, 513 px wide; width 1600 gives (1600 - 16) / 2 = 792, so 2 columns.
            if (itemCount == 0) 1
            else if (itemCount <= 4) {
                val videoViewHeight = (getLayoutHeight(
                    windowContext, layoutSize.height
                ) - (itemCount - 1) * marginSize) / itemCount
                val videoViewWidth = videoViewHeight * WH_RATIO_SIXTEEN_2_NINE
                val spatialSize = (getLayoutWidth(
                    windowContext, layoutSize.width
                ) - marginSize) / 2
                if (videoViewWidth >= spatialSize) {
                    1
                } else {
                    2
                }
            } else {
                // More than 4 items are checked as two columns of (itemCount + 1) / 2 rows against
                // a third of the width, giving 2 or 3 columns.
                val videoViewHeight = (getLayoutHeight(
                    windowContext, layoutSize.height
                ) - (itemCount / 2 - 1) * marginSize) / ((itemCount + 1) / 2)
                val videoViewWidth = videoViewHeight * WH_RATIO_SIXTEEN_2_NINE
                val spatialSize = (getLayoutWidth(
                    windowContext, layoutSize.width
                ) - marginSize * 2) / 3
                if (videoViewWidth >= spatialSize) {
                    2
                } else {
                    3
                }
            }
        } else {
            // In portrait the same single-column test as the landscape case of up to 4 items
            // applies for any count.
            if (itemCount == 0) 1
            else {
                val videoViewHeight = (getLayoutHeight(
                    windowContext, layoutSize.height
                ) - (itemCount - 1) * marginSize) / itemCount
                val videoViewWidth = videoViewHeight * WH_RATIO_SIXTEEN_2_NINE
                val spatialSize = (getLayoutWidth(
                    windowContext, layoutSize.width
                ) - marginSize) / 2
                if (videoViewWidth >= spatialSize) {
                    1
                } else {
                    2
                }
            }
        }
    }

    fun getAssumedSpanCount4TabWithItemCount(windowContext: VideoWindowContext, itemCount: Int): Int {
        // In landscape, k columns hold up to k * k items (1, 4, 9, 16); portrait steps at 2, 8, 15
        // and 24. Both stop at 5 columns.
        return if (UIUtils.isInLandscapeMode(windowContext.context)) {
            when {
                itemCount <= 1 -> 1
                itemCount <= 4 -> 2
                itemCount <= 9 -> 3
                itemCount <= 16 -> 4
                else -> 5
            }
        } else {
            when {
                itemCount <= 2 -> 1
                itemCount <= 8 -> 2
                itemCount <= 15 -> 3
                itemCount <= 24 -> 4
                else -> 5
            }
        }
    }

    fun getSpanCount4StackView(windowContext: VideoWindowContext, itemCount: Int): Int {
        // Stacks always use a single column.
        return 1
    }

    fun getSpanCount4StageView(windowContext: VideoWindowContext, itemCount: Int): Int

    /**
     * Get the size of the video stream view in the grid view of scroll mode
     * [windowContext] is the context of the current window
     * [itemCount] is the number of views displayed in the layout
     * [layoutSize] is the size of the layout, it could be both the width or height
     */
    fun getVideoStreamViewSize4GridViewScroll(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Size {
        val spanCount = getSpanCount4GridView(windowContext, itemCount, layoutSize)
        val marginSize = getVideoViewMargin(windowContext)
        val totalWidth =
            getLayoutWidth(windowContext, layoutSize.width) - marginSize * spanCount
        val height = getLayoutHeight(windowContext, layoutSize.height) - marginSize
        val whRatio = getVideoViewWHRatio(windowContext, itemCount)
        // A non-positive span count gives a single item covering the whole usable area.
        val (itemWidth, itemHeight) = if (spanCount > 0) {
            val spanWidth = totalWidth / spanCount
            spanWidth to (spanWidth / whRatio).toInt()
        } else {
            totalWidth to height
        }
        // a single item taller than the layout fills the whole available area
        val itemSize = if (itemCount == 1 && height < itemHeight) {
            totalWidth to height
        } else if (height / itemHeight < MIN_VIDEO_VIEW_ROW && itemCount > spanCount) {
            // if item height is bigger than layout height, or remains less than 2 rows, fix two rows layout
            val fixedHeight = (height - marginSize) / MIN_VIDEO_VIEW_ROW
            val fixedWidth = (fixedHeight * whRatio).toInt()
            fixedWidth to fixedHeight
        } else {
            itemWidth to itemHeight
        }
        return Size(itemSize.first, itemSize.second)
    }

    /**
     * Get the size of the video stream view in the grid view of pagination mode
     * [windowContext] is the context of the current window
     * [itemCount] is the number of views displayed in the layout
     * [layoutSize] is the size of the layout, it could be both the width or height
     * [mappingResult] is the folding information of the current layout
     */
    fun getVideoStreamViewSize4GridViewPagination(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        mappingResult: FoldingFeatureInfoMappingResult?
    ): Size {
        // Pagination uses the scroll sizing, and mappingResult is not read.
        return getVideoStreamViewSize4GridViewScroll(windowContext, itemCount, layoutSize)
    }

    fun getVideoStreamViewSize4StackView(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Size {
        return Size(
            getVideoViewMinWidth(windowContext),
            getVideoViewMinHeight(windowContext)
        )
    }

    fun getVideoStreamViewSize4StageView(
        windowContext: VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean = false
    ): Size

    /**
     * Get the offset of the video stream view in the grid view
     * [windowContext] is the context of the current window
     * [itemCount] is the number of views displayed in the layout
     * [layoutSize] is the view size that outside BottomSheet view
     * [mappingResult] is to record the Folding Feature information
     */
    fun getVideoStreamViewOffsetGridViewPagination(
        windowContext: VideoWindowContext,
        spanCount: Int,
        itemCount: Int,
        layoutSize: Size,
        mappingResult: FoldingFeatureInfoMappingResult?
    ): ArrayList<Int> {
        // By default no offsets are given.
        return arrayListOf()
    }

    /**
     * Purpose - For Recycler View, if the actual number of items is not multiples of spancount,
     * say an actual number is 5 with spancount of 2, the last item always occur 3/4 width
     * for such case, an additional fake item will be inserted for correcting the tricky Recycler UI problem
     */
    fun getFakeGridViewItemInsertPosition(
        windowContext: VideoWindowContext, spanCount: Int, itemCount: Int
    ): Int {
        // The remainder is taken before the spanCount check, so spanCount 0 throws
        // ArithmeticException here. Example: 5 items, spanCount 2 gives remainder 1 and position
        // 4; 3 items with spanCount 3 give -1, meaning no fake item.
        val remainder = itemCount % spanCount
        return if (spanCount > 1 && remainder != 0 && itemCount > spanCount) {
            itemCount - remainder
        } else -1
    }

    fun getFakeGridViewItemSpanSize(
        windowContext: VideoWindowContext, spanCount: Int, itemCount: Int
    ): Int {
        // Span the fake item takes so the last row adds up to spanCount. Example: itemCount 5,
        // spanCount 3 gives 3 - 4 % 3 = 2.
        return spanCount - (itemCount - 1) % spanCount
    }

    fun getSuitableVideoViewPageInfo(
        column: Int,
        layoutSize: Size,
        margin: Int,
        whRatio: Float
    ): VideoViewPageInfo

    fun getLayoutWidth(windowContext: VideoWindowContext, layoutWidth: Int): Int {
        // A width of zero or less falls back to the screen width.
        return if (layoutWidth > 0) layoutWidth else UIUtils.getScreenWidth(windowContext.context)
    }

    fun getLayoutHeight(windowContext: VideoWindowContext, layoutHeight: Int): Int {
        // A height of zero or less falls back to the screen height.
        return if (layoutHeight > 0) layoutHeight else UIUtils.getScreenHeight(windowContext.context)
    }

    fun getContentSizeForPagination(
        windowContext: VideoWindowContext,
        spanCount: Int,
        itemCount: Int,
        itemViewSize: Size
    ): Size {
        // Partial rows count as full rows: 5 items over 2 columns give 3 rows. Every row and
        // column carries one full margin.
        val rowCount = ceil((itemCount.toFloat()) / spanCount).toInt()
        val margin = getVideoViewMargin(windowContext)

        return Size(
            itemViewSize.width * spanCount + margin * spanCount,
            itemViewSize.height * rowCount + margin * rowCount
        )
    }

    /**
     * Computes the page info with the column count limited by the layout width and [maxColumn]
     */
    fun getVideoViewPageInfoWithWidthConstraint(
        windowContext: VideoWindowContext,
        layoutSize: Size,
        maxColumn: Int
    ): VideoViewPageInfo {
        val currentLayoutWidth = getLayoutWidth(windowContext, layoutSize.width)
        val currentLayoutHeight = getLayoutHeight(windowContext, layoutSize.height)
        val currentLayoutSize = Size(currentLayoutWidth, currentLayoutHeight)

        val margin = getVideoViewMargin(windowContext)
        val minWidthWithMargin = getVideoViewMinWidth(windowContext) + margin
        // Columns are as many minimum-width views plus margin as fit, capped at maxColumn.
        // Example: 1080 / (300 + 16) = 3.
        val paginationColumn = min(currentLayoutWidth / minWidthWithMargin, maxColumn)
        // The ratio is looked up for one item more than the column count.
        val viewWHRatio = getVideoViewWHRatio(windowContext, paginationColumn + 1)
        val videoViewPageInfo =
            getSuitableVideoViewPageInfo(paginationColumn, currentLayoutSize, margin, viewWHRatio)
        return videoViewPageInfo
    }

    companion object {
        /**
         * The float literal keeps the division in floating point, giving 0.75 rather than integer
         * 0.
         */
        const val WH_RATIO_THREE_2_FOUR = 3 / 4f
        const val WH_RATIO_SIXTEEN_2_NINE = 16 / 9f

        // the minimum length of pane the video layout can handle
        const val MIN_LENGTH_OF_PANE = 100

        // the maximum value of video view column of non-phone device
        const val MAX_VIDEO_VIEW_COLUMN = 5

        // the maximum value of video view column of phone device, which represents its capability to render
        // the video view on devices
        const val MAX_VIDEO_VIEW_COLUMN_PHONE_PORTRAIT = 2

        // the maximum value of video view row of phone devices without scrolling
        const val MAX_VIDEO_VIEW_ROW_PHONE_NON_SCROLLING = 2

        // currently, we use the value 0.5f to represent the minimum visible percentage of video views
        // it could also means the maximum proportion of layout width that both showing one video view
        const val VIDEO_VIEW_PARTIAL_VISIBLE_PROPORTION = 0.5f

        // from current video layout feature design,
        // we need at least two-row video views visible at the app layout
        const val MIN_VIDEO_VIEW_ROW = 2

        // the maximum number of video views on one page
        const val MAX_VIDEO_VIEW_COUNT_ONE_PAGE = 25

        // the multiplication of concurrent subscribe videos allowed
        const val MAX_VIDEO_SUBSCRIBE_DENSITY = 3
    }
}
