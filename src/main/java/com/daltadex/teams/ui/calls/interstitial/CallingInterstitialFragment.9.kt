package com.daltadex.teams.ui.calls.interstitial

import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseSpaceballFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.navigateOrCatch
import androidx.navigation.fragment.findNavController

class CallingInterstitialFragment : BaseSpaceballFragment() {

    private var callingInterstitialData: CallingInterstitialData? = null

    private var selectedCallSource: CallSource? = null

    private fun showNotSupportE2EEDialog() {
        // The only button disconnects the paired device.
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.not_support_e2ee_dialog_message)
            .setTitle(R.string.not_support_e2ee_dialog_title)
            .setPositiveButton(R.string.disconnect_device) { _, _ ->
                disconnectPairedDevice()
            }
            .create()
            .show()
    }

    private fun navigate(callSource: CallSource?) {
        // Only CALL_ME takes the PSTN path; every other source, including null, opens the in-call
        // UI.
        if (callSource == CallSource.CALL_ME) {
            navigateToPstnCallMeUI()
        } else {
            navigateToInCallUI()
        }
    }

    // Let viewModel know about call source if it is local device
    private fun setUsingLocalDeviceIfNeed() {
        // Both PHONE and PHONE_VIDEO_ONLY count as the local device, even though video-only
        // connects no audio.
        if (selectedCallSource == CallSource.PHONE || selectedCallSource == CallSource.PHONE_VIDEO_ONLY) {
            getCallingInterstitialViewModel().setCallUsingLocalDevice()
        }
    }

    private fun setAudioSelectionIfNeed() {
        val audioMenuOption = when (selectedCallSource) {
            CallSource.CALL_IN -> InterstitialAudioMenuOption.CallIn
            CallSource.CALL_ME -> InterstitialAudioMenuOption.CallMe
            CallSource.PHONE -> InterstitialAudioMenuOption.UseComputerForAudio
            CallSource.PHONE_VIDEO_ONLY -> InterstitialAudioMenuOption.DontConnectAudio
            else -> null
        }

        // A null or unmapped source leaves the view model's audio selection unchanged.
        audioMenuOption?.apply {
            getCallingInterstitialViewModel().setInterstitialAudioSelectionType(this)
        }
    }


    private fun showPstnCallMeNumberView() {
        // Does nothing unless Call Me is the selected source.
        if (selectedCallSource == CallSource.CALL_ME) {
            val action = CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToCallingPstnCollectCallMeNumberFragment()
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun navigateToInCallUI() {
        TeamsLogger.info(
            "Calling",
            "CallingInterstitialPageViewModel navigateToInCallUI"
        )
        InCallActivity.start(requireContext(), callId)
        // Pops this screen once InCallActivity has started, so it is not left on the back stack.
        findNavController().popBackStack()
    }

    private fun navigateToPstnCallMeUI() {
        val isEnabledSwitchAudio = mobileSettingsViewModel.isSwitchAudioEnabled()
        // With switch audio enabled, Call Me skips the PSTN Call Me screen and goes straight to
        // the in-call UI.
        if (isEnabledSwitchAudio) {
            navigateToInCallUI()
        } else {
            val action =
                CallingInterstitialFragmentDirections.actionCallingInterstitialFragmentToCallingPstnCallMeFragment(
                    callId,
                    conversationId.toString()
                )
            findNavController().navigateOrCatch(context, action)
        }
    }

    private fun showExistingCallDialog() {
        val existingCallAlertDialog = WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.already_on_active_call)
            .setPositiveButton(R.string.ok, null)
            .create()
        existingCallAlertDialog.show()
    }

    private fun isAudioButtonMuted(): Boolean {
        val audioButton =
            callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { it.buttonControlType == InterstitialCallControlOption.ToggleAudio }
        // Muted means the ToggleAudio button is On; with no data or no such button this returns
        // false.
        return audioButton?.buttonState == ButtonState.On
    }

    private fun isVideoButtonMuted(): Boolean {
        val videoButton =
            callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { it.buttonControlType == InterstitialCallControlOption.ToggleVideo }
        return videoButton?.buttonState == ButtonState.On
    }

    /**
     * Returns 0 when both country code and country identifier match, ignoring case; otherwise
     * orders by country name, ignoring case.
     */
    fun PstnCallMeInfo.compareTo(other: PstnCallMeInfo): Int {
        return when {
            this.countryCode.compareTo(
                other.countryCode,
                true
            ) == 0 && this.countryIdentifier.compareTo(
                other.countryIdentifier,
                true
            ) == 0 -> 0
            else -> this.countryName.compareTo(other.countryName, true)
        }
    }

    companion object {
    }

}
