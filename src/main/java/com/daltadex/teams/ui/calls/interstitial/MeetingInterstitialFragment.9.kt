package com.daltadex.teams.ui.calls.interstitial

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.ui.views.TooltipPopupWindow
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.UIUtils
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch

class MeetingInterstitialFragment : BaseFragment() {
    companion object {
        private const val HIDE_TIPS_DELAY_TIME = 5000L
    }

    private var callOrigin: String? = null
    private var selectedCallSource: CallSource? = null
    private lateinit var binding: FragmentMeetingInterstitialBinding
    private var callingInterstitialData: CallingInterstitialData? = null
    /**
     * Both handlers post to the main looper because their callbacks change view visibility.
     */
    private var hideControlToastHandler: Handler = Handler(Looper.getMainLooper())
    private var hideInterpreterNoteHandler: Handler = Handler(Looper.getMainLooper())

    private var interpretationPop: TooltipPopupWindow? = null
    private var shouldOpenUltrasound = false
    private var popupMenu: WebexPopupMenu? = null
    private var needShowAudioMuteToast = false
    private var needShowVideoMuteToast = false

    /**
     * Before joining, audio and video are forced to muted if they are not already. If a permission
     * is missing, the select call requests it instead of muting, and joinMeeting still runs.
     */
    private fun handleJoinedFromAndroidAutoEvent() {
        // Automatically join the meeting if triggered from Android Auto
        if (callOrigin == "AndroidAuto") {
            TeamsLogger.info("Calling", "Joining meeting from Android Auto")
            if (!isAudioButtonMuted()) {
                selectAudioMuteOption()
            }
            if (!isVideoButtonMuted()) {
                selectVideoMuteOption()
            }
            joinMeeting()
        }
    }

    /**
     * The menu holds only the four known audio options. Any other option is logged and skipped, so
     * the list can be empty.
     */
    private fun showNewMoreOptions() {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        callingInterstitialData?.interstitialAudioMenuItems?.let {
            for (item in it) {
                when (item.option) {
                    InterstitialAudioMenuOption.CallIn -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                description = item.name,
                                startIcon = R.drawable.ic_outgoing_call_legacy_regular,
                                onClick = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    InterstitialAudioMenuOption.CallMe -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                description = item.name,
                                startIcon = R.drawable.ic_incoming_call_legacy_regular,
                                onClick = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    InterstitialAudioMenuOption.UseComputerForAudio -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                description = item.name,
                                startIcon = R.drawable.ic_wifi_regular,
                                onClick = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    InterstitialAudioMenuOption.DontConnectAudio -> {
                        itemList.add(
                            WebexPopupMenuOption(
                                description = item.name,
                                startIcon = R.drawable.ic_blocked_regular,
                                onClick = {
                                    webexMenuClickAction(item.option)
                                }
                            )
                        )
                    }
                    else -> {
                        TeamsLogger.info("Calling", "showNewMoreOptions" + " unknown type, ${item.option}")
                    }
                }
            }
        }

        TeamsLogger.info("Calling", "itemList size is: ${itemList.size}")
        val layout = binding.newPairingOptions.audioOptionInfo
        if (layout.visibility == View.VISIBLE) {
            // Any earlier menu is closed first, so repeated taps never stack popups.
            popupMenu?.close()
            popupMenu = WebexPopupMenu(requireContext())
            val pos = IntArray(2)
            binding.newPairingOptions.audioOptionInfo.getLocationInWindow(pos)
            val x = pos[0]
            val y = pos[1]
            // The menu is anchored at the horizontal centre of the layout's top edge, in window
            // coordinates. For example, a layout at x=100 with width 200 gives x=200.
            popupMenu?.showInterstitialMenu(layout, itemList, x + layout.width / 2, y, Gravity.NO_GRAVITY)
        }
    }

    /**
     * The popup is closed before anything else, so it goes away even when the view model rejects
     * the option. On rejection, selectedCallSource and the UI stay as they were.
     */
    private fun webexMenuClickAction(audioMenuOption: InterstitialAudioMenuOption) {
        popupMenu?.close()
        val available = callingInterstitialViewModel.setInterstitialAudioSelectionType(audioMenuOption)
        if (!available) {
            return
        }
        selectedCallSource = when {
            audioMenuOption == InterstitialAudioMenuOption.CallIn -> {
                CallSource.CALL_IN
            }
            audioMenuOption == InterstitialAudioMenuOption.CallMe -> {
                CallSource.CALL_ME
            }
            audioMenuOption == InterstitialAudioMenuOption.DontConnectAudio -> {
                CallSource.PHONE_VIDEO_ONLY
            }
            else -> {
                CallSource.PHONE
            }
        }
        if (audioMenuOption == InterstitialAudioMenuOption.CallMe) {
            // CallMe also opens number collection before the UI refresh.
            showPstnNewCollectCallMeNumberView()
        }
        updateNewUI()
    }

    // region Button action
    private fun selectAudioMuteOption() {
        TeamsLogger.info("Calling", "selectAudioMuteOption()")
        // While the hard-mute indicator is visible, no permission request is made and the toggle
        // goes straight to the view model.
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO) &&
            binding.newJoinButtons.hardMuteIndicator.visibility != View.VISIBLE
        ) {
            // hasRequestedPermission and shouldShowRationale are only logged and do not change
            // which branch runs.
            val hasRequestedPermission = settings.getHasRequestPermissionForAudio()
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.RECORD_AUDIO
            )
            TeamsLogger.info("Calling", "selectAudioMuteOption()" + ", hasRequestedPermission=" + hasRequestedPermission + ", shouldShowRationale = " + shouldShowRationale)
            requestPermissions(PermissionRequest.RECORD_AUDIO)
        } else {
            callingInterstitialViewModel.setAudioMuteSelected()

            needShowAudioMuteToast = true
        }
    }

    private fun selectVideoMuteOption() {
        TeamsLogger.info("Calling", "selectVideoMuteOption()")
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            val hasRequestedPermission = settings.getHasRequestPermissionForCamera()
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.CAMERA
            )
            TeamsLogger.info("Calling", "selectVideoMuteOption()" + ", hasRequestedPermission=" + hasRequestedPermission + ", shouldShowRationale = " + shouldShowRationale)
            requestPermissions(PermissionRequest.CAMERA)
        } else {
            callingInterstitialViewModel.setVideoMuteSelected()
            needShowVideoMuteToast = true
        }
    }

    private fun disconnectPairedDevice() {
        TeamsLogger.info("Calling", "disconnectPairedDevice()")
        // Disconnecting the paired device puts the audio source back to PHONE before the view
        // model acts.
        selectedCallSource = CallSource.PHONE
        callingInterstitialViewModel.disconnectCloudberryDevice()
    }

    private fun enabledPairingDevice() {
        // The microphone tip is marked as shown as soon as the dialog opens, before the user
        // answers, so it appears at most once. Only the positive button requests the permission.
        // This branch returns without opening the device screen.
        if (!settingsViewModel.isMicrophonePermissionTipShown() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            WebexAlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setTitle(R.string.device_microphone_title)
                .setMessage(R.string.device_using_microphone)
                .setPositiveButton(R.string.device_microphone_positive_btn_string) { _, _ ->
                    requireProximityPermission()
                }.setNegativeButton(R.string.device_microphone_negative_btn_string, null)
                .create()
                .show()
            settingsViewModel.setMicrophonePermissionTipShown(true)
            return
        } else if (getMobileSettingsViewModel().isGuestMode() && deviceRouter.isDevicePairingForGuestModeEnabled() && !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            requireProximityPermission()
        }
        // Tablets show the device router as a dialog. Phones navigate to it, passing
        // "Interstitial" as the source.
        if (OSUtils.isTabletDevice()) {
            val fa = context?.let { UIUtils.getFragmentActivity(it) }
            fa?.let { activity ->
                activity.supportFragmentManager?.let { fm ->
                    DeviceRouterFragment.newInstance().show(fm, "DeviceDialogFragment")
                }
            }
        } else {
            val action = MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToDeviceRouterFragment(
                "Interstitial"
            )
            navigateOrCatch(findNavController(), context, action)
        }
    }

    /**
     * Nothing is requested when RECORD_AUDIO is already held, so the callback never runs in that
     * case.
     */
    private fun requireProximityPermission() {
        TeamsLogger.debug("Pairing", "isProximityEnabled: ${pairingManager.isProximityEnabled()}")
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(
                PermissionRequest.RECORD_AUDIO
            ) { requestCode, _ ->
                if (requestCode == PermissionRequest.RECORD_AUDIO) {
                    // Proximity pairing starts from the callback only when shouldOpenUltrasound
                    // was set. The flag is reset so the start happens once per set.
                    if (shouldOpenUltrasound) {
                        pairingManager.startProximityPairing()
                        shouldOpenUltrasound = false
                    }
                }
            }
        }
    }

    private fun swapCamera() {
        callingInterstitialViewModel.swapCamera()
    }

    /**
     * A toast shows only right after the user picked mute or unmute, when the matching flag is
     * set. The flag is cleared only when a message is actually produced, so each selection gives
     * at most one toast, and state updates with no pending selection show nothing.
     */
    private fun showMuteToast(controlButtons: List<InterstitialCallControlButton>) {
        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleAudio -> {
                    val res = if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowAudioMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_UnmutedSelfNotification)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowAudioMuteToast = false
                            }
                        }
                    } else {
                        if (needShowAudioMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_MuteSelf)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowAudioMuteToast = false
                            }
                        }
                    }
                    if (res.isNotEmpty()) {
                        showToast(res)
                    }
                }
                InterstitialCallControlOption.ToggleVideo -> {
                    val res = if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowVideoMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_DetectedVideoOnDescription)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowVideoMuteToast = false
                            }
                        }
                    } else {
                        if (needShowVideoMuteToast) {
                            resources.getString(com.daltadex.teams.wrapper.R.string.LS_DetectedVideoOffDescription)
                        } else {
                            ""
                        }.also {
                            if (it.isNotEmpty()) {
                                needShowVideoMuteToast = false
                            }
                        }
                    }
                    if (res.isNotEmpty()) {
                        showToast(res)
                    }
                }
                else -> {
                    TeamsLogger.info("Calling", "controlButton.buttonControlType = ${controlButton.buttonControlType}")
                }
            }
        }
    }

    /**
     * When the interpreter type is SIInterpreter and video is on, the toast is hidden and this
     * text is dropped. The caller has already cleared its flag, so the message is not shown later
     * either.
     */
    private fun showToast(text: String) {
        if (callingInterstitialViewModel.getInterpreterType() == InterpreterType.SIInterpreter && callingInterstitialViewModel.getVideoButtonOn()) {
            binding.controlToast.visibility = View.GONE
        } else {
            binding.controlToast.visibility = View.VISIBLE
            // The interpreter note's pending hide is cancelled and its popup dismissed, so only
            // the toast shows in that area.
            hideInterpreterNoteHandler.removeCallbacksAndMessages(null)
            interpretationPop?.dismiss()
            binding.controlToast.text = text
            // Pending hides are removed first, so a new toast always gets the full
            // HIDE_TIPS_DELAY_TIME (5000 ms = 5 s) and is not hidden early by an older timer.
            hideControlToastHandler.removeCallbacksAndMessages(null)
            hideControlToastHandler.postDelayed(
                {
                    binding.controlToast.visibility = View.GONE
                },
                HIDE_TIPS_DELAY_TIME
            )
        }
    }
}
