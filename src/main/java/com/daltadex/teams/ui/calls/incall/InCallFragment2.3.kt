package com.daltadex.teams.ui.calls.incall

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallDisplayState
import com.daltadex.scf.commonhead.models.CallInfo
import com.daltadex.scf.commonhead.models.DvorInfo
import com.daltadex.scf.commonhead.models.PSTNDialinStatus
import com.daltadex.scf.commonhead.models.ParkInfo
import com.daltadex.scf.commonhead.models.ParkInfoType
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.ScreenShareForegroundService
import com.daltadex.teams.ui.calls.incall.audioonlymode.FTEDialogFragment
import com.daltadex.teams.ui.calls.incall.moremenu.MoreMenuBottomSheetListener
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.util.UIUtils

class InCallFragment2 : Fragment(), MoreMenuBottomSheetListener {
    companion object {
        private const val TAG = "InCallFragment"
    }

    private lateinit var callId: String
    private var isPreparingScreenShare: Boolean = false


    private var previewPopupWindow: LocalPreviewPopupWindow? = null
    private var audioOnlyModeFTE: FTEDialogFragment? = null

    var conversationId: String? = null
    /**
     * Set once the PSTN call-in screen has been opened, so later updates don't navigate again.
     */
    private var isPSTNCallInShown = false
    /**
     * Park type from the previous update, used to detect a change in park state.
     */
    private var parkInfoType: ParkInfoType? = null

    private fun handleCallInfoUpdate(callInfo: CallInfo) {
        TeamsLogger.debug(
            TAG, "CallInfo updated, isEccCall = ${callInfo.isEccCall}, " +
                    "displayState = ${callInfo.displayState}, " +
                    "showSelfVideo = ${callInfo.showSelfVideo}, " +
                    "mirror is isVisible = ${callInfo.mirrorVideoButton?.let { !it.isHidden } ?: false}, " +
                    "isAudioOnlyMode = ${callInfo.isAudioOnlyMode}"
        )

        binding.touchSwitcher.setCanSwitch(callInfo.isAudioOnlyModeEnabled)
        // Dark bars are set only while the audio-only layout is not yet visible, so repeated
        // updates in audio-only mode don't reapply them.
        if (callInfo.isAudioOnlyMode && binding.audioOnlyModeLayout.visibility != View.VISIBLE) {
            UIUtils.setDarkStatusAndNavigationBar(requireActivity())
        }
        binding.touchSwitcher.selectView(callInfo.isAudioOnlyMode)
        binding.audioOnlyModeLayout.updateTopBar(
            callInfo.showLockedIndicator,
            callInfo.callConnectedTime,
            callInfo.recordingState
        )

        if (callInfo.isAudioOnlyModeEnabled && settingsViewModel.showAudioOnlyModeFTE) {
            // A new FTE dialog is created only when none is showing, so repeated updates never
            // stack several dialogs.
            if (audioOnlyModeFTE?.dialog?.isShowing != true) {
                audioOnlyModeFTE = FTEDialogFragment()
                audioOnlyModeFTE?.show(childFragmentManager, "FTEDialogFragment")
            }
        }

        // The local copy lets the nullable window be smart-cast and used once.
        val callingWindow = previewPopupWindow
        if (callingWindow != null) {
            callingWindow.showMirror(
                callInfo.mirrorVideoButton?.let { !it.isHidden } ?: false,
                callInfo.mirrorVideoButton?.buttonState == ButtonState.On
            )
        }

        binding.localSelfVideoView.showMirror(callInfo.mirrorVideoButton?.buttonState == ButtonState.On)

        var conversationIdChanged = false
        // Compared before line 80 overwrites the stored value. Starting from null, the first
        // update with a non-null conversation counts as a change.
        if (conversationId != callInfo.associatedConversation) {
            conversationIdChanged = true
        }
        conversationId = callInfo.associatedConversation

        var isMediaChanged = false
        val mediaInfo = callingViewModel.mediaInfo.value
        // Media is refreshed when the resume button is visible, the conversation changed, or the
        // park type differs from the last update. A null mediaInfo skips the refresh, but the park
        // type is still recorded.
        if ((callInfo.resumeButton?.let { !it.isHidden }
                ?: false) || conversationIdChanged || parkInfoType != callInfo.parkInfo.parkInfoType) {
            isMediaChanged = true
        }
        // Stored only after the comparison above. The initial null makes the first update differ
        // whenever the incoming type is non-null.
        parkInfoType = callInfo.parkInfo.parkInfoType
        if (isMediaChanged && mediaInfo != null) {
            binding.callVideoLayout.onMediaInfoUpdated(mediaInfo)
        }

        // Once the screen share capture has started, move our task to the background
        if (isPreparingScreenShare && callInfo.isSharing) {
            // Cleared first so this block runs once per share. callId must already be set here,
            // since it is lateinit.
            isPreparingScreenShare = false
            ScreenShareForegroundService.updateScreenShareForegroundService(callId)
            hidePrepareSharingDialog()
            activity?.moveTaskToBack(true)
        }

        binding.toolbar.updateLockIndicator(callInfo.showLockedIndicator)
        binding.toolbar.updateSecureCallIndicator(callInfo.isSecure)
        binding.toolbar.updateCallViewTimer(callInfo.callConnectedTime)

        updateButtons(callInfo)
        updateResumeButton(callInfo)
        setupToggleAudioOutputButton(audioDeviceConnectionManager.currentAudioDevice)

        // update association button
        updateAssociationButton(callInfo.callAssociationButton)

        // show the pstn call-in screen once the provisional device has joined
        if (scfSettingsViewModel.isNewInterstitialPageEnabled() ) {
            val pstnInfo = callInfo.pstnInfo
            // The flag keeps this navigation to one time per fragment instance. Nothing here
            // resets it.
            if (pstnInfo.pstnDialinStatus == PSTNDialinStatus.ProvisionalDeviceJoined && !isPSTNCallInShown) {
                // A status without an attendee id does not navigate and leaves the flag unset, so
                // a later update can still navigate.
                if (pstnInfo.callIn.attendeeId.isNotEmpty()) {
                    isPSTNCallInShown = true
                    startNavigation(NavigationTo.CallingPstnCallingFragment)
                }
            }
        }

        val dvoInfo = callInfo.dvorInfo
        updateDVOInfo(dvoInfo)

        val parkInfo = callInfo.parkInfo
        updateParkInfo(parkInfo)

        // Each branch yields the text for updateCallConnectingIndicator. States that are not
        // connecting pass an empty string. Navigation states leave the paired and waiting views as
        // they were.
        val callConnectingString = when (callInfo.displayState) {
            CallDisplayState.Default -> {
                binding.pairedCallInfo.visibility = View.INVISIBLE
                binding.waitingForOthersTextView.visibility = View.GONE
                ""
            }
            CallDisplayState.WaitingForOthers -> {
                binding.pairedCallInfo.visibility = View.INVISIBLE
                // The waiting text is hidden once any video is added, even while still waiting for
                // others.
                binding.waitingForOthersTextView.visibility =
                    if (binding.callVideoLayout.hasVideoAdded()) View.GONE else View.VISIBLE
                ""
            }
            CallDisplayState.PairedDevice -> {
                binding.pairedCallInfo.visibility = View.VISIBLE
                binding.waitingForOthersTextView.visibility = View.GONE
                binding.endpointName.text = callInfo.selectedDevice.deviceName
                binding.endpointIcon.setImageResource(
                    DeviceProductInfo.getDeviceImageResource(callInfo.selectedDevice.deviceImageType)
                )
                ""
            }
            CallDisplayState.MoveCall -> {
                binding.pairedCallInfo.visibility = View.GONE
                binding.waitingForOthersTextView.visibility = View.GONE
                ""
            }
            CallDisplayState.WaitingInLobby -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.WaitingInLobby")

                startNavigation(NavigationTo.CallingLobbyFragment)
                ""
            }
            CallDisplayState.HostForUnclaimedMeeting -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.HostForUnclaimedMeeting")

                startNavigation(NavigationTo.CallingAreYouHostFragment)
                ""
            }
            CallDisplayState.WaitingForMeetingPin -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.WaitingForMeetingPin")

                startNavigation(NavigationTo.CallingMeetingPin)
                ""
            }
            CallDisplayState.Connecting -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.Connecting")

                getString(R.string.call_display_state_calling)
            }
            CallDisplayState.WaitingDVOR -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.WaitingDVOR")

                getString(R.string.call_display_state_calling)
            }
            CallDisplayState.PairedCallConnecting -> {
                TeamsLogger.info("InCallFragment", "callInfo=CallDisplayState.PairedCallConnecting")

                getString(R.string.call_display_state_connecting)
            }
            else -> {
                ""
            }
        }
        updateCallConnectingIndicator(callConnectingString)

        binding.toolbar.updateTitle(callInfo.title)

        binding.toolbar.updateModeratedUnmuteModeIndicator(callInfo.moderatedUnmuteModeIndicator)

        // The title feeds avatar initials only for ECC calls and only when it is non-empty.
        if (callInfo.isEccCall && !TextUtils.isEmpty(callInfo.title)) {
            binding.inCallFilmstrip.updateParticipantAvatarInitials(callInfo.title)
        }
        updateRecordingIndicator()
        binding.inCallFilmstrip.showRoster(showRosterButton())
    }

    private fun updateDVOInfo(dvoInfo: DvorInfo) {
        TeamsLogger.debug(TAG, "should show dvo info: ${dvoInfo.showDvorInfo} " +
                ", "+" title: ${dvoInfo.title} " +
                ", detail: ${dvoInfo.detail}")
        if (dvoInfo.showDvorInfo) {
            binding.dvoLayout.findViewById<TextView>(R.id.title).text = dvoInfo.title
            binding.dvoLayout.findViewById<TextView>(R.id.detail).text = dvoInfo.detail
            binding.dvoContainer.visibility = View.VISIBLE
        } else {
            binding.dvoContainer.visibility = View.GONE
        }
    }


    private fun updateParkInfo(parkInfo: ParkInfo) {
        TeamsLogger.debug(TAG, "should show park info: ${parkInfo.parkInfoType!= ParkInfoType.None} " +
                ", "+" title: ${parkInfo.title} " +
                ", subTitle: ${parkInfo.subTitle}")

        when (parkInfo.parkInfoType) {
            ParkInfoType.IsOnPark -> {
                // An on-park state with an empty subtitle hides the whole park container rather
                // than showing the title alone.
                if (parkInfo.subTitle.isNotEmpty()) {
                    binding.parkLayout.firstParkInfoSwitcher.findViewById<TextView>(R.id.parkTitle).text = parkInfo.title
                    binding.parkLayout.firstParkInfoSwitcher.findViewById<TextView>(R.id.parkSubTitle).text = parkInfo.subTitle
                    binding.parkLayout.firstParkInfoSwitcher.visibility = View.VISIBLE
                    // Only one of the two switchers is visible at a time. Each branch hides the
                    // other one.
                    binding.parkLayout.secondParkInfoSwitcher.visibility = View.GONE
                    binding.parkContainer.visibility = View.VISIBLE
                } else {
                    binding.parkContainer.visibility = View.GONE
                }
            }
            // Remote-parked text is shown even when title or subtitle is empty.
            ParkInfoType.IsRemoteParked -> {
                binding.parkLayout.secondParkInfoSwitcher.findViewById<TextView>(R.id.remoteParkedTitle).text = parkInfo.title
                binding.parkLayout.secondParkInfoSwitcher.findViewById<TextView>(R.id.remoteParkedSubTitle).text = parkInfo.subTitle
                binding.parkLayout.secondParkInfoSwitcher.visibility = View.VISIBLE
                binding.parkLayout.firstParkInfoSwitcher.visibility = View.GONE
                binding.parkContainer.visibility = View.VISIBLE
            }
            else -> {
                binding.parkContainer.visibility = View.GONE
            }
        }
    }

}
