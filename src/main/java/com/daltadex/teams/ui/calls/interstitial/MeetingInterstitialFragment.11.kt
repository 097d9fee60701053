package com.daltadex.teams.ui.calls.interstitial

import android.app.Activity
import android.content.Intent
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.base.BaseActivity
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.calls.CallSource
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.calls.incall.pstn.PSTNUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.ResUtils
import com.daltadex.teams.util.startActivitySafely

class MeetingInterstitialFragment : BaseFragment() {
    private var pstnCallMeNumber : CallMePhoneNumber? = null
    private var callOrigin : String? = null

    private var callingInterstitialData: CallingInterstitialData? = null

    private var selectedCallSource: CallSource? = null

    private var isJoinMeeting = false

    var callId: String? = null

    private fun showGoToSettingsDialog(activity: Activity, messageRes: Int) {
        (activity as? BaseActivity)?.run {
            showPermissionDeniedDialog(ResUtils.resToString(messageRes))
        }
    }

    private fun openSetting() {
        val intent = IntentUtils.getAppDetailSettingsIntent()
            .addCategory(Intent.CATEGORY_DEFAULT)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivitySafely(intent)
    }

    private fun isPairedWithDevice() = selectedCallSource == CallSource.ROOM_SYSTEM

    private fun isInvalidCallMeConfig() = selectedCallSource == CallSource.CALL_ME && !PSTNUtils.isAValidNumber(pstnCallMeNumber)


    private fun joinCall(isAudioOnly: Boolean) {
        // A call-me source without a valid number stops here, before any audio or device choice
        // reaches the view model.
        if (isInvalidCallMeConfig()) {
            Toaster.showLong(activity, R.string.interstitial_call_select_phone_number)
            return
        }
        // Both choices go to the view model before the E2EE check and the join, so joinCall sees
        // the current selection.
        setAudioSelectionIfNeed()
        setUsingLocalDeviceIfNeed()

        // Only CALL_ME and CALL_IN count as PSTN; a null source does not.
        val isCallViaPstn = (selectedCallSource == CallSource.CALL_ME || selectedCallSource == CallSource.CALL_IN)
        // When the dialog shows, no join happens and callId keeps its old value; the dialog's
        // button only disconnects the paired device.
        if (callingInterstitialViewModel.needShowNotSupportE2EEDialog()) {
            showNotSupportE2EEDialog()
        } else {
            callId = callingInterstitialViewModel.joinCall(isAudioOnly, isCallViaPstn, callOrigin)
            navigate(selectedCallSource)
        }
    }

    private fun showNotSupportE2EEDialog() {
        WebexAlertDialog.Builder(requireContext())
            .setMessage(R.string.not_support_e2ee_dialog_message)
            .setTitle(R.string.not_support_e2ee_dialog_title)
            .setPositiveButton(R.string.disconnect_device) { _, _ ->
                disconnectPairedDevice()
            }
            .create()
            .show()
    }

    private fun navigate(selectedCallSource: CallSource?) {
        // Stays on this screen when callId is null or not a UUID; no activity is started or
        // finished.
        if (!isValidUuid(callId)) {
            return
        }
        when (selectedCallSource) {
            CallSource.CALL_ME -> {
                navigateToPstnCallMeUI()
            }
            else -> {
                navigateToInCallUI()
            }
        }
    }

    private fun setUsingLocalDeviceIfNeed() {
        if (selectedCallSource == CallSource.PHONE_VIDEO_ONLY || selectedCallSource == CallSource.PHONE) {
            callingInterstitialViewModel.setCallUsingLocalDevice()
        }
    }

    private fun setAudioSelectionIfNeed() {
        val choice = when(selectedCallSource) {
            CallSource.PHONE_VIDEO_ONLY -> InterstitialAudioMenuOption.DontConnectAudio
            CallSource.PHONE -> InterstitialAudioMenuOption.UseComputerForAudio
            CallSource.CALL_IN -> InterstitialAudioMenuOption.CallIn
            CallSource.CALL_ME -> InterstitialAudioMenuOption.CallMe
            else -> null
        }
        // Sources without a mapping, such as ROOM_SYSTEM or null, leave the view model's audio
        // selection unchanged.
        choice?.run { callingInterstitialViewModel.setInterstitialAudioSelectionType(this) }
    }


    private fun navigateToInCallUI() {
        // Reads the property once, so the log line and InCallActivity.start use the same value.
        val callId = callId
        TeamsLogger.info("Calling", "CallingInterstitialPageViewModel navigateToInCallUI, callId = $callId")
        isJoinMeeting = true
        InCallActivity.start(requireContext(), callId)
        // Guests lose the whole task, so back does not return to earlier screens; others finish
        // only this activity.
        if (TeamsApplication.get().isGuest) {
            TeamsLogger.info("Calling", "remove previous activity task for guest")
            activity?.finishAndRemoveTask()
        } else {
            activity?.finish()
        }
    }

    private fun navigateToPstnCallMeUI() {
        navigateToInCallUI()
    }


    private fun showExistingCallDialog() {
        val dialog = WebexAlertDialog.Builder(requireContext())
                .setMessage(R.string.already_on_active_call)
                .setPositiveButton(R.string.ok, null)
                .create()
        dialog.show()
    }

    private fun isAudioButtonMuted(): Boolean {
        val buttonData = callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { button ->
            button.buttonControlType == InterstitialCallControlOption.ToggleAudio
        }
        // Returns true when the button's state is On; no data or no matching button gives false.
        return (buttonData as Button?)?.buttonState == ButtonState.On
    }

    private fun isVideoButtonMuted(): Boolean {
        val buttonData = callingInterstitialData?.interstitialCallControlButtons?.firstOrNull { button ->
            button.buttonControlType == InterstitialCallControlOption.ToggleVideo
        }
        return (buttonData as Button?)?.buttonState == ButtonState.On
    }

    companion object
}
