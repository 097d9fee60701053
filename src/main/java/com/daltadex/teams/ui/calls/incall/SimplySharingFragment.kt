/*
 * Shows a call's shared content, a share stream or a whiteboard, in one share container built on
 * the video-layout base fragment. The call id comes from the arguments in onCreate, and the
 * container reports taps and whiteboard updates back to this fragment. A full or single update for
 * the primary stage, or remote sharing becoming active, goes through updateShareView. That method
 * resets the layout, decides whether the whiteboard is shown, and binds the render sink for the
 * call. The sink is unbound in onStop, and several base-class callbacks are forwarded straight to
 * the container.
 */
package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.databinding.CallImScreenScreenLayoutBinding
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo

class SimplySharingFragment : BaseVideoLayoutFragment(), ViewActionsCallback {

    private lateinit var binding: CallImScreenScreenLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to "" when the argument is missing; the value is stored in the base-class
        // callId that updateShareView later uses.
        val callId = requireArguments().getString("callId", "")
        this.callId = callId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = CallImScreenScreenLayoutBinding.inflate(inflater, container, false)
        // Taps on the container come back through onViewClicked.
        binding.shareContainer.setViewClickedCallback(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Whiteboard changes from the container go to the base class's whiteboardUpdateAction.
        binding.shareContainer.setWhiteboardUpdateCallback {
            whiteboardUpdateAction(it)
        }
    }

    override fun onViewClicked(viewType: VideoViewType) {
        when (viewType) {
            // Only a tap on the sharing view toggles the call control bar; other view types are
            // ignored.
            VideoViewType.SHARING_VIEW -> {
                parentFragmentCallback?.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
            }
            else -> {
                // Nothing to do
            }
        }
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
//        Not support yet
    }

    override fun onCallAnnotateCapUpdate() {
        // The annotation capability is read again from callingViewModel on each update.
        binding.shareContainer.updateAnnotationShareCap(callingViewModel.canAnnotate())
    }

    override fun onEditWhiteboardCapChanged(canEdit: Boolean) {
        binding.shareContainer.updateEditWhiteboardCap(canEdit)
    }

//    Not support yet.
    override fun onCallControlBarVisibility(isVisible: Boolean) = Unit

    override fun onGroupVideoStreamListUpdate(
        items: List<VideoItemInfo>,
        groupArea: MediaGroupArea,
        isFullListUpdate: Boolean
    ) {
        super.onGroupVideoStreamListUpdate(items, groupArea, isFullListUpdate)
        // Only a full primary-stage list with at least one item counts, and the first item alone
        // decides; a full list of three whose first item has no video calls
        // updateShareView(false).
        if (isFullListUpdate && groupArea == MediaGroupArea.PrimaryStage && items.isNotEmpty()) {
            updateShareView(items[0].hasVideo)
        }
    }

    override fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(item, groupArea)
        // Single-item updates for other group areas leave the share view unchanged.
        if (groupArea == MediaGroupArea.PrimaryStage) {
            updateShareView(item.hasVideo)
        }
    }

    override fun onRemoteSharingStateChanged(isActive: Boolean) {
        // Rebind the share render sink when remote sharing becomes active
        if (isActive) {
            binding.shareContainer.unBindRenderSink()
            updateShareView(true)
        }
    }

    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
    }

    override fun onImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) {
        binding.shareContainer.updateImmersiveShareVideoPosition(rect)
    }

    /**
     * Order matters: the layout is reset first, then whiteboard visibility is set, and the render
     * sink is bound last with the same whiteboard flag.
     */
    private fun updateShareView(hasVideo: Boolean) {
        binding.shareContainer.initialShareViewLayout()
        val hasWhiteboard = shouldShowWhiteboard()
        updateWhiteboardContentView(hasWhiteboard)
        binding.shareContainer.updateRenderSink(callId, hasVideo, hasWhiteboard)
    }

    override fun updateWhiteboardPolicyWarningView(
        result: WhiteboardPrecheckResult,
        isWhiteboardStarted: Boolean
    ) {
        binding.shareContainer.updateWhiteboardPolicyWarningView(
            result = result,
            isWhiteboardStarted = isWhiteboardStarted
        )
    }

    override fun onShareContentTypeChanged(
        type: ShareContentType,
        warnInfo: ShareStreamWarnInfo
    ) {
        binding.shareContainer.shareContentTypeChanged(type, warnInfo)
    }

    override fun updateWhiteboardContentView(show: Boolean) {
        // Passes the base class's whiteboardContentView, which the container shows or hides.
        binding.shareContainer.updateWhiteboardContentView(
            needShow = show,
            contentView = whiteboardContentView
        )
    }

    override fun updateWhiteboardLoadingSpinner(isLoading: Boolean) {
        binding.shareContainer.updateLoadingSpinner(isLoading)
    }

    override fun onStop() {
        super.onStop()
        // In this file the sink is bound again only through updateShareView, on a later
        // primary-stage update or when remote sharing becomes active.
        binding.shareContainer.unBindRenderSink()
    }
}
