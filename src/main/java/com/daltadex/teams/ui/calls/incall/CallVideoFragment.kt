/*
 * Drives an in-call video screen made of a main remote stage, a floating self view, a secondary
 * floating remote view and a call-state panel. Inherited hooks deliver call info, per-area video
 * items, reactions and media debug info, and this class sends each one to the bound view for its
 * MediaGroupArea. Layout-change listeners on the three video views report their current sizes
 * through getMediaGroupUpdateParams. Button taps, the transfer flow and drag or click events go
 * back to the calling view model, the call manager and the parent fragment. All of this relies on
 * the binding, which is first assigned in onCreateView.
 */
package com.daltadex.teams.ui.calls.incall

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.CallAsLabelData
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.LabelWithIcon
import com.daltadex.scf.commonhead.models.MediaDebugInfo
import com.daltadex.scf.commonhead.models.MediaGroupArea
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.scf.commonhead.models.MeetingReactionInfo
import com.daltadex.scf.commonhead.models.NoMediaItemType
import com.daltadex.scf.commonhead.models.ParticipantAudioState
import com.daltadex.scf.commonhead.models.ParticipantDevice
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.calls.incall.videolayout.BaseVideoLayoutFragment
import com.daltadex.teams.ui.calls.incall.videolayout.CallAvatarDetailsInfo
import com.daltadex.teams.ui.calls.incall.videolayout.CallVideoLayoutType
import com.daltadex.teams.ui.calls.incall.videolayout.MediaGroupUpdateParam
import com.daltadex.teams.ui.calls.incall.videolayout.MediaStreamLayoutState
import com.daltadex.teams.ui.calls.incall.videolayout.VideoItemInfo
import com.daltadex.teams.ui.calls.incall.videolayout.VideoStreamLayout
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.foldable.FoldableFeature
import com.daltadex.teams.ui.foldable.FoldingFeatureInfoMappingResult
import com.daltadex.teams.ui.foldable.getDistance2EndOrDefault
import com.daltadex.teams.ui.people.AddPeopleViewModel
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.ViewUtils
import com.daltadex.teams.util.avatarViewModel
import com.daltadex.teams.util.mobileSettingsViewModel
import com.daltadex.teams.databinding.CallVideoLayoutBinding
import com.daltadex.teams.ui.calls.incall.videolayout.layoutview.CallStateLayout
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CallVideoFragment : BaseVideoLayoutFragment(), ViewActionsCallback {

    /**
     * Assigned in onCreateView. Any hook that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CallVideoLayoutBinding
    private val addPeopleViewModel: AddPeopleViewModel by activityViewModel()
    /**
     * neverEqualPolicy makes every write notify readers, even when the same label data is written
     * again. The remote view receives this state object in updateAvatarLayout. onCallInfoChanged
     * refills it, and the self-video and has-video paths clear it to null.
     */
    private val callAsLabelDataMutableState = mutableStateOf<CallAsLabelData?>(null, neverEqualPolicy())

    /**
     * Returns false until the view model has posted call info.
     */
    private fun isOne2One(): Boolean {
        return callingViewModel.getCallInfo().value?.isOne2One ?: false
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or the parent does not implement
        // ParentFragmentCallback, so this fragment must be added as a child of such a fragment.
        parentFragmentCallback = parentFragment as ParentFragmentCallback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments bundle was set. A missing "callId" key gives
        // an empty string, and that value is passed on to render sinks, avatar lookups and the
        // secondary view.
        val callId = requireArguments().getString("callId", "")
        this.callId = callId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CallVideoLayoutBinding.inflate(inflater, container, false)
        // Tapping the raised-hand badge on the remote stage lowers the hand identified by the
        // message id the view reports. The self view below works the same way.
        binding.remoteVideoView.raiseHandClickListener = { messageId ->
            callingViewModel.lowerHand(messageId)
        }
        // Maps each call-state panel button to an action. Only Resume is guarded by the call
        // manager.
        binding.callStateView.clickListener = { viewType ->
            when (viewType) {
                CallStateLayout.ClickViewType.TransferButton -> startCallTransfer()
                CallStateLayout.ClickViewType.ResumeButton -> {
                    // When the call manager says no call can be resumed, an OK-only alert is shown
                    // and no Resume action is sent.
                    if (callManager.canResumeCall()) {
                        callingViewModel.callControlAction(ButtonControlType.Resume)
                    } else {
                        WebexAlertDialog.showOkOnlyInfoAlert(
                            requireContext(),
                            getString(WrapperR.string.LS_CantResumeCall),
                            getString(WrapperR.string.LS_CallInProgressAlertMessage)
                        )
                    }
                }

                CallStateLayout.ClickViewType.RetrieveButton -> {
                    callingViewModel.callControlAction(ButtonControlType.Retrieve)
                }
            }
        }
        binding.selfVideoView.raiseHandClickListener = { messageId ->
            callingViewModel.lowerHand(messageId)
        }
        // Tap-anywhere toggling of the control bar is wired only when accessibility is off.
        // isClickTooFast drops rapid repeat taps so one double tap does not toggle the bar twice.
        if (!AccessibilityUtil.isAccessibilityEnabled(requireContext())) {
            binding.callConstrain.setOnClickListener {
                if (!UIUtils.isClickTooFast()) {
                    parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.TOGGLE)
                }
            }
        }
        // The secondary floating view starts as an overlay with its collapse/expand icon hidden.
        // Its clicks and drags come back through onViewClicked and onViewBeingDragged.
        binding.secondaryFloatingView.initialLayoutState(MediaStreamLayoutState.OverlayLayout)
        binding.secondaryFloatingView.updateShouldHideCollapseExpandIcon(true)
        binding.secondaryFloatingView.setViewClickedCallback(this)

        binding.remoteVideoView.setUseOriginSize(true)
        return binding.root
    }

    /**
     * In book mode the vertical guideline is pulled in from the end by the fold's distance to the
     * primary end, or 0 when no distance is found. The horizontal guideline is reset.
     */
    override fun updateUIForBookMode(result: FoldingFeatureInfoMappingResult) {
        binding.callVideoMainSplitVertical.setGuidelineEnd(
            result.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
        )
        binding.callVideoMainSplitHorizontal.setGuidelineEnd(0)
    }

    /**
     * Tabletop mode mirrors book mode: only the horizontal guideline takes the fold distance.
     */
    override fun updateUIForTabletTopMode(result: FoldingFeatureInfoMappingResult) {
        binding.callVideoMainSplitVertical.setGuidelineEnd(0)
        binding.callVideoMainSplitHorizontal.setGuidelineEnd(
            result.getDistance2EndOrDefault(FoldableFeature.DistanceType.PRIMARY_END, 0)
        )
    }

    /**
     * Clears both fold guidelines so the layout fills the whole screen again.
     */
    override fun resetUIToNormalMode() {
        binding.callVideoMainSplitVertical.setGuidelineEnd(0)
        binding.callVideoMainSplitHorizontal.setGuidelineEnd(0)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A size change in any of the three video views triggers updateMediaGroupParam, which
        // reads the sizes again through getMediaGroupUpdateParams.
        addOnLayoutChangeListener(binding.remoteVideoView) {
            updateMediaGroupParam()
        }
        addOnLayoutChangeListener(binding.selfVideoView) {
            updateMediaGroupParam()
        }
        addOnLayoutChangeListener(binding.secondaryFloatingView) {
            updateMediaGroupParam()
        }
    }

    /**
     * Always returns three entries in this order: primary stage, primary inner float (self view)
     * and secondary inner float. Only the stage entry passes the extra true argument.
     */
    override fun getMediaGroupUpdateParams(): List<MediaGroupUpdateParam> {
        val updateParams = arrayListOf<MediaGroupUpdateParam>()
        updateParams.add(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryStage,
                binding.remoteVideoView.viewSize,
                true
            )
        )
        updateParams.add(
            MediaGroupUpdateParam(
                MediaGroupArea.PrimaryInnerFloat,
                binding.selfVideoView.viewSize
            )
        )
        updateParams.add(
            MediaGroupUpdateParam(
                MediaGroupArea.SecondaryInnerFloat,
                binding.secondaryFloatingView.remoteView.viewSize
            )
        )
        return updateParams
    }

    override fun onCallInfoChanged(callInfo: CallInfo) {
        binding.callStateView.callInfoUpdate(callInfo)
        // The remote stage shows only when the call state does not call for hiding it and the
        // waiting-for-others view is not showing. For example, a WaitingPark display state gives
        // GONE.
        binding.remoteVideoView.visibility =
            if (!shouldHideVideoView() && binding.waitingForOthersView.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        // Writing here refreshes the call-as label even when the data is unchanged, because of the
        // neverEqualPolicy state.
        callAsLabelDataMutableState.value = callInfo.callAsLabelData

        if (mobileSettingsViewModel.isCallScreenRedesignEnabled) {
            // With the redesign enabled, the details are rebuilt on every call info change. The
            // call details show when the call has no video or is on hold.
            val avatarDetailsInfo = CallAvatarDetailsInfo()
            avatarDetailsInfo.phoneNumber = callInfo.phoneNumberTypeAndNumber
            avatarDetailsInfo.phoneNumberType = callInfo.phoneNumberIconType
            avatarDetailsInfo.showCallDetails = !callingViewModel.hasVideo() || callInfo.isOnHold
            avatarDetailsInfo.isConference = callInfo.isConference
            avatarDetailsInfo.forwardInfoText = callInfo.forwardedNumberLabel
            avatarDetailsInfo.isContact = !callInfo.isUnresolvedRemoteContact
            binding.remoteVideoView.updateAvatarDetails(avatarDetailsInfo)
        }
    }

    /**
     * Reacts only to primary-stage updates. Items whose stream type is 0 or -1 and whose no-media
     * type is not one of the listed ones are ignored, so the stage keeps its previous content.
     */
    override fun onGroupVideoStreamUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onGroupVideoStreamUpdate(item, groupArea)
        if (groupArea == MediaGroupArea.PrimaryStage) {
            when {
                // WaitingForOthers and InviteGuest both swap the stage for the waiting view and
                // skip the toolbar badge update.
                isWaitingForOthersState(item) -> {
                    updateWaitingForOthersState(item)
                }

                (item.noMediaItemType == NoMediaItemType.Calling) ||
                    (item.noMediaItemType == NoMediaItemType.Connecting) ||
                    (item.noMediaItemType == NoMediaItemType.OnHold) ||
                    (item.streamType != 0 && item.streamType != -1) -> {
                    updateRemoteVideoView(item)
                    // The toolbar's multiline badge follows whether the stage item has video.
                    parentFragmentCallback.updateToolbarMultilineBadgeVisibility(item.hasVideo)
                }
            }
        }
    }

    private fun updateWaitingForOthersState(item: VideoItemInfo) {
        binding.waitingForOthersView.visibility = View.VISIBLE
        binding.remoteVideoView.visibility = View.GONE
    }

    private fun isWaitingForOthersState(item: VideoItemInfo): Boolean {
        return (item.noMediaItemType == NoMediaItemType.WaitingForOthers) || (item.noMediaItemType == NoMediaItemType.InviteGuest)
    }

    /**
     * Primary inner float updates go to the self view, gated by showPrimaryVideoView. Secondary
     * inner float updates go to the secondary floating view. Other areas are ignored.
     */
    override fun onFloatingItemUpdate(item: VideoItemInfo, groupArea: MediaGroupArea) {
        super.onFloatingItemUpdate(item, groupArea)
        if (groupArea == MediaGroupArea.PrimaryInnerFloat) {
            updateLocalVideoView(item, showPrimaryVideoView(item))
        } else if (groupArea == MediaGroupArea.SecondaryInnerFloat) {
            updateSecondaryFloatingView(item)
        }
    }

    override fun onCallControlBarVisibility(isVisible: Boolean) {
        // Visibility is worked out again from the self view's current item and video flag. A
        // reaction is cleared only when the view ends up not visible.
        binding.selfVideoView.visibility =
            if (isPrimaryFloatViewVisible(binding.selfVideoView.itemInfo, binding.selfVideoView.hasVideo)) View.VISIBLE else View.GONE
        if (binding.selfVideoView.visibility == View.VISIBLE) {
            return
        }
        binding.selfVideoView.removeReaction()
    }

    override fun onRefreshTextureView(participantDevice: ParticipantDevice) {
        super.onRefreshTextureView(participantDevice)
        // The self view's texture is refreshed after the base class has handled the device.
        binding.selfVideoView.refreshTextureView()
    }

    /**
     * On short screens without video, the stage moves down by one action bar height. For example,
     * with a 56px bar and a 200px root, 200 < 224 gives a 56px top margin. With video, or with a
     * root of 224px or more, the margin is 0.
     */
    private fun adjustAvatarSize(hasVideo: Boolean) {
        val height = UIUtils.getActionBarHeight(requireContext())
        if (!hasVideo && binding.root.height < 4 * height) {
            ViewUtils.updateMargin(binding.remoteVideoView, topMargin = height)
        } else {
            ViewUtils.updateMargin(binding.remoteVideoView, topMargin = 0)
        }
    }

    /**
     * A local item shows only if it has video and the current call info allows self video. Missing
     * call info hides it. A remote item shows if it has video or a valid UUID contact id.
     */
    private fun showPrimaryVideoView(item: VideoItemInfo): Boolean {
        TeamsLogger.debug("Calling", "hasVideo: ${item.hasVideo}, validContact:${item.contactId.isValidUuid()}")
        return if (item.isLocalVideo()) {
            val callInfo = callingViewModel.getCallInfo().value
            item.hasVideo && callInfo != null && callInfo.showSelfVideo
        } else {
            item.hasVideo || item.contactId.isValidUuid()
        }
    }

    /**
     * The reaction goes to the first target that accepts it: the remote stage, then the self view.
     * When neither showReaction call returns true, it falls back to the parent's reaction bubbles.
     */
    override fun onMeetingReactionInfoChanged(meetingReactionInfo: MeetingReactionInfo) {
        if (!binding.remoteVideoView.showReaction(meetingReactionInfo)) {
            if (!binding.selfVideoView.showReaction(meetingReactionInfo)) {
                parentFragmentCallback.showReactionBubbles(meetingReactionInfo)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TeamsLogger.debug("Calling", "onDestroyView")
        // Both video views are dismissed after the base teardown. The binding still points at
        // these views afterwards.
        binding.remoteVideoView.dismissView()
        binding.selfVideoView.dismissView()
    }

    private fun updateRemoteVideoView(videoItem: VideoItemInfo) {
        // The stage must be made visible before updateAvatarLayout, which returns early when the
        // stage is not visible. Its final visibility is set again at the end of this method.
        binding.waitingForOthersView.visibility = View.GONE
        binding.remoteVideoView.visibility = View.VISIBLE
        binding.remoteVideoView.updateRenderSink(
            callId,
            videoItem.hasVideo,
            videoItem.streamType,
            false,
            videoItem.isMirrored
        )
        updateAvatarLayout(videoItem)
        // Clears the stage reaction unless its contact sent the current reaction. When there is no
        // reaction data, the sender is null, so any non-null contact id clears it.
        if (binding.remoteVideoView.contactId != callingViewModel.reactionInfoData.value?.senderId) {
            binding.remoteVideoView.removeReaction()
        }
        // Runs after the avatar update so the top margin matches the item's current video state.
        adjustAvatarSize(videoItem.hasVideo)
        binding.remoteVideoView.visibility =
            if (shouldHideVideoView()) View.GONE else View.VISIBLE
    }

    override fun onMediaDebugInfoUpdate(mediaDebugInfoList: List<MediaDebugInfo>) {
        // Uses the first remote-stream entry. When the list has none, the stage keeps its previous
        // analysis info.
        val mediaDebugInfo = mediaDebugInfoList.find {
            it.streamType == MediaStreamType.Remote
        }
        if (mediaDebugInfo != null) {
            binding.remoteVideoView.updateAnalysisInfo(mediaDebugInfo)
        }
    }

    private fun updateLocalVideoView(videoItem: VideoItemInfo, showSelfVideo: Boolean) {
        TeamsLogger.debug("Calling", "showSelfVideo: $showSelfVideo")
        // Even when self video is allowed, isPrimaryFloatViewVisible can still hide the view. It
        // stays bound to its render sink in that case.
        if (showSelfVideo) {
            binding.selfVideoView.updateView(videoItem)
            binding.selfVideoView.visibility =
                if (isPrimaryFloatViewVisible(videoItem)) View.VISIBLE else View.GONE
            binding.selfVideoView.updateRenderSink(
                callId,
                videoItem.hasVideo,
                videoItem.streamType,
                isMirrored = videoItem.isMirrored
            )
            val callInfo = callingViewModel.getCallInfo().value
            // A visible call-as label is cleared while self video is shown.
            if (callInfo != null && callInfo.callAsLabelData != null && callInfo.callAsLabelData.isLabelVisible) {
                callAsLabelDataMutableState.value = null
            }
        } else {
            // When self video is not allowed, the view is hidden, its reaction is removed and its
            // render sink is released.
            binding.selfVideoView.visibility = View.GONE
            binding.selfVideoView.removeReaction()
            binding.selfVideoView.unBindRenderSink()
        }
    }

    private fun updateSecondaryFloatingView(videoItem: VideoItemInfo) {
        // The container is always made visible. For an invalid contact only its inner remote view
        // is hidden.
        binding.secondaryFloatingView.visibility = View.VISIBLE
        if (hideViewForInValidContact(videoItem)) {
            binding.secondaryFloatingView.hideRemoteView()
        } else {
            binding.secondaryFloatingView.updateRemoteVideoView(callId, videoItem, hideNameLabel)
        }
        // Uses the same sender check as the stage: any reaction not sent by this contact is
        // removed.
        if (videoItem.contactId != callingViewModel.reactionInfoData.value?.senderId) {
            binding.secondaryFloatingView.removeRemoteReaction()
        }
    }

    private fun startCallTransfer() {
        // The setting and the BroadWorks flag are read once here and captured by the
        // number-selected callback below. A later change in settings does not reach a selection
        // already in progress.
        val isBroadworksAssociatedCallTypeSelectabaleMobile =
            mobileSettingsViewModel.isBroadworksAssociatedCallTypeSelectabaleMobile
        val isBroadWorksCall = callingViewModel.getCallInfo().value?.isBroadWorksCall ?: false
        addPeopleViewModel.transferData = callingViewModel.getTransferData()
        // Two buttons are offered only under the old transfer logic on a BroadWorks call, with the
        // selectable-call-type setting on and SIP video enabled. Every other case offers one
        // button.
        if (addPeopleViewModel.useOldTransferLogic() && isBroadWorksCall) {
            val showTwoButtons =
                if (isBroadworksAssociatedCallTypeSelectabaleMobile && callingViewModel.isSipCallingVideoEnabled()) {
                    true
                } else {
                    false
                }
            addPeopleViewModel.showTwoButtons = showTwoButtons
        } else {
            addPeopleViewModel.showTwoButtons = false
        }
        addPeopleViewModel.setOnNumberSelectedCallBack { phoneNumber, showTwoButtonSettings, isTransferNow ->
            if (isTransferNow) {
                TeamsLogger.debug(
                    "Calling",
                    "startTransferNow: dialNumber: $phoneNumber isBroadWorksCall: $isBroadWorksCall"
                )
                callingViewModel.startTransferNow(phoneNumber)
            } else {
                if (callManager.canResumeCall()) {
                    var isAudioCall = false
                    if (isBroadWorksCall) {
                        val showAudioCallAsTwoButton = callingViewModel.isAudioOnlyCall()
                        // On BroadWorks the consult is audio when the selectable setting is on and
                        // the user did not choose the two-button option, or when the setting is
                        // off and the current call is audio-only. Example: setting on and
                        // showTwoButtonSettings false gives audio. Non-BroadWorks consults are
                        // never audio here.
                        if ((isBroadworksAssociatedCallTypeSelectabaleMobile && !showTwoButtonSettings) ||
                            (!isBroadworksAssociatedCallTypeSelectabaleMobile && showAudioCallAsTwoButton)
                        ) {
                            isAudioCall = true
                        }
                    }
                    TeamsLogger.debug(
                        "Calling",
                        "startTransfer: dialNumber: $phoneNumber audioCall:$isAudioCall isBroadWorksCall: $isBroadWorksCall"
                    )
                    val callDataImpl = callingViewModel.startTransfer(phoneNumber, isAudioCall)
                    callManager.addCall(callDataImpl)
                } else {
                    WebexAlertDialog.showOkOnlyInfoAlert(
                        requireContext(),
                        getString(WrapperR.string.LS_CantConsult),
                        getString(WrapperR.string.LS_CallInProgressAlertMessage)
                    )
                }
            }
        }
        // Navigation starts right after the callback is registered. The callback runs later, when
        // a number is chosen.
        parentFragmentCallback.startNavigation(NavigationTo.SearchToTransfer)
    }

    /**
     * Returns true for WaitingDVOR, WaitingPark and ConnectingForMeeting, and for Connecting only
     * when the call is neither one-to-one nor a conference. With no call info it returns false.
     */
    private fun shouldHideVideoView(): Boolean {
        val callInfo = callingViewModel.getCallInfo().value
        return callInfo?.displayState == CallDisplayState.WaitingDVOR || callInfo?.displayState == CallDisplayState.WaitingPark ||
            callInfo?.displayState == CallDisplayState.ConnectingForMeeting || (callInfo?.displayState == CallDisplayState.Connecting && !callInfo.isOne2One && !callInfo.isConference)
    }

    private fun updateAvatarLayout(videoItem: VideoItemInfo) {
        // A hidden stage is left unchanged, which is why updateRemoteVideoView shows it first.
        if (binding.remoteVideoView.visibility != View.VISIBLE) {
            return
        }
        val callVideoLayoutType = videoLayoutViewModel.videoLayoutType
        // Avatar and label layout is applied only in the None and Focus layout types.
        if (callVideoLayoutType.isOneOf(CallVideoLayoutType.None, CallVideoLayoutType.Focus)) {
            val callInfo = callingViewModel.getCallInfo().value
            // Conference calls use the meeting avatar and valid-UUID contacts use the large
            // contact avatar. Any other item gets empty LiveData, so no avatar is shown.
            val avatarLiveData = when {
                callInfo?.isConference == true -> {
                    avatarViewModel.getMeetingAvatar(callId)
                }

                videoItem.contactId.isValidUuid() -> {
                    avatarViewModel.getContactAvatar(
                        videoItem.contactId,
                        ImageSize.Large,
                        callId
                    )
                }

                else -> {
                    MutableLiveData<Avatar>()
                }
            }
            // The current avatar value is read only for logging. The view receives the LiveData
            // itself.
            val avatar = avatarLiveData.value
            TeamsLogger.debug(
                "AvatarDisplayType",
                "displayType: ${avatar?.displayType}"
            )
            // The display name is hidden while connecting and on one-to-one calls.
            binding.remoteVideoView.showDisplayName = callInfo?.displayState != CallDisplayState.Connecting && !isOne2One()
            val isBlock =
                callInfo != null && (callInfo.isOnHold && !callInfo.isOnRemoteHold)
            // Kotlin reads this as (callInfo present and showSelfVideo) or hasVideo, so an item
            // with video clears the label even when call info is missing.
            if (callInfo != null && callInfo.showSelfVideo || videoItem.hasVideo) {
                callAsLabelDataMutableState.value = null
            }
            // The horizontal guideline is touched only in normal fold mode, so book and tabletop
            // guidelines are not overwritten.
            if (getSuitableFoldableMode() == FoldableFeature.Mode.NORMAL) {
                // In landscape, an audio-only stage with a visible call-as label reserves one
                // control-button height at the bottom.
                if (UIUtils.isInLandscapeMode(requireContext()) && !videoItem.hasVideo && callInfo?.callAsLabelData != null &&
                    callInfo.callAsLabelData.isLabelVisible
                ) {
                    val buttonSize = resources.getDimensionPixelSize(R.dimen.incall_callcontrol_button_size)
                    binding.callVideoMainSplitHorizontal.setGuidelineEnd(buttonSize)
                } else {
                    binding.callVideoMainSplitHorizontal.setGuidelineEnd(0)
                }
            }
            var videoItemInfo = videoItem
            // On one-to-one calls without the redesign, the stage gets the object returned by
            // obtain with audio state, label and pronouns cleared. The item passed in is not
            // changed.
            if (isOne2One() && !mobileSettingsViewModel.isCallScreenRedesignEnabled) {
                videoItemInfo = videoItem.obtain().also {
                    it.audioState = ParticipantAudioState.None
                    it.labelWithIcon = LabelWithIcon()
                    it.pronouns = ""
                }
            }

            val avatarDetailsInfo = CallAvatarDetailsInfo()
            // Without the redesign or call info, the view receives default-constructed details.
            if (mobileSettingsViewModel.isCallScreenRedesignEnabled && callInfo != null) {
                avatarDetailsInfo.phoneNumber = callInfo.phoneNumberTypeAndNumber
                avatarDetailsInfo.phoneNumberType = callInfo.phoneNumberIconType
                avatarDetailsInfo.showCallDetails = !callingViewModel.hasVideo() || callInfo.isOnHold
                avatarDetailsInfo.isConference = callInfo.isConference
                avatarDetailsInfo.forwardInfoText = callInfo.forwardedNumberLabel
                avatarDetailsInfo.isContact = !callInfo.isUnresolvedRemoteContact
            }
            binding.remoteVideoView.updateView(
                videoItemInfo,
                avatarLiveData,
                hideNameLabel,
                isBlock,
                callAsLabelDataMutableState,
                avatarDetailsInfo
            )
            // The avatar is capped at the audio-call size when audio control buttons exist or the
            // remote side holds the call.
            if (callInfo != null && (callInfo.audioControlButtons.size > 0 || callInfo.isOnRemoteHold)) {
                binding.remoteVideoView.updateMaxAvatarSize(VideoStreamLayout.MAX_AUDIO_CALL_AVATAR_SIZE)
            }
        }
    }

    override fun updateViewLayout(
        isFullScreen: Boolean,
        topMargin: Int,
        bottomMargin: Int,
        leftSpace: Int
    ) {
        // The reaction margin depends on half the left space compared with 30% of the root width.
        // With a root 1000px wide, leftSpace 400 gives 200 < 300, which uses the max margin.
        // leftSpace 800 gives 400, which uses the min margin.
        val bubbleTop =
            if (leftSpace / 2 < binding.root.width * 0.3f) {
                resources.getDimensionPixelSize(R.dimen.reaction_bubble_max_margin_bottom)
            } else {
                resources.getDimensionPixelSize(R.dimen.reaction_bubble_min_margin_bottom)
            }
        binding.remoteVideoView.updateReactionBottomMargin(bubbleTop)
        binding.remoteVideoView.updateRaiseHandTopMargin(topMargin)

        binding.selfVideoView.updateViewMargins(isFullScreen, bottomMargin, leftSpace)
        // The click callback is set again on every layout pass, so the self view keeps reporting
        // clicks to this fragment.
        binding.selfVideoView.setViewClickedCallback(this)
    }

    override fun layoutSizeChanged() {
        super.layoutSizeChanged()
        // Focus view only logs here. The resizing itself stays in the base class.
        TeamsLogger.debug("Calling", "in Focus view, max video count: 2 -> remote video, local video")
    }

    override fun callControlBarSizeChanged(width: Int, height: Int) {
        // Passes the control bar size on to the call-state panel.
        binding.callStateView.callControlBarSizeChanged(width, height)
    }

    override fun onViewBeingDragged(isViewBeingDragged: Boolean) {
        // While a floating view is dragged, the control bar is pinned. Releasing it starts the
        // auto-hide.
        if (isViewBeingDragged) {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.SHOW_PIN)
        } else {
            parentFragmentCallback.updateCallControlBarVisibility(ControlBarEvent.START_HIDE)
        }
    }

    /**
     * Clicks on floating views are sent to onItemClick with that view's current item. Self-view
     * clicks use the self view, and remote-view clicks use the secondary floating view's inner
     * remote view.
     */
    override fun onViewClicked(viewType: VideoViewType) {
        if (viewType == VideoViewType.SELF_VIEW) {
            onItemClick(binding.selfVideoView, binding.selfVideoView.itemInfo, Point(-1, -1))
        } else if (viewType == VideoViewType.REMOTE_VIEW) {
            onItemClick(
                binding.secondaryFloatingView,
                binding.secondaryFloatingView.remoteView.itemInfo,
                Point(-1, -1)
            )
        }
    }
}
