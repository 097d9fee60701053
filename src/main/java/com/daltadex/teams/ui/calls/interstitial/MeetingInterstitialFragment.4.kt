package com.daltadex.teams.ui.calls.interstitial

import android.os.Handler
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MercedesAutoUtils
import com.daltadex.teams.databinding.FragmentMeetingInterstitialBinding
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.dialogbox.AlertDialogFragment
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.getMobileSettingsViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R as WrapperR

class MeetingInterstitialFragment : BaseFragment() {

    companion object

    private lateinit var binding: FragmentMeetingInterstitialBinding

    var callId: String? = null

    private var callMeNumberSet: Boolean = false

    private var pstnCallMeNumber: CallMePhoneNumber? = null
    private var selectedCallSource: CallSource? = null

    private lateinit var hideControlToastHandler: Handler

    /**
     * Binds the preview, pairing, join and interpretation controls to the given interstitial data
     * and observes device changes.
     */
    private fun subscribeNewUi(callingInterstitialData: CallingInterstitialData) {

        // Reload the call-me number unless one is already set and valid, so a number the user
        // chose survives a refresh.
        if (!callMeNumberSet || !PSTNUtils.isAValidNumber(pstnCallMeNumber)) {
            pstnCallMeNumber =
                getMobileSettingsViewModel().getCurrentCallMePhoneNumber(callId)
        }

        // Mirroring is on only when the button state is On. A missing button leaves it off.
        binding.selfPreviewVideo.isMirror =
            (callingInterstitialData.mirrorVideoButton?.buttonState == ButtonState.On)
        // The `== true` turns a missing mirror button into false for the description.
        binding.selfPreviewVideo.contentDescription = (getString(R.string.interstitial_page_preview) +
                ", " + getPreviewContentDescription(callingInterstitialData.mirrorVideoButton?.let {
                    it.isHidden == false
                } == true))

        binding.newPairingOptions.audioOptionContainer.setOnClickListener {
            showNewMoreOptions()
        }
        binding.newPairingOptions.disconnectDeviceButton.setOnClickListener {
            disconnectPairedDevice()
        }
        binding.newPairingOptions.pairInfoContainer.setOnClickListener {
            enabledPairingDevice()
        }
        binding.newJoinButtons.joinButton.text = context?.getString(WrapperR.string.LS_Join)
        // Pairing is disabled on Mercedes auto builds, or when the pair button is hidden.
        val hideDeviceParing =
            MercedesAutoUtils.isMercedesAuto() || callingInterstitialData.devicePairButton.isHidden
        callingInterstitialViewModel.setDisablePairing(hideDeviceParing)

        binding.cameraSwapIcon.setOnClickListener {
            swapCamera()
        }
        binding.cameraSwapIcon.stateDescription =
            getPreviewContentDescription(callingInterstitialData.mirrorVideoButton?.let {
                it.isHidden == false
            } == true)

        binding.mirror.setOnClickListener {
            // Toggles the mirror. It passes true unless the button is currently On. When the data
            // or the button is null it passes false.
            callingInterstitialViewModel.enableMirrorVideo(callingInterstitialViewModel.callInterstitialData.value?.mirrorVideoButton?.let { it.buttonState != ButtonState.On } == true)
        }

        binding.virtualBackground.setOnClickListener {
            // Only an explicit false blocks entry. A null (unknown) hardware-support value falls
            // through to the next check.
            if (callingInterstitialViewModel.isVideoBackgroundHardwareSupported == false) {
                WebexAlertDialog.showOkOnlyInfoAlert(
                    requireContext(),
                    R.string.virtual_background,
                    R.string.virtual_background_hardware_not_support_message
                )
                return@setOnClickListener
            } else if (videoBackgroundViewModel.isEnforceVirtualBackgroundForCurrentSetting() == true && videoBackgroundViewModel.getVideoBackgroundItems().size <= 1) {
                AlertDialogFragment.newInstance(
                    getString(WrapperR.string.LS_OrgNotAllowChangeVBGTitle),
                    getString(WrapperR.string.LS_OrgNotAllowChangeVBGMessage)
                ).show(childFragmentManager, "alertdialog")
                return@setOnClickListener
            }
            findNavController().navigateOrCatch(
                context,
                MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToVideoBackgroundFragment(
                    callId
                )
            )
        }

        binding.newJoinButtons.audioMuteOptionButton.setOnClickListener {
            selectAudioMuteOption()
        }
        binding.newJoinButtons.videoMuteOptionButton.setOnClickListener {
            selectVideoMuteOption()
        }
        binding.newJoinButtons.joinButton.setOnClickListener {
            joinMeeting()
        }

        handleCallInterstitialDataForNewUI(callingInterstitialData)
        binding.newJoinButtons.interpretationButton.visibility =
            if (callingInterstitialData.interpretationButton?.let { !it.isHidden } == true) View.VISIBLE else View.GONE

        if (callingInterstitialData.interpretationButton?.let { !it.isHidden } == true) {
            if (callingInterstitialViewModel.needShowInterpretationNote) {
                val toolTip =
                    callingInterstitialData.interpretationButton.tooltip
                showInterpretationPop(toolTip, binding.newJoinButtons.interpretationButton)
            }
            // If the control toast is showing the interpretation message, hide it now. Its pending
            // delayed hide is cancelled so it cannot run later.
            if (binding.controlToast.visibility == View.VISIBLE && binding.controlToast.text == callingInterstitialViewModel.interpretationToastData.value) {
                hideControlToastHandler.removeCallbacksAndMessages(null)
                binding.controlToast.visibility = View.GONE
            }
        }
        binding.newJoinButtons.interpretationButton.setOnClickListener {
            findNavController().navigateOrCatch(
                context,
                MeetingInterstitialFragmentDirections.actionMeetingInterstitialFragmentToSimultaneousInterpretationFragment(
                    callId
                )
            )
        }

        callingInterstitialViewModel.selectedDeviceData.observe(viewLifecycleOwner) { selectedDevice ->
            TeamsLogger.debug(
                "Calling",
                "getCallingDevicesData selectedDevice.deviceId = ${selectedDevice.deviceId}, selectedDevice.deviceDisplayName = ${selectedDevice.deviceDisplayName}"
            )
            // A Cloudberry device, cloud or on-prem, always means ROOM_SYSTEM whatever audio
            // option is picked. Other devices follow the audio menu, and any other selection falls
            // back to PHONE.
            selectedCallSource = when (selectedDevice.deviceType) {
                AuxiliaryDeviceType.Cloudberry, AuxiliaryDeviceType.OnPremCloudberry -> {
                    CallSource.ROOM_SYSTEM
                }

                else -> {
                    when (callingInterstitialViewModel.interstitialAudioSelectionType) {
                        InterstitialAudioMenuOption.CallIn -> CallSource.CALL_IN
                        InterstitialAudioMenuOption.CallMe -> CallSource.CALL_ME
                        InterstitialAudioMenuOption.DontConnectAudio -> CallSource.PHONE_VIDEO_ONLY
                        else -> CallSource.PHONE
                    }
                }
            }
            // An interpreter of any type is not kept on a room system. The paired device is
            // dropped before the UI refresh.
            if (callingInterstitialData.isSelfInterpreter != InterpreterType.None && selectedCallSource == CallSource.ROOM_SYSTEM
            ) {
                disconnectPairedDevice()
            }
            updateNewUI()
        }

        // Ties the Compose content to the fragment's view lifecycle rather than window attachment,
        // so it is disposed when the view is destroyed.
        binding.autoDetectDeviceLayout.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            )
        )
        // Each emission replaces the Compose content. The layout is made visible on the first
        // emission and nothing here hides it again.
        callingInterstitialViewModel.availableDeviceInfo.observe(viewLifecycleOwner) {
            binding.autoDetectDeviceLayout.visibility = View.VISIBLE
            binding.autoDetectDeviceLayout.setContent {
                NewUiDeviceContent(it)
            }
        }
    }

}
