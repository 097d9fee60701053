package com.daltadex.teams.ui.calls.interstitial

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.StringRes
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MediaStreamType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberInputFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNCallMeNumberSelectionFragment
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.ResUtils

class CallingInterstitialFragment : BaseSpaceballFragment() {
    private lateinit var binding: FragmentCallInterstitialBinding
    private var isJoinCall = false
    private var isSelfViewSet = false
    private var callingInterstitialData: CallingInterstitialData? = null
    private var selectedCallSource: CallSource? = null
    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var isNewInterstitialPageEnabled = false
    private var callOrigin: String? = null

    private fun joinCall(selectedCallSource: CallSource?) {
        var shouldNavigate = true
        // This check runs before the source switch so that a rejected call-me setup never reaches
        // joinCall; the user is sent to pick a number instead and no navigation follows.
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            showPstnNewCollectCallMeNumberView()
            return
        }
        when (selectedCallSource) {
            CallSource.MOBILE_PHONE -> {
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallIn)
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn, JoinCallVideoType.SendReceive, callOrigin
                )
            }
            CallSource.CALL_ME -> {
                // The !! throws if no call-me number has been stored by the time CALL_ME joins.
                callingInterstitialViewModel.setCallMePhoneNumber(pstnCallMeNumber!!)
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.CallMe)
                callId = callingInterstitialViewModel.joinCall(
                    JoinCallAudioType.Pstn, JoinCallVideoType.SendReceive, callOrigin
                )
            }
            CallSource.ROOM_SYSTEM -> {
                // Without camera permission, the call still joins but only receives video.
                val videoMode = when {
                    permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) -> JoinCallVideoType.SendReceive
                    else -> JoinCallVideoType.ReceiveOnly
                }

                // Audio defaults to none; the local device is registered for audio only when
                // microphone permission is held.
                var audioMode = JoinCallAudioType.NoAudio
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    audioMode = JoinCallAudioType.CurrentDevice
                    callingInterstitialViewModel.setCallUsingLocalDevice()
                }
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.UseComputerForAudio)
                callId = callingInterstitialViewModel.joinCall(audioMode, videoMode, callOrigin)
            }
            CallSource.NO_AUDIO -> {
                // Even with no audio connected, the local device is registered when the microphone
                // is allowed.
                if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
                    callingInterstitialViewModel.setCallUsingLocalDevice()
                }
                callingInterstitialViewModel.setInterstitialAudioSelectionType(InterstitialAudioMenuOption.DontConnectAudio)
                callId = if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
                    callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.NoAudio, JoinCallVideoType.SendReceive, callOrigin
                    )
                } else {
                    callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.NoAudio, JoinCallVideoType.ReceiveOnly, callOrigin
                    )
                }
            }
            CallSource.DESKTOP_APP -> {
                // When the not-supported E2EE dialog is shown, no call is joined and navigation is
                // suppressed.
                if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
                    showNotSupportE2EEDialog()
                    shouldNavigate = false
                } else {
                    callId = callingInterstitialViewModel.joinCall(
                        JoinCallAudioType.CurrentDevice,
                        JoinCallVideoType.SendReceive,
                        callOrigin
                    )
                }
            }
            else -> {}
        }

        // Sources that fall through to the empty branch, including null, join nothing but still
        // navigate.
        if (shouldNavigate) {
            navigate(selectedCallSource)
        }
    }

    private fun unMuteAudioForPSTNCallMe() {
        if (PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            val warnText = getString(R.string.LS_EnterPhoneNumberHint)
            showToast(warnText)
            if (binding.newJoinButtons.audioMuteOptionButton.isSelected) {
                selectAudioMuteOption()
            }
        }
    }

    private fun showPstnNewCollectCallMeNumberView() {
        // This only acts for CALL_ME. A first-time call-me user gets the number input screen, and
        // later users get the saved-number selection. Dual-pane and ChromeBook layouts show these
        // as child dialogs rather than navigating.
        if (selectedCallSource == CallSource.CALL_ME) {
            if (mobileSettingsViewModel.isSwitchAudioEnabled()) {
                val context = requireContext()
                if (OSUtils.isDualPaneOrChromeBook(context)) {
                    if (callingInterstitialViewModel.isFirstUseCallMe()) {
                        PSTNCallMeNumberInputFragment.newInstance(callId, "Interstitial")
                            .show(childFragmentManager, "PSTN_CALL_ME_NUMBER_INPUT_DIALOG_FRAGMENT")
                    } else {
                        PSTNCallMeNumberSelectionFragment.newInstance(callId, "Interstitial")
                            .show(childFragmentManager, "PSTN_CALL_ME_NUMBER_SELECTION_DIALOG_FRAGMENT")
                    }
                } else {
                    val directions = if (callingInterstitialViewModel.isFirstUseCallMe()) {
                        CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToPSTNCallMeNumberInputFragment(
                            callId,
                            "Interstitial"
                        )
                    } else {
                        CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToPstnCallMeNumberSelectionFragment(
                            callId,
                            "Interstitial"
                        )
                    }
                    findNavController().navigateOrCatch(context, directions)
                }
            } else {
                // When switch-audio is off, the older collect-number screen is used, keyed by
                // conversation and call id.
                findNavController().navigateOrCatch(
                    context,
                    CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToCallingPstnNewCollectCallMeNumberFragment(
                        conversationId.toString(), callId
                    )
                )
            }
        }
    }

    /**
     * Init video view for self preview
     */
    private fun addSelfVideoView() {
        // Rendering needs a call id, so an empty id leaves the preview hidden.
        if (callId.isEmpty()) {
            return
        }
        binding.selfPreviewVideo.setFullScreen(true)
        binding.selfPreviewVideo.visibility = View.VISIBLE
        binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
        binding.selfPreviewVideo.startRender(callId, MediaStreamType.Local)
    }

    private fun removeSelfVideoView() {
        binding.selfPreviewVideo.stopRender(callId)
        binding.selfPreviewVideo.visibility = View.GONE
    }

    private var needShowAudioMuteToast = false
    private var needShowVideoMuteToast = false

    private var needToShowSelfPreview = false
    private fun showSelfPreviewForNewInterstitialPage(shouldShowSelfPreview: Boolean) {
        TeamsLogger.info("Calling", "showSelfPreviewForNewInterstitialPage shouldShowSelfPreview: $shouldShowSelfPreview")
        // The requested state is stored so that the delayed callback below can drop a render that
        // was turned off during the 100ms wait.
        needToShowSelfPreview = shouldShowSelfPreview
        if (shouldShowSelfPreview) {
            if (!isSelfViewSet) {
                // Add 100ms delay to start render local preview video
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Make sure the local video stream will be added into the render view
                        if (isAdded && needToShowSelfPreview) {
                            addSelfVideoView()
                            isSelfViewSet = true
                        }
                    },
                    100
                )
            }
            // Mirror the self preview when the mirror button is on
            binding.selfPreviewVideo.setMirror(callingInterstitialData?.mirrorVideoButton?.buttonState == ButtonState.On)
        } else {
            // Clearing isSelfViewSet lets a later show request post a fresh render.
            removeSelfVideoView()
            isSelfViewSet = false
        }
    }

    private fun requestPermissions(code: PermissionRequest) {
        permissionHandler?.requestUserPermissions(
            code,
            onRequestPermissionsResult = { requestCode, _ ->
                handlePermissionResult(requestCode)
            }
        )
    }

    private fun handlePermissionResult(requestCode: PermissionRequest) {
        // The result is re-read from the current permission state for the whole request group, not
        // from the callback's grant list.
        val allow: Boolean = permissionsHelperV2.hasAllPermissions(requestCode)
        when (requestCode) {
            PermissionRequest.VIDEO_CALL -> {
                if (allow) {
                    // A VIDEO_CALL grant joins only if the user had asked to join. The new page
                    // joins with its chosen source, and the old page uses the video overload.
                    if (isJoinCall) {
                        if (isNewInterstitialPageEnabled) {
                            joinCall(selectedCallSource)
                        } else {
                            joinCall(false)
                        }
                    }
                } else {
                    shouldShowSettingDialog(false)
                }
            }
            PermissionRequest.AUDIO_CALL -> {
                if (allow) {
                    // An AUDIO_CALL grant joins an audio-only call without checking isJoinCall.
                    joinCall(true)
                } else {
                    shouldShowSettingDialog(true)
                }
            }
            PermissionRequest.CAMERA -> {
                if (allow) {
                    // If the video button is muted when the camera is granted, the view model
                    // selects video-mute and a toast is queued instead of refreshing the buttons.
                    if (isVideoButtonMuted()) {
                        callingInterstitialViewModel.setVideoMuteSelected()
                        needShowVideoMuteToast = true
                    } else {
                        callingInterstitialData?.interstitialCallControlButtons?.let { updateButtons(it) }
                    }
                } else {
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_camera_denied
                    )
                }
                // This is recorded whether the camera was granted or denied.
                settings.hasRequestPermissionForCamera = true
            }
            PermissionRequest.RECORD_AUDIO -> {
                if (allow) {
                    // This mirrors the camera case, but hasRequestPermissionForAudio is only set
                    // on the grant path with audio unmuted.
                    if (isAudioButtonMuted()) {
                        callingInterstitialViewModel.setAudioMuteSelected()
                        needShowAudioMuteToast = true
                    } else {
                        settings.hasRequestPermissionForAudio = true
                        callingInterstitialData?.interstitialCallControlButtons?.let { updateButtons(it) }
                    }
                } else {
                    showGoToSettingsDialog(
                        activity,
                        R.string.interstitial_page_permissions_description_micro_speaker_denied
                    )
                }
            }
            else -> {}
        }
    }

    private fun shouldShowSettingDialog(isAudioOnly: Boolean) {
        // At most one dialog is shown, checked in order camera (skipped for audio-only),
        // microphone, then phone state. Nothing is shown when all three are held.
        when {
            (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA) && !isAudioOnly) -> {
                TeamsLogger.debug("Calling", "Camera permission denied")

                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_camera_denied
                )
            }
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO) -> {
                TeamsLogger.debug("Calling", "Microphone permission denied")

                showGoToSettingsDialog(
                    activity,
                    R.string.interstitial_page_permissions_description_micro_speaker_denied
                )
            }
            !permissionsHelperV2.hasAllPermissions(PermissionRequest.READ_PHONE_STATE) -> {
                TeamsLogger.debug("Calling", "Phone permission denied")

                showGoToSettingsDialog(
                    activity,
                    R.string.call_page_permissions_description_phone_denied
                )
            }
        }
    }

    /**
     * Nothing is shown when the activity is null or is not a BaseActivity.
     */
    private fun showGoToSettingsDialog(activity: Activity?, @StringRes messageRes: Int) {
        (activity as? BaseActivity)?.showPermissionDeniedDialog(ResUtils.resToString(messageRes))
    }

    /**
     * Only ROOM_SYSTEM counts as paired with a device.
     */
    private fun isPairedWithDevice() = selectedCallSource == CallSource.ROOM_SYSTEM
}
