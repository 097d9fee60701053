/*
 * Presents device pairing to the UI by relaying an injected IDevicePairingViewModel and a
 * PairingManager as LiveData. The constructor registers this object as a callback with both
 * sources, and onCleared unregisters it from both. UI actions such as connect, bind, search, PIN,
 * volume and sharing are forwarded straight to the SCF view model and change no local state here.
 * Results come back through the callback overrides, which post them into LiveData fields.
 * pairingUIState, pairedDevice and pairedDeviceId are shared state: initRecentPairedInfo seeds
 * them, pairing callbacks update them, and connect and the ultrasound settings use the stored id.
 */
package com.daltadex.teams.ui.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.AuxiliaryDeviceType.WebexTeams
import com.daltadex.scf.commonhead.models.BindingStateFailureType
import com.daltadex.scf.commonhead.models.DevicePairingEvent
import com.daltadex.scf.commonhead.models.DevicePairingEvent.AuxiliaryDevicePaired
import com.daltadex.scf.commonhead.models.DevicePairingEvent.AuxiliaryDevicePairingAndSelection
import com.daltadex.scf.commonhead.models.DevicePairingEvent.SelectedAuxiliaryDeviceChanged
import com.daltadex.scf.commonhead.models.DevicePairingInfo
import com.daltadex.scf.commonhead.models.DevicePinChallengeInfo
import com.daltadex.scf.commonhead.models.PairingDisplayState
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.scf.commonhead.models.PairingUIState.Available
import com.daltadex.scf.commonhead.models.PairingUIState.Connected
import com.daltadex.scf.commonhead.models.PairingUIState.Disconnected
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingCallback
import com.daltadex.scf.commonhead.models.WirelessShareSourceType
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "Pairing"

open class PairingViewModel(private val scfDevicePairingViewModel: IDevicePairingViewModel,
                       private val coreFramework: CoreFramework,
                       private val pairingManager: PairingManager) :
        ViewModel(), IDevicePairingCallback, PairingManager.PairingManagerCallback {

    /**
     * Starts as Disconnected and stays that way unless initRecentPairedInfo finds a verified
     * device or a state callback arrives.
     */
    private var pairingUIState = MutableLiveData<PairingUIState>(Disconnected)
    private var pairedDevice = MutableLiveData<AuxiliaryDevice>()
    /**
     * Key for connect(), getAlwaysUltrasoundPair and setAlwaysUltrasoundPair. It keeps its initial
     * value until initRecentPairedInfo or a pairing event assigns an id.
     */
    private var pairedDeviceId = ""
    private val isWirelessShared = MutableLiveData<Boolean>()
    private val hasCallFailedNotified = MutableLiveData<Boolean>()
    /**
     * Public and writable by callers; in this class only onActionFailed touches it, and it resets
     * it to false.
     */
    var isBindingInProgress: Boolean = false
    /** Posted when a bind fails. */
    val bindStateEvent = SingleLiveEvent<BindingStateFailureType>()
    /** The last pairing event with its device; cleared by clearOldDevicePairingEvent. */
    val devicePairingEvent = MutableLiveData<DeviceEvent>()
    val onPairingInfoUpdatedLiveData = MutableLiveData<DevicePairingInfo>()
    val searchResultsDeviceList = MutableLiveData<List<AuxiliaryDevice>>()
    val recentDevices = MutableLiveData<List<AuxiliaryDevice>>()
    val pinChallengeEventLiveData = SingleLiveEvent<DevicePinChallengeInfo>()
    private val deviceVolumeLevelData = MutableLiveData<Int>()

    /**
     * Each getter in this group reads live from its source on every access, and nothing is cached
     * here.
     */
    val devicePairingInfo: DevicePairingInfo
        get() = scfDevicePairingViewModel.getDevicePairingInfo()
    val currentBoundConversationId: String
        get() = scfDevicePairingViewModel.getCurrentBoundConversationId()
    val isOngoingCallShareOrWirelessShare: Boolean
        get() = scfDevicePairingViewModel.isOngoingCallShareOrWirelessShare()
    val isManualPairingEnabled: Boolean
        get() = pairingManager.isManualPairingEnabled
    /**
     * The setter only forwards the value. Code that wants updates should observe
     * getDeviceVolumeLevelData, which onVolumeLevelChanged fills.
     */
    var deviceVolumeLevel: Int
        get() = scfDevicePairingViewModel.getVolumeLevel()
        set(value) = scfDevicePairingViewModel.setVolumeLevel(value)

    /**
     * Registration happens before the first read of pairing info, and onCleared undoes both
     * registrations.
     */
    init {
        TeamsLogger.info(TAG, "init pairing viewmodel")
        scfDevicePairingViewModel.register(this)
        pairingManager.register(this)
        initRecentPairedInfo()
    }

    /**
     * The currently selected device takes priority: if it is verified, it becomes the paired
     * device and the state is Connected. Otherwise a verified last device is used, giving
     * Available or Connected. If neither is verified, nothing is posted and the state stays
     * Disconnected.
     */
    private fun initRecentPairedInfo() {
        val devicePairingInfo = scfDevicePairingViewModel.getDevicePairingInfo()
        val currentlyPairedDevice = devicePairingInfo.currentlySelectedDevice
        val lastVerifiedPairedDevice = devicePairingInfo.lastVerifiedPairedDevice
        if (currentlyPairedDevice.isDeviceVerified) {
            pairedDeviceId  = currentlyPairedDevice.deviceId
            pairedDevice.postValue(currentlyPairedDevice)
            pairingUIState.postValue(Connected)
        } else if (lastVerifiedPairedDevice.isDeviceVerified) {
            pairedDeviceId  = lastVerifiedPairedDevice.deviceId
            pairedDevice.postValue(lastVerifiedPairedDevice)
            // Connected is chosen only when proximity is enabled, the always-ultrasound flag is
            // set for the last verified device's id, and the currently selected device, not the
            // last verified one, has a type other than WebexTeams.
            if (isProximityEnabled() && scfDevicePairingViewModel.getAlwaysUltrasoundPair(pairedDeviceId) &&
                    currentlyPairedDevice.deviceType != WebexTeams) {
                pairingUIState.postValue(Connected)
            } else {
                pairingUIState.postValue(Available)
            }
        }
    }

    open fun startProximityPairing() {
        TeamsLogger.debug(TAG, "isProximityEnabled: ${isProximityEnabled()}")
        if (isProximityEnabled()) {
            pairingManager.startProximityPairing()
        }
    }

    /**
     * Returns the launched Job so callers can wait for it. Inside, the ultrasonic stop job is
     * joined before disconnect(), so disconnecting starts only after ultrasound has stopped. If
     * proximity pairing was never started, the Job finishes without doing anything. Because it
     * runs in viewModelScope, it is cancelled when the ViewModel is cleared.
     */
    open fun stopProximityPairing(): Job {
        return viewModelScope.launch {
            if (pairingManager.isProximityPairingStarted) {
                val job: Job = pairingManager.stopProximityUltrasonic()
                job.join()
                TeamsLogger.debug(TAG, "Stopping proximity pairing")
                disconnect()
            }
        }
    }

    open fun setProximityAutoConnect(autoConnect: Boolean) {
        TeamsLogger.debug(TAG, "setProximityAutoConnect, autoConnect = $autoConnect")
        scfDevicePairingViewModel.setAutomaticallyConnectToEndpointEnabled(autoConnect)
    }

    open fun setProximityEnabled(enabled: Boolean) {
        scfDevicePairingViewModel.setProximityEnabled(enabled)
    }

    /**
     * Returns the mutable LiveData itself, not a read-only view.
     */
    open fun isWirelessShared() = isWirelessShared

    open fun hasCallFailedNotified() = hasCallFailedNotified

    fun getDeviceVolumeLevelData(): LiveData<Int> = deviceVolumeLevelData

    /** Connects to the paired device again. */
    fun connect() = connect(pairedDeviceId)

    /**
     * Only asks SCF to select the device; pairedDeviceId and pairedDevice are left unchanged.
     */
    fun connect(deviceId: String) {
        scfDevicePairingViewModel.selectAuxiliaryDevice(deviceId)
    }

    /**
     * Both ultrasound-pair accessors act on whichever device id was last stored, not on a device
     * passed in.
     */
    fun getAlwaysUltrasoundPair() = scfDevicePairingViewModel.getAlwaysUltrasoundPair(pairedDeviceId)

    fun setAlwaysUltrasoundPair(enabled: Boolean) {
        scfDevicePairingViewModel.setAlwaysUltrasoundPair(pairedDeviceId, enabled)
    }

    fun increaseVolume() {
        scfDevicePairingViewModel.increaseVolume()
    }

    fun decreaseVolume() {
        scfDevicePairingViewModel.decreaseVolume()
    }

    /** The pairing sheet shares the screen outside any conversation, so no conversation id is given. */
    fun isWirelessShareSupported() = scfDevicePairingViewModel.isWirelessShareSupported("")

    fun isOngoingShare() = scfDevicePairingViewModel.isOngoingShare("")

    /**
     * Uses the same empty conversation id as the two checks above, with the Android source type.
     */
    fun startWirelessShare() {
        scfDevicePairingViewModel.startWirelessShare("", WirelessShareSourceType.Android)
    }

    /**
     * Fetches fresh pairing info on each call.
     */
    fun canBindToDevice() = devicePairingInfo.currentlySelectedDevice.canBindToDevice

    fun isDeviceBoundToConversation() =
        scfDevicePairingViewModel.isDeviceBoundToConversation(currentBoundConversationId)

    fun onBindClose() {
        scfDevicePairingViewModel.unbind()
    }

    fun updateRecentDevices() {
        recentDevices.postValue(devicePairingInfo.recentCloudberryDevices)
    }

    fun searchForDevice(input: String?, maxResults: Long) {
        // A null query is sent as an empty string.
        scfDevicePairingViewModel.searchForDevices(input ?: "", maxResults)
    }

    fun cancelPinChallenge(deviceId: String) {
        scfDevicePairingViewModel.cancelPinChallenge(deviceId)
    }

    /**
     * The parameter order here is pin then deviceId, while the SCF call takes deviceId first.
     */
    fun submitPinChallenge(pin: String, deviceId: String) {
        scfDevicePairingViewModel.submitPinChallenge(deviceId, pin)
    }

    fun clearOldDevicePairingEvent() {
        // Uses setValue rather than postValue, so it must run on the main thread.
        devicePairingEvent.value = null
    }

    fun disconnect() {
        scfDevicePairingViewModel.disconnectCloudberryDevice()
    }

    open fun stopWirelessShare() {
        scfDevicePairingViewModel.stopWirelessShare()
    }

    open fun isSelectedDeviceInUse() = scfDevicePairingViewModel.isSelectedDeviceInUse()

    open fun isProximityEnabled() = pairingManager.isProximityEnabled

    open fun inNFCFeatureEnabled() = scfDevicePairingViewModel.isNFCFeatureEnabled()

    open fun getPairingUIState() = pairingUIState

    open fun getPairedDevice() = pairedDevice

    open fun mercuryConnected() = coreFramework.mercuryConnected()

    /**
     * Both unregistrations come before super.onCleared, and each source is detached in turn.
     */
    override fun onCleared() {
        scfDevicePairingViewModel.unregister()
        pairingManager.unregister(this)
        super.onCleared()
    }

    /**
     * Only logs the devices; no LiveData is updated.
     */
    override fun onPairingDevicesAdded(devices: MutableList<out AuxiliaryDevice>) {
        devices.forEach {
            TeamsLogger.verbose(TAG, "onPairingDevicesAdded, device = ${it.deviceId}, " +
                    "deviceImageType = ${it.deviceImageType}, type = ${it.deviceType}, id = ${it.deviceId}")
        }
    }

    /**
     * Compares against the last dispatched value, which does not include a pending postValue. For
     * example, if the current state is Connected and the paired device reports Available, the
     * update is dropped. A report of Disconnected is posted.
     */
    override fun onDevicePairingStateChanged(state: PairingUIState, isDevicePaired: Boolean) {
        TeamsLogger.debug(TAG ,"devicePairingState: $state, isDevicePaired: $isDevicePaired")
        // A paired device reporting Available does not downgrade an existing Connected state
        if (!isDevicePaired || state != Available || pairingUIState.value != Connected) {
            pairingUIState.postValue(state)
        }
    }

    /**
     * The raw event is always posted first. Paired changes the id and device only while the state
     * is not Connected. SelectedAuxiliaryDeviceChanged updates the shown device but not the id,
     * and skips the WebexTeams type. PairingAndSelection always updates both.
     */
    override fun onPairingDeviceEvent(device: AuxiliaryDevice, event: DevicePairingEvent) {
        TeamsLogger.debug(TAG, "deviceId = ${device.deviceId}, pairedDeviceId = $pairedDeviceId" +
                " ,event = $event")
        devicePairingEvent.postValue(DeviceEvent(device, event))
        when (event) {
            AuxiliaryDevicePaired -> {
                if (pairingUIState.value != Connected) {
                    pairedDeviceId = device.deviceId
                    pairedDevice.postValue(device)
                }
            }
            SelectedAuxiliaryDeviceChanged -> {
                if (device.deviceType != WebexTeams) {
                    pairedDevice.postValue(device)
                }
            }
            AuxiliaryDevicePairingAndSelection -> {
                pairedDeviceId = device.deviceId
                pairedDevice.postValue(device)
            }
            else -> {}
        }
    }

    /**
     * The full info is posted for every update. Only the two listed display states also update
     * their own flags, and hasCallFailedNotified is never set back to false here.
     */
    override fun onPairingInfoUpdated(devicePairingInfo: DevicePairingInfo) {
        TeamsLogger.debug(TAG, "onPairingInfoUpdated ${devicePairingInfo.pairingDisplayState}")
        onPairingInfoUpdatedLiveData.postValue(devicePairingInfo)
        when (devicePairingInfo.pairingDisplayState) {
            PairingDisplayState.IsSharingStateChanged -> {
                isWirelessShared.postValue(devicePairingInfo.isShared)
            }
            PairingDisplayState.CallFailed -> {
                hasCallFailedNotified.postValue(true)
            }
            else -> {}
        }
    }

    fun onBindAction(conversationId: String) {
        scfDevicePairingViewModel.bind(conversationId)
    }

    /**
     * Clears the in-progress flag before sending the failure as a one-shot event.
     */
    override fun onActionFailed(failure: BindingStateFailureType) {
        isBindingInProgress = false
        bindStateEvent.postValue(failure)
    }

    override fun onPairingDeviceSearchResults(devices: MutableList<out AuxiliaryDevice>) {
        searchResultsDeviceList.postValue(devices)
    }

    override fun onPinChallengeEventChanged(devicePinChallengeInfo: DevicePinChallengeInfo) {
        pinChallengeEventLiveData.postValue(devicePinChallengeInfo)
    }

    override fun onVolumeLevelChanged(volumeLevel: Int) {
        deviceVolumeLevelData.postValue(volumeLevel)
    }

    /**
     * Re-posts the unchanged state so that observers run again, because LiveData dispatches even
     * when the value is equal.
     */
    override fun onNetworkChanged() {
        pairingUIState.postValue(pairingUIState.value)
    }
}
