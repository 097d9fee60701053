/*
 * Connects a shared calling-interstitial page model to the Android screen: user actions are
 * forwarded to the wrapped ICallingInterstitialPageViewModel, and its callbacks become LiveData,
 * event streams and a StateFlow that the screen observes. The class registers itself as the
 * callback at construction, but the page only gets data once initialize() runs, which reads the
 * first snapshot synchronously. Later snapshots arrive through onCallingInterstitialDataChanged.
 * Both paths go through updateCallingInterstitialData and updateBanner, which cache the latest
 * snapshot that the phone-number and tooltip getters read. On teardown, onCleared uninitializes
 * and then unregisters; clear() only uninitializes.
 */
package com.daltadex.teams.ui.calls.interstitial

import com.daltadex.scf.commonhead.models.PhoneNumber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AudioDeviceAvailableStatus
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.CallButtonExport
import com.daltadex.scf.commonhead.models.CallMePhoneNumber
import com.daltadex.scf.commonhead.models.CallNotification
import com.daltadex.scf.commonhead.models.CallingInterstitialConfig
import com.daltadex.scf.commonhead.models.CallingInterstitialData
import com.daltadex.scf.commonhead.models.DeviceImageType
import com.daltadex.scf.commonhead.models.GuestLoginErrorAlert
import com.daltadex.scf.commonhead.models.InterpreterType
import com.daltadex.scf.commonhead.models.InterstitialAudioMenuOption
import com.daltadex.scf.commonhead.models.InterstitialCallControlOption
import com.daltadex.scf.commonhead.models.JoinCallAudioType
import com.daltadex.scf.commonhead.models.JoinCallVideoType
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingInterstitialPageViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.DeviceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Every override of the callback interface posts with postValue, so observers get the value on the
 * main thread some time after the callback returns, not inside it.
 */
open class CallingInterstitialViewModel(
    private val scfCallingInterstitialPageViewModel: ICallingInterstitialPageViewModel
) : ViewModel(),
    ICallingInterstitialPageViewModelCallback {
    companion object {
        const val TAG = "CallingInterstitialViewModel"
    }

    /**
     * Receives each snapshot posted by updateCallingInterstitialData; nothing else writes to it.
     */
    private val _callingInterstitialData = MediatorLiveData<CallingInterstitialData>()
    private val _selectedDeviceData = MutableLiveData<AuxiliaryDevice>()
    private val _availableDeviceInfo = SingleLiveEvent<AvailableDeviceInfo>()
    /**
     * Set by initialize and then overwritten with ciData.callId by every snapshot, so it follows
     * the wrapped model's current call rather than the id first passed in.
     */
    private var callId = ""
    private var conversationId = ""
    private val _shouldShowSelfPreviewData = MutableLiveData<Boolean>()
    /**
     * Starts empty. Because a StateFlow only emits distinct values, a second close request for the
     * same callId does not reach collectors again.
     */
    private val internalInterstitialPageCloseRequestId = MutableStateFlow("")
    private val _videoBackgroundAvailable = MutableLiveData<Boolean>()
    private val _liveBanner = MutableLiveData<Banner>()
    private val _interpretationToastData = SingleLiveEvent<String>()
    private val _audioErrorAlertEvent = SingleLiveEvent<AudioDeviceAvailableStatus>()
    var needShowInterpretationNote = true
    /**
     * Replaced with isSelfInterpreter from each snapshot.
     */
    var interpreterType = InterpreterType.None
    var videoButtonOn = false
    var isFirstTimeCreate = true
    /**
     * Mirrors the last value delivered to onUltrasoundToggleUpdated.
     */
    var shouldEndUltrasound = false
    /**
     * Kept only in this class; it is never passed to the wrapped model.
     */
    private var disablePairing = false
    private val _messageAlertBoxEvent = SingleLiveEvent<MessageBoxAlert>()
    private val _audioTooltipEvent = SingleLiveEvent<String>()
    private val _toggleUltrasoundEvent = SingleLiveEvent<Boolean>()
    private val _guestLoginState = SingleLiveEvent<InterstitialGuestLoginState>()
    private val _announcementMeetingForAccessibility = SingleLiveEvent<String>()

    init {
        // Registration happens before initialize(), so callbacks can fire before any snapshot has
        // been cached; cache readers then fall back to empty or null values.
        scfCallingInterstitialPageViewModel.register(this)
    }

    data class Banner(val customizedName: String, val crossEnv: String)

    /**
     * Makes initialize() a one-time call: later calls only log, even when they pass different ids.
     */
    private var initialized = false
    private var latestCallingInterstitialData: CallingInterstitialData? = null
    /**
     * Limits the accessibility announcement of the meeting title to the first data-change
     * callback. initialize() itself never announces.
     */
    private var announcementNotified = false
    private val _subject = MutableLiveData<String>()
    open val subject: LiveData<String>
        get() = _subject

    var selectedDevice: String = ""
        set(value) {
            field = value
            scfCallingInterstitialPageViewModel.setSelectedDevice(value)
        }

    var selectedPhoneNumber: PhoneNumber? = null
        set(value) {
            // Assigning null clears only the local field; the wrapped model keeps its previous
            // selection.
            field = value
            value?.let { scfCallingInterstitialPageViewModel.setSelectedPhoneNumberForOutgoingCall(it) }
        }

    val interstitialPageCloseRequestId: StateFlow<String>
        get() = internalInterstitialPageCloseRequestId

    fun initialize(
        conversationId: String,
        callId: String,
        isCrossLaunch: Boolean = false,
        correlationId: String = ""
    ) {
        TeamsLogger.info("ICallingInterstitialPageViewModel", "conversationId: $conversationId, callId: $callId, correlationId: $correlationId, initialized: $initialized")
        if (initialized) return
        this.callId = callId
        this.conversationId = conversationId
        // The cross-launch flag is set on the wrapped model before its initialize call runs.
        if (isCrossLaunch) {
            scfCallingInterstitialPageViewModel.setIsCrossLaunch()
        }
        scfCallingInterstitialPageViewModel.initialize(
            conversationId,
            callId,
            CallingInterstitialConfig().apply { shouldRedirectExternally = false },
            correlationId
        )
        // Reading the snapshot synchronously lets the screen get data without waiting for the
        // first change callback.
        val callingInterstitialData = scfCallingInterstitialPageViewModel.getCallingInterstitialData()
        updateCallingInterstitialData(callingInterstitialData)
        val selectedDevice = callingInterstitialData.selectedDevice
        // The initial device comes from the snapshot; onCallingSelectedDeviceChanged posts later
        // changes.
        _selectedDeviceData.postValue(selectedDevice)
        updateBanner(callingInterstitialData)
        // The flag is set last, so if any call above throws, it stays false and a later
        // initialize() runs the whole sequence again.
        initialized = true
    }

    open fun getCallInterstitialData(): LiveData<CallingInterstitialData> = _callingInterstitialData

    open fun getSelectedDeviceData(): LiveData<AuxiliaryDevice> = _selectedDeviceData
    open fun getAvailableDeviceInfo(): SingleLiveEvent<AvailableDeviceInfo> = _availableDeviceInfo

    fun isVideoBackgroundToggleEnabled(): Boolean = scfCallingInterstitialPageViewModel.isVideoBackgroundToggleEnabled()

    fun isVideoBackgroundHardwareSupported(): Boolean =
        scfCallingInterstitialPageViewModel.isVideoBackgroundHardwareSupported() && DeviceUtils.isDeviceSupportVideoBlur

    fun isTelephonyGuestJoinImprovementEnabled(): Boolean = scfCallingInterstitialPageViewModel.isTelephonyGuestJoinImprovementEnabled()

    open fun isFirstUseCallMe(): Boolean = scfCallingInterstitialPageViewModel.isFirstUseCallMe()

    open fun getVideoBackgroundAvailable(): LiveData<Boolean> = _videoBackgroundAvailable

    open fun getLiveBanner(): LiveData<Banner> = _liveBanner

    open fun getGuestLoginState(): LiveData<InterstitialGuestLoginState> = _guestLoginState

    open fun getAnnouncementMeetingForAccessibility(): SingleLiveEvent<String> = _announcementMeetingForAccessibility

    open fun getInterstitialAudioSelectionType(): InterstitialAudioMenuOption {
        return scfCallingInterstitialPageViewModel.getInterstitialAudioSelectionType()
    }

    open fun getShouldShowSelfPreview(): LiveData<Boolean> = _shouldShowSelfPreviewData

    open fun getInterpretationToastData(): LiveData<String> = _interpretationToastData

    open fun getAudioErrorAlertEvent(): SingleLiveEvent<AudioDeviceAvailableStatus> = _audioErrorAlertEvent

    open fun getMessageAlertBoxEvent(): LiveData<MessageBoxAlert> = _messageAlertBoxEvent

    open fun getAudioTooltipEvent(): SingleLiveEvent<String> = _audioTooltipEvent

    open fun getToggleUltrasoundEvent(): SingleLiveEvent<Boolean> = _toggleUltrasoundEvent

    open fun needCrossLaunchThirdPartyMeeting(): Boolean =
        scfCallingInterstitialPageViewModel.needCrossLaunchThirdParityMeeting()

    open fun needShowNotSupportE2EEDialog(): Boolean = scfCallingInterstitialPageViewModel.needShowNotSupportE2EEDialog()

    open fun getThirdPartyMeetingJoinUrl(): String = scfCallingInterstitialPageViewModel.getThirdPartyMeetingJoinUrl()

    /**
     * Maps the two flags to join types. For example, joinCall(audioOnly = true, withPstn = false)
     * joins with CurrentDevice audio and NoVideo. The call returns whatever string joinMeeting
     * returns, and the fourth argument is always empty.
     */
    open fun joinCall(audioOnly: Boolean, withPstn: Boolean, callOrigin: String = "ISPage"): String =
        scfCallingInterstitialPageViewModel.joinMeeting(
            if (withPstn) JoinCallAudioType.Pstn else JoinCallAudioType.CurrentDevice,
            if (audioOnly) JoinCallVideoType.NoVideo else JoinCallVideoType.SendReceive,
            callOrigin,
            ""
        )

    open fun joinCall(joinCallAudioType: JoinCallAudioType, joinCallVideoType: JoinCallVideoType, callOrigin: String = "ISPage"): String {
        return scfCallingInterstitialPageViewModel.joinMeeting(joinCallAudioType, joinCallVideoType, callOrigin, "")
    }

    fun setInterstitialAudioSelectionType(audioOption: InterstitialAudioMenuOption): Boolean {
        return scfCallingInterstitialPageViewModel.setInterstitialAudioSelectionType(audioOption)
    }

    open fun getAudioConnectionWarningTooltip(audioOption: InterstitialAudioMenuOption): String {
        // Returns "" when no snapshot exists yet, when the menu list is null, or when no item
        // matches. Example: for an option whose item has showWarningIcon = true and tooltip "Mic
        // busy", it returns "Mic busy". The same item with an empty tooltip yields "".
        val callingData = latestCallingInterstitialData ?: return ""
        return callingData.interstitialAudioMenuItems?.firstOrNull { it.option == audioOption && it.showWarningIcon && it.tooltip.isNotEmpty() }?.tooltip ?: ""
    }

    private fun updateCallingInterstitialData(ciData: CallingInterstitialData) {
        // The cache is written right away, while observers get the posted value later. Right after
        // this call, the cache-based getters can be ahead of what the screen has rendered.
        callId = ciData.callId
        interpreterType = ciData.isSelfInterpreter
        latestCallingInterstitialData = ciData
        _callingInterstitialData.postValue(ciData)
        _subject.postValue(ciData.meetingTitle)
    }

    /**
     * The phone numbers the user can place the call from; empty until the first data arrives.
     */
    open fun getCallingPhoneData(): MutableList<PhoneNumber> =
        latestCallingInterstitialData?.phoneNumbersForOutgoingCall ?: mutableListOf()

    /**
     * Null until the first snapshot is cached, or when the snapshot has no selected number.
     */
    open fun getDefaultCallingPhoneNumber(): PhoneNumber? =
        latestCallingInterstitialData?.selectedPhoneNumberAsOutgoingCall

    /**
     * The phone number row is shown when there is a number to place the call from.
     */
    open fun shouldShowPhoneNumber(): Boolean =
        !latestCallingInterstitialData?.phoneNumbersForOutgoingCall.isNullOrEmpty()

    private fun updateBanner(ciData: CallingInterstitialData) {
        // The cross-environment label is fetched from the wrapped model on every update, while the
        // customized-name text comes from the snapshot passed in.
        var crossEnvJoinInfo = scfCallingInterstitialPageViewModel.getCrossEnvMeetingJoinInfo()
        val banner = Banner(ciData.joinMeetingWithCustomizedNameText, crossEnvJoinInfo.label)
        _liveBanner.postValue(banner)
    }

    /**
     * Leaves this object registered, so callbacks may still arrive. onCleared later calls uninit
     * again.
     */
    fun clear() {
        scfCallingInterstitialPageViewModel.uninit()
    }

    override fun onCleared() {
        // Uninitializes first and then unregisters, so callbacks can still reach this object while
        // uninit runs.
        scfCallingInterstitialPageViewModel.uninit()
        scfCallingInterstitialPageViewModel.unregister()
    }

    override fun onLocalVideoStreamingChanged(callId: String, shouldShowSelfPreview: Boolean) {
        TeamsLogger.info("ICallingInterstitialPageViewModel", "shouldShowSelfPreview:$shouldShowSelfPreview")
        _shouldShowSelfPreviewData.postValue(shouldShowSelfPreview)
    }

    override fun onCallInterstitialPageCloseRequest(callId: String) {
        // Replaces the flow's value with the requesting callId; collectors see it only if it
        // differs from the current value.
        internalInterstitialPageCloseRequestId.update { callId }
    }

    override fun onAudioErrorStatusChanged(audioDeviceAvailableStatus: AudioDeviceAvailableStatus) {
        _audioErrorAlertEvent.postValue(audioDeviceAvailableStatus)
    }

    override fun onShowAudioButtonClickedPopover(tooltip: String) {
        _audioTooltipEvent.postValue(tooltip)
    }

    override fun onDeviceAvailableToConnect(deviceImageName: String, deviceImageType: DeviceImageType, deviceName: String, message: String, connectButtonText: String, dismissButtonText: String) {
        // The posted AvailableDeviceInfo carries the image type, name, message and both button
        // labels.
        _availableDeviceInfo.postValue(AvailableDeviceInfo(deviceImageType, deviceName, message, connectButtonText, dismissButtonText))
    }

    fun selectVerifiedDevice() {
        scfCallingInterstitialPageViewModel.selectVerifiedDevice()
    }

    fun disconnectCloudberryDevice() {
        scfCallingInterstitialPageViewModel.disconnectCloudberryDevice()
    }

    fun setAudioMuteSelected() {
        // Both mute buttons send a toggle action rather than an explicit on or off state.
        scfCallingInterstitialPageViewModel.interstitialCallControlButtonAction(InterstitialCallControlOption.ToggleAudio)
    }

    fun setVideoMuteSelected() {
        scfCallingInterstitialPageViewModel.interstitialCallControlButtonAction(InterstitialCallControlOption.ToggleVideo)
    }

    fun setLocalVideoMuteState(audioMuteState: Boolean, videoMuteState: Boolean) {
        // Unlike the toggles, this sets both mute states explicitly in one call.
        scfCallingInterstitialPageViewModel.setLocalAVMuteState(audioMuteState, videoMuteState)
    }

    fun setCallUsingLocalDevice() {
        scfCallingInterstitialPageViewModel.setMyComputerDevice()
    }

    fun swapCamera() {
        scfCallingInterstitialPageViewModel.swapCamera()
    }

    fun enableMirrorVideo(isMirror: Boolean) {
        scfCallingInterstitialPageViewModel.setSelfVideoMirrored(isMirror)
    }

    fun setSkipPreview(skipPreview: Boolean) {
        scfCallingInterstitialPageViewModel.setSkipPreview(skipPreview)
    }

    /**
     * Passes the given ids through rather than the ones stored by initialize().
     */
    fun joinCallButtonExport(callId: String, conversationId: String): CallButtonExport = scfCallingInterstitialPageViewModel.joinCallButtonExport(callId, conversationId)

    fun setCallMePhoneNumber(callMePhoneNumber: CallMePhoneNumber) {
        scfCallingInterstitialPageViewModel.setCallMePhoneNumber(callMePhoneNumber)
    }

    override fun onCallingInterstitialDataChanged(callId: String, ciData: CallingInterstitialData) {
        // The callId parameter is not consulted; the cached callId comes from ciData.
        updateCallingInterstitialData(ciData)
        updateBanner(ciData)
        // Only the first snapshot that arrives through this callback is announced; later title
        // changes update only the subject.
        if (!announcementNotified) {
            _announcementMeetingForAccessibility.postValue(ciData.meetingTitle)
            announcementNotified = true
        }
    }

    override fun onVideoBackgroundAvailableChanged(isAvailable: Boolean) {
        _videoBackgroundAvailable.postValue(isAvailable)
    }

    override fun onCallingSelectedDeviceChanged(selectedDevice: AuxiliaryDevice) {
        TeamsLogger.debug(TAG, "Selected Device = ${selectedDevice.deviceName} (${selectedDevice.deviceId}")
        // Replaces the device posted during initialize() or by an earlier callback.
        _selectedDeviceData.postValue(selectedDevice)
    }

    override fun onGuestLoginStart() {
        // The four guest-login callbacks share one stream in this order: Start, then Succeed with
        // the call id or Failed with the error alert, and Completed.
        _guestLoginState.postValue(InterstitialGuestLoginState.Start)
    }

    override fun onGuestLoginComplete() {
        _guestLoginState.postValue(InterstitialGuestLoginState.Completed)
    }

    override fun onGuestLoginSuccess(callId: String) {
        _guestLoginState.postValue(InterstitialGuestLoginState.Succeed(callId))
    }

    override fun onGuestLoginFailed(errorAlert: GuestLoginErrorAlert) {
        _guestLoginState.postValue(InterstitialGuestLoginState.Failed(errorAlert))
    }

    override fun onSessionRequestCancelled() {
    }

    override fun onSessionRequestConfirmed() {
    }

    override fun onNotificationArrived(notification: CallNotification) {
        // Only the notification's message text is forwarded, for display as a toast.
        _interpretationToastData.postValue(notification.message)
    }

    override fun onConfirmationAlertRequested(messageAlert: MessageBoxAlert) {
        _messageAlertBoxEvent.postValue(messageAlert)
    }

    override fun onUltrasoundToggleUpdated(turnOnUltrasound: Boolean) {
        // The event is posted and the flag is stored, so code that runs after the event is
        // consumed can still read the last requested state.
        _toggleUltrasoundEvent.postValue(turnOnUltrasound)
        shouldEndUltrasound = turnOnUltrasound
    }

    override fun onLaunchBrowserToJoinMeeting(meetingURL: String) {
    }

    fun isGuestMode(): Boolean = scfCallingInterstitialPageViewModel.isGuestMode()

    /**
     * Reflects only what setDisablePairing last stored; it starts false.
     */
    fun isDisablePairing(): Boolean = disablePairing

    fun setDisablePairing(disablePairing: Boolean) {
        this.disablePairing = disablePairing
    }
}
