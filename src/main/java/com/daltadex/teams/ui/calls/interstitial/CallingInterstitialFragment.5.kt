package com.daltadex.teams.ui.calls.interstitial

import android.Manifest
import android.os.Handler
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlButton
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.databinding.FragmentCallInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.device.DeviceDialogFragment
import com.daltadex.teams.ui.device.DeviceRouterFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.ui.popupmenu.WebexPopupMenu
import com.daltadex.teams.ui.popupmenu.WebexPopupMenuOption
import com.daltadex.teams.util.OSUtils

class CallingInterstitialFragment : BaseSpaceballFragment() {

    private lateinit var binding: FragmentCallInterstitialBinding
    private lateinit var hideControlToastHandler: Handler

    private var selectedCallSource: CallSource? = null
    private var popupMenu: WebexPopupMenu? = null

    private var callingInterstitialData: CallingInterstitialData? = null

    /**
     * These flags are set only when the user toggles mute with permission already granted.
     * showMuteToast clears each one after a single toast, so later state updates from elsewhere
     * show no toast.
     */
    private var needShowAudioMuteToast = false
    private var needShowVideoMuteToast = false

    companion object

    private fun showNewMoreOptions() {
        val itemList = mutableListOf<WebexPopupMenuOption>()
        // Options with no matching case are logged and left out. When the interstitial data is
        // null the list is empty, and the menu still opens if the audio option is visible.
        callingInterstitialData?.interstitialAudioMenuItems?.forEach { audioMenuItem ->
            when (audioMenuItem.option) {
                InterstitialAudioMenuOption.UseComputerForAudio -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_wifi_regular,
                            onClick = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                InterstitialAudioMenuOption.CallIn -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_outgoing_call_legacy_regular,
                            onClick = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                InterstitialAudioMenuOption.CallMe -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_incoming_call_legacy_regular,
                            onClick = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                InterstitialAudioMenuOption.DontConnectAudio -> {
                    itemList.add(
                        WebexPopupMenuOption(
                            title = audioMenuItem.name,
                            icon = R.drawable.ic_blocked_regular,
                            onClick = {
                                webexMenuClickAction(audioMenuItem.option)
                            }
                        )
                    )
                }
                else -> {
                    TeamsLogger.info("Calling", "showNewMoreOptions unknown type, ${audioMenuItem.option}")
                }
            }
        }
        TeamsLogger.info("Calling", "itemList size is: ${itemList.size}")
        val moreOption = binding.newPairingOptions.audioOptionInfo
        // Any open menu is closed before a new one is built, so at most one is showing.
        if (moreOption.visibility == View.VISIBLE) {
            popupMenu?.close()
            popupMenu = WebexPopupMenu(requireContext())

            // getLocationInWindow writes x and y into this array. For example, x = 40 and width =
            // 200 give a horizontal anchor of 140.
            val locations = IntArray(2)
            binding.newPairingOptions.audioOptionInfo.getLocationInWindow(locations)
            val xPos = locations[0]
            val yPos = locations[1]

            // Anchor the menu at the horizontal centre of the audio option
            popupMenu?.showInterstitialMenu(
                moreOption,
                itemList,
                xPos + (binding.newPairingOptions.audioOptionInfo.width / 2),
                yPos,
                0
            )
        }
    }


    /**
     * The menu is closed before the selection is applied. Call-me also opens the number entry view
     * before the UI refreshes.
     */
    private fun webexMenuClickAction(audioMenuOption: InterstitialAudioMenuOption) {
        popupMenu?.close()
        callingInterstitialViewModel.setInterstitialAudioSelectionType(audioMenuOption)
        // Computer audio and any other option fall back to PHONE.
        selectedCallSource = when (audioMenuOption) {
            InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
            InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
            InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
            else -> CallSource.PHONE
        }
        if (audioMenuOption == InterstitialAudioMenuOption.CallMe) {
            showPstnNewCollectCallMeNumberView()
        }
        updateNewUI()
    }


    private fun selectAudioMuteOption() {
        TeamsLogger.info("Calling", "selectAudioMuteOption()")
        // When the permission is missing, the mute toggle is not applied and no toast flag is set.
        // The rationale and earlier-request values are only logged.
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            callingInterstitialViewModel.setAudioMuteSelected()
            needShowAudioMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForAudio
            val requestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.RECORD_AUDIO
                )
            TeamsLogger.info(
                "Calling",
                "selectAudioMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $requestPermissionRationale"
            )
            requestPermissions(PermissionRequest.RECORD_AUDIO)
        }
    }

    private fun selectVideoMuteOption() {
        TeamsLogger.info("Calling", "selectVideoMuteOption()")
        if (permissionsHelperV2.hasAllPermissions(PermissionRequest.CAMERA)) {
            callingInterstitialViewModel.setVideoMuteSelected()
            needShowVideoMuteToast = true
        } else {
            val hasRequestedPermission = settings.hasRequestPermissionForCamera
            val requestPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            TeamsLogger.info(
                "Calling",
                "selectVideoMuteOption(), hasRequestedPermission=$hasRequestedPermission, shouldShowRationale = $requestPermissionRationale"
            )
            requestPermissions(PermissionRequest.CAMERA)
        }
    }

    /**
     * The source is reset to PHONE before the device is disconnected, so later UI updates treat
     * audio as local.
     */
    private fun disconnectPairedDevice() {
        TeamsLogger.info("Calling", "disconnectPairedDevice()")
        selectedCallSource = CallSource.PHONE
        callingInterstitialViewModel.disconnectCloudberryDevice()
    }

    /**
     * There are three paths. A one-time microphone tip is shown when the permission is missing.
     * Otherwise the improved router opens, as a dialog on tablets or by navigation on phones. In
     * all other cases the older device dialog opens.
     */
    private fun enabledPairingDevice() {
        // Explain microphone use once before pairing when the permission is missing
        if (!settingsViewModel.isMicrophonePermissionTipShown &&
                !permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)
        ) {
            WebexAlertDialog.Builder(requireContext()).apply {
                setCancelable(false)
                setTitle(R.string.device_microphone_title)
                setMessage(R.string.device_using_microphone)
                setPositiveButton(R.string.device_microphone_positive_btn_string) { _, _ ->
                    requireProximityPermission()
                }
                setNegativeButton(R.string.device_microphone_negative_btn_string, null)
            }.create().show()
            // This is marked as shown as soon as the dialog opens, so choosing the negative button
            // also stops it from appearing again.
            settingsViewModel.isMicrophonePermissionTipShown = true
        } else if (deviceRouter.isPairingExperienceImprovementEnabled()) {
            if (OSUtils.isTabletDevice()) {
                (context as FragmentActivity?)?.supportFragmentManager?.let {
                    DeviceRouterFragment.newInstance().show(it, "DeviceDialogFragment")
                }
            } else {
                findNavController().navigate(R.id.deviceRouterFragment)
            }
        } else {
            (context as FragmentActivity?)?.supportFragmentManager?.let {
                DeviceDialogFragment.newInstance().show(it, "DeviceDialogFragment")
            }
        }
    }

    /**
     * Without the microphone permission this only requests it. Proximity pairing starts only when
     * the permission is already held and proximity is enabled.
     */
    private fun requireProximityPermission() {
        if (!permissionsHelperV2.hasAllPermissions(PermissionRequest.RECORD_AUDIO)) {
            permissionHandler?.requestUserPermissions(PermissionRequest.RECORD_AUDIO)
        } else if (settingsViewModel.isProximityEnabled) {
            pairingManager.startProximityPairing()
        }
    }

    private fun swapCamera() {
        callingInterstitialViewModel.swapCamera()
    }

    /**
     * Shows at most one toast per control type for each user toggle. The button state picks which
     * text is shown, and the matching flag is then cleared.
     */
    private fun showMuteToast(controlButtons: List<InterstitialCallControlButton>) {
        controlButtons.forEach { controlButton ->
            when (controlButton.buttonControlType) {
                InterstitialCallControlOption.ToggleVideo -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowVideoMuteToast) {
                            showToast(getString(R.string.video_mute_button))
                            needShowVideoMuteToast = false
                        }
                    } else {
                        if (needShowVideoMuteToast) {
                            showToast(getString(R.string.video_unmute_button))
                            needShowVideoMuteToast = false
                        }
                    }
                }

                InterstitialCallControlOption.ToggleAudio -> {
                    if (controlButton.buttonState == ButtonState.Off) {
                        if (needShowAudioMuteToast) {
                            showToast(getString(R.string.audio_unmute_toast))
                            needShowAudioMuteToast = false
                        }
                    } else {
                        if (needShowAudioMuteToast) {
                            showToast(getString(R.string.audio_mute_toast))
                            needShowAudioMuteToast = false
                        }
                    }
                }

                else -> {
                    TeamsLogger.info(
                        "Calling",
                        "controlButton.buttonControlType = ${controlButton.buttonControlType}"
                    )
                }
            }
        }
    }

    private fun showToast(text: String) {
        binding.controlToast.visibility = View.VISIBLE
        binding.controlToast.text = text
        hideControlToastHandler.removeCallbacksAndMessages(null)
        // Only one hide is ever pending because earlier callbacks are cleared first, so each new
        // toast stays up the full 3000 ms instead of being cut short by an older timer.
        hideControlToastHandler.postDelayed({ binding.controlToast.visibility = View.GONE }, 3000)
    }

}
