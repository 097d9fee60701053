/*
 * Shows a phone call's stage: a main stage view, a scrolling grid of secondary stage videos and a
 * floating self view. The base layout fragment sends each media group update here. PrimaryStage
 * items go to the main layout, SecondaryStage lists go to StageVideoAdapter, and PrimaryInnerFloat
 * items go to the self view. Whenever the grid container changes size or its data changes,
 * updateLayoutForDrag recomputes spanCount, and both the grid's span lookup and its column count
 * read that field. The adapter is assigned in onViewCreated before initView, and the layout
 * listener and span lookup both depend on it.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.annotation.SuppressLint
import android.graphics.Point
import android.os.Bundle
import android.util.Size
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentStagePhoneLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.ControlBarEvent
import com.daltadex.teams.ui.calls.incall.VideoViewType
import com.daltadex.teams.ui.calls.incall.ViewActionsCallback
import com.daltadex.teams.ui.calls.incall.videolayout.assistant.VideoLayoutAssistant
import com.daltadex.teams.util.UIUtils

/**
 * Stage layout fragment for phones:
 *  a main stage video, a grid of stage videos and a floating self view.
 */
class StagePhoneLayoutFragment : BaseVideoLayoutFragment(), ViewActionsCallback {

    lateinit var binding: FragmentStagePhoneLayoutBinding
    private lateinit var stageViewAdapter: StageVideoAdapter

    private var gridLayoutManager: GridLayoutManager? = null
    /**
     * Columns per row as computed in updateLayoutForDrag; the GridLayoutManager uses twice this
     * value, so a real tile spans 2 and fake filler tiles can take odd widths.
     */
    private var spanCount = 1
    /**
     * Turns a confirmed single tap on the grid into a click on stageViewContainer, so a tap over
     * the videos toggles the control bar like a tap on the empty stage.
     */
    private var mDetector: GestureDetector = GestureDetector(context, GestureListener())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireArguments throws if the fragment was created without an arguments bundle.
        callId = requireArguments().getString("callId", "")
        TeamsLogger.debug("GridVideo", "callId = $callId")
        binding = FragmentStagePhoneLayoutBinding.inflate(inflater, container, false)
        // Binding to the view lifecycle, not the fragment, stops bound observers when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = this@StagePhoneLayoutFragment.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        stageViewAdapter = StageVideoAdapter(
            requireContext(),
            callingViewModel,
            videoLayoutViewModel,
            this@StagePhoneLayoutFragment
        )

        // Starts with spanCount * 2 columns; updateLayoutForDrag resets the column count after
        // each resize.
        gridLayoutManager = GridLayoutManager(requireContext(), spanCount * 2, RecyclerView.VERTICAL, false).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

                override fun getSpanSize(position: Int): Int {
                    // Real tiles always take 2 spans, so with spanCount 2 the grid has 4 columns
                    // and fits two tiles per row. Fake views get a span size from
                    // VideoLayoutAssistant, based on the current spanCount and the total item
                    // count.
                    return if (stageViewAdapter.isFakeView(position)) {
                        VideoLayoutAssistant.getFakeGridViewItemSpanSize(
                            getVideoWindowContext(),
                            this@StagePhoneLayoutFragment.spanCount,
                            stageViewAdapter.itemCount
                        )
                    } else {
                        return 2
                    }
                }
            }
        }
        binding.stageVideoContainer.apply {
            // Animations are turned off, so rebinding tiles on every stream update does not run
            // item animations.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = stageViewAdapter
        }

        // Must run after stageViewAdapter is assigned above, because initView sets the adapter's
        // callbacks and reads its itemCount.
        initView()

        // Each advanced-layout notification is shown as a long toast; the observer is tied to the
        // view lifecycle.
        callingViewModel.advancedLayoutNotificationData.observe(viewLifecycleOwner) {
            Toaster.showLong(requireContext(), it.message)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the main stage view and detaches the adapter from the RecyclerView when the
        // view is torn down.
        binding.stageMainVideoLayout.dismissView()
        binding.stageVideoContainer.adapter = null
    }

    override fun onCallAnnotateCapUpdate() {
        binding.stageMainVideoLayout.updateAnnotationShareCap(callingViewModel.canAnnotate())
    }

    override fun onEditWhiteboardCapChanged(canEdit: Boolean) {
        binding.stageMainVideoLayout.updateEditWhiteboardCap(canEdit)
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Toggling the control bar also restarts the adapter's name-label auto-hide.
        stageViewAdapter.automaticallyHideNames()
        binding.selfVideoView.visibility =
            if (isPrimaryFloatViewVisible(
                    binding.selfVideoView.itemInfo,
                    binding.selfVideoView.hasVideo
                )
            )
                View.VISIBLE
            else
                View.GONE

        // A hidden self view drops any reaction it is showing, so the reaction does not reappear
        // later.
        if (binding.selfVideoView.visibility != View.VISIBLE) {
            binding.selfVideoView.removeReaction()
        }
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
    }

    @SuppressLint("ClickableViewAccessibility")
    fun initView() {
        // Any resize of the stage container recomputes the grid columns and the fake tile
        // placement.
        binding.stageViewContainer.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            updateLayoutForDrag()
        }
        binding.stageViewContainer.setOnClickListener {
            parentFragmentCallback.updateCallControlBarVisibility(
                ControlBarEvent.TOGGLE
            )
        }
        // Tile size changes in the grid are reported back as media group parameters, so stream
        // sizes follow the layout.
        stageViewAdapter.videoViewSizeChangedCallback = {
            updateMediaGroupParam()
        }
        stageViewAdapter.itemClickListener = this
        updateStageViewVisibility()
        binding.stageMainVideoLayout.viewActionsCallback = this
        binding.stageMainVideoLayout.whiteboardUpdateListener = {
            whiteboardUpdateAction(it)
        }
        // The gesture detector only watches the events; returning false lets the RecyclerView keep
        // handling scrolls and its own touches.
        binding.stageVideoContainer.setOnTouchListener { _, event ->
            mDetector.onTouchEvent(event)
            return@setOnTouchListener false
        }

        binding.selfVideoView.setViewClickedCallback(this)
        // Tapping the raised-hand badge on the self view lowers that hand through the view model.
        binding.selfVideoView.raiseHandClickListener = {
            callingViewModel.lowerHand(it)
        }
    }

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            binding.stageViewContainer.performClick()
            return true
        }
    }

    /**
     * A self-view click is forwarded as an item click with MATCH_PARENT for both coordinates. A
     * sharing-view click toggles the control bar unless UIUtils reports the click as too fast,
     * which filters out rapid repeat taps.
     */
    override fun onViewClicked(viewType: VideoViewType) {
        if (viewType == VideoViewType.SELF_VIEW) {
            onItemClick(
                binding.selfVideoView, binding.selfVideoView.itemInfo,
                Point(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
        } else if (viewType == VideoViewType.SHARING_VIEW && !UIUtils.isClickTooFast()) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
        }
    }

    /**
     * Only size changes of remote or presenter views push new media group parameters; other view
     * types are ignored.
     */
    override fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {
        if (viewType == VideoViewType.REMOTE_VIEW ||
            viewType == VideoViewType.PRESENTER_VIEW
        ) {
            updateMediaGroupParam()
        }
    }

    override fun onShareZoomActionForTelemetry(type: ShareFeatureUsageActionType) {
        callingViewModel.sendFeatureUsageTelemetry(type)
    }

    override fun onRemoteSharingStateChanged(isActive: Boolean) {
        // Share rendering is refreshed only when remote sharing becomes active; nothing is done
        // here when it stops.
        if (isActive) {
            binding.stageMainVideoLayout.updateRemoteShareRender(
                callId, shouldShowWhiteboard()
            )
        }
    }

    /**
     * Refreshes the texture for the device in both the floating self view and the grid tiles.
     */
    override fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        super.onRefreshTextureView(participantDevice)
        binding.selfVideoView.refreshTextureView()
        stageViewAdapter.refreshTextureView(participantDevice)
    }

    private fun updateStageMainVideoLayout(videoItem: VideoItemInfo) {
        val showWhiteboard = shouldShowWhiteboard()
        // The whiteboard content view is set before the main layout is updated, so the layout is
        // updated with the same showWhiteboard value.
        updateWhiteboardContentView(showWhiteboard)

        binding.stageMainVideoLayout.updateStageMainVideoLayout(
            callingViewModel, videoItem, showWhiteboard
        )
        binding.stageMainVideoLayout.updateShareLayoutForStagePhoneSync()

        // Read after the update because the update can change the main layout's visibility; the
        // grid is marked full-stage when the main stage is not visible.
        stageViewAdapter.isFullStage = !(binding.stageMainVideoLayout.visibility == View.VISIBLE)
    }

    /**
     * Reports the current view size of each of the three areas this layout renders, so the base
     * class can request matching stream sizes.
     */
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        val list = mutableListOf<MediaGroupUpdateParam>()
        list.add(MediaGroupUpdateParam(MediaGroupArea.PrimaryStage, binding.stageMainVideoLayout.getVideoViewSize()))
        list.add(MediaGroupUpdateParam(MediaGroupArea.SecondaryStage, stageViewAdapter.videoViewSize))
        list.add(MediaGroupUpdateParam(MediaGroupArea.PrimaryInnerFloat, binding.selfVideoView.viewSize))
        return list
    }

    /**
     * Only the secondary stage is backed by a grid adapter; the main stage and self view are
     * single views, so they map to null.
     */
    override fun getAdapterByLayoutType(area: MediaGroupArea): BaseGridVideoAdapter? {
        return when (area) {
            MediaGroupArea.SecondaryStage -> stageViewAdapter
            else -> {
                null
            }
        }
    }

    override fun updateWhiteboardContentView(shouldShow: Boolean) {
        TeamsLogger.debug("WhiteBoard", "updateWhiteboardContentView  :$shouldShow")
        binding.stageMainVideoLayout.updateWhiteboardContentView(
            shouldShow, whiteboardContentView
        )
    }

    override fun updateWhiteboardPolicyWarningView(result: WhiteboardPrecheckResult, isWhiteboardStarted: Boolean) {
        binding.stageMainVideoLayout.updateWhiteboardPolicyWarningView(result, isWhiteboardStarted)
    }

    override fun onShareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {
        binding.stageMainVideoLayout.shareContentTypeChanged(type, warnInfo)
    }

    override fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.stageMainVideoLayout.updateLoadingSpinner(show)
    }

    /**
     * The span count is based on the real video count, not fake tiles, and on the container's
     * current size. It is applied in order: fake tile positions, stage sizing, container
     * visibility, then the layout manager's columns. The spanCount field is written first because
     * the span size lookup reads it during the next layout pass.
     */
    override fun updateLayoutForDrag() {
        val numVideos = stageViewAdapter.getRealVideoItemCount()
        spanCount =
            stageViewAdapter.getSpanCount4PhoneStageView(
                requireContext(), numVideos,
                Size(
                    binding.stageViewContainer.width,
                    binding.stageViewContainer.height
                )
            )

        stageViewAdapter.updateFakeViewPosition(spanCount)
        stageViewAdapter.updateStageLayout(
            binding.stageViewContainer.width,
            binding.stageViewContainer.height
        )

        updateStageViewVisibility()

        gridLayoutManager?.apply { spanCount = this@StagePhoneLayoutFragment.spanCount * 2 }
    }

    /**
     * Base handling runs first; only SecondaryStage lists reach the grid, and other areas are
     * ignored here.
     */
    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        if (groupArea == MediaGroupArea.SecondaryStage) {
            updateStageView(items)
        }
    }

    /**
     * Only a PrimaryStage item updates the main stage layout.
     */
    override fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(item, groupArea)
        if (groupArea == MediaGroupArea.PrimaryStage) {
            updateStageMainVideoLayout(item)
        }
    }

    /**
     * Only a PrimaryInnerFloat item drives the floating self view.
     */
    override fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onFloatingItemUpdate(item, groupArea)
        if (groupArea == MediaGroupArea.PrimaryInnerFloat) {
            updateSelfView(item)
        }
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        stageViewAdapter.updateDebugInfo(mediaDebugInfoList)
        binding.stageMainVideoLayout.updateDebugInfo(mediaDebugInfoList)
    }

    override fun onImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) {
        binding.stageMainVideoLayout.updateImmersiveShareVideoPosition(rect)
    }

    /**
     * Data is handed over with the current container size, then the grid is relaid out, because
     * the item count can change the span count.
     */
    private fun updateStageView(itemList: List<VideoItemInfo>) {
        val size = Size(
            binding.stageViewContainer.width,
            binding.stageViewContainer.height
        )
        stageViewAdapter.updateData(itemList, size)
        updateLayoutForDrag()
    }

    /**
     * When the self view should not show, it is hidden, its reaction is removed and its render
     * sink is unbound, so it stops rendering.
     */
    private fun updateSelfView(item: VideoItemInfo) {
        if (shouldShowSelfVideo(item)) {
            binding.selfVideoView.updateView(item)
            binding.selfVideoView.visibility =
                if (isPrimaryFloatViewVisible(item))
                    View.VISIBLE
                else
                    View.GONE

            binding.selfVideoView.updateRenderSink(
                callId, item.hasVideo, item.streamType,
                isMirrored = item.isMirrored
            )
        } else {
            binding.selfVideoView.visibility = View.GONE
            binding.selfVideoView.removeReaction()
            binding.selfVideoView.unBindRenderSink()
        }
    }

    override fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
        TeamsLogger.debug("Meetings", "type = ${videoItem.streamType}, hasVideo = ${videoItem.hasVideo}")
        binding.stageMainVideoLayout.updateImmersiveRenderSink(
            callId,
            videoItem.hasVideo,
            videoItem.streamType
        )
    }

    override fun showNameLabel() {
        stageViewAdapter.automaticallyHideNames()
    }

    /**
     * A reaction is tried in several places. The main stage goes first. The grid also shows it if
     * the sender's tile is visible in the RecyclerView. The self view is tried only if neither
     * showed it. If nothing showed it, the parent fragment displays floating bubbles.
     */
    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        var show = binding.stageMainVideoLayout.showReaction(meetingReactionInfo)

        val senderId = meetingReactionInfo.senderId
        if (isContactVisible(binding.stageVideoContainer, senderId)) {
            stageViewAdapter.showReaction(meetingReactionInfo)
            show = true
        }

        if (!show) {
            show = binding.selfVideoView.showReaction(meetingReactionInfo)
        }

        if (!show) {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    /**
     * The floating self view is suppressed whenever the grid already holds an item with the same
     * stream type, so the same stream is not shown twice. A local item also needs call info with
     * showSelfVideo true; if the call info is null, the item is not shown. For example, a local
     * item with video, no match in the grid and showSelfVideo true returns true.
     */
    private fun shouldShowSelfVideo(item: VideoItemInfo): Boolean {
        val isItemInStage = stageViewAdapter.itemList.any {
            it.streamType == item.streamType
        }

        TeamsLogger.debug("Meetings", "hasVideo:" + item.hasVideo + ", isItemInStage:" + isItemInStage)
        return if (item.isLocalVideo()) {
            val callInfo = callingViewModel.getCallInfo().value
            !isItemInStage && callInfo?.showSelfVideo == true && item.hasVideo
        } else {
            !isItemInStage && item.hasVideo
        }
    }

    /**
     * Uses the adapter's full itemCount, which can include fake tiles, rather than
     * getRealVideoItemCount.
     */
    private fun updateStageViewVisibility() {
        binding.stageContainer.visibility =
            if (stageViewAdapter.itemCount > 0) View.VISIBLE else View.GONE
    }
}
