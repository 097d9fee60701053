package com.daltadex.teams.ui.calls.incall

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.cisco.spark.android.util.Toaster
import com.daltadex.scf.commonhead.models.ButtonControlType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallEndInfo
import com.daltadex.scf.commonhead.models.Control
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MediaInfo
import com.daltadex.scf.commonhead.models.MediaLayoutType
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.permissions.PermissionsHelper
import com.daltadex.teams.ui.calls.audiomgr.AudioDeviceConnectionManager
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.logString
import java.util.UUID

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {

    companion object {
        internal const val LOGTAG = "InCallFragment"

        private const val PERMISSIONS_REQUEST_CODE = 10
    }

    private var conversationId: String? = null

    private lateinit var callId: String

    private var callControlButtonsVisible: Boolean = false
    private var shouldAlwaysShowCallControl: Boolean = false

    private fun updateRecordingIndicator() {
        // The toolbar indicator is always updated; the separate indicator layout shows only while
        // the call controls are hidden. Nothing changes when there is no recording state.
        callingViewModel.getCallInfo().value?.recordingState?.let { recordingState ->
            binding.toolbar.updateRecordingIndicator(recordingState)
            if (callControlButtonsVisible) {
                binding.indicatorLayout.visibility = View.GONE
            } else {
                binding.indicatorLayout.visibility = View.VISIBLE
                binding.indicatorLayout.updateRecordingIndicator(recordingState)
            }
        }
    }

    private fun showRosterButton(): Boolean {
        val hasRoster = callingViewModel.getCallInfo().value?.callControlButtons?.any {
            // An isHidden of null does not count as visible, and missing call info yields false.
            it.buttonControlType == ButtonControlType.Roster && (it as Control?)?.isHidden == false
        } ?: false
        return hasRoster
    }

    private fun showAudioOutputButton(): Boolean {
        val hasAudioOuput = callingViewModel.getCallInfo().value?.callControlButtons?.any {
            it.buttonControlType == ButtonControlType.AudioSettings && (it as Control?)?.isHidden == false
        } ?: false
        // Hidden when the control is absent or hidden, when no audio device is current, or on
        // ChromeOS; this also sets the button's visibility as a side effect.
        val displayAudioOutputButton = hasAudioOuput &&
                audioDeviceConnectionManager.getCurrentAudioDevice() != AudioDeviceConnectionManager.AudioDevice.NONE &&
                !OSUtils.isChromeOS()
        binding.callControlBar.switchAudioOutputButton.visibility = if (!displayAudioOutputButton) View.GONE else View.VISIBLE
        return displayAudioOutputButton
    }

    private fun handleMediaInfoUpdate(mediaInfo: MediaInfo) {
        TeamsLogger.debug(LOGTAG, "isMediaReady = ${mediaInfo.isMediaReady}, isAudioOnly = ${mediaInfo.isAudioOnly}, hasRemoteVideo = ${mediaInfo.primaryRemoteVideo.hasVideo}, layoutType = ${mediaInfo.layoutType}")
        // Once end info is set, updates are dropped so the preview and video views torn down at
        // call end are not added back.
        if (callingViewModel.getCallEndInfo().value != null) {
            TeamsLogger.debug(LOGTAG, "Call is ending, ignore media info updates")
            return
        }
        setupToolbarAccessibility()
        binding.callVideoLayout.onMediaInfoUpdated(mediaInfo)
        binding.audioOnlyModeLayout.setSpeaker(mediaInfo.primaryActiveSpeaker.displayName)
        updateLocalPreview()

        // Controls stay visible for audio-only calls without a share, before media is ready, or with accessibility on
        shouldAlwaysShowCallControl =
                (mediaInfo.isAudioOnly && !mediaInfo.screenShareVideo.hasVideo)
                        || !mediaInfo.isMediaReady
                        || UIUtils.isAccessibilityEnabled(requireContext())
        // Shown only when not already visible, but the countdown below is restarted on every
        // update either way.
        if (shouldAlwaysShowCallControl && !callControlButtonsVisible) {
            showCallControls()
        }
        startHideCallControlsCountdown()
        setFilmstripParticipants(mediaInfo.pips, false)
    }

    private fun startAddPersonToConference() {
        // The callback is registered before navigating so the chosen number reaches it; the
        // returned held call id is handed to the call manager.
        addPeopleViewModel.setOnNumberSelectedCallBack { dialNumber ->
            val audioCall = callingViewModel.getMediaInfo().value?.isAudioOnly ?: false
            val isBroadworks = callingViewModel.getCallInfo().value?.isBroadWorksCall ?: false
            TeamsLogger.debug("startAddPersonToConference: dialNumber: $dialNumber audioCall:$audioCall isBroadworksCall: $isBroadworks")
            val callOnHoldId = callingViewModel.startAddPersonToConference(dialNumber, audioCall && isBroadworks)
            callManager.addCall(callOnHoldId)
        }
        startNavigation(NavigationTo.SearchToAddPerson)
    }

    /**
     * Levels of 10 or more clamp to the last frame, so any level indexes safely into the ten-entry
     * list.
     */
    private fun updateMuteButtonByLevel(level: Long) {
        when {
            level <= 0 -> {
                if (binding.callControlBar.callMuteButton.isEnabled) {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20)
                } else {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20_disabled)
                }
            }
            level >= 10 -> {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_animation_mic_on_f10)
            }
            // Intermediate levels pick the matching animation frame
            else -> binding.callControlBar.callMuteButton.setImageResource(getDrawableList()[level.toInt()])
        }
    }

    private fun updateAudioMuteButton() {
        val callInfo = callingViewModel.getCallInfo().value
        // Audio-only mode has its own mute control, so the control bar button is left unchanged.
        if (callInfo != null && callInfo.isAudioOnlyMode) {
            binding.audioOnlyModeLayout.updateAudioMuteButton(
                callInfo.isDisallowUnmute,
                callingViewModel.isPairedDevice(),
                mobileSettingsViewModel.isMusicModeConfigEnabled()
            )
            return
        }
        // The selected state shows the microphone-off icons and hides the music mode icon; the
        // locked icon is used only while the button is enabled.
        if (binding.callControlBar.callMuteButton.isSelected) {
            binding.callControlBar.musicModeIcon.visibility = View.GONE
            if (binding.callControlBar.callMuteButton.isEnabled) {
                if (callInfo?.isDisallowUnmute == true) {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_call_control_bar_audio_muted_locked_28)
                } else {
                    binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_off_20)
                }
            } else {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_off_20_disabled)
            }
        } else {
            if (binding.callControlBar.callMuteButton.isEnabled) {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20)
            } else {
                binding.callControlBar.callMuteButton.setImageResource(R.drawable.ic_microphone_on_20_disabled)
            }
            setMusicModeIconState()
        }
    }

    /**
     * Order matters: the position in this list is the mute level used to choose a frame.
     */
    private fun getDrawableList(): ArrayList<Int> {
        val list = ArrayList<Int>()
        list.add(R.drawable.ic_animation_mic_on_f01)
        list.add(R.drawable.ic_animation_mic_on_f02)
        list.add(R.drawable.ic_animation_mic_on_f03)
        list.add(R.drawable.ic_animation_mic_on_f04)
        list.add(R.drawable.ic_animation_mic_on_f05)
        list.add(R.drawable.ic_animation_mic_on_f06)
        list.add(R.drawable.ic_animation_mic_on_f07)
        list.add(R.drawable.ic_animation_mic_on_f08)
        list.add(R.drawable.ic_animation_mic_on_f09)
        list.add(R.drawable.ic_animation_mic_on_f10)
        return list
    }

    private fun startCallTransfer() {
        // Same flow as adding a person, but it starts a transfer and navigates to the transfer
        // search.
        addPeopleViewModel.setOnNumberSelectedCallBack { dialNumber ->
            val audioCall = callingViewModel.getMediaInfo().value?.isAudioOnly ?: false
            val isBroadworks = callingViewModel.getCallInfo().value?.isBroadWorksCall ?: false
            TeamsLogger.debug("startTransfer: dialNumber: $dialNumber audioCall:$audioCall isBroadworksCall: $isBroadworks")
            val callOnHoldId = callingViewModel.startTransfer(dialNumber, audioCall && isBroadworks)
            callManager.addCall(callOnHoldId)
        }
        startNavigation(NavigationTo.SearchToTransfer)
    }

    internal fun startWhiteboard(snapshot: Image? = null) {
        val strSnapshot = snapshot?.let { logString(it) } ?: "null, since we are starting new whiteboard"
        TeamsLogger.info("InCallAnnotation", "snapshot: $strSnapshot")
        // One session id is used both to create the whiteboard and in the arguments, so the opened
        // screen refers to that same session.
        val sessionId = UUID.randomUUID().toString()
        whiteboardsViewModel.createWhiteboard(sessionId, conversationId, snapshot)
        val bundle = Bundle().apply {
            putString("sessionId", sessionId)
            putString("conversationId", conversationId)
            putString("callId", callId)
            // Launch mode 1 opens a new whiteboard, 2 starts from the given snapshot
            val launchMode = if (snapshot == null) {
                1
            } else {
                2
            }
            putInt("launchMode", launchMode)
        }
        startTeamsActivity(R.id.whiteboardFragment, bundle)
    }

    private fun startTeamsActivity(destination: Int, arguments: Bundle) {
        // requireContext and requireActivity throw when the fragment is detached, so nothing is
        // started then.
        if (isAdded) {
            TeamsActivity.startTeamsActivity(
                requireContext(),
                destination,
                arguments,
                requireActivity().javaClass.name
            )
        }
    }

    private fun handleEndCallNotification(endCallInfo: CallEndInfo) {
        TeamsLogger.debug(
            "CallingFlow",
            "endCall in InCallFragment -> callVM: $callingViewModel callId: $callId, shouldNotifyUser: ${endCallInfo.shouldNotifyUser}, error message: ${endCallInfo.callEndDescription}"
        )
        // Views are removed before the call is dropped from the call manager.
        removeSelfVideoView()
        binding.callVideoLayout.removeVideoViews()
        callManager.removeCall(callId)
        if (endCallInfo.shouldNotifyUser) {
            Toaster.showShort(activity?.applicationContext, endCallInfo.callEndDescription)
        }
    }

    private fun updateLocalPreview() {
        callingViewModel.getMediaInfo().value?.let { mediaInfo ->
            TeamsLogger.debug("InCallFragment", "updateLocalPreview")
            // There is no self preview for audio-only calls or while a remote share is laid out;
            // missing call info leaves the preview as it is.
            if (mediaInfo.isAudioOnly || mediaInfo.layoutType == MediaLayoutType.RemoteShare) {
                binding.localSelfVideoView.removeLocalVideoView()
            } else {
                callingViewModel.getCallInfo().value?.let { callInfo ->
                    TeamsLogger.debug("showSelfVideo: ${callInfo.showSelfVideo} mediaInfo: ${mediaInfo.isMediaReady}")
                    if (callInfo.showSelfVideo && mediaInfo.isMediaReady) {
                        binding.localSelfVideoView.addLocalVideoView()
                        binding.localSelfVideoView.showMirror(callInfo.mirrorVideoButton?.buttonState == ButtonState.On)
                    } else {
                        binding.localSelfVideoView.removeLocalVideoView()
                    }
                }
            }
        }
    }

    private fun setupCallControlButtons() {
        binding.callControlBar.run {
            callEndButton.setOnClickListener {
                endCall()
            }
            callMuteButton.setOnClickListener {
                handleAudioMute()
            }
            callStopVideoButton.setOnClickListener {
                // A paired device mutes video through the call control without needing camera
                // permission here.
                if (callingViewModel.shouldMutePairedDevice()) {
                    callingViewModel.callControlAction(ButtonControlType.VideoMuted)
                    return@setOnClickListener
                }
                if (permissionsHelper.hasCameraPermission()) {
                    showPreviewPopupView(it)
                } else {
                    // The result comes back under PERMISSIONS_REQUEST_CODE.
                    requestPermissions(
                        PermissionsHelper.permissionsForCamera(),
                        PERMISSIONS_REQUEST_CODE
                    )
                }
            }
            callOverflowButton.setOnClickListener {
                // The hide countdown is stopped before either overflow menu opens.
                stopHideCallControlsCountdown()
                if (mobileSettingsViewModel.isMobileMoreMenuNewDesignEnabled()) {
                    showNewOverflowMenu()
                } else {
                    showOverflowMenu()
                }
            }
            callVolumeButton.setOnClickListener {
                showVolumePopupView(it)
            }
        }
    }
}
