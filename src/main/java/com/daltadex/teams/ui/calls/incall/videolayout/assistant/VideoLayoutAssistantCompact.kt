/*
 * Provides the layout handlers for devices that are not medium or expanded, creating one per
 * folding mode and reusing it. BaseHandler holds all the rules. The grid is capped at 2 columns in
 * portrait, the stage view always has one column, and stage tiles are sized at 16:9 from the
 * column count, then shrunk if the rows would not fit the height. The book and tabletop handlers
 * add nothing to BaseHandler, so every mode currently gives the same results. Handlers are shared
 * across calls through the cache and have no fields of their own.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler.VideoViewPageInfo
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler.VideoWindowContext
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.util.UIUtils
import kotlin.math.ceil
import kotlin.math.min

object VideoLayoutAssistantCompact {
    // One handler per folding mode, created on first use and cached.
    private val mCacheHandler = HashMap<FoldableFeature.Mode, IVideoLayoutAssistantHandler>()

    /**
     * The when covers all three modes, so every mode gets a handler, and getOrPut constructs it
     * only the first time that mode is seen.
     */
    fun getHandlerByMode(mode: FoldableFeature.Mode): IVideoLayoutAssistantHandler {
        return mCacheHandler.getOrPut(mode) {
            when (mode) {
                FoldableFeature.Mode.NORMAL -> BaseHandler()
                FoldableFeature.Mode.TABLETOP -> HandlerForTabletop()
                FoldableFeature.Mode.BOOK -> HandlerForBook()
            }
        }
    }

    open class BaseHandler : IVideoLayoutAssistantHandler {
        override fun getVideoViewWHRatio(
            windowContext: VideoWindowContext,
            itemCount: Int
        ): Float {
            val context = windowContext.context
            // in portrait mode && videoStreamView number more than 2, W:H = 3:4
            // other case, W:H is 16:9
            return if (UIUtils.isInLandscapeMode(context) || itemCount <= 2) {
                1.7777778f
            } else {
                0.75f
            }
        }

        /**
         * Reads the minimum width from dimension resources, using the phone-portrait value in
         * portrait and the general value otherwise, so it follows the current configuration at
         * each call.
         */
        override fun getVideoViewMinWidth(windowContext: VideoWindowContext): Int {
            return windowContext.context.let {
                if (UIUtils.isPortraitMode(it)) {
                    it.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width_phone_portrait)
                } else {
                    it.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width)
                }
            }
        }

        /**
         * The count suggested for the item count is capped at 2 in portrait, then passed through
         * the width constraint. The column it reports is the result, so the final count can still
         * be lower than the capped value, for example when the layout is too narrow for 2
         * minimum-width views.
         */
        override fun getSpanCount4GridView(
            windowContext: VideoWindowContext,
            itemCount: Int,
            layoutSize: Size
        ): Int {
            var spanCount = getAssumedSpanCount4TabWithItemCount(windowContext, itemCount)

            val isPortrait = UIUtils.isPortraitMode(windowContext.context)
            // phone portrait mode, spanCount limit to 2.
            val fitSpanCount =
                if (isPortrait && spanCount > 2) {
                    2
                } else {
                    spanCount
                }

            spanCount = getVideoViewPageInfoWithWidthConstraint(
                windowContext,
                layoutSize,
                fitSpanCount
            ).column

            return spanCount
        }

        override fun getVideoStreamViewSize4StageView(
            windowContext: VideoWindowContext,
            itemCount: Int,
            layoutSize: Size,
            isFullStage: Boolean
        ): Size {
            val spanCount =
                getSpanCount4PhoneStageWithItemCount(
                    windowContext,
                    itemCount,
                    layoutSize,
                    isFullStage
                )

            // The float division rounds a partly filled last row up, for example 3 items in 2
            // columns gives 2 rows. 0 items gives 0 rows.
            val row = ceil(itemCount / (spanCount.toFloat())).toInt()

            // One margin is taken off per column and per row before the cells are sized.
            val videoViewMargin: Int = getVideoViewMargin(windowContext)
            val layoutWidth = getLayoutWidth(windowContext, layoutSize.width)
            val layoutHeight = getLayoutHeight(windowContext, layoutSize.height)

            var finalWidth = layoutWidth - videoViewMargin * spanCount
            var finalHeight = layoutHeight - videoViewMargin * row

            // With no items the per-cell split is skipped, and the height check below cannot
            // trigger since row is 0. The size returned is the layout width less the column
            // margins, by the full layout height.
            if (itemCount > 0) {
                val w = finalWidth / spanCount
                val h = (w.toFloat() / 1.7777778f).toInt()
                finalWidth = w
                finalHeight = h
            }

            // Too tall for the available height: fit by height and keep 16:9.
            if (finalHeight * row > layoutHeight - videoViewMargin * row) {
                // Example: layout 1000x500, margin 8, 2 columns and 3 items. Width gives 492x276,
                // but 2 rows of 276 exceed 484, so h = 484/2 = 242 and w = 430, which gives
                // 430x242.
                val h = (layoutHeight - videoViewMargin * row) / row
                val w = (h.toFloat() * 1.7777778f).toInt()
                finalHeight = h
                finalWidth = w
            }
            return Size(finalWidth, finalHeight)

        }

        override fun getMaxVideoViewPageInfo4GridView(
            windowContext: VideoWindowContext,
            layoutSize: Size,
            itemCount: Int
        ): VideoViewPageInfo {
            val isLandscape = UIUtils.isInLandscapeMode(windowContext.context)

            // 2 columns in portrait mode, 5 columns in landscape mode.
            val maxColumn =
                if (isLandscape) 5 else 2

            val pageInfo =
                getVideoViewPageInfoWithWidthConstraint(windowContext, layoutSize, maxColumn)
            // Never plans for more views than there are items, so a small call does not keep the
            // full column maximum.
            val viewCount = min(pageInfo.maxViewCount, itemCount)
            val spanCount = getSpanCount4GridView(windowContext, viewCount, layoutSize)
            // Only shrinks the column count. If the span count for the real number of views is
            // lower than the page maximum, the page info is rebuilt with that lower column count.
            // Otherwise the first result stands.
            val refinedMaxColumn = min(pageInfo.column, spanCount)
            if (pageInfo.column != refinedMaxColumn) {
                // Refine the span column.
                TeamsLogger.debug(
                    "GridVideo",
                    "update max video view page info, adjust max column from: ${pageInfo.column} to $refinedMaxColumn"
                )
                return getVideoViewPageInfoWithWidthConstraint(
                    windowContext,
                    layoutSize,
                    refinedMaxColumn
                )
            }
            return pageInfo
        }

        /**
         * Example: column 15 gives 30 > 25, so the method steps down until 12 (24 ≤ 25), giving
         * (12, 24). Column 0 or below gives (1, 1). The second value is always twice the column
         * count. layoutSize, margin and whRatio do not affect the result.
         */
        override fun getSuitableVideoViewPageInfo(
            column: Int,
            layoutSize: Size,
            margin: Int,
            whRatio: Float
        ): VideoViewPageInfo {
            if (column <= 0) {
                return VideoViewPageInfo(1, 1)
            } else if (column * 2 > 25 && column > 1) {
                return getSuitableVideoViewPageInfo(column - 1, layoutSize, margin, whRatio)
            }
            return VideoViewPageInfo(column, column * 2)
        }

        /**
         * Compact stage views always use a single column, whatever the item count.
         */
        override fun getSpanCount4StageView(
            windowContext: VideoWindowContext,
            itemCount: Int
        ): Int {
            return 1
        }
    }

    /**
     * Overrides nothing, so book mode behaves exactly like NORMAL but has its own cached instance.
     */
    class HandlerForBook : BaseHandler() {

    }

    /**
     * Also adds nothing to BaseHandler, so tabletop results match NORMAL.
     */
    class HandlerForTabletop : BaseHandler() {
    }
}
