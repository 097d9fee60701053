/*
 * Reorders video items to follow a set of layout frames and sizes each tile from its frame. Either
 * setter may be called first, and each one rebuilds the displayed list. Until both lists are
 * non-empty the displayed list keeps the input order; after that, positions line up with the
 * sorted frames that getItemViewSize reads.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size
import com.daltadex.scf.commonhead.models.LayoutInfoEntry
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant

class PeopleFocusViewAdapter(
    context: Context,
    callingViewModel: CallingViewModel,
    videoLayoutViewModel: MediaLayoutViewModel,
    provider: FoldableUIStateProvider
) :
    BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, provider) {

    override var needRoiInfo: Boolean = true

    private var layoutSizeInfo: List<LayoutInfoEntry> = emptyList()
    private var originPipItems: List<VideoItemInfo> = emptyList()

    /**
     * Sorts frames top to bottom, then left to right, so list position follows reading order. An
     * unchanged sorted list returns early without rebuilding or calling callback. Otherwise
     * callback receives the new topMargin.
     */
    fun updateLayoutSizeInfo(layoutInfo: List<LayoutInfoEntry>, callback: ((Int) -> Unit)? = null) {

        val processedLayoutInfo = layoutInfo.sortedWith(compareBy( { it.layoutInfo.frame.origin.y }, { it.layoutInfo.frame.origin.x } ))
        if (layoutSizeInfo == processedLayoutInfo) {
            TeamsLogger.debug("VideoLayout", "layout info no change")
            return
        }
        layoutSizeInfo = processedLayoutInfo
        notifyItemInfoChanged()
        callback?.invoke(topMargin)
    }

    fun updateOriginItems(items: List<VideoItemInfo>) {
        originPipItems = items
        notifyItemInfoChanged()
    }

    /**
     * Searches the unsorted input list, not the displayed order, matching on csi. Returns -1 when
     * no item matches.
     */
    fun getItemIndex(videoItem: VideoItemInfo): Int {
        originPipItems.forEachIndexed { index, item ->
            if (item.csi == videoItem.csi) {
                return index
            }
        }
        return -1
    }

    override fun getItemViewSize(position: Int): Size {
        // Positions beyond the frame list fall back to videoViewSize, and frame sizes are
        // truncated to whole pixels.
        val frame = layoutSizeInfo.getOrNull(position)?.layoutInfo?.frame
        frame?.apply {
            return Size(size.width.toInt(), size.height.toInt())
        } ?: return videoViewSize
    }

    override fun getItemViewType(position: Int): Int {
        // common video item
        return 1
    }

    override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
        return VideoLayoutAssistant.getVideoStreamViewSize4GridViewScroll(
            getVideoWindowContext(), itemCount, layoutSize
        )
    }

    private fun notifyItemInfoChanged() {
        updateData(generateSortedItemList())
        notifyItemRangeChanged(0, itemCount, Size(0, 0))
    }

    private fun generateSortedItemList(): List<VideoItemInfo> {
        if (originPipItems.isEmpty() || layoutSizeInfo.isEmpty()) return originPipItems

        var sortedItems: MutableList<VideoItemInfo> = mutableListOf()
        val tmp = mutableSetOf<VideoItemInfo>()
        for(layoutInfo in layoutSizeInfo) {
            // Each frame's id indexes the input list, and out-of-range ids are skipped. Example:
            // items [A, B, C] with sorted frame ids [2, 0] give [C, A].
            val item = originPipItems.getOrNull(layoutInfo.id)
            item?.let {
                tmp += it
                sortedItems += it
            }
        }
        // Items not yet placed are appended in input order, so the example above ends as [C, A,
        // B].
        if (sortedItems.size != originPipItems.size) {
            for (item in originPipItems) {
                if (tmp.add(item)) {
                    sortedItems += item
                }
            }
        }
        return sortedItems
    }

    private val topMargin: Int
        get() {
            // Uses the top of the first sorted frame, clamped to at least 0. It is 0 when there
            // are no frames.
            return (layoutSizeInfo.firstOrNull()?.layoutInfo?.frame?.origin?.y?.toInt() ?: 0)
                .coerceAtLeast(0)
        }
}
