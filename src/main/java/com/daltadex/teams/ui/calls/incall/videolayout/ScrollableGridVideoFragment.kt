/*
 * Shows the primary-stage participant videos as a vertically scrolling RecyclerView grid. It keeps
 * the column count, an optional filler item, item sizing and decorations in step with the stream
 * list, the container size and the fold state. Full list updates and size or fold changes go
 * through notifyDataChanged, which recomputes spanCount, inserts any FakeVideoItem, hands the data
 * to the adapter, picks a normal scrolling or a tabletop pagination-like layout, and then resets
 * the layout manager's spans. A scroll position kept in the saved state is restored once on the
 * next full update, and scrolling, drags and taps feed stream fetching, tile moves and control bar
 * toggling.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.GridLayoutManager
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.databinding.FragmentScrollableGridLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.ui.foldable.FoldableSupportUtils
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.isTabletopMode
import com.daltadex.teams.util.ViewUtils

class ScrollableGridVideoFragment : BaseVideoLayoutFragment() {

    private lateinit var binding: FragmentScrollableGridLayoutBinding

    private var gridLayoutManager: GridLayoutManager? = null
    private lateinit var gridViewAdapter: ScrollableGridVideoAdapter

    /**
     * Item-count limit at or below which a tabletop layout switches to pagination-like sizing; it
     * is set in updateVideoViewPageInfo on the first pre-draw, so until then it is 0 and only an
     * empty list qualifies.
     */
    private var maxItemCountScrollDisabled: Int = 0
    /**
     * Number of visible columns; the layout manager gets twice this many spans, and the span size
     * lookup reads the current value each time it is asked.
     */
    private var spanCount: Int = 1 // default is 1 column
    private var mDetector: GestureDetector = GestureDetector(context, GestureListener())
    /**
     * Adapter position to restore on the next full update; -1 means there is nothing to restore.
     */
    private var savedItemIndex: Int = -1

    /**
     * Created once and reused, so the same instance can be removed before it is added again with
     * new offsets.
     */
    private val itemDecorationForTabletop: GridVideoItemDecorationForTabletop by lazy {
        GridVideoItemDecorationForTabletop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        callId = requireArguments().getString("callId", "")
        TeamsLogger.debug("GridVideo", "callId = $callId")
        binding = FragmentScrollableGridLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no saved state this is 0, so the first full update scrolls to the top; a saved -1
        // is ignored by scrollToSavedItemIfNeeded.
        savedItemIndex = savedInstanceState?.getInt("SAVE_ITEM_INDEX") ?: 0
        gridViewAdapter =
            ScrollableGridVideoAdapter(
                requireContext(),
                callingViewModel,
                videoLayoutViewModel,
                this
            )
        // Spans are doubled so every real tile covers 2 spans, one column, while the fake filler
        // can take a span size that is not a whole column; with spanCount 3 the grid has 6 spans
        // and three real tiles fill a row.
        gridLayoutManager = GridLayoutManager(requireContext(), 2 * spanCount).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (with(gridViewAdapter) { isFakeView(position) }) {
                        VideoLayoutAssistant.getFakeGridViewItemSpanSize(
                            getVideoWindowContext(), this@ScrollableGridVideoFragment.spanCount, gridViewAdapter.itemCount
                        )
                    } else {
                        2
                    }
                }
            }
        }
        binding.gridVideoContainer.run {
            // With no item animator, updateData swaps tiles without RecyclerView change
            // animations.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = gridViewAdapter
        }
        initView()
    }

    override fun onGroupVideoStreamListUpdate(
      items: List<VideoItemInfo>,
      groupArea: MediaGroupArea,
      isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        // Only primary-stage lists concern this grid; other areas get only the base class
        // handling.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            if (isFullListUpdate) {
                // A full update recomputes columns, filler and sizing, then restores any saved
                // scroll position.
                notifyDataChanged(items)
                scrollToSavedItemIfNeeded()
            } else { // incremental update list data without dynamic layout change
                // Copied because addFakeItemIfNeeded inserts into the list; spanCount is kept as
                // is, so the column layout does not change.
                val videoStreamsList = items.toMutableList()
                addFakeItemIfNeeded(videoStreamsList)
                gridViewAdapter.updateData(videoStreamsList)
            }
        }
    }

    override fun updateUIForFoldableStateChanged() {
        // Passes the list without the filler so notifyDataChanged places a new one for the current
        // state instead of keeping the old one.
        notifyDataChanged(gridViewAdapter.getRealVideoItemList())
    }

    private fun scrollToSavedItemIfNeeded() {
        val itemCount: Int = gridViewAdapter.itemCount
        // An index of -1, or one past the end such as 5 with 3 items, is left in place for a later
        // full update; after a scroll it becomes -1 so later updates do not jump back.
        if ((savedItemIndex in 0 until itemCount)) {
            ViewUtils.scrollToPosition(binding.gridVideoContainer, savedItemIndex, false)
            savedItemIndex = -1
        }
        // Runs whether or not a scroll happened, so streams are requested for the tiles now on
        // screen.
        fetchVideoStreams(binding.gridVideoContainer)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores -1 when there is no layout manager or no item is completely visible; a restored
        // -1 then causes no scroll.
        val index = gridLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: -1
        outState.putInt("SAVE_ITEM_INDEX", index)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter was given this fragment as its listener, so it is detached from the
        // RecyclerView when the view goes away.
        binding.gridVideoContainer.adapter = null
    }

    fun initView() {
        // Each scroll notification fetches streams for the RecyclerView it passes in, and the
        // start callback records when a primary-stage scroll began.
        val onScrollListener = ScrollListener(requireContext()) {
            fetchVideoStreams(it)
        }
        onScrollListener.startScrollCallback = {
            callingViewModel.updateScrollBeginTimeStamp(MediaGroupArea.PrimaryStage)
        }
        binding.gridVideoContainer.addOnScrollListener(onScrollListener)
        binding.scrollableGridFragment.run {
            // Runs once, just before the first draw, after the view has been laid out.
            doOnPreDraw {
                updateVideoViewPageInfo()
            }
            setOnClickListener {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
            setOnDragListener(this@ScrollableGridVideoFragment)
        }
        gridViewAdapter.run {
            raiseHandClickListener = {
                this@ScrollableGridVideoFragment.callingViewModel.lowerHand(it)
            }
            itemClickListener = this@ScrollableGridVideoFragment
            videoViewSizeChangedCallback = { updateMediaGroupParam() }
        }
        // The detector sees every touch, but false is returned so the RecyclerView still scrolls;
        // only confirmed single taps become clicks through GestureListener.
        binding.gridVideoContainer.setOnTouchListener { _, event ->
            mDetector.onTouchEvent(event)
            return@setOnTouchListener false
        }
    }

    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        // Streams are fetched after the rebuild because the visible tiles may have changed with
        // the new size.
        notifyDataChanged(gridViewAdapter.getRealVideoItemList())
        fetchVideoStreams(binding.gridVideoContainer)
    }

    override fun scrollVideoViewToTop() {
        // Forces a scroll to position 0, which only happens when the grid holds at least one item.
        savedItemIndex = 0
        scrollToSavedItemIfNeeded()
    }

    internal fun updateVideoViewPageInfo() {
        val containerSize = parentFragmentCallback.inCallContainerSize
        // Uses the adapter's itemList size as it is at that moment.
        maxItemCountScrollDisabled = VideoLayoutAssistant.getMaxVideoViewPageInfo4GridView(
            getVideoWindowContext(),
            containerSize,
            gridViewAdapter.itemList.size
        ).maxViewCount
        TeamsLogger.debug("FoldableSupport", "maxItemCountScrollDisabled=$maxItemCountScrollDisabled")
    }

    private fun addFakeItemIfNeeded(dataList: MutableList<VideoItemInfo>) {
        // The position depends on the column count, so spanCount must already be current; a result
        // of 0 or less means no filler is added.
        val index = VideoLayoutAssistant.getFakeGridViewItemInsertPosition(getVideoWindowContext(), spanCount, dataList.size)
        if (index > 0) {
            dataList.add(index, FakeVideoItem())
        }
    }

    private fun notifyDataChanged(videoStreams: List<VideoItemInfo>) {
        val videoStreamsList = videoStreams.toMutableList()
        // Order matters: the column count comes first because the filler position depends on it,
        // and the data reaches the adapter before the pagination check, which reads the adapter's
        // itemCount; the layout manager's spans are set last, to twice the new column count.
        updateSpanCount(videoStreamsList)
        addFakeItemIfNeeded(videoStreamsList)
        gridViewAdapter.updateData(videoStreamsList)
        doubleCheckPaginationLayoutOnDataChanged(videoStreamsList)
        gridLayoutManager?.spanCount = spanCount * 2
    }

    private fun doubleCheckPaginationLayoutOnDataChanged(videoStreams: List<VideoItemInfo>) {
        // Pagination-like only when all three conditions hold: the device needs foldable handling,
        // the list (any filler included) fits within the limit, and the suitable mode is tabletop;
        // a null context counts as no foldable handling.
        var likePagination = false
        if ((context?.let { FoldableSupportUtils.shouldHandleFoldableFeature(it) } ?: false) &&
            videoStreams.size <= maxItemCountScrollDisabled &&
            getSuitableFoldableMode().isTabletopMode
        ) {
            likePagination = true
        }
        TeamsLogger.debug("FoldableSupport", "should like pagination layout=$likePagination")
        // Height fills the parent in pagination-like mode and wraps content otherwise; width
        // always wraps.
        updateListContentSize(likePagination)
        if (likePagination) {
            // The item size is computed from the adapter's count, which includes any filler, and
            // the container and fold mapping.
            val videoItemSize = VideoLayoutAssistant.getVideoStreamViewSize4GridViewPagination(
                getVideoWindowContext(),
                gridViewAdapter.itemCount,
                parentFragmentCallback.inCallContainerSize,
                getFoldingMappingResult()
            )
            // The tabletop decoration is applied from the lambda handed to updateItemSize rather
            // than directly here.
            gridViewAdapter.updateItemSize(
                videoItemSize,
                parentFragmentCallback.inCallContainerSize
            ) {
                updateListItemDecoration(true)
            }
        } else {
            // No item size is passed, and the lambda removes the tabletop decoration.
            gridViewAdapter.updateItemSize(
                null,
                parentFragmentCallback.inCallContainerSize
            ) {
                updateListItemDecoration(false)
            }
        }
    }

    private fun getFoldingMappingResult(): FoldingFeatureInfoMappingResult? = foldableUIStateHandler?.mappingResult

    private fun updateListContentSize(paginationLayout: Boolean) {
        ViewUtils.updateSize(
            binding.gridVideoContainer,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            if (paginationLayout) ViewGroup.LayoutParams.MATCH_PARENT
            else ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    private fun updateListItemDecoration(isPaginationLayout: Boolean) {
        if (isPaginationLayout) {
            // Removed first so it is never attached twice and the new offsets replace the old
            // ones.
            binding.gridVideoContainer.removeItemDecoration(itemDecorationForTabletop)
            itemDecorationForTabletop.offsets =
                VideoLayoutAssistant.getVideoStreamViewOffsetGridViewPagination(
                    getVideoWindowContext(),
                    spanCount,
                    gridViewAdapter.itemCount,
                    parentFragmentCallback.inCallContainerSize,
                    foldableUIStateHandler?.mappingResult
                )
            binding.gridVideoContainer.addItemDecoration(itemDecorationForTabletop)
        } else {
            binding.gridVideoContainer.removeItemDecoration(itemDecorationForTabletop)
        }
    }

    private fun updateSpanCount(dataList: List<VideoItemInfo>) {
        val containerSize = parentFragmentCallback.inCallContainerSize
        spanCount = VideoLayoutAssistant.getSpanCount4GridView(getVideoWindowContext(), dataList.size, containerSize)
    }

    private fun updateDraggingShadow(participantDevice: ParticipantDevice, dragDropped: Boolean) {
        // A negative index means the device is not in the list; if the tile is off screen or is
        // not a VideoStreamViewHolder, nothing changes.
        val position = gridViewAdapter.getContactIndex(participantDevice)
        if (position >= 0) {
            (binding.gridVideoContainer.findViewHolderForAdapterPosition(position) as? VideoStreamViewHolder)
                ?.updateShadowVisibilityForDrag(dragDropped)
        }
    }

    override fun getVideoDragAction(
      area: MediaGroupArea,
      srcPos: Int,
      x: Int,
      y: Int
    ): VideoDragAction {
        // The target is derived from spanCount and the drop coordinates; the target area is always
        // PrimaryStage.
        val targetViewSEQ = gridViewAdapter.getTargetMovedPosition(spanCount, x, y)
        return VideoDragAction(area, srcPos, MediaGroupArea.PrimaryStage, targetViewSEQ)
    }

    override fun getAdapterByLayoutType(area: MediaGroupArea): BaseGridVideoAdapter? {
        // Only the primary stage is backed by an adapter here; every other area yields null.
        return when (area) {
            MediaGroupArea.PrimaryStage -> gridViewAdapter
            else -> null
        }
    }

    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> = arrayListOf<MediaGroupUpdateParam>().apply {
        add(MediaGroupUpdateParam(MediaGroupArea.PrimaryStage, gridViewAdapter.videoViewSize))
    }

    override fun onDragStart(area: MediaGroupArea) {
        TeamsLogger.debug(
            "GridVideo",
            "video view drag start, contactId:$draggingParticipantDevice, videoStreamType: $area"
        )
        draggingParticipantDevice?.let {
            // dragDropped is false when a drag starts and true on drop and on drag end.
            updateDraggingShadow(it, false)
        }
    }

    override fun onDragDropped(x: Int, y: Int, area: MediaGroupArea) {
        TeamsLogger.debug(
            "GridVideo",
            "video view drag end, contactId:$draggingParticipantDevice, x:$x, y:$y"
        )
        draggingParticipantDevice?.let {
            updateDraggingShadow(it, true)
            // The shadow is reset before dragVideo moves the tile using the drop coordinates.
            dragVideo(area, it, x, y)
        }
    }

    override fun onDragEnd() {
        draggingParticipantDevice?.let {
            updateDraggingShadow(it, true)
        }
        TeamsLogger.debug("GridVideo", "")
        // Cleared after the shadow is restored, so a later drag starts with no device set.
        draggingParticipantDevice = null
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        // Both flags must be true before the animation view is dismissed.
        if (callInfo.isAudioOnlyModeEnabled && callInfo.isAudioOnlyMode) {
            gridViewAdapter.dismissAnimationView()
        }
    }

    override fun showNameLabel() {
        gridViewAdapter.automaticallyHideNames()
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        gridViewAdapter.updateDebugInfo(mediaDebugInfoList)
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
        // no need to handle in grid view layout
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {
        // no need to handle in grid view layout
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        gridViewAdapter.automaticallyHideNames()
        // The margin flag is the inverse of visibility: true when the control bar is hidden.
        gridViewAdapter.updateFloatingViewMargin(!isVisible, binding.gridVideoContainer)
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        val recyclerView = binding.gridVideoContainer
        // A visible sender gets the reaction on their tile; otherwise the parent shows it as
        // bubbles, so the reaction is still shown.
        if (isContactVisible(recyclerView, meetingReactionInfo.senderId)) {
            gridViewAdapter.showReaction(meetingReactionInfo)
        } else {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    override fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        super.onRefreshTextureView(participantDevice)
        gridViewAdapter.refreshTextureView(participantDevice)
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Turns a confirmed single tap into a click on the root, whose click listener toggles
            // the control bar.
            binding.scrollableGridFragment.performClick()
            return true
        }
    }
}
