/*
 * A ConstraintLayout that shows one main stage tile by switching between three child views: a
 * remote participant video, a remote share view and a waiting-for-others placeholder.
 * updateStageMainVideoLayout picks the child from the stream type and no-media type of a
 * VideoItemInfo, and each show helper first hides the other two children. contactId records whose
 * tile is shown and gates reactions, and dismissView clears it. Most other methods forward to
 * remoteShareView, several only while it is visible. initialShareViewLayout registers a listener
 * so that later share layout changes reposition this view inside its parent ConstraintLayout.
 */
package com.daltadex.teams.ui.calls.incall.videolayout

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.teams.R
import com.daltadex.teams.databinding.StageMainVideoLayoutBinding
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.ImmersiveSharePositionRect
import com.daltadex.teams.ui.calls.incall.VideoLayoutUtils
import com.daltadex.teams.ui.calls.incall.VideoViewType
import com.daltadex.teams.ui.calls.incall.ViewActionsCallback
import com.daltadex.teams.ui.calls.incall.isOneOf
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardUpdateAction
import com.daltadex.teams.util.getDp

class StageMainVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the child views are added to this layout during
     * construction.
     */
    private val binding = StageMainVideoLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set by both show helpers, cleared by dismissView and compared with reaction senders in
     * showReaction; showWaitingForOthersView leaves it unchanged.
     */
    var contactId: String? = null
    /**
     * Ensures the size listener is added to remoteVideoView once, however often
     * showRemoteVideoView runs.
     */
    private var remoteVideoLayoutListenerAdded = false
    var whiteboardUpdateListener: ((action: WhiteboardUpdateAction) -> Unit)? = null
    /**
     * A non-null value is also handed to remoteShareView as its click callback, while the size
     * listener in showRemoteVideoView reads this field each time it fires.
     */
    var viewActionsCallback: ViewActionsCallback? = null
        set(value) {
            field = value
            value?.let {
                binding.remoteShareView.setViewClickedCallback(it)
            }
        }

    init {
        // The lambda reads whiteboardUpdateListener when each action arrives, so the listener may
        // be set or replaced after construction.
        binding.remoteShareView.setWhiteboardUpdateCallback { action ->
            whiteboardUpdateListener?.invoke(action)
        }
    }

    /**
     * Uses the presenter size while the share view is visible; otherwise it uses the current pixel
     * size of remoteVideoView, which is 0x0 before that view is laid out.
     */
    fun getVideoViewSize(): Size {
        return if (binding.remoteShareView.isVisible) {
            binding.remoteShareView.getPresenterViewSize()
        } else {
            Size(binding.remoteVideoView.width, binding.remoteVideoView.height)
        }
    }

    fun updateRemoteShareRender(callId: String, shouldShowWhiteboard: Boolean) {
        // Unbinds the current sink before binding again, always with hasVideo true.
        binding.remoteShareView.unBindRenderSink()
        binding.remoteShareView.updateRenderSink(callId, true, shouldShowWhiteboard)
    }

    fun updateDebugInfo(debugInfos: List<MediaDebugInfo>) {
        // Keeps only Remote and RemoteShare entries; other stream types are dropped, and each kept
        // entry goes to the view that matches its type.
        val debug = debugInfos.filter { it.streamType.isOneOf(MediaStreamType.Remote, MediaStreamType.RemoteShare) }
        debug.forEach {
            if (it.streamType == MediaStreamType.Remote) {
                binding.remoteVideoView.updateAnalysisInfo(it)
            } else if (it.streamType == MediaStreamType.RemoteShare) {
                binding.remoteShareView.updateAnalysisInfo(it)
            }
        }
    }

    fun automaticallyHideNames(hideNameLabel: NameLabelHideInfo) {
        // Does nothing while the remote video child is hidden.
        if (binding.remoteVideoView.isVisible) {
            binding.remoteVideoView.updateDisplayNameVisibility(hideNameLabel)
        }
    }

    fun updateImmersiveShareVideoPosition(rect: ImmersiveSharePositionRect) {
        binding.remoteShareView.updateImmersiveShareVideoPosition(rect)
    }

    fun updateImmersiveRenderSink(callId: String, hasVideo: Boolean, streamType: Int) {
        binding.remoteShareView.updateImmersiveRenderSink(callId, hasVideo, streamType)
    }

    fun showReaction(meetingReactionInfo: MeetingReactionInfo): Boolean {
        // Returns true only if the remote video is visible, the sender matches contactId and the
        // remote view reports that it showed the reaction; in every other case it returns false.
        if (binding.remoteVideoView.isVisible && contactId == meetingReactionInfo.senderId) {
            return binding.remoteVideoView.showReaction(meetingReactionInfo)
        }
        return false
    }

    fun shareContentTypeChanged(type: ShareContentType, warnInfo: ShareStreamWarnInfo) {
        binding.remoteShareView.shareContentTypeChanged(type, warnInfo)
    }

    fun updateAnnotationShareCap(isEnable: Boolean) {
        binding.remoteShareView.updateAnnotationShareCap(isEnable)
    }

    fun updateEditWhiteboardCap(isEnable: Boolean) {
        binding.remoteShareView.updateEditWhiteboardCap(isEnable)
    }

    fun updateLayoutMargin(isInFullScreenMode: Boolean, marginTop: Int) {
        binding.remoteShareView.updateViewMargins(isInFullScreenMode, marginTop)
    }

    fun dismissView() {
        contactId = null
        // Hides both video children; waitingForOthersView keeps its current visibility.
        dismissRemoteVideoView()
        dismissRemoteShareVideoView()
    }

    fun updateStageMainVideoLayout(callingViewModel: CallingViewModel, videoItem: VideoItemInfo, needShowWhiteboard: Boolean) {
        isVisible = true
        val callId = callingViewModel.callId
        // streamType is an Int, so it is compared with the enum ordinal; a RemoteShare item shows
        // the share view and returns early.
        if (videoItem.streamType == MediaStreamType.RemoteShare.ordinal) {
            showRemoteShareVideoView(callId, videoItem, needShowWhiteboard)
            return
        }
        // Both WaitingForOthers and InviteGuest show the same placeholder.
        if (videoItem.noMediaItemType == NoMediaItemType.WaitingForOthers || videoItem.noMediaItemType == NoMediaItemType.InviteGuest) {
            showWaitingForOthersView()
        } else {
            val reactionInfo = callingViewModel.reactionInfoData.value
            val senderId = reactionInfo?.senderId
            val hideNames = callingViewModel.mediaLayoutViewModel.isAutomaticallyHideNames()
            // A null LiveData value counts as a hidden control bar.
            val callControlBarVisible = callingViewModel.isCallControlBarVisible().value ?: false
            showRemoteVideoView(callId, senderId, videoItem, NameLabelHideInfo(hideNames, callControlBarVisible))
            // For example, an item whose streamType equals MediaStreamType.Unknown.ordinal still
            // sets up the remote view but hides this whole layout again.
            this.isVisible = !(videoItem.streamType == MediaStreamType.Unknown.ordinal)
        }
    }

    fun updateWhiteboardContentView(shouldShow: Boolean, contentView: View?) {
        binding.remoteShareView.updateWhiteboardContentView(shouldShow, contentView)
    }

    fun updateWhiteboardPolicyWarningView(
        result: WhiteboardPrecheckResult,
        isWhiteboardStarted: Boolean,
    ) {
        binding.remoteShareView.updateWhiteboardPolicyWarningView(result, isWhiteboardStarted)
    }

    fun initialShareViewLayout(isInEqualMode: Boolean) {
        val state = if (isInEqualMode) {
            MediaStreamLayoutState.EqualLayout
        } else {
            MediaStreamLayoutState.FullScreenLayout
        }
        // The listener is set before the initial layout call, so every layout change the share
        // view reports from then on runs updateLayoutState.
        binding.remoteShareView.shareLayoutChangedListener = { updateLayoutState() }
        binding.remoteShareView.initialShareViewLayout(true, state)
    }

    fun switchLayout() {
        // Does nothing while the share view is hidden.
        if (binding.remoteShareView.isVisible) {
            binding.remoteShareView.switchLayout()
        }
    }

    fun updateShareLayout(layoutState: MediaStreamLayoutState) {
        // Does nothing while the share view is hidden.
        if (binding.remoteShareView.isVisible) {
            binding.remoteShareView.updateShareLayout(layoutState)
        }
    }

    private fun updateLayoutState() {
        if (binding.remoteShareView.isVisible) {
            val videoMarginEdge = resources.getDimensionPixelSize(R.dimen.video_margin_edge)
            // The parent must be a ConstraintLayout, because this view's constraints are rewritten
            // there by id; any other parent throws ClassCastException.
            val mainLayout = parent as ConstraintLayout
            when (binding.remoteShareView.layoutState) {
                MediaStreamLayoutState.EqualLayout -> {
                    VideoLayoutUtils.equalMainLayout(mainLayout, id, videoMarginEdge)
                }
                MediaStreamLayoutState.FullScreenLayout -> {
                    VideoLayoutUtils.dominantMainLayout(mainLayout, id)
                }
                MediaStreamLayoutState.OverlayLayout -> {
                    val overlayMarginBottom =
                        resources.getDimensionPixelSize(R.dimen.overlay_video_margin_bottom)
                    // In the overlay state, a minimized share view goes to the minimize position;
                    // otherwise the overlay keeps the share view's width-to-height ratio.
                    if (binding.remoteShareView.isMinimizeView()) {
                        VideoLayoutUtils.toMinimizeView(
                            mainLayout,
                            id,
                            videoMarginEdge,
                            overlayMarginBottom
                        )
                    } else {
                        val widthHeightRatio = binding.remoteShareView.widthHeightRatio
                        VideoLayoutUtils.toOverlayView(
                            mainLayout,
                            id,
                            widthHeightRatio,
                            videoMarginEdge,
                            overlayMarginBottom
                        )
                    }
                }
            }
        }
    }

    fun setUseOriginSize(useOriginSize: Boolean) {
        binding.remoteVideoView.setUseOriginSize(useOriginSize)
    }

    private fun showWaitingForOthersView() {
        dismissRemoteShareVideoView()
        dismissRemoteVideoView()
        binding.waitingForOthersView.isVisible = true
    }

    /**
     * Hides the other children, records the contact, then updates the view and the render sink
     * from the item.
     */
    private fun showRemoteVideoView(callId: String, reactionSenderId: String?, videoItem: VideoItemInfo, nameLabelHideInfo: NameLabelHideInfo) {
        dismissWaitingForOthersView()
        dismissRemoteShareVideoView()
        contactId = videoItem.contactId
        binding.remoteVideoView.isVisible = true
        binding.remoteVideoView.updateView(videoItem, nameLabelHideInfo)
        binding.remoteVideoView.updateRenderSink(callId, videoItem.hasVideo, videoItem.streamType, false, videoItem.isMirrored)
        // Clears a shown reaction when it belongs to someone else, and also when there is no
        // current sender, because the contact then differs from null.
        if (videoItem.contactId != reactionSenderId) {
            binding.remoteVideoView.removeReaction()
        }
        if (!remoteVideoLayoutListenerAdded) {
            remoteVideoLayoutListenerAdded = true
            // Compares the new and old sizes, so a pure move such as 0,0,100,100 to 10,10,110,110
            // keeps 100x100 and sends no callback.
            binding.remoteVideoView.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                val width = right - left
                val height = bottom - top
                val oldWidth = oldRight - oldLeft
                val oldHeight = oldBottom - oldTop
                if (width != oldWidth || height != oldHeight) {
                    viewActionsCallback?.onViewSizeChanged(VideoViewType.REMOTE_VIEW, width, height)
                }
            }
        }
    }

    /**
     * shouldShowWhiteboard defaults to false, and the background is cleared before the sink is
     * bound.
     */
    private fun showRemoteShareVideoView(callId: String, videoItem: VideoItemInfo, shouldShowWhiteboard: Boolean = false) {
        dismissWaitingForOthersView()
        dismissRemoteVideoView()
        contactId = videoItem.contactId
        binding.remoteShareView.isVisible = true
        binding.remoteShareView.background = null
        binding.remoteShareView.updateRenderSink(callId, videoItem.hasVideo, shouldShowWhiteboard)
        binding.remoteShareView.updateAnalysisInfo(videoItem.debugInfo)
    }

    fun updateShareLayoutForStagePhoneSync() {
        // Acts only while the share view is visible.
        if (binding.remoteShareView.isVisible) {
            // Sets both dimensions through 0.getDp() and then a "16:9" dimensionRatio, which in
            // ConstraintLayout lets a match-constraint dimension follow that ratio.
            binding.remoteShareView.updateLayoutParams {
                height = 0.getDp()
                width = 0.getDp()
            }
            val params = binding.remoteShareView.layoutParams as ConstraintLayout.LayoutParams
            params.dimensionRatio = "16:9"
        }
    }

    private fun addWhiteboardContentView(whiteboardContentView: View) {
        binding.remoteShareView.addWhiteboardContentView(whiteboardContentView)
    }

    private fun removeWhiteboardContentView() {
        binding.remoteShareView.removeWhiteboardContentView()
    }

    private fun showWhiteboardContentViewMaxmizeBtn(shouldShow: Boolean) {
        binding.remoteShareView.showWhiteboardContentViewMaxmizeBtn(shouldShow)
    }

    fun updateLoadingSpinner(isVisible: Boolean) {
        binding.remoteShareView.updateLoadingSpinner(isVisible)
    }

    private fun dismissRemoteVideoView() {
        // Hides the child before asking it to dismiss its own content.
        binding.remoteVideoView.isVisible = false
        binding.remoteVideoView.dismissView()
    }

    private fun dismissRemoteShareVideoView() {
        binding.remoteShareView.isVisible = false
        binding.remoteShareView.dismissView()
    }

    private fun dismissWaitingForOthersView() {
        // Only changes visibility; the placeholder keeps no other state.
        binding.waitingForOthersView.isVisible = false
    }
}
