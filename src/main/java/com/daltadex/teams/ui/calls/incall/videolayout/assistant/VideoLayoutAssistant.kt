/*
 * Routes every in-call video layout query to a handler picked on each call from two values of the
 * window context: whether OSUtils.isMediumOrExpandedDevice is true for its context, and its
 * folding mode. If it is true the query goes to VideoLayoutAssistantMedium, otherwise to
 * VideoLayoutAssistantCompact, and either one maps the folding mode to a handler. Each public
 * method passes its arguments through unchanged and returns the handler's result, so all layout
 * rules live in the handlers. Nothing is stored here, so a change of size class or fold state
 * between two calls takes effect at the next call.
 */
package com.daltadex.teams.ui.calls.incall.videolayout.assistant

import android.util.Size
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.OSUtils

//  A video layout assistant that picks a layout handler by device size class and folding mode.
object VideoLayoutAssistant {
    /**
     * The handler is looked up again on every call, so related queries made in one layout pass
     * only agree if they are given the same windowContext.
     */
    private fun getHandler(windowContext: IVideoLayoutAssistantHandler.VideoWindowContext): IVideoLayoutAssistantHandler {
        return if (OSUtils.isMediumOrExpandedDevice(windowContext.context)) {
            VideoLayoutAssistantMedium.getHandlerByMode(windowContext.foldingMode)
        } else {
            VideoLayoutAssistantCompact.getHandlerByMode(windowContext.foldingMode)
        }
    }

    /**
     * The insert position and the span size of the fake grid item come from two separate calls,
     * and each picks its handler again. Passing the same windowContext, spanCount and itemCount to
     * both keeps the pair consistent.
     */
    fun getFakeGridViewItemInsertPosition(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        spanCount: Int,
        itemCount: Int
    ): Int {
        return getHandler(windowContext).getFakeGridViewItemInsertPosition(windowContext, spanCount, itemCount)
    }

    fun getFakeGridViewItemSpanSize(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        spanCount: Int,
        itemCount: Int
    ): Int {
        return getHandler(windowContext).getFakeGridViewItemSpanSize(windowContext, spanCount, itemCount)
    }

    fun getSpanCount4GridView(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Int {
        return getHandler(windowContext).getSpanCount4GridView(windowContext, itemCount, layoutSize)
    }

    fun getSpanCount4StageView(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int
    ): Int {
        return getHandler(windowContext).getSpanCount4StageView(windowContext, itemCount)
    }

    /**
     * Unlike getVideoStreamViewSize4StageView, isFullStage has no default here, so every caller
     * must pass it.
     */
    fun getSpanCount4PhoneStageWithItemCount(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean
    ): Int {
        return getHandler(windowContext).getSpanCount4PhoneStageWithItemCount(
            windowContext,
            itemCount,
            layoutSize,
            isFullStage
        )
    }

    fun getSpanCount4ResizeStageWithItemCount(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Int {
        return getHandler(windowContext).getSpanCount4ResizeStageWithItemCount(windowContext, itemCount, layoutSize)
    }

    fun getVideoStreamViewSize4GridViewScroll(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Size {
        return getHandler(windowContext).getVideoStreamViewSize4GridViewScroll(windowContext, itemCount, layoutSize)
    }

    /**
     * mappingResult may be null and is passed on as it is, so the handler decides what a missing
     * folding mapping means.
     */
    fun getVideoStreamViewSize4GridViewPagination(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        mappingResult: FoldingFeatureInfoMappingResult?
    ): Size {
        return getHandler(windowContext).getVideoStreamViewSize4GridViewPagination(
            windowContext,
            itemCount,
            layoutSize,
            mappingResult
        )
    }

    /**
     * isFullStage defaults to false, so callers that leave it out get the size for a stage that is
     * not full.
     */
    fun getVideoStreamViewSize4StageView(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size,
        isFullStage: Boolean = false
    ): Size {
        return getHandler(windowContext).getVideoStreamViewSize4StageView(
            windowContext,
            itemCount,
            layoutSize,
            isFullStage
        )
    }

    fun getVideoStreamViewSize4StackView(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int,
        layoutSize: Size
    ): Size {
        return getHandler(windowContext).getVideoStreamViewSize4StackView(windowContext, itemCount, layoutSize)
    }

    fun getSpanCount4StackView(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        itemCount: Int
    ): Int {
        return getHandler(windowContext).getSpanCount4StackView(windowContext, itemCount)
    }

    /**
     * The nullable mappingResult is forwarded unchanged, as in the pagination size query.
     */
    fun getVideoStreamViewOffsetGridViewPagination(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        spanCount: Int,
        itemCount: Int,
        layoutSize: Size,
        mappingResult: FoldingFeatureInfoMappingResult?
    ): ArrayList<Int> {
        return getHandler(windowContext).getVideoStreamViewOffsetGridViewPagination(
            windowContext,
            spanCount,
            itemCount,
            layoutSize,
            mappingResult
        )
    }

    /**
     * Works from a single item's view size, such as the one returned by
     * getVideoStreamViewSize4GridViewPagination, not from the layout size.
     */
    fun getContentSizeForPagination(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        spanCount: Int,
        itemCount: Int,
        itemViewSize: Size
    ): Size {
        return getHandler(windowContext).getContentSizeForPagination(
            windowContext,
            spanCount,
            itemCount,
            itemViewSize
        )
    }

    /**
     * Takes layoutSize before itemCount, which is the reverse of most methods here, and passes
     * them to the handler in that same order.
     */
    fun getMaxVideoViewPageInfo4GridView(
        windowContext: IVideoLayoutAssistantHandler.VideoWindowContext,
        layoutSize: Size,
        itemCount: Int
    ): IVideoLayoutAssistantHandler.VideoViewPageInfo {
        return getHandler(windowContext).getMaxVideoViewPageInfo4GridView(windowContext, layoutSize, itemCount)
    }
}
