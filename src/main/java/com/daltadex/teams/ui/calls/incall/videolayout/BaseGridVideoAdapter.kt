/*
 * Base RecyclerView adapter for the in-call video grid. It keeps an itemList of VideoItemInfo
 * tiles, which may include a FakeVideoItem placeholder, and gives every tile one shared size
 * computed by the subclass's calculateItemViewSize. New data arrives through updateData, which
 * runs a DiffUtil pass and then applies the new tile size. Later changes reach the holders as
 * typed payloads (Size, an old/new Pair, reactions, debug info, marker strings), which the payload
 * overload of onBindViewHolder sends to targeted holder updates. The drag helpers turn adapter
 * positions into stage positions, skipping the placeholder, before they call the view model or
 * reorder the list locally.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.incall.MediaLayoutViewModel
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.IVideoLayoutAssistantHandler
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.isBookMode

/**
 * The adapter is also the VideoViewHolderCallback handed to every VideoStreamViewHolder, so
 * holders read click callbacks, hideNameLabel and callId straight from this object.
 */
abstract class BaseGridVideoAdapter(
    val context: Context,
    val callingViewModel: CallingViewModel,
    private val videoLayoutViewModel: MediaLayoutViewModel,
    val foldableUIStateProvider: FoldableUIStateProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), VideoViewHolderCallback {
    /**
     * getItemViewSize returns this size for each position unless a subclass overrides it, and the
     * drag-target math divides distances by its width and height.
     */
    open var videoViewSize: Size = Size(0, 0)
    /**
     * Helpers that look for a placeholder use the first FakeVideoItem found and treat later
     * positions as shifted by one. checkWithDiff and notifyDataChanged replace this list instead
     * of mutating it.
     */
    var itemList: MutableList<VideoItemInfo> = mutableListOf()
    var itemClickListener: OnItemClickListener? = null
    override var raiseHandClickListener: ((String) -> Unit)? = null
    override var needRoiInfo: Boolean = false
    override val callId: String = callingViewModel.callId
    /**
     * updateItemViewSize invokes this only when the size really changes, and before the rebind
     * notification goes out.
     */
    var videoViewSizeChangedCallback: (() -> Unit)? = null

    open var mediaGroupArea: MediaGroupArea = MediaGroupArea.None

    override var streamItemInfoChangedListener: ((VideoItemInfo, StreamItemInfo) -> Unit)? = null

    /**
     * Runs while itemList is still empty, so the subclass is asked for the size of zero tiles in a
     * zero layout.
     */
    init {
        videoViewSize = getItemViewSize(itemCount, Size(0, 0))
    }

    /**
     * The mode is read again on every drag-target computation and in getVideoWindowContext, so a
     * posture change applies to the next call.
     */
    interface FoldableUIStateProvider {
        val foldableFeatureMode: FoldableFeature.Mode
    }

    interface OnItemClickListener {

        fun onItemClick(view: View, videoItemInfo: VideoItemInfo, touchPoint: Point)

        fun onItemLongClick(view: View, videoItemInfo: VideoItemInfo)

        /**
         * Has an empty default body, so listeners that only care about clicks need not implement
         * it.
         */
        fun onItemChanged(videoItemInfo: VideoItemInfo) {
        }
    }

    /**
     * Click and long-click events are forwarded to itemClickListener. While no listener is set
     * they are dropped.
     */
    override val itemClickCallback: (View, VideoItemInfo, Point) -> Unit = { view: View, info: VideoItemInfo, touchPoint: Point ->
        itemClickListener?.onItemClick(view, info, touchPoint)
    }

    /**
     * Computed fresh on each read. A null call-control-bar visibility counts as hidden.
     */
    override val hideNameLabel: NameLabelHideInfo
        get() = NameLabelHideInfo(videoLayoutViewModel.isAutomaticallyHideNames(), callingViewModel.isCallControlBarVisible().value ?: false)

    override val itemLongClickCallback: ((View, VideoItemInfo) -> Unit)? = { view: View, info: VideoItemInfo ->
        itemClickListener?.onItemLongClick(view, info)
    }

    override val itemChangedCallback: (VideoItemInfo) -> Unit = { info: VideoItemInfo ->
        itemClickListener?.onItemChanged(info)
    }

    enum class ViewType {
        SingleItem, FullItem
    }

    /**
     * ITEM_VIDEO and FULL_SCREEN_VIDEO get stream holders with different layouts. Every other
     * type, including ITEM_WAITING_FOR_OTHERS and ITEM_FAKE, gets the placeholder holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_VIDEO -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_video_view, parent, false)
                VideoStreamViewHolder(itemView, ViewType.SingleItem, this)
            }
            FULL_SCREEN_VIDEO -> {
                val itemView: View = LayoutInflater.from(parent.context).inflate(R.layout.item_fullscreen_video_view, parent, false)
                VideoStreamViewHolder(itemView, type = ViewType.FullItem, videoViewCallback = this)
            }
            else -> {
                val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_video_fake, parent, false)
                FakeItemViewHolder(itemView)
            }
        }
    }

    /**
     * A full bind fills only VideoStreamViewHolders whose item is a VideoViewItem, and then
     * applies the tile size. Any other pairing leaves the holder as it is.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder !is VideoStreamViewHolder -> return
            itemList[position] is VideoViewItem -> {
                holder.updateView(itemList[position])
                updateHoldViewSize(holder, position)
            }
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise each payload in the list is applied in
     * order, and a payload of an unknown type falls back to a full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        TeamsLogger.debug("ScrollableGridVideoAdapter", "onBindViewHolder viewType = ${holder.itemViewType}")
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }
        for (payload in payloads) {
            when {
                payload is MeetingReactionInfo -> (holder as? VideoStreamViewHolder)?.updateReaction(
                    payload
                )
                payload is NameLabelHideInfo -> (holder as? VideoStreamViewHolder)?.updateNameLabelVisibility()
                payload is MediaDebugInfo -> (holder as? VideoStreamViewHolder)?.updateAnalysisInfo(
                    payload
                )
                // The size carried in the payload is ignored. The size is re-read through
                // getItemViewSize(position), so a subclass's per-position size takes effect.
                payload is Size -> updateHoldViewSize(holder, position)
                // updateVideoViewHolder casts the pair's elements to (old, new) VideoItemInfo, so
                // a Pair payload must carry exactly that.
                payload is Pair<*, *> -> (holder as? VideoStreamViewHolder)?.let { updateVideoViewHolder(it, position, payload) }
                // Strings other than the two companion constants are ignored.
                payload is String -> {
                    when (payload) {
                        DISMISS_ANIMATION_VIEW_PAYLOAD -> (holder as? VideoStreamViewHolder)?.dismissAnimationView()
                        REFRESH_TEXTURE_VIEW_PAYLOAD -> (holder as? VideoStreamViewHolder)?.refreshTextureView()
                    }
                }
                else -> onBindViewHolder(holder, position)
            }
        }
    }

    /**
     * Stream holders and placeholder holders both receive the size through VideoItemHolder.
     */
    private fun updateHoldViewSize(holder: RecyclerView.ViewHolder, position: Int) {
        val itemViewSize = getItemViewSize(position)
        (holder as? VideoItemHolder)?.updateViewSize(itemViewSize)
    }

    private fun updateVideoViewHolder(
        holder: VideoStreamViewHolder,
        position: Int,
        videoItemInfoPair: Pair<*, *>
    ) {
        val oldItem = (videoItemInfoPair.first as VideoItemInfo)
        val newItem = (videoItemInfoPair.second as VideoItemInfo)
        // A changed stream type or video state needs a full rebind; otherwise update each changed part
        if (oldItem.streamType == newItem.streamType && oldItem.hasVideo == newItem.hasVideo) {
            if (oldItem.contactId != newItem.contactId) holder.updateContactId(newItem.contactId)
            if (oldItem.displayName != newItem.displayName) holder.updateNameLabel(newItem.displayName)
            if (oldItem.labelWithIcon != newItem.labelWithIcon) holder.updateLabelWithIcon(newItem.labelWithIcon)
            if (oldItem.isSharing != newItem.isSharing) holder.updateIsSharingState(newItem.isSharing)
            if (oldItem.audioState != newItem.audioState) holder.updateAudioState(newItem.audioState)
            if (oldItem.signLanguageIndicator != newItem.signLanguageIndicator) holder.updateSignInterpreterType(
                newItem.signLanguageIndicator
            )
            if (oldItem.isStepAway != newItem.isStepAway) holder.updateIsStepAway(newItem.isStepAway)
            if (oldItem.nameLabelInfo != newItem.nameLabelInfo) holder.updateStageNameLabel(
                newItem.nameLabelInfo
            )
            // Only the enabled flag and the not-hidden state of the raise-hand button are
            // compared, so other changes to that button do not trigger an update.
            if ((oldItem.raiseHandButton.isEnabled != newItem.raiseHandButton.isEnabled) ||
                ((oldItem.raiseHandButton?.isHidden == false) != (newItem.raiseHandButton?.isHidden == false))) holder.updateRaiseHand(newItem.raiseHandButton)
            // A null isMirrored is treated as not mirrored.
            if (oldItem.isMirrored != newItem.isMirrored) holder.updateMirror(newItem.isMirrored == true)
            if (oldItem.groupArea != newItem.groupArea) holder.updateItemGroup(newItem.groupArea)
            return
        }
        onBindViewHolder(holder, position)
    }

    /**
     * Subclasses must override this. The base version throws, so the adapter cannot create views
     * without an override.
     */
    override fun getItemViewType(position: Int): Int {
        throw Exception("Should be override to get the correct item type")
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Only stream holders are dismissed before reuse. Placeholder holders get no cleanup.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? VideoStreamViewHolder)?.dismissView()
    }

    /**
     * Out-of-range positions return null rather than throwing.
     */
    fun getVideoViewItem(position: Int): VideoItemInfo? {
        return if (position in 0 until itemCount) {
            itemList[position]
        } else null
    }

    fun isFakeView(position: Int): Boolean {
        return if (position in 0 until itemList.size) {
            itemList[position] is FakeVideoItem
        } else false
    }

    /**
     * Returns -1 when there is no placeholder, because indexOf(null) finds nothing in this list.
     */
    fun getFakeViewPosition(): Int {
        return itemList.indexOf(itemList.firstOrNull { it is FakeVideoItem })
    }

    fun getParticipantDeviceByPosition(position: Int): ParticipantDevice? {
        val item = getVideoViewItem(position)
        if (item is FakeVideoItem) {
            return null
        }
        return item?.participantDevice
    }

    /**
     * Matches on both the contact UUID and the video CSI, so separate streams of one contact
     * resolve to separate positions. Returns -1 when nothing matches.
     */
    fun getContactIndex(participantDevice: ParticipantDevice): Int {
        return itemList.indexOf(
            itemList.firstOrNull {
                it.contactId.toUuid() == participantDevice.contactId && it.csi == participantDevice.videoCsi
            }
        )
    }

    /**
     * Only asks the view model to reorder, and itemList is not changed here. Each position after
     * the placeholder is reduced by one. For example, with the placeholder at 2, moving from 4 to
     * 1 calls reorderStage(3, 1).
     */
    fun moveContactForDrag(iSrcPos: Int, iTarPos: Int) {
        if (iSrcPos < 0 || iTarPos < 0 || iTarPos >= itemCount) {
            return
        }
        if (iTarPos == iSrcPos) {
            TeamsLogger.debug(TAG, "item not moved")
            return
        }

        val fakeItemIndex = itemList.indexOf(itemList.firstOrNull { it is FakeVideoItem })
        val iSrcPosition: Int = if (fakeItemIndex in 0 until iSrcPos) {
            iSrcPos - 1
        } else {
            iSrcPos
        }
        val iTargetPos = if (fakeItemIndex in 0 until iTarPos) {
            iTarPos - 1
        } else {
            iTarPos
        }

        TeamsLogger.debug(TAG, "moved item from:$iSrcPosition to:$iTargetPos")
        videoLayoutViewModel.reorderStage(iSrcPosition, iTargetPos)
    }

    /**
     * Moves the item locally and then puts the placeholder back at its old index. With [A,B,F,C]
     * and a move from 0 to 3, the list becomes [B,F,C,A], F is now at 1, and it is moved back to
     * 2, giving [B,C,F,A]. Returns false for rejected moves.
     */
    fun reorderLocalStage(src: Int, tar: Int): Boolean {
        TeamsLogger.debug("Meetings", "reorderLocalStage, src: $src, tar: $tar")
        val fakeItemIndex = itemList.indexOf(itemList.firstOrNull { it is FakeVideoItem })
        if (src == tar || src < 0 || src >= itemCount || tar < 0 || tar >= itemCount) {
            return false
        }
        // Dropping a direct neighbour onto the placeholder would only swap it with the
        // placeholder, and the restore step below would undo that swap. For example, [A,F,B]
        // moving 0 to 1 ends as [A,F,B] again.
        if (tar == fakeItemIndex && (src == fakeItemIndex - 1 || src == fakeItemIndex + 1)) {
            return false
        }

        itemList.removeAt(src).run {
            itemList.add(tar, this)
            notifyItemMoved(src, tar)
        }

        // Without a placeholder both indexes are -1, so this restore step is skipped.
        val newFakeItemIndex = itemList.indexOf(itemList.firstOrNull { it is FakeVideoItem })
        if (fakeItemIndex != newFakeItemIndex) {
            itemList.removeAt(newFakeItemIndex).run {
                itemList.add(fakeItemIndex, this)
                notifyItemMoved(newFakeItemIndex, fakeItemIndex)
            }
        }

        return true
    }

    /**
     * Every position from the removed index to the end is rebound, so the holders that shifted
     * pick up their new positions.
     */
    fun removeContactForDrag(index: Int) {
        if (index < 0 || index >= itemCount) {
            return
        }
        itemList.removeAt(index)
        notifyItemRemoved(index)
        notifyItemRangeChanged(index, itemList.size - index)
    }

    /**
     * A target equal to itemCount appends the item. The inserted item and all the items after it
     * are rebound.
     */
    fun addContactForDrag(itemView: VideoItemInfo, iTargetPos: Int): Boolean {
        if (iTargetPos < 0 || iTargetPos > itemCount) {
            return false
        }
        itemList.add(iTargetPos, itemView)
        notifyItemInserted(iTargetPos)
        notifyItemRangeChanged(iTargetPos, itemList.size - iTargetPos)
        return true
    }

    /**
     * Returns NO_POSITION for the slot just past the end. Otherwise a position after the
     * placeholder is reduced by one.
     */
    fun getTargetPositionForDrag(iPos: Int): Int {
        TeamsLogger.debug("Meetings", "targetPos: $iPos")
        if (itemCount == iPos) return RecyclerView.NO_POSITION
        val fakeItemIndex = itemList.indexOf(itemList.firstOrNull { it is FakeVideoItem })
        return if (fakeItemIndex in 0 until iPos) {
            iPos - 1
        } else {
            iPos
        }
    }

    /**
     * Bundles the adapter's Context with the foldable mode current at the moment of the call.
     */
    protected fun getVideoWindowContext(): IVideoLayoutAssistantHandler.VideoWindowContext {
        return IVideoLayoutAssistantHandler.VideoWindowContext(context, foldableUIStateProvider.foldableFeatureMode)
    }

    /**
     * get the target moved position of item view by the distance to start
     * @param spanCount the grid drawing with span count
     * @param xDistance horizontal distance; a negative value moves the item to the last position
     * @param yDistance vertical distance
     * @param baseIndex the index of item to start to move
     */
    fun getTargetMovedPosition(spanCount: Int, xDistance: Int, yDistance: Int, baseIndex: Int = 0): Int {
        return if (foldableUIStateProvider.foldableFeatureMode.isBookMode) getTargetMovedPositionBook(spanCount, xDistance, yDistance, baseIndex)
        else getTargetMovedPositionCommon(spanCount, xDistance, yDistance, baseIndex)
    }

    /**
     * Converts the drag distance into whole tiles: the columns moved plus spanCount times the rows
     * moved. With a 300x200 tile, spanCount 3, a distance of (650, 450) and base 0, the result is
     * 2 + 3*2 = 8, clamped to 5 when there are 6 items. A negative x selects the last item, and a
     * negative y with a non-negative x keeps the base.
     */
    private fun getTargetMovedPositionCommon(spanCount: Int, xDistance: Int, yDistance: Int, baseIndex: Int = 0): Int {
        var res = baseIndex
        if (xDistance < 0) {
            res = itemCount - 1
        } else if (yDistance >= 0) {
            res += (xDistance / videoViewSize.width + spanCount * (yDistance / videoViewSize.height))
            if (res >= itemCount) {
                res = itemCount - 1
            }
        }
        TeamsLogger.debug(TAG, "video view size:$videoViewSize, distance:($xDistance, $yDistance), move to position:$res")
        // The clamp to zero covers an empty list, where itemCount - 1 is -1.
        return if (res < 0) {
            0
        } else {
            res
        }
    }

    /**
     * Book mode lays tiles out in a single column, so only the vertical distance counts and
     * spanCount is only logged. With tile height 200, y 450 and base 1, the result is 3.
     */
    private fun getTargetMovedPositionBook(spanCount: Int, xDistance: Int, yDistance: Int, baseIndex: Int = 0): Int {
        TeamsLogger.debug("FoldableSupport", "spanCount=${spanCount}")
        var res = baseIndex
        if (xDistance < 0) {
            res = itemCount - 1
        } else if (yDistance >= 0) {
            res += (yDistance / videoViewSize.height)
            if (res >= itemCount) {
                res = itemCount - 1
            }
        }
        TeamsLogger.debug("FoldableSupport", "video view size:$videoViewSize, distance:($xDistance, $yDistance), move to position:$res")
        return if (res < 0) {
            0
        } else {
            res
        }
    }

    /**
     * Subclasses may override this to size tiles per position. Both full binds and Size payloads
     * go through it.
     */
    open fun getItemViewSize(position: Int): Size {
        return videoViewSize
    }

    /**
     * count is the number of real tiles, because updateData leaves out the placeholder. layoutSize
     * is the space available for the grid.
     */
    abstract fun calculateItemViewSize(count: Int, layoutSize: Size): Size

    /**
     * The size is computed from the incoming items, the diff is then dispatched, and only after
     * that is the size applied. This way the Size payload covers the new item count.
     */
    fun updateData(items: List<VideoItemInfo>, layoutSize: Size) {
        val itemCount = if (items.firstOrNull { it is FakeVideoItem } != null) {
            items.size - 1
        } else {
            items.size
        }
        val itemSize = getItemViewSize(itemCount, layoutSize)

        updateData(items)

        updateItemViewSize(itemSize)
    }

    /**
     * Updates the tiles but keeps the current tile size.
     */
    fun updateData(items: List<VideoItemInfo>) {
        checkWithDiff(items)
    }

    /**
     * Stores the caller's list itself and rebinds everything without a diff, so later changes the
     * caller makes to that list show through.
     */
    fun notifyDataChanged(items: MutableList<VideoItemInfo>) {
        this.itemList = items
        notifyDataSetChanged()
    }

    /**
     * When the size is equal nothing happens. Otherwise every position gets a Size payload, which
     * is handled in the payload bind.
     */
    open fun updateItemViewSize(viewSize: Size) {
        if (viewSize == this.videoViewSize) {
            return
        }
        this.videoViewSize = viewSize
        videoViewSizeChangedCallback?.invoke()
        notifyItemRangeChanged(0, itemCount, videoViewSize)
    }

    /**
     * Does nothing when no tile matches both the contact and the video CSI.
     */
    fun refreshTextureView(participantDevice: ParticipantDevice) {
        val indexToRefresh = getContactIndex(participantDevice)
        if (indexToRefresh >= 0) {
            notifyItemChanged(indexToRefresh, REFRESH_TEXTURE_VIEW_PAYLOAD)
        }
    }

    private fun getItemViewSize(count: Int, layoutSize: Size): Size {
        return calculateItemViewSize(count, layoutSize)
    }

    /**
     * The diff must be computed against the old itemList before that list is replaced. The new
     * list is a copy, so the caller's list and the adapter's list stay separate.
     */
    private fun checkWithDiff(items: List<VideoItemInfo>) {
        val diffRet = DiffUtil.calculateDiff(VideoViewItemDiffUtil(itemList, items))
        diffRet.dispatchUpdatesTo(this)
        this.itemList = items.toMutableList()
    }

    /**
     * Subtracts one when a placeholder is present.
     */
    fun getRealVideoItemCount(): Int {
        return if (itemList.firstOrNull { it is FakeVideoItem } != null) {
            itemCount - 1
        } else {
            itemCount
        }
    }

    fun getRealVideoItemList(): List<VideoItemInfo> {
        return itemList.filter { it !is FakeVideoItem }
    }

    /**
     * The payload's content is not read. Holders recompute visibility from hideNameLabel.
     */
    fun automaticallyHideNames() {
        notifyItemRangeChanged(0, itemCount, NameLabelHideInfo())
    }

    fun dismissAnimationView() {
        notifyItemRangeChanged(0, itemCount, DISMISS_ANIMATION_VIEW_PAYLOAD)
    }

    /**
     * Every tile whose contactId equals the sender receives the reaction, so a contact with
     * several tiles gets it on each of them.
     */
    fun showReaction(meetingReactionInfo: MeetingReactionInfo) {
        itemList.withIndex().filter { it.value.contactId == meetingReactionInfo.senderId }.map { it.index }.forEach {
            if (it < itemCount) {
                notifyItemChanged(it, meetingReactionInfo)
            }
        }
    }

    fun getSelfIndex(): Int {
        return itemList.indexOfFirst { it.isLocalVideo() }
    }

    fun isContactInList(contactId: String): Boolean {
        return itemList.any { it.contactId == contactId }
    }

    /**
     * The size is ignored here; the placeholder only asks for a new layout pass.
     */
    inner class FakeItemViewHolder(itemView: View) : VideoItemHolder(itemView) {

        override fun updateViewSize(itemSize: Size) {
            this.itemView.requestLayout()
        }
    }

    fun updateDebugInfo(mediaDebugInfoList: List<MediaDebugInfo>) {
        mediaDebugInfoList.forEach { mediaDebugInfo ->
            updateItemDebugInfo(mediaDebugInfo)
        }
    }

    /**
     * The debug info's stream type ordinal is compared with each item's streamType, and every
     * matching tile gets the payload.
     */
    private fun updateItemDebugInfo(mediaDebugInfo: MediaDebugInfo) {
        itemList.withIndex().filter { it.value.streamType == mediaDebugInfo.streamType.ordinal }
            .map { it.index }
            .forEach {
                if (it < itemCount) {
                    notifyItemChanged(it, mediaDebugInfo)
                }
            }
    }

    companion object {
        const val TAG = "BaseGridVideoAdapter"

        /**
         * View-type codes used by onCreateViewHolder. Only the first two get stream holders.
         */
        const val ITEM_VIDEO = 1
        const val FULL_SCREEN_VIDEO = 2
        const val ITEM_WAITING_FOR_OTHERS = 3
        const val ITEM_FAKE = 4

        /**
         * Payload markers matched in the payload bind, which sends them to dismissAnimationView
         * and refreshTextureView on the holders.
         */
        const val DISMISS_ANIMATION_VIEW_PAYLOAD = "DismissAnimationView"
        const val REFRESH_TEXTURE_VIEW_PAYLOAD = "RefreshTextureView"
    }
}
