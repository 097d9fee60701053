package com.daltadex.teams.ui.pairing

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
import com.daltadex.scf.commonhead.models.PairingDisplayState
import com.daltadex.scf.commonhead.models.PairingUIState
import com.daltadex.scf.commonhead.models.PairingUIState.Available
import com.daltadex.scf.commonhead.models.PairingUIState.Connected
import com.daltadex.scf.commonhead.models.PairingUIState.Disconnected
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingCallback
import com.daltadex.scf.commonhead.viewmodels.IDevicePairingViewModel
import com.daltadex.teams.logging.TeamsLogger

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

private const val TAG = "Pairing"

open class PairingViewModel(private val scfDevicePairingViewModel: IDevicePairingViewModel,
                       private val coreFramework: CoreFramework,
                       private val pairingManager: PairingManager) :
        ViewModel(), IDevicePairingCallback, PairingManager.PairingManagerCallback {

    /**
     * Starts as Disconnected, and stays so after init when neither the selected nor the last
     * verified device is verified.
     */
    private var pairingUIState = MutableLiveData<PairingUIState>(Disconnected)
    private var pairedDevice = MutableLiveData<AuxiliaryDevice>()
    private var pairedDeviceId = ""
    private val isWirelessShared = MutableLiveData<Boolean>()
    private val hasCallFailedNotified = MutableLiveData<Boolean>()
    var isBindingInProgress: Boolean = false

    init {
        TeamsLogger.info(TAG, "init pairing viewmodel")
        // Both registrations happen before the snapshot below is read, so changes made after that
        // read still arrive as callbacks.
        scfDevicePairingViewModel.register(this)
        pairingManager.register(this)
        initRecentPairedInfo()
    }

    private fun initRecentPairedInfo() {
        val devicePairingInfo = scfDevicePairingViewModel.getDevicePairingInfo()
        val currentlyPairedDevice = devicePairingInfo.currentlySelectedDevice
        val lastVerifiedPairedDevice = devicePairingInfo.lastVerifiedPairedDevice
        if (currentlyPairedDevice.isDeviceVerified) {
            pairedDeviceId  = currentlyPairedDevice.deviceId
            // postValue is delivered later on the main thread, so `.value` can still read
            // Disconnected right after init.
            pairedDevice.postValue(currentlyPairedDevice)
            pairingUIState.postValue(Connected)
        } else if (lastVerifiedPairedDevice.isDeviceVerified) {
            pairedDeviceId  = lastVerifiedPairedDevice.deviceId
            pairedDevice.postValue(lastVerifiedPairedDevice)
            // An unverified selection can still count as Connected to the last verified device.
            // This needs proximity on, always-ultrasound set for that device, and a selection that
            // is not WebexTeams.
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

    open fun stopProximityPairing(): Job {
        // Returns the Job so callers can wait until ultrasound has stopped and the disconnect has
        // been sent.
        return viewModelScope.launch {
            if (pairingManager.isProximityPairingStarted) {
                val job: Job = pairingManager.stopProximityUltrasonic()
                // Waits for ultrasound to stop before disconnecting, so the disconnect is never
                // issued while it is still running.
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

    open fun isWirelessShared() = isWirelessShared

    open fun hasCallFailedNotified() = hasCallFailedNotified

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

    override fun onCleared() {
        // Both sources are unregistered before super.onCleared(), so no callback posts into a
        // cleared ViewModel.
        scfDevicePairingViewModel.unregister()
        pairingManager.unregister(this)
        super.onCleared()
    }

    override fun onPairingDevicesAdded(devices: MutableList<out AuxiliaryDevice>) {
        devices.forEach {
            TeamsLogger.verbose(TAG, "onPairingDevicesAdded, device = ${it.deviceId}, " +
                    "deviceImageType = ${it.deviceImageType}, type = ${it.deviceType}, id = ${it.deviceId}")
        }
    }

    override fun onDevicePairingStateChanged(state: PairingUIState, isDevicePaired: Boolean) {
        TeamsLogger.debug(TAG ,"devicePairingState: $state, isDevicePaired: $isDevicePaired")
        // A paired device reporting Available does not downgrade an existing Connected state
        if (!isDevicePaired || state != Available || pairingUIState.value != Connected) {
            pairingUIState.postValue(state)
        }
    }

    override fun onPairingDeviceEvent(device: AuxiliaryDevice, event: DevicePairingEvent) {
        TeamsLogger.debug(TAG, "deviceId = ${device.deviceId}, pairedDeviceId = $pairedDeviceId" +
                " ,event = $event")
        when (event) {
            AuxiliaryDevicePaired -> {
                // While Connected, a newly paired device does not replace the one on screen or its
                // id.
                if (pairingUIState.value != Connected) {
                    pairedDeviceId = device.deviceId
                    pairedDevice.postValue(device)
                }
            }
            SelectedAuxiliaryDeviceChanged -> {
                // Changes the shown device but not pairedDeviceId, and ignores WebexTeams devices.
                if (device.deviceType != WebexTeams) {
                    pairedDevice.postValue(device)
                }
            }
            AuxiliaryDevicePairingAndSelection -> {
                // Unlike the other events, this one always replaces both the id and the shown
                // device.
                pairedDeviceId = device.deviceId
                pairedDevice.postValue(device)
            }
            else -> {}
        }
    }

    override fun onPairingInfoUpdated(devicePairingInfo: DevicePairingInfo) {
        TeamsLogger.debug(TAG, "onPairingInfoUpdated ${devicePairingInfo.pairingDisplayState}")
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

    override fun onActionFailed(failure: BindingStateFailureType) {
        // Any failure clears the flag; the failure type is not inspected.
        isBindingInProgress = false
    }

    override fun onNetworkChanged() {
        // Reposting the unchanged value makes observers run again after a network change.
        pairingUIState.postValue(pairingUIState.value)
    }
}
