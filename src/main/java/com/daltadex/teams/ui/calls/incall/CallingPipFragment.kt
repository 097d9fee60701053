/*
 * Shows one call in picture-in-picture mode, choosing which single pane is visible: remote share,
 * remote video, an avatar, a paired-device image, practice-session waiting text, AI note status,
 * or the whiteboard layout. The call is picked through callManager.getCallId4Pip, and observers
 * added with observeForever on that call's view model drive handleGroupVideoItemUpdate, which
 * starts or stops the matching render and updates the Compose avatar state. Whiteboard status from
 * the activity-scoped view model and two share-block flags control the whiteboard layout and a
 * warning overlay. Window size changes reach setPictureInPictureParams and the media layout at
 * most once per ten seconds. Observers are always removed using the same callId that registered
 * them, so callId changes only between a removal and a re-registration.
 */
package com.daltadex.teams.ui.calls.incall

import android.app.PictureInPictureParams
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.daltadex.android.common.RenderSink
import com.daltadex.scf.commonhead.models.AINoteInfo
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaGroupCollectionType
import com.daltadex.scf.commonhead.models.MediaGroupIndex
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.PairedCallDisplayState
import com.daltadex.scf.commonhead.models.ShareContentType
import com.daltadex.scf.commonhead.models.ShareStreamWarnInfo
import com.daltadex.scf.commonhead.models.WatermarkInfo
import com.daltadex.scf.commonhead.models.WhiteboardPrecheckResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.databinding.VideoOverlayViewBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.CallManager
import com.daltadex.teams.ui.calls.CallingViewModel
import com.daltadex.teams.ui.calls.needDraw
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoViewItem
import com.daltadex.teams.ui.whiteboard.WhiteboardStarterViewModel
import com.daltadex.teams.ui.whiteboard.WhiteboardUtils
import com.daltadex.teams.ui.widget.WatermarkDrawable
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.util.getAvatarViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Acts as the render sink listener for both video views, so onFirstFrame can hide the avatar
 * placeholder once real frames arrive.
 */
class CallingPipFragment : Fragment(), RenderSink.RenderSinkListener {
    companion object {
        const val TAG = "CallingPipFragment"

    }

    /**
     * Injected through Koin; every call view model lookup goes through it, keyed by callId.
     */
    private val callManager: CallManager by inject()

    /**
     * Empty until onViewCreated and reset in onDestroyView. Every getCallViewModel lookup uses it,
     * so observer removal reaches the same view model that registration used.
     */
    private var callId = ""

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: VideoOverlayViewBinding

    /**
     * Null whenever no avatar should show (device view, or once share or video has render data);
     * otherwise holds the contact or meeting avatar chosen by updateAvatar.
     */
    val liveAvatarState = mutableStateOf<LiveData<Avatar>?>(null)

    /**
     * Written only by updateAvatar from the item's isStepAway, with false when the item is null.
     */
    val stepAwayState = mutableStateOf(false)

    /**
     * Written only by updateAvatar from callManager.isCallHeldOrParked for the current callId.
     */
    val holdState = mutableStateOf(false)

    /**
     * Holds display name, pronouns and label, in that order. It starts with empty strings and a
     * default label until the first updateAvatar.
     */
    val displayNameState = mutableStateOf<Triple<String, String, LabelWithIcon?>>(
        Triple("", "", LabelWithIcon())
    )

    /**
     * Kept in fields because observeForever is not tied to a lifecycle, so each observer must be
     * removed by reference in removeCallViewModelObservers.
     */
    private var shareContentTypeChangedObserver: Observer<ShareContentType>? = null
    private var mediaStreamObserver: Observer<List<VideoItemInfo>>? = null
    private var mediaStreamUpdateObserver: Observer<List<VideoItemInfo>>? = null
    private var remoteSharingStateObserver: Observer<Boolean>? = null
    private var aiNoteInfoObserver: Observer<AINoteInfo>? = null
    private var watermarkObserver: Observer<WatermarkInfo>? = null
    /**
     * Records whether FLAG_SECURE is currently set by this fragment, so the window flag is added
     * or cleared only when the state really changes.
     */
    private var secureFlagAdded: Boolean = false
    /**
     * Set from the share content type; the warning view shows when this flag or the whiteboard
     * flag is true.
     */
    private var isShareContentBlocked = false
    /**
     * Set from the whiteboard precheck result, and only while a whiteboard share has started.
     */
    private var isWhiteboardContentBlocked = false
    private val whiteboardStarterViewModel by activityViewModel<WhiteboardStarterViewModel>()
    /**
     * Main-looper handler used only to post the deferred PiP size update; all its pending work is
     * cleared on each new size and in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Wall-clock milliseconds of the last applied size update. At 0 the first update always
     * applies at once, because currentTime - 0 exceeds 10000.
     */
    private var updateSizeTime: Long = 0

    /**
     * isPause is true when the AI note controls include a resume button, which selects the paused
     * text instead of the capturing text.
     */
    data class AiNoteMeetingInfo(val isAiNote: Boolean, val isPause: Boolean)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Not attached to the container here; the fragment manager adds the returned root itself.
         */
        binding = VideoOverlayViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chooses the call once the view exists; later changes arrive through callIdsLiveData.
        callId = callManager.getCallId4Pip()
        // Stays hidden until an update handler decides an avatar is needed.
        binding.avatarView.visibility = View.GONE
        // Disposes the avatar composition when the view lifecycle is destroyed, which matches the
        // lifetime of the binding.
        binding.avatarView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        binding.avatarView.setContent {
            WebexTheme {
                CallingPipContent(this@CallingPipFragment).Content()
            }
        }
        // The device image content gets a one-time snapshot of the call info; later call info
        // changes do not recompose it from here.
        val callInfo = callManager.getCallViewModel(callId).getCallInfo().value
        binding.deviceImage.setContent {
            PipDeviceContent(callInfo)
        }
        // Registers the observers for the initial call; an observeForever observer gets the latest
        // value at once if one is set.
        updateCallViewModelObservers()
        // When the PiP call id becomes a different valid UUID, renders and observers are torn down
        // against the old callId before it is replaced; reversing that order would remove
        // observers from the wrong view model. An id that fails the check leaves the current call
        // in place.
        callManager.callIdsLiveData.observe(viewLifecycleOwner, {
            val newPipCallId = callManager.getCallId4Pip()
            if (callId != newPipCallId && isValidUuid(newPipCallId)) {
                removeRemoteRender()
                removeRemoteShareRender()
                removeCallViewModelObservers()
                callId = newPipCallId
                updateCallViewModelObservers()
            }
        })
        // A null status info hides the spinner and the whiteboard content. Otherwise
        // WhiteboardUtils maps the status to both decisions.
        whiteboardStarterViewModel.sessionStatusChangeEvent.observe(viewLifecycleOwner, Observer { whiteboardSessionStatusInfo ->
            val newWhiteboardStatus = whiteboardSessionStatusInfo?.status?.status
            TeamsLogger.debug(TAG, "whiteboard session status changed: ${newWhiteboardStatus}")
            val hideSpinner = if (whiteboardSessionStatusInfo != null) {
                WhiteboardUtils.isHideSpinnerStatus(whiteboardSessionStatusInfo.status.status)
            } else true
            val showContentView = if (whiteboardSessionStatusInfo != null) {
                WhiteboardUtils.isShowContentViewStatus(whiteboardSessionStatusInfo.status.status)
            } else false
            updateWhiteboardLoadingSpinner(!hideSpinner)
            updateWhiteboardContentView(showContentView)
        })
        // Reads isWhiteboardShareStarted at delivery time, so a precheck message blocks content
        // only while a whiteboard share is running.
        whiteboardStarterViewModel.openWhiteboardPrecheckResult.observe(
            viewLifecycleOwner,
            Observer { whiteboardPrecheckResult ->
                val callViewModel = callManager.getCallViewModel(callId)
                updateWhiteboardPolicyWarningView(
                    whiteboardPrecheckResult,
                    callViewModel.isWhiteboardShareStarted(),
                )
            }
        )
        // Moves that keep the same width and height are ignored, so only real resizes go to
        // updatePipSize.
        binding.root.addOnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val newWidth = right - left
            val newHeight = bottom - top
            val oldWidth = oldRight - oldLeft
            val oldHeight = oldBottom - oldTop
            if(newWidth == oldWidth && newHeight == oldHeight){
                return@addOnLayoutChangeListener
            }
            updatePipSize(newWidth, newHeight)
        }
    }

    /**
     * Forever observers would keep firing into a destroyed binding, so they are removed here along
     * with both renders, the whiteboard content and any pending size update. callId is cleared
     * last so the removals still use the live call.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeRemoteRender()
        removeRemoteShareRender()
        removeCallViewModelObservers()
        updateWhiteboardContentView(false)
        handler?.removeCallbacksAndMessages(null)
        callId = ""
    }

    /**
     * Example: share started and showMessage true blocks the whiteboard, shows the warning with
     * the precheck caption, and stops both renders. Either condition false clears only this flag,
     * and the warning stays if the share flag is still set.
     */
    private fun updateWhiteboardPolicyWarningView(
        whiteboardPrecheckResult: WhiteboardPrecheckResult,
        isWhiteboardShareStarted: Boolean,
    ) {
        isWhiteboardContentBlocked = isWhiteboardShareStarted && whiteboardPrecheckResult.showMessage
        TeamsLogger.debug(TAG, "whiteboard content blocked:${isWhiteboardContentBlocked}")
        if (isShareStreamBlocked()) {
            binding.warningView.visibility = View.VISIBLE
        } else {
            binding.warningView.visibility = View.GONE
        }

        if (isWhiteboardContentBlocked) {
            binding.warningTitle.text = whiteboardPrecheckResult.caption
            updateRender(false, false)
        }
    }

    /**
     * Only RemoteShareStreamBlocked sets the flag; any other type, including Unknown, clears it.
     * When blocked, the title comes from the warn info's primaryInfo and both renders stop before
     * visibility is recomputed.
     */
    private fun updateWarningViewForShareContentTypeChange(
        shareContentTypeChangedTo: ShareContentType,
        shareContentBlockedWarnInfo: ShareStreamWarnInfo,
    ) {
        isShareContentBlocked = shareContentTypeChangedTo == ShareContentType.RemoteShareStreamBlocked
        TeamsLogger.debug(TAG, "share content blocked:${isShareContentBlocked}")
        if (isShareContentBlocked) {
            binding.warningTitle.text = shareContentBlockedWarnInfo.primaryInfo
            updateRender(false, false)
        }
        if (isShareStreamBlocked()) {
            binding.warningView.visibility = View.VISIBLE
        } else {
            binding.warningView.visibility = View.GONE
        }
    }

    private fun isShareStreamBlocked() = isWhiteboardContentBlocked || isShareContentBlocked

    /**
     * Showing stops the share render first so the whiteboard content view replaces it, then moves
     * the current content view into the layout and minimizes it in the view model. Hiding also
     * recomputes the warning, since a block may still apply.
     */
    private fun updateWhiteboardContentView(show: Boolean) {
        TeamsLogger.debug(TAG, "show whiteboard: $show")
        if (show) {
            binding.shareView.stopRender(callId)
            val whiteboardContentView = whiteboardStarterViewModel.getCurrentContentView()
            binding.whiteboardLayout.visibility = View.VISIBLE
            // PIP cannot be Maximized.
            binding.whiteboardLayout.showMaximizeButton(false)
            binding.whiteboardLayout.addContentView(whiteboardContentView)
            whiteboardStarterViewModel.minimizeContentView()
        } else {
            binding.whiteboardLayout.visibility = View.GONE
            if (isShareStreamBlocked()) {
                binding.warningView.visibility = View.VISIBLE
            } else {
                binding.warningView.visibility = View.GONE
            }
            binding.whiteboardLayout.removeContentView()
        }
    }

    private fun updateWhiteboardLoadingSpinner(show: Boolean) {
        binding.whiteboardLayout.updateLoadingSpinner(show)
    }

    /**
     * Five observers are always added and an AI note observer only for AI notes meetings. Each one
     * captures the callViewModel found at registration, so it keeps acting on that call until
     * removed.
     */
    private fun updateCallViewModelObservers() {
        val callViewModel = callManager.getCallViewModel(callId)
        shareContentTypeChangedObserver = Observer<ShareContentType> {
            // Reads the live data value instead of the emitted argument; null falls back to
            // Unknown, which clears the share block.
            val type = callViewModel.shareContentTypeLiveData.value ?: ShareContentType.Unknown
            updateWarningViewForShareContentTypeChange(type, callViewModel.getShareContentBlockedWarnInfo())
        }
        callViewModel.shareContentTypeLiveData.observeForever(shareContentTypeChangedObserver!!)

        // Full list updates pass true, so an empty list shows the default avatar. The update
        // stream below passes false, so an empty list there leaves the view as it is.
        mediaStreamObserver = Observer<List<VideoItemInfo>> {
            handleGroupVideoItemUpdate(it, true, getAiNoteMeetingInfo(callViewModel))
        }
        callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemLiveData
            .observeForever(mediaStreamObserver!!)

        mediaStreamUpdateObserver = Observer<List<VideoItemInfo>> {
            handleGroupVideoItemUpdate(it, false, getAiNoteMeetingInfo(callViewModel))
        }
        callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemUpdateLiveData
            .observeForever(mediaStreamUpdateObserver!!)

        // Checked once at registration. Each AI note change passes an empty list with isAiNote
        // true, so the handler always takes the AI note branch.
        if (callViewModel.isAiNotesMeeting()) {
            aiNoteInfoObserver = Observer<AINoteInfo> { aiNotes ->
                handleGroupVideoItemUpdate(
                    emptyList(),
                    false,
                    getAiNoteMeetingInfo(true, aiNotes)
                )
            }
            callViewModel.getAINoteInfo().observeForever(aiNoteInfoObserver!!)
        }

        remoteSharingStateObserver = Observer<Boolean> {
            updateRemoteShareRender(it)
        }
        callViewModel.remoteSharingStateLiveData.observeForever(remoteSharingStateObserver!!)

        watermarkObserver = Observer<WatermarkInfo> {
            // Sets the watermark as the overlay's foreground only when needDraw is true; otherwise
            // the foreground is cleared.
            binding.videoOverlayView.foreground = if (it.needDraw) {
                WatermarkDrawable(it)
            } else {
                null
            }
        }
        callViewModel.watermarkInfoLiveData.observeForever(watermarkObserver!!)
    }

    /**
     * Combines the view model's AI notes flag with the current note info value, which may be null.
     */
    private fun getAiNoteMeetingInfo(callingViewModel: CallingViewModel): AiNoteMeetingInfo {
        return getAiNoteMeetingInfo(callingViewModel.isAiNotesMeeting(), callingViewModel.getAINoteInfo().value)
    }

    /**
     * Example: isAiNote true with a ResumeAINote button gives (true, true); with no such button or
     * null info it gives (true, false); isAiNote false returns (false, false) straight away.
     */
    private fun getAiNoteMeetingInfo(isAiNote: Boolean, aiNoteInfo: AINoteInfo? = null): AiNoteMeetingInfo {
        return AiNoteMeetingInfo(isAiNote,
            if (isAiNote) {
                (aiNoteInfo?.aiNoteControlButtons?.any { it.buttonControlType == ButtonControlType.ResumeAINote })?: false
            } else {
                return AiNoteMeetingInfo(false, false)
            }
        )
    }

    /**
     * Only the start of a remote share acts here; a false value changes nothing. If the whiteboard
     * should show, updateRender stops both renders instead of starting share.
     */
    private fun updateRemoteShareRender(isRemoteShareStart: Boolean) {
        if (isRemoteShareStart) {
            removeRemoteShareRender()
            updateRender(true, false, shouldShowWhiteboard())
        }
    }

    /**
     * Looks up the view model by the current callId, so it must run before callId changes. Fields
     * are not cleared, and LiveData ignores removal of an observer it does not hold.
     */
    private fun removeCallViewModelObservers() {
        val callViewModel = callManager.getCallViewModel(callId)
        shareContentTypeChangedObserver?.let {
            callViewModel.shareContentTypeLiveData.removeObserver(it)
        }
        mediaStreamObserver?.let {
            callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemLiveData
                .removeObserver(it)
        }
        mediaStreamUpdateObserver?.let {
            callViewModel.mediaLayoutViewModel.multiTaskPrimaryStageVideoItemUpdateLiveData
                .removeObserver(it)
        }
        remoteSharingStateObserver?.let {
            callViewModel.remoteSharingStateLiveData.removeObserver(it)
        }
        aiNoteInfoObserver?.let {
            callViewModel.getAINoteInfo().removeObserver(it)
        }
        watermarkObserver?.let {
            callViewModel.watermarkInfoLiveData.removeObserver(it)
        }
    }

    private fun addRemoteRender(remoteVideoStreamType: Int) {
        // The listener is set before rendering starts, so onFirstFrame fires for this stream.
        binding.videoView.renderSinkListener = this
        binding.videoView.startRender(callId, remoteVideoStreamType)
    }

    private fun removeRemoteRender() {
        binding.videoView.stopRender(callId)
    }

    private fun addRemoteShareRender() {
        // The listener is set before rendering starts, so the first share frame hides the avatar.
        binding.shareView.renderSinkListener = this
        binding.shareView.startRender(callId, MediaStreamType.RemoteShare)
    }

    private fun removeRemoteShareRender() {
        binding.shareView.stopRender(callId)
    }

    /**
     * True only when a whiteboard content view exists, a whiteboard share has started, and the
     * share type is not RemoteShare.
     */
    private fun shouldShowWhiteboard() : Boolean {
        val callViewModel = callManager.getCallViewModel(callId)
        return whiteboardStarterViewModel.getCurrentContentView() != null &&
                callViewModel.isWhiteboardShareStarted() && callViewModel.shareContentTypeLiveData.value != ShareContentType.RemoteShare

    }

    /**
     * Precedence is whiteboard, then share, then video, then nothing. Example: (true, true) starts
     * share and stops video. The whiteboard stops both, because the whiteboard layout shows that
     * content.
     */
    private fun updateRender(
        needRemoteShareRender: Boolean,
        needRemoteVidoeRender: Boolean,
        needShowWhiteboard: Boolean = false,
        remoteVideoStreamType: Int = MediaStreamType.Remote.ordinal
    ) {
        if (needShowWhiteboard) {
            removeRemoteRender()
            removeRemoteShareRender()
            return
        }

        if (needRemoteShareRender) {
            removeRemoteRender()
            addRemoteShareRender()
        } else if (needRemoteVidoeRender) {
            removeRemoteShareRender()
            addRemoteRender(remoteVideoStreamType)
        } else {
            removeRemoteRender()
            removeRemoteShareRender()
        }
    }

    /**
     * Stops both renders before showing the avatar, so no stream keeps drawing behind it.
     */
    private fun showAvatarView(videoItem: VideoItemInfo) {
        TeamsLogger.debug(TAG, "show avatar view with contact is valid:${isValidUuid(videoItem.contactId)}")
        updateRender(false, false)
        binding.shareView.visibility = View.GONE
        binding.deviceImage.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.avatarView.visibility = View.VISIBLE
        binding.practiceSessionWaitingImage.visibility = View.GONE
        binding.practiceSessionWaitingText.visibility = View.GONE
        updateAvatar(videoItem)
    }

    /**
     * Any paired state other than None, including a null call info, switches to the device image
     * and clears the avatar state, returning true.
     */
    private fun showDeviceView():Boolean{
        val callInfo = callManager.getCallViewModel(callId).getCallInfo().value
        TeamsLogger.debug(TAG, "pairedState:${callInfo?.pairedCallDisplayState}")
        if(callInfo?.pairedCallDisplayState != PairedCallDisplayState.None){
            binding.shareView.visibility = View.GONE
            binding.videoView.visibility = View.GONE
            binding.avatarView.visibility = View.GONE
            binding.deviceImage.visibility = View.VISIBLE
            binding.practiceSessionWaitingImage.visibility = View.GONE
            binding.practiceSessionWaitingText.visibility = View.GONE
            updateRender(false, false)
            liveAvatarState.value = null
            return true
        }
        return false
    }

    private fun showPracticeSessionWaitingView() {
        val callViewModel = callManager.getCallViewModel(callId)
        // Leaves the view unchanged when the call has no practice-session waiting view model.
        val viewModel = callViewModel.practiceSessionWaitingViewModel ?: return
        binding.shareView.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.avatarView.visibility = View.GONE
        binding.deviceImage.visibility = View.GONE
        binding.practiceSessionWaitingImage.visibility = View.VISIBLE
        val waitingInfo = viewModel.waitingInfo
        // The hint text shows only when it is non-empty; otherwise the text view is hidden and
        // only the image remains.
        val hint = waitingInfo?.attendeeWaitingHint?.text
        if (!hint.isNullOrEmpty()) {
            binding.practiceSessionWaitingText.visibility = View.VISIBLE
            binding.practiceSessionWaitingText.text = hint
        } else {
            binding.practiceSessionWaitingText.visibility = View.GONE
        }
    }

    /**
     * Returns false without touching views when there is neither a whiteboard nor a remote share.
     * Share rendering starts only for a remote share with video that is not a whiteboard.
     */
    private fun showShareItem(shareItem: VideoItemInfo):Boolean{
        val isRemoteShare = callManager.getCallViewModel(callId).isRemoteShare()
        val isWhiteboard = shouldShowWhiteboard()
        TeamsLogger.debug(
            TAG,
            "isWhiteboard:${isWhiteboard}, isRemoteShare:${isRemoteShare}"
        )
        if (!isWhiteboard && !isRemoteShare) {
            return false
        }
        binding.shareView.visibility = if (isWhiteboard) View.GONE else View.VISIBLE
        binding.deviceImage.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        updateRender(isRemoteShare && !isWhiteboard && shareItem.hasVideo, false, isWhiteboard)
        // if share is started, but not ready, show avatar.
        binding.avatarView.visibility = if (binding.shareView.hasRenderData) View.GONE else View.VISIBLE
        binding.practiceSessionWaitingImage.visibility = View.GONE
        binding.practiceSessionWaitingText.visibility = View.GONE
        // Until share frames arrive, the avatar stands in for the sharer; onFirstFrame hides it
        // later.
        if (binding.avatarView.visibility == View.VISIBLE) {
            updateAvatar(shareItem)
        } else {
            liveAvatarState.value = null
        }
        return true
    }

    /**
     * Always returns true. The render starts only when the item has video, using the item's own
     * stream type.
     */
    private fun showVideoItem(videoItem: VideoItemInfo):Boolean{
        TeamsLogger.debug(TAG, "contactId:${videoItem.contactId}, hasVideo:${videoItem.hasVideo}")
        binding.shareView.visibility = View.GONE
        binding.avatarView.visibility = View.GONE
        binding.deviceImage.visibility = View.GONE
        binding.videoView.visibility = View.VISIBLE
        binding.practiceSessionWaitingImage.visibility = View.GONE
        binding.practiceSessionWaitingText.visibility = View.GONE
        updateRender(false, videoItem.hasVideo, false, videoItem.streamType)
        // if remote video is started, but not ready, show avatar.
        binding.avatarView.visibility = if (binding.videoView.hasRenderData) View.GONE else View.VISIBLE
        // The avatar stays as a placeholder until the video view has render data; onFirstFrame
        // hides it later.
        if (binding.avatarView.visibility == View.VISIBLE) {
            updateAvatar(videoItem)
        } else {
            liveAvatarState.value = null
        }
        return true
    }

    /**
     * Order matters: the secure flag is refreshed on every update, AI note status overrides
     * everything, then only the first item is checked as share, local, remote, paired device,
     * practice waiting, or other no-media. An item matching none of these leaves the current view
     * unchanged.
     */
    private fun handleGroupVideoItemUpdate(
        videoItems: List<VideoItemInfo>,
        isFromMediaStreamChange: Boolean,
        aiNoteMeetingInfo: AiNoteMeetingInfo
    ) {
        updateSecureFlag()
        if (aiNoteMeetingInfo.isAiNote) {
            return showAiNoteView(aiNoteMeetingInfo.isPause)
        }
        if (videoItems.isNotEmpty()) {
            val videoItem = videoItems[0]
            if(videoItem.streamType == MediaStreamType.RemoteShare.ordinal){
                showShareItem(videoItem)
                return
            }
            // Local video is never rendered here; the local participant shows as an avatar.
            if (videoItem.isLocalVideo()) {
                return showAvatarView(videoItem)
            }
            if(videoItem.streamType == MediaStreamType.Remote.ordinal){
                showVideoItem(videoItem)
                return
            }
            if(videoItem.noMediaItemType == NoMediaItemType.PairDevice){
                showDeviceView()
                return
            }
            if (videoItem.noMediaItemType == NoMediaItemType.PracticeSessionWaiting) {
                return showPracticeSessionWaitingView()
            }

            if (videoItem.noMediaItemType != NoMediaItemType.None) {
                return showAvatarView(videoItem)
            }
        } else if (isFromMediaStreamChange) {
            return showDefaultAvatar()
        }
    }

    private fun showDefaultAvatar() {
        // Uses a blank item, so no display name, pronouns or label show; which avatar appears
        // depends on updateAvatar's UUID check of the cleared id.
        val defaultItem = VideoViewItem().apply { contactId = "" }
        showAvatarView(defaultItem)
    }

    /**
     * Reuses the practice-session text view for the AI note status, with everything else hidden.
     */
    private fun showAiNoteView(pause: Boolean) {
        binding.shareView.visibility = View.GONE
        binding.videoView.visibility = View.GONE
        binding.avatarView.visibility = View.GONE
        binding.deviceImage.visibility = View.GONE
        binding.practiceSessionWaitingImage.visibility = View.GONE
        binding.practiceSessionWaitingText.visibility = View.VISIBLE
        binding.practiceSessionWaitingText.setText(
            if (pause) {
                R.string.meeting_ai_notes_pip_paused
            } else {
                R.string.meeting_ai_notes_pip_capturing
            }
        )
    }

    private fun updateAvatar(videoItem: VideoItemInfo?) {
        // A contact id that passes isValidUuid gets that contact's small avatar; otherwise, or for
        // a null item, the meeting avatar for callId is used.
        liveAvatarState.value = if (videoItem != null && isValidUuid(videoItem.contactId)) {
            getAvatarViewModel().getContactAvatar(videoItem.contactId, ImageSize.Small, callId)
        } else getAvatarViewModel().getMeetingAvatar(callId)
        holdState.value = callManager.isCallHeldOrParked(callId)
        // Null item fields fall back to false, empty strings and a default label.
        stepAwayState.value = videoItem?.isStepAway?: false
        displayNameState.value = Triple(
            first = videoItem?.displayName ?: "",
            second = videoItem?.pronouns ?: "",
            third = videoItem?.labelWithIcon ?: LabelWithIcon()
        )
    }

    /**
     * Acts only when mobile content share capture is disabled: it adds the flag during a remote
     * share and clears it otherwise. When capture is enabled the flag is left as it is.
     */
    private fun updateSecureFlag(){
        val callViewModel = callManager.getCallViewModel(callId)
        if(!callViewModel.isMobileContentShareCaptureEnabled()){
            if(callViewModel.isRemoteShare()){
                addSecureFlag()
            }else{
                removeSecureFlag()
            }
        }
    }

    private fun addSecureFlag(){
        if(!secureFlagAdded){
            TeamsLogger.info("ScreenShare","add secure flag")
            // FLAG_SECURE stops the activity window from showing in screenshots or non-secure
            // displays while a remote share is on screen.
            requireActivity().window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = true
        }
    }

    private fun removeSecureFlag(){
        if(secureFlagAdded){
            TeamsLogger.info("ScreenShare","remove secure flag")
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            secureFlagAdded = false
        }
    }

    /**
     * Non-positive sizes are ignored and leave any pending update alone. Each valid size cancels
     * the previous pending update, so only the newest size is applied. Example: last update at
     * 5000 ms and now 8000 ms gives a 3000 ms gap, so the update is posted with a 7000 ms delay.
     */
    private fun updatePipSize(newWidth: Int, newHeight: Int){
        val videoVisible = binding.videoView.visibility == View.VISIBLE
        val shareVisible = binding.shareView.visibility == View.VISIBLE
        val whiteboardVisible = binding.whiteboardLayout.visibility == View.VISIBLE
        TeamsLogger.info(TAG,"pip size updated: $newWidth * $newHeight, video: $videoVisible, share: $shareVisible, whiteboard: $whiteboardVisible")
        if(newWidth <= 0 || newHeight <= 0){
            return
        }
        handler?.removeCallbacksAndMessages(null)
        val currentTime = System.currentTimeMillis()
        if(currentTime - updateSizeTime > 10*1000){
            updatePipSizeNow(newWidth, newHeight)
        } else {
            handler?.postDelayed({
                // Skipped when the fragment is no longer added, since the update needs its
                // activity and call view model.
                if(isAdded) {
                    updatePipSizeNow(newWidth, newHeight)
                }
            },(10*1000 - (currentTime - updateSizeTime)))
        }
    }

    private fun updatePipSizeNow(newWidth: Int, newHeight: Int){
        // Recorded before applying, so the ten-second window starts at this update.
        updateSizeTime = System.currentTimeMillis()
        // The aspect ratio is passed through getCoercedRational before it reaches the activity; a
        // null activity skips it.
        activity?.setPictureInPictureParams(
            PictureInPictureParams.Builder()
                .setAspectRatio(getCoercedRational(newWidth, newHeight)).build()
        )
        // The new window size is reported as the render size for the Multitask
        // primary-stage group, so the remote stream is requested at the size actually drawn.
        val renderSize = Size(newWidth,
            newHeight)
        // Targets the Multitask primary stage, the same group whose video items the media stream
        // observers receive.
        val groupIndex = MediaGroupIndex()
        groupIndex.type = MediaGroupCollectionType.Multitask
        groupIndex.area = MediaGroupArea.PrimaryStage
        val groupParam = MediaGroupUpdateParam(groupIndex, renderSize)
        callManager.getCallViewModel(callId)
            .mediaLayoutViewModel.updateGroup(arrayListOf(groupParam))
    }

    /**
     * Called by a render sink when its first frame arrives; it hides the avatar placeholder shown
     * by showShareItem or showVideoItem.
     */
    override fun onFirstFrame() {
        binding.avatarView.visibility = View.GONE
    }
}
