package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.StageState
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.isBookMode
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getDp
import kotlin.math.max
import kotlin.math.min

class StageVideoAdapter(
    context: Context,
    callingViewModel: CallingViewModel,
    videoLayoutViewModel: MediaLayoutViewModel,
    foldingStateProvider: BaseGridVideoAdapter.FoldableUIStateProvider
) : BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, foldingStateProvider) {

    /**
     * Computed against a zero layout size until a real container size reaches
     * calculateItemViewSize.
     */
    override var videoViewSize =
        VideoLayoutAssistant.getVideoStreamViewSize4StageView(getVideoWindowContext(), itemList.size, Size(0,0))

    override var mediaGroupArea = MediaGroupArea.SecondaryStage

    /**
     * stageItemCount and stageViewSize are the cache keys checked in calculateItemViewSize.
     */
    private var stageItemCount = itemList.size
    private var stageViewSize: Size = Size(0, 0)
    private var resizeBarWidth = getDp(28)

    var isFullStage = false//this flag is if this adapter is for full stage view of filmstrip

    val stageProportion: Double
        get() =
            if (callingViewModel.getStageInfo().state == StageState.SyncToAttendee) {
                callingViewModel.getProportionInStage()
            } else {
                min(MAX_STAGE_PROPORTION, max(MIN_STAGE_PROPORTION, callingViewModel.getProportionInStage()))
        }

    val isResized: Boolean
        get() = callingViewModel.getIsResizedInStage()

    override fun getItemViewType(position: Int): Int {
        // 4: fake item keeping space for the stage, 1: normal grid item
        return if (itemList[position] is FakeVideoItem) {
            // View type 4 is the placeholder that reserves space for the stage inside the grid.
            4
        } else {
            1
        }
    }

    /**
     * check the current position of fake item in the stage view and the calculated insert position
     * to make sure if it needs to be updated.
     *
     * @param spanCount the span count of the grid layout used to calculate the insert position
     */
    fun updateFakeViewPosition(spanCount: Int) {
        val fakeItem = itemList.find { viewItem -> viewItem is FakeVideoItem }
        val fakeItemPosition = itemList.indexOf(fakeItem)
        // The fake item is left out of the count so the insert position depends only on the real
        // items.
        val fakeItemBaseCount = if (fakeItemPosition >= 0) {
            itemCount - 1
        } else {
            itemCount
        }
        val insertPosition =
            VideoLayoutAssistant.getFakeGridViewItemInsertPosition(getVideoWindowContext(), spanCount, fakeItemBaseCount)

        if (fakeItemPosition == insertPosition) {
            //do nothing
        } else {
            // -1 means no placeholder is wanted; since the positions differ, fakeItemPosition is a
            // valid index here.
            if (insertPosition == -1) {
                itemList.removeAt(fakeItemPosition)
                notifyItemRemoved(fakeItemPosition)
            } else if (fakeItemPosition == -1) {
                itemList.add(insertPosition, FakeVideoItem())
                notifyItemInserted(insertPosition)
            } else {
                // The same FakeVideoItem instance is moved rather than recreated, so a single move
                // notification is enough.
                val item: VideoItemInfo = itemList.removeAt(fakeItemPosition)
                itemList.add(insertPosition, item)
                notifyItemMoved(fakeItemPosition, insertPosition)
            }
        }
    }

    /**
     * @param containerWidth width of the layout the stage is resized in
     * @return whether resize is done. false means "reject". true means "update drag bar position and trigger item size recalculation"
     */
    fun resizeStageLayout(x: Float, containerWidth: Int): Boolean {
        // offsetX is the distance from the drag point to the right edge, e.g. width 900, x 300
        // gives 600.
        val offsetX = containerWidth - x.toInt() //drag position
        // Limits are inclusive: width 900 accepts offsets from 300 to 600, so 600 is allowed.
        if (offsetX < containerWidth * MIN_STAGE_PROPORTION || offsetX > containerWidth * MAX_STAGE_PROPORTION) {
            return false
        }
        // Stored as the share left of the drag point: 1 - 600/900 = 1/3.
        callingViewModel.setProportionInStage(1 - offsetX / containerWidth.toDouble())
        return true
    }

    /**
     * @param containerWidth width of the layout the stage is resized in
     * @return whether the proportion is close enough to 50% and was set to exactly 0.5
     */
    fun isRoundTo50Proportion(x: Float, containerWidth: Int): Boolean {
        val offsetX = containerWidth - x.toInt() //drag position
        // This is the right-hand share, but the 0.45–0.55 window is symmetric around 0.5, so
        // either side gives the same result.
        val targetProportion = offsetX / containerWidth.toDouble()
        if (0.45 <= targetProportion && targetProportion <= 0.55) {
            callingViewModel.setProportionInStage(0.5)
            return true
        }
        return false
    }

    fun updateStageLayout(containerWidth: Int, containerHeight: Int) {
        val size = calculateItemViewSize(getRealVideoItemCount(), Size(containerWidth, containerHeight))
        updateItemViewSize(size)
    }

    fun getSpanCount4StageView(context: Context, itemCount: Int, containerWidth: Int, containerHeight: Int): Int {
        val stageSize = getLayoutSize(containerWidth, containerHeight)
        return VideoLayoutAssistant.getSpanCount4ResizeStageWithItemCount(getVideoWindowContext(), itemCount, stageSize)
    }

    fun getSpanCount4PhoneStageView(context: Context, itemCount: Int, layoutSize: Size): Int {
        return VideoLayoutAssistant.getSpanCount4PhoneStageWithItemCount(
            getVideoWindowContext(),
            itemCount,
            layoutSize,
            isFullStage
        )
    }

    /**
     * calculate the layout size of stage view
     */
    private fun getLayoutSize(containerWidth: Int, containerHeight: Int): Size {
        val layoutWidth: Int
        val layoutHeight: Int
        if (isFullStage) {
            layoutWidth = containerWidth
            layoutHeight = containerHeight
        } else if (!OSUtils.isMediumOrExpandedDevice(context)) {
            // Phone landscape gives the stage half the width; portrait gives two thirds of the
            // height, e.g. 900 becomes 600.
            if (UIUtils.isInLandscapeMode(context)) {//if phone is in landscape
                layoutWidth = containerWidth / 2
                layoutHeight = containerHeight
            } else {
                layoutWidth = containerWidth
                layoutHeight = containerHeight * 2 / 3
            }
        } else if (foldableUIStateProvider.foldableFeatureMode.isBookMode) {
            layoutWidth = containerWidth
            layoutHeight = containerHeight / 2
        } else if (isResized) {
            // The resize bar is subtracted before the proportion is applied, e.g. (1028 - 28) *
            // 0.4 = 400.
            layoutWidth = ((containerWidth - resizeBarWidth) * stageProportion).toInt()
            layoutHeight = containerHeight
        } else {
            layoutWidth = (containerWidth - resizeBarWidth) / 2
            layoutHeight = containerHeight
        }
        return Size(layoutWidth, layoutHeight)
    }

    override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
        val stageViewSize = getLayoutSize(layoutSize.width, layoutSize.height)
        // The key is the computed stage size, not the container size, so changes to proportion,
        // resize or orientation also force a recalculation.
        return if (this.stageItemCount == count && this.stageViewSize == stageViewSize) {
            videoViewSize//avoid duplicated calculation
        } else {
            this.stageItemCount = count
            this.stageViewSize = stageViewSize
            VideoLayoutAssistant.getVideoStreamViewSize4StageView(
                getVideoWindowContext(),
                stageItemCount,
                stageViewSize,
                isFullStage
            )
        }
    }

    companion object {
        const val TAG = "StageVideoAdapter"
        /**
         * These bounds are shared by the stageProportion clamp and the drag rejection in
         * resizeStageLayout.
         */
        const val MIN_STAGE_PROPORTION = 1.0 / 3.0   //stage occupies min 33% of filmstrip layout
        const val MAX_STAGE_PROPORTION = 2.0 / 3.0  //stage occupies max 66% of filmstrip layout
    }
}
