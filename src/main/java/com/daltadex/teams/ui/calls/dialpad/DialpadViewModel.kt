package com.daltadex.teams.ui.calls.dialpad

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.CallIntent
import com.daltadex.scf.commonhead.models.DialpadConfig
import com.daltadex.scf.commonhead.models.DialpadData
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.VoicemailCallDropdownMenu
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModel
import com.daltadex.scf.commonhead.viewmodels.IDialpadViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.IntentUtils

import java.util.Locale

/**
 * View model for managing the state of the Dialpad screen.
 */
class DialpadViewModel(private val dialpadViewModel: IDialpadViewModel) :
    ViewModel(), IDialpadViewModelCallback {

    val dialpadLiveData =
        MutableLiveData<DialpadData>()// Pass dialpadData any time current data or selected device changes
    var launchedE911: Boolean =
        false   // Indicates if e911 screen is launched

    /**
     * Registering here means callbacks can arrive as soon as the view model exists, and onCleared
     * undoes it. The current data is posted once so observers get a value before the first change.
     */
    init {
        dialpadViewModel.register(this)
        dialpadLiveData.postValue(dialpadViewModel.dialpadData)
    }

    fun initialize(hasCallCapability: Boolean) {
        // A new config is built on each call. Only country follows the device locale at call time,
        // for example "US" for en_US.
        val dialpadConfig = DialpadConfig()
        with(dialpadConfig) {
            canCallThroughExternalApp = true
            joinCallImmediately = true
            hasNativeCallCap = hasCallCapability
            country = Locale.getDefault().country
        }
        dialpadViewModel.initialize(dialpadConfig)
    }

    /**
     * method to call when dial apd call button is clicked
     * @param isAudioOnlyCall true for an audio-only call, false for audio and video
     * @param userInput User input from dialpad display which can be invite string or DTMF string
     * @param bypassE911 local variable to bypass E911 local agent
     * @param useMyComputerOrPhone local variable to bypass commute hub/Phone Dialer option.
     * @param bypassPhoneDialerOption local variable to bypass showing native phone dialer option
     * @param isNetworkAvailable boolean indicating if Device Network is available or not
     * @return JoinCallInfo from DialpadInput
     * */
    fun callWithInput(
        isAudioOnlyCall: Boolean,
        userInput: String,
        bypassE911: Boolean,
        useMyComputerOrPhone: Boolean,
        bypassPhoneDialerOption: Boolean = true,
        isNetworkAvailable: Boolean = true
    ): JoinCallInfo {
        TeamsLogger.debug(
            "CallDialpad",
            "isAudioOnlyCall:$isAudioOnlyCall, userInput:$userInput, bypassE911:$bypassE911, useMyComputerOrPhone:$useMyComputerOrPhone"
        )
        // Audio always goes through the current device. Only the video type depends on
        // isAudioOnlyCall: NoVideo when true, SendReceive otherwise.
        return dialpadViewModel.callWithInput(
            JoinCallAudioType.CurrentDevice, if (isAudioOnlyCall) JoinCallVideoType.NoVideo
            else JoinCallVideoType.SendReceive, userInput, bypassE911, useMyComputerOrPhone,
            bypassPhoneDialerOption, isNetworkAvailable
        )
    }

    fun setSelectedDevice(deviceId: String) {
        dialpadViewModel.selectDevice(deviceId)
    }

    /**
     * Checks whether mobile native application is available to handle make call request.
     */
    fun isCallLaunchProtocolHandled(context: Context, protocol: String): Boolean =
        IntentUtils.isIntentAvailable(
            context, IntentUtils.getCallLaunchIntent(protocol, "")
        )

    /**
     * Returns the current snapshot, while the overload below computes data for the given input.
     */
    fun getDialpadData(): DialpadData = dialpadViewModel.dialpadData

    fun getDialpadData(input: String): DialpadData = dialpadViewModel.getDialpadData(input)

    /**
     * postValue can be called from any thread. If several values are posted before the main thread
     * runs, observers see only the last.
     */
    override fun onDialpadDataChanged(dialpadData: DialpadData) {
        dialpadLiveData.postValue(dialpadData)
    }

    /**
     * Pairs with register in init so the callback does not outlive this view model.
     */
    override fun onCleared() {
        super.onCleared()
        dialpadViewModel.unregister()
    }

    /**
     * Checks if paired device can call voice mail.
     */
    fun canPairedDeviceCallVoicemail() = dialpadViewModel.canPairedDeviceCallVoicemail()

    /**
     * select local device for calling
     */
    fun selectLocalDeviceForCalling() = dialpadViewModel.selectLocalDeviceForCall()

    /**
     * Calls voice mail.
     */
    fun callVoicemail(bypassNativeDialing: Boolean = false, lineId: Int = -1): JoinCallInfo =
        dialpadViewModel.callVoicemail(bypassNativeDialing, lineId)

    /**
     * Get invite string for accessing voicemail.
     */
    fun getInviteForVoicemail(): String = dialpadViewModel.inviteForVoicemail

    /**
     * Send telemetry for when native dialer dialog opens or closes
     */
    fun sendNativaDialerTelemetry(
        isNativeDialer: Boolean,
        intent: CallIntent = CallIntent.Unspecified
    ) = dialpadViewModel.sendNativeDialerTelemetry(isNativeDialer, intent)

    fun getVoicemailCallDropdownMenu(): VoicemailCallDropdownMenu = dialpadViewModel.voicemailCallDropdownMenu
}
