/*
 * Shows a remote screen share on the main stage, with one remote participant video and the local
 * self video either beside it (equal layout) or floating over it (overlay layout). Video items
 * arrive from the base class through the group-list, single-stream and floating-item callbacks;
 * each is routed by its MediaGroupArea to the share container, the remote container or the
 * SelfViewController. The views report clicks, drags, zooms, size and visibility changes back
 * through ViewActionsCallback. Those reports feed collapse state to videoLayoutViewModel and view
 * sizes through getMediaGroupUpdateParams. onAttach, onCreate, onCreateView and onViewCreated must
 * run in that order, because each step reads what the one before it set up.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareFeatureUsageActionType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.CallShareFullScreenLayoutBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupFoldParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.getDistance2EndOrDefault
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.util.ViewUtils

class RemoteSharingVideoFragment : BaseVideoLayoutFragment(), ViewActionsCallback {

    /**
     * Assigned in onCreateView and never cleared, so reading it before the view is inflated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CallShareFullScreenLayoutBinding

    /**
     * Null until onCreateView; afterwards it always holds a controller, wrapping either the
     * standalone self container or the remote container's embedded selfView.
     */
    private var selfViewController: SelfViewController? = null
    /**
     * Last collapse request sent to videoLayoutViewModel, kept so that a repeat of the same
     * request can be skipped.
     */
    private var groupFoldParam: MediaGroupFoldParam? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or it does not implement
        // ParentFragmentCallback, so this fragment must be hosted inside one.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no bundle was supplied; a bundle without "callId" yields an
        // empty id instead.
        callId = requireArguments().getString("callId", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = CallShareFullScreenLayoutBinding.inflate(inflater, container, false)
        // Both containers send their clicks, drags, zooms and size changes back to the
        // ViewActionsCallback overrides below.
        binding.remoteVideoContainer.setViewClickedCallback(this)
        binding.shareContainer.setViewClickedCallback(this)
        // Must follow the binding assignment, since the layout setup reads binding and creates
        // selfViewController.
        initialLayoutState()
        return binding.root
    }

    override fun updateUIForBookMode(foldingFeatureInfoMappingResult: FoldingFeatureInfoMappingResult) {
        // In book mode, the distance from the primary end to the fold becomes the right margin,
        // keeping content on one side of the hinge; if that distance is unavailable, 0 is used and
        // the margin is cleared.
        val foldMargin = foldingFeatureInfoMappingResult.getDistance2EndOrDefault(
            FoldableFeature.DistanceType.PRIMARY_END,
            0
        )
        ViewUtils.updateMargin(binding.callConstrain, rightMargin = foldMargin, bottomMargin = 0)
    }

    override fun updateUIForTabletTopMode(foldingFeatureInfoMappingResult: FoldingFeatureInfoMappingResult) {
        // Tabletop mode uses the same distance as a bottom margin instead, with the right margin
        // reset to 0, so switching postures never leaves both margins set.
        val toolbarHeight = foldingFeatureInfoMappingResult.getDistance2EndOrDefault(
            FoldableFeature.DistanceType.PRIMARY_END,
            0
        )
        ViewUtils.updateMargin(binding.callConstrain, rightMargin = 0, bottomMargin = toolbarHeight)
    }

    override fun resetUIToNormalMode() {
        ViewUtils.updateMargin(binding.callConstrain, rightMargin = 0, bottomMargin = 0)
    }

    private fun initialLayoutState() {
        initializeSelfVideoLayout()
        // The remote container starts in OverlayLayout only when the self view floats; otherwise
        // both videos share the screen in EqualLayout.
        val selfViewLayoutState = if (selfViewController?.isOverlay == true) {
            MediaStreamLayoutState.OverlayLayout
        } else {
            MediaStreamLayoutState.EqualLayout
        }
        binding.remoteVideoContainer.initialLayoutState(selfViewLayoutState)
    }

    private fun initializeSelfVideoLayout() {
        // selfVideoContainer is nullable in the binding, so the layout may omit it; in that case
        // the remote container's selfView is wrapped instead.
        selfViewController = binding.selfVideoContainer?.let {
            SelfViewController(it, true)
        } ?: SelfViewController(binding.remoteVideoContainer.selfView, false)
        selfViewController?.setViewClickedCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whiteboard changes reported by the share container go to the shared
        // whiteboardUpdateAction handler.
        binding.shareContainer.setWhiteboardUpdateCallback {
            whiteboardUpdateAction(it)
        }
        // Tapping the raised-hand badge lowers the hand for the id the view passes in.
        binding.remoteVideoContainer.remoteView.raiseHandClickListener = { callingViewModel.lowerHand(it) }
        // Any relayout of the remote view, the remote container or the standalone self container
        // recomputes the media group sizes sent upstream.
        addOnLayoutChangeListener(binding.remoteVideoContainer.remoteView) { updateMediaGroupParam() }
        addOnLayoutChangeListener(binding.remoteVideoContainer) { updateMediaGroupParam() }
        binding.selfVideoContainer?.let { addOnLayoutChangeListener(it) { updateMediaGroupParam() } }
        selfViewController?.selfVideoLayout?.raiseHandClickListener = { callingViewModel.lowerHand(it) }
        // The parent asks whether the share view's left edge is at or right of 0; this listener is
        // removed again in onDestroyView.
        parentFragmentCallback.setCheckShareViewLeftListener {
            return@setCheckShareViewLeftListener binding.shareContainer.getShareViewLeft() >= 0f
        }
    }

    override fun onRemoteSharingStateChanged(isSharingInParticipant: Boolean) {
        // Only a share moving into the participant area is handled: the share sink is unbound,
        // then bound again with hasVideo forced to true. A false value changes nothing.
        if (isSharingInParticipant) {
            binding.shareContainer.unBindRenderSink()
            binding.shareContainer.updateRenderSink(
                callId,
                true,
                shouldShowWhiteboard()
            )
        }
    }

    override fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        // The base class refreshes its own textures first; the self view texture is refreshed
        // after it.
        super.onRefreshTextureView(participantDevice)
        selfViewController?.refreshTextureView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // All three render sinks are released and the parent's listener is cleared, so the parent
        // can no longer call a lambda that reads the destroyed view.
        binding.shareContainer.unBindRenderSink()
        binding.remoteVideoContainer.unBindRemoteRenderSink()
        selfViewController?.unBindRenderSink()
        parentFragmentCallback.setCheckShareViewLeftListener(null)
    }

    override fun onCallAnnotateCapUpdate() {
        // The capability is read from the view model each time rather than cached here.
        val canAnnotate = callingViewModel.canAnnotate()
        binding.shareContainer.updateAnnotationShareCap(canAnnotate)
    }

    override fun onEditWhiteboardCapChanged(canWhiteboardEdit: Boolean) {
        binding.shareContainer.updateEditWhiteboardCap(canWhiteboardEdit)
    }

    private fun updateRemoteVideoGroupCollapse(isCollapse: Boolean) {
        // The area follows the remote container's current mode, so collapsing a floating remote
        // view and collapsing a docked one reach different groups.
        val remoteVideoGroupArea = getRemoteVideoGroupArea()
        val newFoldParam = MediaGroupFoldParam(remoteVideoGroupArea, isCollapse)
        // Equality of MediaGroupFoldParam decides the skip: pressing minimize twice while the area
        // is unchanged sends only one update.
        if (groupFoldParam != null && groupFoldParam == newFoldParam) return
        groupFoldParam = newFoldParam
        // The !! cannot fail because the field was assigned on the previous line.
        videoLayoutViewModel.updateGroupCollapse(groupFoldParam!!)
    }

    private fun getRemoteVideoGroupArea(): MediaGroupArea {
        // These are the same two areas that getMediaGroupUpdateParams reports for the remote
        // video, depending on the same overlay check.
        return if (binding.remoteVideoContainer.isOverlayView) {
            MediaGroupArea.SecondaryInnerFloat
        } else {
            MediaGroupArea.SecondaryStage
        }
    }

    private fun updateRemoteVideo(item: VideoItemInfo) {
        TeamsLogger.debug(
            "Meetings",
            "streamType:${item.streamType}, hasVideo:${item.hasVideo}, " +
                "is valid contact:${isValidUuid(item.contactId)}"
        )
        // Forced visible before updating, since removeVideoStreams may have hidden it.
        binding.remoteVideoContainer.visibility = View.VISIBLE
        binding.remoteVideoContainer.updateRemoteVideoView(callId, item, hideNameLabel)
        // If reaction event contactId is not same as remote video, should be removed the reaction.
        if (item.contactId != (callingViewModel.reactionInfoData.value?.senderId)) {
            binding.remoteVideoContainer.removeRemoteReaction()
        }
        val shouldHideCollapseExpendIcon = shouldHideCollapseExpendIcon()
        binding.remoteVideoContainer.updateShouldHideCollapseExpandIcon(shouldHideCollapseExpendIcon)
    }

    private fun shouldHideCollapseExpendIcon(): Boolean {
        val view = binding.remoteVideoContainer.remoteView
        // streamType on VideoItemInfo holds an enum ordinal, hence the comparison with .ordinal.
        val isRemoteViewVisible = view.visibility == View.VISIBLE
        val isRemoteShare = view.itemInfo.streamType == MediaStreamType.Remote.ordinal
        // Returns true only when the remote view is visible and its item is not the Remote stream;
        // for example, a visible RemoteShare item gives true, a visible Remote item gives false,
        // and a GONE view always gives false.
        return isRemoteViewVisible && !isRemoteShare
    }

    private fun updateShareLayout(shareVideoItem: VideoItemInfo) {
        // Only RemoteShare items change the share layout; any other item reported for the primary
        // stage is ignored.
        if (shareVideoItem.streamType != MediaStreamType.RemoteShare.ordinal) return
        // The layout is settled first, then whiteboard content, render sink and analysis info are
        // applied to it.
        updateShareLayoutView()
        val shouldShowWhiteboard = shouldShowWhiteboard()
        TeamsLogger.debug(
            "Meetings",
            "shouldShowWhiteboard:$shouldShowWhiteboard"
        )
        updateWhiteboardContentView(shouldShowWhiteboard)
        binding.shareContainer.updateRenderSink(callId, shareVideoItem.hasVideo, shouldShowWhiteboard)
        binding.shareContainer.updateAnalysisInfo(shareVideoItem.debugInfo)
    }

    private fun updateShareLayoutView() {
        // A null controller counts as not equal, because the comparison is with false.
        val isEqualModel = selfViewController?.isOverlay == false
        val isRemoteVideoVisible = binding.remoteVideoContainer.visibility == View.VISIBLE && !binding.remoteVideoContainer.isCollapsed
        TeamsLogger.debug(
            "Calling",
            "isEqualModel:$isEqualModel, isRemoteVideoVisible:$isRemoteVideoVisible"
        )
        // Equal layout needs the self view docked and the remote video showing uncollapsed.
        // Otherwise a non-equal share state is kept, and only a leftover EqualLayout drops to
        // FullScreenLayout. Example: with the self view overlaid and the share in EqualLayout, the
        // result is FullScreenLayout.
        val layoutState = if (isEqualModel && isRemoteVideoVisible) {
            MediaStreamLayoutState.EqualLayout
        } else if (binding.shareContainer.layoutState != MediaStreamLayoutState.EqualLayout) {
            binding.shareContainer.layoutState
        } else {
            MediaStreamLayoutState.FullScreenLayout
        }
        binding.shareContainer.initialShareViewLayout(
            false,
            layoutState
        )
    }

    override fun onImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) {
        binding.shareContainer.updateImmersiveShareVideoPosition(rect)
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        // Only the first entry of each stream type is used; a missing type leaves that view's
        // debug info unchanged. Here streamType is compared as the enum itself, not as an ordinal.
        mediaDebugInfoList.firstOrNull { it.streamType == MediaStreamType.Remote }?.let {
            binding.remoteVideoContainer.updateAnalysisInfo(it)
        }
        mediaDebugInfoList.firstOrNull { it.streamType == MediaStreamType.RemoteShare }?.let {
            binding.shareContainer.updateAnalysisInfo(it)
        }
    }

    private fun showPrimaryInnerView(item: VideoItemInfo): Boolean {
        TeamsLogger.debug(
            "Calling",
            "streamType:${item.streamType}, hasVideo:${item.hasVideo}, " +
                "is valid contact:${isValidUuid(item.contactId)}"
        )
        // A local item is shown only when the call info allows self video and the item has video;
        // a null call info hides it. Non-local items are shown unless the base class rejects their
        // contact.
        return if (item.isLocalVideo()) {
            val callInfo = callingViewModel.getCallInfo().value
            callInfo?.showSelfVideo == true && item.hasVideo
        } else {
            !hideViewForInValidContact(item)
        }
    }

    private fun updateLocalVideo(item: VideoItemInfo) {
        if (showPrimaryInnerView(item)) {
            selfViewController?.updateView(item)
            // Mirroring follows the item, so the render sink is rebound on every update.
            selfViewController?.selfVideoLayout?.updateRenderSink(
                callId,
                item.hasVideo,
                item.streamType,
                isMirrored = item.isMirrored
            )
            selfViewController?.selfVideoLayout?.let { view ->
                val isFullScreenViewItem = selfViewController?.isOverlay == false
                // A docked self view is always visible; a floating one defers to
                // isPrimaryFloatViewVisible.
                val isVisible = isFullScreenViewItem ||
                                isPrimaryFloatViewVisible(item)
                view.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
            // The remote container's margins depend on the self view, so they are recomputed after
            // it changes.
            binding.remoteVideoContainer.updateViewMargin()
        } else {
            // Only the sink is released here; the self view's visibility is left as it was.
            selfViewController?.unBindRenderSink()
        }
    }

    override fun canShowPipMenu(item: VideoItemInfo): Boolean {
        // The PiP menu is offered for every stream except the Remote participant video.
        return item.streamType != MediaStreamType.Remote.ordinal
    }

    override fun onViewClicked(viewType: VideoViewType) {
        // Clicks can arrive after the fragment is detached, when binding and the parent callback
        // must not be used.
        if (!isAdded) return
        when (viewType) {
            VideoViewType.REMOTE_MINIMIZE_VIEW -> {
                updateRemoteVideoGroupCollapse(true)
            }
            VideoViewType.REMOTE_MAXIMIZE_VIEW -> {
                updateRemoteVideoGroupCollapse(false)
            }
            VideoViewType.REMOTE_VIEW -> {
                // A full-screen remote view treats a tap like a tap on the share and toggles the
                // control bar; otherwise the tap goes to the base item-click handling with
                // Point(-1, -1).
                if (binding.remoteVideoContainer.isFullScreenView) {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                } else {
                    onItemClick(
                        binding.remoteVideoContainer.remoteView,
                        binding.remoteVideoContainer.remoteView.itemInfo,
                        Point(-1, -1)
                    )
                }
            }
            VideoViewType.SELF_VIEW -> {
                selfViewController?.selfVideoLayout?.let {
                    onItemClick(
                        it,
                        it.itemInfo,
                        Point(-1, -1)
                    )
                }
            }
            VideoViewType.SHARING_VIEW -> {
                parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
            VideoViewType.PRESENTER_VIEW -> {
                // Nothing to do
            }
        }
    }

    override fun onViewDoubleClicked(viewType: VideoViewType) {
        // A double tap on the remote or sharing view switches both containers together, so the
        // remote video and the share always change layout in step.
        if (viewType != VideoViewType.REMOTE_VIEW && viewType != VideoViewType.SHARING_VIEW) return
        binding.remoteVideoContainer.switchLayout()
        binding.shareContainer.switchLayout()
    }

    override fun onViewBeingDragged(isViewBeingDragged: Boolean) {
        // The control bar is pinned while a view is dragged, and its auto-hide starts once the
        // drag ends.
        if (isViewBeingDragged) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        } else {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        }
    }

    override fun onViewZoomInBegin(layoutState: MediaStreamLayoutState) {
        // Zooming in from the equal layout toggles the remote container and puts the share in full
        // screen; zooming from any other state changes nothing here.
        if (layoutState == MediaStreamLayoutState.EqualLayout) {
            binding.remoteVideoContainer.toggle()
            binding.shareContainer.updateShareLayout(MediaStreamLayoutState.FullScreenLayout)
        }
    }

    override fun onShareZoomActionForTelemetry(
        actionType: ShareFeatureUsageActionType
    ) {
        callingViewModel.sendFeatureUsageTelemetry(actionType)
    }

    override fun onViewSizeChanged(viewType: VideoViewType, viewWidth: Int, viewHeight: Int) {
        // Only presenter size changes trigger a recompute here, because the layout listeners added
        // in onViewCreated already cover the other views.
        if (viewType == VideoViewType.PRESENTER_VIEW) {
            updateMediaGroupParam()
        }
    }

    override fun onViewVisibilityChanged(viewType: VideoViewType, isViewVisible: Boolean) {
        // Only in the equal layout does the remote view's visibility drive the share: visible
        // gives EqualLayout, hidden gives FullScreenLayout.
        if (viewType == VideoViewType.REMOTE_VIEW && binding.remoteVideoContainer.isEqualView) {
            if (isViewVisible) {
                binding.shareContainer.updateShareLayout(MediaStreamLayoutState.EqualLayout)
            } else {
                binding.shareContainer.updateShareLayout(MediaStreamLayoutState.FullScreenLayout)
            }
        }
    }

    override fun onViewItemChanged(videoItemInfo: VideoItemInfo) {
        onItemChanged(videoItemInfo)
    }

    override fun updateViewLayout(isFullScreenViewItem: Boolean, toolbarHeight: Int, bottomInset: Int, shareViewHeight: Int) {
        // Margins are applied only while attached. The share uses the toolbar height, while the
        // self and remote views use the bottom inset and the share view height.
        if (isAdded) {
            binding.shareContainer.updateViewMargins(isFullScreenViewItem, toolbarHeight)
            selfViewController?.updateViewMargins(isFullScreenViewItem, bottomInset, shareViewHeight)
            binding.remoteVideoContainer.updateViewMargins(isFullScreenViewItem, bottomInset, shareViewHeight)
        }
    }

    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        val mediaGroupUpdateParams = mutableListOf<MediaGroupUpdateParam>()
        // The PrimaryStage entry with the presenter size is always added first, so the list has
        // two entries in the docked case and three in the floating case.
        mediaGroupUpdateParams.add(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryStage,
                binding.shareContainer.getPresenterViewSize()
            )
        )
        val remoteVideoSize = binding.remoteVideoContainer.remoteView.viewSize
        // Once the remote view floats or the share is minimized, both small views are reported as
        // floating areas. Example: an equal layout with an unminimized share gives [PrimaryStage,
        // SecondaryStage].
        if (binding.remoteVideoContainer.isOverlayView ||
            binding.shareContainer.isMinimizeView()
        ) {
            mediaGroupUpdateParams.add(
                MediaGroupUpdateParam(
                    MediaGroupArea.PrimaryInnerFloat,
                    selfViewController?.selfVideoLayout?.viewSize ?: Size(0, 0)
                )
            )
            mediaGroupUpdateParams.add(
                MediaGroupUpdateParam(
                    MediaGroupArea.SecondaryInnerFloat,
                    remoteVideoSize
                )
            )
        } else {
            mediaGroupUpdateParams.add(
                MediaGroupUpdateParam(
                    MediaGroupArea.SecondaryStage,
                    remoteVideoSize
                )
            )
        }
        return mediaGroupUpdateParams
    }

    override fun updateWhiteboardContentView(shouldShowWhiteboard: Boolean) {
        // The view model's content view is minimized before the share container receives it;
        // hiding the whiteboard skips that step.
        if (shouldShowWhiteboard) {
            whiteboardStarterViewModel.minimizeContentView()
        }
        binding.shareContainer.updateWhiteboardContentView(
            shouldShowWhiteboard,
            whiteboardContentView
        )
    }

    override fun updateWhiteboardPolicyWarningView(
        whiteBoardPrecheckResult: WhiteboardPrecheckResult,
        isWhiteboardStarted: Boolean
    ) {
        binding.shareContainer.updateWhiteboardPolicyWarningView(
            whiteBoardPrecheckResult,
            isWhiteboardStarted
        )
    }

    override fun onShareContentTypeChanged(
        contentType: ShareContentType,
        shareStreamWarnInfo: ShareStreamWarnInfo
    ) {
        binding.shareContainer.shareContentTypeChanged(contentType, shareStreamWarnInfo)
    }

    override fun updateWhiteboardLoadingSpinner(shouldShow: Boolean) {
        binding.shareContainer.updateLoadingSpinner(shouldShow)
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        // Any paired display state other than None removes the streams; returning to None does not
        // restore them here.
        if (callInfo.pairedCallDisplayState != PairedCallDisplayState.None) {
            removeVideoStreams()
        }
    }

    private fun removeVideoStreams() {
        // The self view is unbound but keeps its visibility, unlike the remote container, which is
        // hidden.
        binding.remoteVideoContainer.visibility = View.GONE
        binding.remoteVideoContainer.unBindRemoteRenderSink()
        selfViewController?.unBindRenderSink()
    }

    private fun updateNonOverlayRemoteView(item: VideoItemInfo) {
        // Docked updates apply only in the equal layout; a floating remote view is updated from
        // the SecondaryInnerFloat path in onFloatingItemUpdate.
        if (binding.remoteVideoContainer.isEqualView) {
            updateRemoteVideo(item)
        }
    }

    private fun updateNonOverlayLocalView(item: VideoItemInfo) {
        // The remote container is made visible and relaid out even when updateLocalVideo decided
        // not to show the item.
        if (selfViewController?.isOverlay == false) {
            updateLocalVideo(item)
            binding.remoteVideoContainer.visibility = View.VISIBLE
            binding.remoteVideoContainer.updateVideoLayout()
        }
    }

    // A single item goes to the self view when it is local, otherwise to the remote view.
    private fun updateNonOverlayVideoViewItems(videoItems: List<VideoItemInfo>) {
        // An empty list gives both views a default VideoViewItem. With two or more items, index 0
        // goes to the remote view and index 1 to the self view whatever their types, and later
        // items are ignored. Example: [Remote, Local] gives Remote to the remote view, and [Local]
        // gives a default item to the remote view.
        val remoteViewItem = when {
            videoItems.isEmpty() -> VideoViewItem()
            videoItems.size <= 1 -> {
                videoItems.firstOrNull { it.streamType != MediaStreamType.Local.ordinal } ?: VideoViewItem()
            }
            else -> videoItems[0]
        }
        updateNonOverlayRemoteView(remoteViewItem)
        // The isEmpty check adds nothing beyond size <= 1; an empty list still yields the default
        // item through firstOrNull.
        val selfViewItem = if (videoItems.isEmpty() || videoItems.size <= 1) {
            videoItems.firstOrNull { it.streamType == MediaStreamType.Local.ordinal } ?: VideoViewItem()
        } else {
            videoItems[1]
        }
        updateNonOverlayLocalView(selfViewItem)
    }

    override fun onGroupVideoStreamListUpdate(
        videoItems: List<VideoItemInfo>,
        mediaGroupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        // The base class processes the list first; only SecondaryStage lists then reach the docked
        // views.
        super.onGroupVideoStreamListUpdate(videoItems, mediaGroupArea, isFullListUpdate)
        if (mediaGroupArea == MediaGroupArea.SecondaryStage) {
            updateNonOverlayVideoViewItems(videoItems)
        }
    }

    override fun onGroupVideoStreamUpdate(
        item: VideoItemInfo,
        mediaGroupArea: MediaGroupArea
    ) {
        super.onGroupVideoStreamUpdate(item, mediaGroupArea)
        // Single updates for PrimaryStage go to updateShareLayout, which further drops anything
        // that is not RemoteShare.
        if (mediaGroupArea == MediaGroupArea.PrimaryStage) {
            updateShareLayout(item)
        }
    }

    override fun onFloatingItemUpdate(
        item: VideoItemInfo,
        mediaGroupArea: MediaGroupArea
    ) {
        super.onFloatingItemUpdate(item, mediaGroupArea)
        // Floating self items apply only while the self view is overlaid, mirroring the
        // docked-only check in updateNonOverlayLocalView.
        if (mediaGroupArea == MediaGroupArea.PrimaryInnerFloat) {
            if (selfViewController?.isOverlay == true) {
                updateLocalVideo(item)
            }
        }
        if (mediaGroupArea == MediaGroupArea.SecondaryInnerFloat) {
            // Floating remote items are ignored in the equal layout, where the SecondaryStage list
            // drives the remote view instead.
            if (!binding.remoteVideoContainer.isEqualView) {
                updateRemoteVideo(item)
            }
        }
    }

    override fun onImmersiveVideoItemChanged(videoItem: VideoItemInfo) {
        TeamsLogger.debug(
            "Meetings",
            "type = ${videoItem.streamType}, hasVideo = ${videoItem.hasVideo}"
        )
        // The immersive render sink is rebound on each item change, using the item's stream type
        // and video flag.
        binding.shareContainer.updateImmersiveRenderSink(callId, videoItem.hasVideo, videoItem.streamType)
    }

    override fun onCallControlBarVisibility(isCallControlBarVisible: Boolean) {
        // Only a floating self view depends on the control bar, so a docked one is left unchanged.
        selfViewController?.selfVideoLayout?.let {
            if (it.isOverlayView) {
                val isVisible = isPrimaryFloatViewVisible(it.itemInfo, it.hasVideo)
                it.visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        TeamsLogger.debug(
            "Calling",
            "reactionInfo = $meetingReactionInfo"
        )
        var isEventHandled = false
        // The remote view is tried first when the sender matches the remote contact. The local
        // branch then tries the remote container, then the self container, and keeps any earlier
        // success.
        if (isReactionContactVisible(meetingReactionInfo.senderId, true)) {
            isEventHandled = binding.remoteVideoContainer.showReaction(meetingReactionInfo, true)
        }
        if (isReactionContactVisible(meetingReactionInfo.senderId, false)) {
            // Because || short-circuits, the self container is not asked once the remote container
            // reports that it handled the reaction.
            isEventHandled = binding.remoteVideoContainer.showReaction(meetingReactionInfo, false) ||
                binding.selfVideoContainer?.showReaction(meetingReactionInfo) == true ||
                isEventHandled
        }
        // Reactions that no visible video tile showed fall back to the parent's floating bubbles.
        if (!isEventHandled) {
            parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
        }
    }

    private fun isReactionContactVisible(contactId: String, isRemoteReaction: Boolean): Boolean {
        return if (isRemoteReaction) {
            // A null self layout never matches, so local reactions then fall through to the
            // bubbles.
            contactId == binding.remoteVideoContainer.remoteView.contactId
        } else {
            contactId == selfViewController?.selfVideoLayout?.contactId
        }
    }
}
