/*
 * Picks video tile sizes, column counts and page capacities for an in-call video layout, with one
 * handler per foldable posture: NORMAL uses BaseHandler, while BOOK and TABLETOP use subclasses
 * that override only the rules that differ. getHandlerByMode builds each handler on first request
 * and keeps it in a map, so later calls for the same mode get the same instance; none of these
 * handlers declares fields. Grid sizing starts from a column guess based on item count. A width
 * constraint then limits that guess by the minimum tile width, and getSuitableVideoViewPageInfo
 * picks rows and drops columns until a page holds at most 25 tiles or one column is left. Tabletop
 * adds a split around the fold: rows are divided between the two panes, tiles shrink so each
 * pane's rows fit, and per-item offsets center each region in its pane.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.util.Size
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2Begin
import com.daltadex.teams.ui.foldable.getPaneLength
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Holds no layout state beyond the per-mode handler cache.
 */
object VideoLayoutAssistantMedium {

    /**
     * Filled only through getHandlerByMode, with at most one entry per mode.
     */
    private val mCacheHandler = HashMap<FoldableFeature.Mode, IVideoLayoutAssistantHandler>()

    fun getHandlerByMode(mode: FoldableFeature.Mode): IVideoLayoutAssistantHandler {
        return mCacheHandler.getOrPut(mode) {
            when (mode) {
                FoldableFeature.Mode.NORMAL -> BaseHandler()
                FoldableFeature.Mode.BOOK -> HandlerForBook()
                FoldableFeature.Mode.TABLETOP -> HandlerForTabletop()
            }
        }
    }

    // 适用于非折叠屏的处理策略
    open class BaseHandler : IVideoLayoutAssistantHandler {

        override fun getVideoViewWHRatio(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Float {
            // Fixed width-to-height ratio for every item count; the same constant is written out
            // again in the size calculations below, so changing it here alone leaves those paths
            // unchanged.
            return 1.7777778f
        }

        override fun getVideoViewMinWidth(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext): Int {
            // Pixel size of a dimension resource; HandlerForBook's width constraint uses it to
            // count how many columns fit.
            return windowContext.context.resources.getDimensionPixelSize(R.dimen.video_stream_view_min_width)
        }

        override fun getSpanCount4GridView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size
        ): Int {
            // The item-count guess becomes maxColumn for the width constraint, which decides the
            // final count; in HandlerForBook that is min(width fit, guess) rounded to an even
            // number, with 1 raised to 2.
            val constraintResult =
                getVideoViewPageInfoWithWidthConstraint(
                    windowContext, layoutSize, getAssumedSpanCount4TabWithItemCount(
                        windowContext, itemCount
                    )
                )

            return constraintResult.column
        }

        override fun getSpanCount4StageView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Int {
            // Unlike the grid, the stage count is the raw item-count guess with no width check.
            return getAssumedSpanCount4TabWithItemCount(windowContext, itemCount)
        }

        override fun getVideoStreamViewSize4StageView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size,
            isFullStage: Boolean
        ): Size {
            // Columns come from getSpanCount4ResizeStageWithItemCount, not getSpanCount4StageView,
            // and rows follow as ceil(itemCount / spanCount).
            val spanCount = getSpanCount4ResizeStageWithItemCount(windowContext, itemCount, layoutSize)
            val rowCount = ceil(itemCount.toFloat() / spanCount).toInt()
            // One margin is removed per column and per row before the space is shared among tiles.
            val margin = getVideoViewMargin(windowContext)
            val width = getLayoutWidth(windowContext, layoutSize.width) - margin * spanCount
            val height = getLayoutHeight(windowContext, layoutSize.height) - margin * rowCount
            var viewHeight: Int
            var viewWidth: Int
            // Sizing is height-first: each row gets an equal share of the height and the width
            // follows from the 1.7777778 ratio; with no items the whole area is returned.
            if (itemCount > 0) {
                viewHeight = height / rowCount
                viewWidth = (viewHeight * 1.7777778f).toInt()
            } else {
                viewHeight = height
                viewWidth = width
            }
            val gridWidth = viewWidth * spanCount

            // 总宽度超出布局时按宽度重新计算
            if (gridWidth > width) {
                viewWidth = width / spanCount
                viewHeight = (viewWidth / 1.7777778f).toInt()
            }
            return Size(viewWidth, viewHeight)
        }

        override fun getMaxVideoViewPageInfo4GridView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            layoutSize: Size,
            itemCount: Int
        ): IVideoLayoutAssistantHandler.VideoViewPageInfo {

            // Page info for at most 5 columns, limited by width and the 25-tile page cap.
            val originalResult =
                getVideoViewPageInfoWithWidthConstraint(windowContext, layoutSize, 5)
            // 上面得到的最大行列数列数给的是原始值，加入高度计算时可能无法显示出那么多列，需要根据高度计算之后，再取小
            val calculateColumn = getSpanCount4GridView(
                windowContext,
                min(originalResult.maxViewCount, itemCount),
                layoutSize
            )
            val fixedColumn = min(originalResult.column, calculateColumn)
            if (originalResult.column != fixedColumn) {
                TeamsLogger.debug(
                    "GridVideo",
                    "update max video view page info, adjust max column from: ${originalResult.column} to $fixedColumn"
                )
                val newResult =
                    getVideoViewPageInfoWithWidthConstraint(windowContext, layoutSize, fixedColumn)
                return newResult
            }
            return originalResult
        }

        override fun getSuitableVideoViewPageInfo(
            column: Int,
            layoutSize: Size,
            margin: Int,
            whRatio: Float
        ): IVideoLayoutAssistantHandler.VideoViewPageInfo {
            // Zero or negative columns give one column holding one tile.
            if (column <= 0) {
                return IVideoLayoutAssistantHandler.VideoViewPageInfo(1, 1)
            }

            // Integer division yields the tile width; dividing it by the ratio gives the tile
            // height, truncated.
            val viewHeight = (((layoutSize.width - column * margin) / column) / whRatio).toInt()
            // 每页至少2行
            val row = max(layoutSize.height / (viewHeight + margin), 2)
            val maxViewCount = column * row
            // Pages are capped at 25 tiles by dropping one column at a time and recomputing; one
            // column stops the recursion whatever the count. Example: width 1000, height 1200,
            // margin 10, ratio 1.7777778: 5 columns give tile height 106 and 10 rows (50 tiles), 4
            // give 135 and 8 rows (32), 3 give 181 and 6 rows, so the result is 3 columns and 18
            // tiles.
            if (maxViewCount > 25 && column > 1) {
                return getSuitableVideoViewPageInfo(column - 1, layoutSize, margin, whRatio)
            }
            return IVideoLayoutAssistantHandler.VideoViewPageInfo(column, maxViewCount)
        }
    }

    // 适用于折叠屏幕的Book模式
    class HandlerForBook : BaseHandler() {
        override fun getFakeGridViewItemInsertPosition(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            spanCount: Int,
            itemCount: Int
        ): Int {
            return -1
        }

        override fun getAssumedSpanCount4TabWithItemCount(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Int {
            // Never fewer than 2 columns, so even zero or one item gets 2; the limits 8, 15 and 24
            // mark where a column is added, up to 5.
            return when {
                itemCount <= 8 -> 2
                itemCount <= 15 -> 3
                itemCount <= 24 -> 4
                else -> 5
            }
        }

        override fun getVideoViewWHRatio(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Float {
            // Exactly two items get 0.75, taller than wide; every other count keeps the base
            // ratio.
            return if (itemCount == 2) 0.75f else super.getVideoViewWHRatio(
                windowContext,
                itemCount
            )
        }

        override fun getSpanCount4StackView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Int {
            // One column holds up to four tiles; a fifth item adds a second column.
            return if (itemCount > 4) 2 else 1
        }

        override fun getVideoStreamViewSize4StackView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size
        ): Size {
            val margin = getVideoViewMargin(windowContext)
            val spanCount = getSpanCount4StackView(windowContext, itemCount)

            // Four margins come off the height whatever the span count, and one per column comes
            // off the width.
            val layoutHeight = getLayoutHeight(windowContext, layoutSize.height) - margin * 4
            val layoutWidth = getLayoutWidth(windowContext, layoutSize.width) - margin * spanCount
            // With no items or no room left after margins, the minimum tile size is returned
            // instead of dividing by zero or producing negative sizes.
            if (itemCount <= 0 || layoutHeight <= 0 || layoutWidth <= 0) {
                TeamsLogger.debug(
                    "FoldableSupport",
                    "Book Mode: itemCount: $itemCount, layoutHeight: $layoutHeight, layoutWidth: $layoutWidth"
                )
                return Size(getVideoViewMinWidth(windowContext), getVideoViewMinHeight(windowContext))
            }
            val size =
                if (spanCount == 1) {
                    // Example: height 800 for four items gives 200 per tile and width 355; if only
                    // 300 px of width remain, the tile becomes 300 x 168.
                    val height = layoutHeight / itemCount
                    // 让宽度满足界面，宽度无法满足的时候严格按照布局宽度来计算
                    val viewWidth = min((height * 1.7777778f).toInt(), layoutWidth)
                    Size(viewWidth, (viewWidth / 1.7777778f).toInt())
                } else {
                    // Two columns means more than four items, so each column is sized for three
                    // rows.
                    val itemCountOfRowPerColumn = if (itemCount > 4) 3 else 2
                    // 两列时，高度取宽度约束和高度约束中的较小值
                    val viewWidth = layoutWidth / spanCount
                    val viewHeight4Width = (viewWidth / 1.7777778f).toInt()
                    val viewHeight4Height = layoutHeight / itemCountOfRowPerColumn
                    // Example: width 600, height 900: half the width gives height 168, three rows
                    // give 300, so the tile is 298 x 168.
                    val viewHeight = min(viewHeight4Width, viewHeight4Height)
                    Size((viewHeight * 1.7777778f).toInt(), viewHeight)
                }
            return size
        }

        /**
         * 构造分页数据
         *
         * @param maxColumn 最大列数
         */
        override fun getVideoViewPageInfoWithWidthConstraint(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            layoutSize: Size,
            maxColumn: Int
        ): IVideoLayoutAssistantHandler.VideoViewPageInfo {
            val width = getLayoutWidth(windowContext, layoutSize.width)
            val height = getLayoutHeight(windowContext, layoutSize.height)
            // The adjusted layout area, not the raw layoutSize, is what the page calculation
            // divides.
            val maxSize = Size(width, height)
            val margin = getVideoViewMargin(windowContext)

            // Columns that fit at minimum tile width plus margin, capped by maxColumn; example:
            // width 1000, minimum 180, margin 10 gives 5, which, being odd, becomes 4. A result of
            // 0 or less stays there, and getSuitableVideoViewPageInfo then falls back to one
            // column and one tile.
            var currentColumn = min(width / (getVideoViewMinWidth(windowContext) + margin), maxColumn)
            if (currentColumn == 1) {
                // 列数最少为2
                currentColumn = 2
            } else if (currentColumn % 2 != 0) {
                // 列数取偶数
                currentColumn -= 1
            }
            return getSuitableVideoViewPageInfo(
                currentColumn,
                maxSize,
                margin,
                getVideoViewWHRatio(windowContext, currentColumn + 1)
            )
        }
    }

    /**
     * Used for TABLETOP: pane lengths are treated as heights, so the panes sit one above the other
     * and grid rows are split between them.
     */
    class HandlerForTabletop : BaseHandler() {
        /**
         * 将总行数分为上下两个区域，
         * 返回rowCount(0),rowCount(1)
         */
        private fun getRowCountOfRegions(spanCount: Int, itemCount: Int): IntArray {
            val result = IntArray(2)
            // The top region takes the larger half; example: 7 items in 3 columns make 3 rows, 2
            // on top and 1 below.
            val rowCount = ceil(itemCount.toDouble() / spanCount).toInt()
            result[0] = (rowCount + rowCount % 2) / 2
            result[1] = rowCount - result[0]
            return result
        }

        private fun getRowCountOfRegions(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size
        ): IntArray {
            // Span comes from the grid column rule, so the split matches the rows
            // getSpanCount4GridView lays out.
            return getRowCountOfRegions(
                getSpanCount4GridView(windowContext, itemCount, layoutSize),
                itemCount
            )
        }

        override fun getVideoStreamViewSize4GridViewPagination(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size,
            mappingResult: FoldingFeatureInfoMappingResult?
        ): Size {
            val space = getVideoViewMargin(windowContext)
            val whRatio = getVideoViewWHRatio(windowContext, itemCount)
            // The base pagination size is kept unless the fold forces smaller tiles.
            val size = super.getVideoStreamViewSize4GridViewPagination(
                windowContext,
                itemCount,
                layoutSize,
                mappingResult
            )
            // Without fold mapping the base size is returned unchanged.
            if (mappingResult != null) {
                // 求得实际行数
                val rowCounts = getRowCountOfRegions(windowContext, itemCount, layoutSize)
                // Each pane loses one margin per row it holds; a negative remainder is clamped to
                // 0, which then skips the shrink.
                val height1 =
                    max(
                        mappingResult.getPaneLength(FoldableFeature.Pane.PRIMARY) - space * rowCounts.get(
                            0
                        ), 0
                    )
                val height2 =
                    max(
                        mappingResult.getPaneLength(FoldableFeature.Pane.SECONDARY) - space * rowCounts.get(
                            1
                        ), 0
                    )
                TeamsLogger.debug(
                    "FoldableSupport",
                    "top=$height1,bottom=$height2,rows=${rowCounts.joinToString()}"
                )
                // Both regions need rows and room; a single-row grid has no bottom rows, so its
                // size is left as is.
                if (height1 > 0 && rowCounts[0] > 0 && height2 > 0 && rowCounts[1] > 0) {
                    // 拿到最大界面
                    val height = min((height1 / rowCounts[0]), (height2 / rowCounts[1]))
                    // Example: panes 500 and 480, margin 10, rows 2 and 1: room 480 and 470, per
                    // row 240 and 470, so height 240; a base height of 300 becomes 426 x 240.
                    if (size.height > height) {
                        return Size((height * whRatio).toInt(), height)
                    }
                }
            }
            return size
        }

        override fun getVideoStreamViewOffsetGridViewPagination(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            spanCount: Int,
            itemCount: Int,
            layoutSize: Size,
            mappingResult: FoldingFeatureInfoMappingResult?
        ): ArrayList<Int> {
            // Left empty when there is no fold mapping; otherwise it holds one offset per item, in
            // item order.
            val offsets = ArrayList<Int>()

            val space = getVideoViewMargin(windowContext)
            // 求得实际行数
            val rowCounts = getRowCountOfRegions(spanCount, itemCount)
            val size =
                getVideoStreamViewSize4GridViewPagination(
                    windowContext,
                    itemCount,
                    layoutSize,
                    mappingResult
                )
            if (mappingResult != null) {
                // 上屏和下屏的内容分别在各自区域内居中，
                // 下屏的偏移需要减去上屏已占用的高度
                val height1 = rowCounts.get(0) * (size.height + space)
                // Centers the top block in the primary pane; negative when the block is taller
                // than the pane.
                val topOffset = (mappingResult.getPaneLength(
                    FoldableFeature.Pane.PRIMARY
                ) - height1) / 2
                val height2 = rowCounts[1] * (size.height + space)
                // Target start of the bottom block minus where it would start after the shifted
                // top block; a missing SECONDARY_BEGIN distance counts as 0. Example: tile height
                // 240, margin 10, rows 2 and 1, primary 540, secondary 480 beginning at 560: top
                // block 500, topOffset 20, bottom block 250, bottomOffset 560 + 115 - 520 = 155.
                val bottomOffset =
                    (mappingResult.getDistance2Begin(FoldableFeature.DistanceType.SECONDARY_BEGIN)
                        ?: 0) + (mappingResult.getPaneLength(
                        FoldableFeature.Pane.SECONDARY
                    ) - height2) / 2 - (height1 + topOffset)
                // Only logged; the loop below tests the same bounds directly.
                val bottomFirstRow = (spanCount * rowCounts.get(0) until spanCount * (rowCounts.get(0) + 1))
                TeamsLogger.debug("FoldableSupport", "range is $bottomFirstRow")
                // 偏移量是累加的，只需给上屏第一行和下屏第一行设置偏移
                for (i in 0 until itemCount) {
                    // 上屏第一行的偏移
                    if (i < spanCount) {
                        // Indices below spanCount get topOffset, those from spanCount * topRows up
                        // to one row later get bottomOffset, and all others get 0.
                        offsets.add(topOffset)
                    } else if (i < spanCount * (rowCounts.get(0) + 1) && i >= spanCount * (rowCounts.get(
                            0
                        ))
                    ) {
                        // 下屏第一行的偏移
                        offsets.add(bottomOffset)
                    } else {
                        offsets.add(0)
                    }
                }
            }
            return offsets
        }

        override fun getVideoStreamViewSize4StackView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int,
            layoutSize: Size
        ): Size {
            val margin = getVideoViewMargin(windowContext)
            val spanCount = getSpanCount4StackView(windowContext, itemCount)

            // Here the span count splits the height into rows, so one margin per row comes off the
            // height and three come off the width.
            val layoutHeight = getLayoutHeight(windowContext, layoutSize.height) - margin * spanCount
            val layoutWidth =
                getLayoutWidth(windowContext, layoutSize.width) - margin * 3

            // Same fallback to the minimum tile size as in book posture.
            if (itemCount <= 0 || layoutHeight <= 0 || layoutWidth <= 0) {
                TeamsLogger.debug(
                    "FoldableSupport",
                    "TabTop Mode: itemCount: $itemCount, layoutHeight: $layoutHeight, layoutWidth: $layoutWidth"
                )
                return Size(getVideoViewMinWidth(windowContext), getVideoViewMinHeight(windowContext))
            }
            val size =
                if (spanCount == 1) {
                    // One row: tiles share the width equally, capped by the height. Example: width
                    // 900, height 200, three items: 300 wide gives height 168, so the tile is 298
                    // x 168.
                    val height = min((layoutWidth / itemCount / 1.7777778f).toInt(), layoutHeight)

                    Size((height * 1.7777778f).toInt(), height)
                } else {
                    // Two rows: width is the smaller of half the height times the ratio and a
                    // share of the width, 2 tiles per row up to four items and 3 above. Example:
                    // height 400, width 900, six items: 355 versus 300, so 300 x 168.
                    val width =
                        min(
                            (layoutHeight / spanCount * 1.7777778f).toInt(),
                            layoutWidth / if (itemCount <= 4) 2 else 3
                        )
                    Size(width, (width / 1.7777778f).toInt())
                }

            return size
        }

        override fun getAssumedSpanCount4TabWithItemCount(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Int {
            // Up to 4, 9 and 16 items fill 2, 3 and 4 columns as square grids; one or two items
            // use a single column.
            return when {
                itemCount <= 2 -> 1
                itemCount <= 4 -> 2
                itemCount <= 9 -> 3
                itemCount <= 16 -> 4
                else -> 5
            }
        }

        override fun getSpanCount4StackView(
            windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
            itemCount: Int
        ): Int {
            // One row of up to three tiles; more items add a second row, matching how
            // getVideoStreamViewSize4StackView divides the height.
            return if (itemCount > 3) 2 else 1
        }
    }
}
