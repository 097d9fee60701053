/*
 * Backs the primary stage grid, choosing per position between a full-screen self tile, a
 * waiting-for-others placeholder, a fake item and a normal video tile. getItemViewType picks the
 * type code, and onCreateViewHolder builds the base holder for codes 1, 2 and 4 and a placeholder
 * holder otherwise. onBindViewHolder routes each holder either to the placeholder's own update or
 * to the base bind. Placeholders size themselves to videoViewSize.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableFeature

class ScrollableGridVideoAdapter(
    context: Context,
    callingViewModel: CallingViewModel,
    videoLayoutViewModel: MediaLayoutViewModel,
    foldingStateProvider: FoldableUIStateProvider
) :
    BaseGridVideoAdapter(context, callingViewModel, videoLayoutViewModel, foldingStateProvider) {

    companion object {
        const val TAG = "ScrollableGridVideoAdapter"
    }

    override var videoViewSize: Size = Size(0, 0)
    override var mediaGroupArea = MediaGroupArea.PrimaryStage
    override val itemLongClickCallback: ((View, VideoItemInfo) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Order matters: the full-screen self check overrides every position, and the waiting
        // check runs before itemList is indexed for the fake check.
        return if (needShowFullScreenSelfVideo()) {
            2 // self full screen case
        } else if (isPositionWaitingForOthersState(position)) {
            3 // waiting for others case
        } else if (itemList[position] is FakeVideoItem) {
            4 // fake item case
        } else {
            1 // common gallery video case
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        TeamsLogger.debug(TAG, "onCreateViewHolder viewType = $viewType")
        return when (viewType) {
            1, 2, 4 -> {
                super.onCreateViewHolder(parent, viewType)
            }
            else -> {
                val waitingForOthersLayout = LayoutInflater.from(parent.context).inflate(
                    R.layout.video_item_waiting_for_others, parent, false
                )
                WaitingForOthersViewHolder(waitingForOthersLayout)
            }
        }
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are left unbound.
        if (holder is WaitingForOthersViewHolder) {
            holder.update()
        } else if (holder is VideoStreamViewHolder) {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun calculateItemViewSize(count: Int, layoutSize: Size): Size {
        return VideoLayoutAssistant.getVideoStreamViewSize4GridViewScroll(
            getVideoWindowContext(), itemCount, layoutSize
        )
    }

    fun updateFloatingViewMargin(isFullScreen: Boolean, containerView: RecyclerView) {
        if (needShowFullScreenSelfVideo()) {
            // Only the holder at position 0 is checked. It may be null when not yet laid out, in
            // which case nothing changes.
            val holder = containerView.findViewHolderForAdapterPosition(0)
            (holder as? VideoStreamViewHolder)?.let {
                // only the self full screen item adjusts the raise hand margin
                if (it.type == ViewType.FullItem) {
                    it.updateRaiseHandTopMargin(
                        if (isFullScreen)
                            context.resources.getDimensionPixelSize(R.dimen.video_raise_hand_full_screen_margin_top)
                        else
                            context.resources.getDimensionPixelSize(R.dimen.video_raise_hand_margin_top)
                    )
                }
            }
        }
    }

    fun updateItemSize(
        itemViewSize: Size? = null,
        layoutSize: Size,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // In the full-screen self case the single tile takes the whole layout size and callback
        // receives true. Otherwise an explicit itemViewSize wins over the computed grid size, and
        // callback receives false.
        if (needShowFullScreenSelfVideo()) {
            updateItemViewSize(layoutSize)
            callback?.invoke(true)
        } else {
            updateItemViewSize(itemViewSize ?: calculateItemViewSize(itemCount, layoutSize))
            callback?.invoke(false)
        }
    }

    private fun needShowFullScreenSelfVideo(): Boolean {
        // All five conditions must hold: the feature is on, there is exactly one item, that item
        // has video, its stream type is the Local ordinal, and the foldable mode is NORMAL. For
        // example, a second item in the list turns this off.
        return callingViewModel.isFullScreenSelfVideoEnabled() &&
                itemList.size == 1 &&
                itemList[0].hasVideo &&
                itemList[0].streamType == MediaStreamType.Local.ordinal &&
                foldableUIStateProvider.foldableFeatureMode == FoldableFeature.Mode.NORMAL
    }

    private fun isPositionWaitingForOthersState(position: Int) =
        itemList.size > position && itemList[position].isWaitingForOthersItem()

    private fun VideoItemInfo.isWaitingForOthersItem(): Boolean {
        // InviteGuest items share the waiting placeholder.
        return noMediaItemType == NoMediaItemType.WaitingForOthers ||
                noMediaItemType == NoMediaItemType.InviteGuest
    }

    inner class WaitingForOthersViewHolder(itemView: View) : VideoItemHolder(itemView) {

        fun update() {
            itemView.apply {
                // A lone placeholder drops its background, while alongside other tiles it uses the
                // grid tile background.
                if (itemCount == 1) {
                    background = null
                } else {
                    setBackgroundResource(R.drawable.in_call_video_layout_background)
                }
            }
            updateViewSize(videoViewSize)
        }
    }
}
