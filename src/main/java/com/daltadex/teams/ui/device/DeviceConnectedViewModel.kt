/*
 * Connects the shared-core IDeviceConnectedViewModel to Android UI observers. User actions are
 * forwarded straight to the core object. The core reports back through the
 * IDeviceConnectedViewModelCallback methods, and each callback is re-published as LiveData.
 * Lasting state such as scene info, volume bar and sharing goes into MutableLiveData; one-shot
 * signals go into SingleLiveEvent. The object registers itself at construction, publishes the
 * current state, and unregisters in onCleared. Every update uses postValue, so callbacks may
 * arrive on any thread.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceConnectedSceneInfo
import com.daltadex.scf.commonhead.models.DeviceVolumeControlBar
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceConnectedViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class DeviceConnectedViewModel(
    private val scfDeviceConnectedViewModel: IDeviceConnectedViewModel
) : ViewModel(), IDeviceConnectedViewModelCallback {

    /**
     * Starts with the scene info read in init and is replaced by every onConnectViewUpdated.
     */
    open val deviceConnectedInfoData: MutableLiveData<DeviceConnectedSceneInfo> = MutableLiveData()
    open val deviceVolumeData: MutableLiveData<DeviceVolumeControlBar> = MutableLiveData()
    /**
     * Only ever receives true here, because onWirelessShareStateChanged posts only when isShared
     * is true.
     */
    open val wirelessShareData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Each Boolean event below is posted only with true, so observers should treat an emission
     * itself as the signal. A true on bindStateEvent means a bind failed.
     */
    open val bindStateEvent = SingleLiveEvent<Boolean>()
    open val prepareBindSpaceEvent = SingleLiveEvent<Boolean>()
    open val callFailedEvent = SingleLiveEvent<Boolean>()
    open val onPrepareShareEvent = SingleLiveEvent<Boolean>()
    open val onAlertPopupEvent = SingleLiveEvent<MessageAlert>()
    open val onCameraLidOpenHint = SingleLiveEvent<MessageAlert>()
    open val deviecAudioMuteAlert = SingleLiveEvent<MessageAlert>()

    init {
        TeamsLogger.info("Device", "init DeviceConnectedVM")
        // Registration comes before the current values are read, so a change made after that read
        // still arrives through onDeviceVolumeChanged or onConnectViewUpdated.
        scfDeviceConnectedViewModel.register(this)

        // Publish the current state right away.
        deviceVolumeData.postValue(scfDeviceConnectedViewModel.deviceVolumeControlBar)
        deviceConnectedInfoData.postValue(scfDeviceConnectedViewModel.sceneInfo)
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.debug("Device", "clear DeviceConnectedVM")
        // Stops the core from calling back into a cleared view model.
        scfDeviceConnectedViewModel.unregister()
    }

    open fun isDeviceVideoLayoutEnabled(): Boolean {
        return scfDeviceConnectedViewModel.isDeviceVideoLayoutEnabled
    }

    open fun isOngoingCallShareOrWirelessShare(): Boolean {
        return scfDeviceConnectedViewModel.isOngoingCallShareOrWirelessShare
    }

    /**
     * Reads the core's value directly. Because postValue is asynchronous, this can be newer than
     * what deviceConnectedInfoData has delivered so far.
     */
    open fun getDeviceConnectedInfo(): DeviceConnectedSceneInfo {
        return scfDeviceConnectedViewModel.sceneInfo
    }

    open fun muteAudioWithoutAlert() {
        scfDeviceConnectedViewModel.muteAudioWithoutAlert()
    }

    open fun setVolumeLevel(volume: Int) {
        scfDeviceConnectedViewModel.setVolumeLevel(volume)
    }

    open fun increaseVolumeLevel() {
        scfDeviceConnectedViewModel.increaseVolume()
    }

    open fun decreaseVolumeLevel() {
        scfDeviceConnectedViewModel.decreaseVolume()
    }

    open fun muteAudio() {
        scfDeviceConnectedViewModel.muteAudio()
    }

    open fun muteVideo() {
        scfDeviceConnectedViewModel.muteVideo()
    }

    open fun toggleSpace() {
        scfDeviceConnectedViewModel.toggleSpace()
    }

    open fun toggleShare() {
        scfDeviceConnectedViewModel.toggleShare()
    }

    open fun stopWirelessShare() {
        scfDeviceConnectedViewModel.stopWirelessShare()
    }

    open fun joinCall() {
        scfDeviceConnectedViewModel.joinCall()
    }

    open fun disconnectDevice() {
        scfDeviceConnectedViewModel.disconnect()
    }

    open fun searchDevice() {
        scfDeviceConnectedViewModel.searchDevice()
    }

    open fun stopHotdesking() {
        scfDeviceConnectedViewModel.stopHotdesking()
    }

    open fun setAlwaysUltrasoundPair(alwaysUltrasoundPair: Boolean) {
        scfDeviceConnectedViewModel.setAlwaysUltrasoundPair(alwaysUltrasoundPair)
    }

    open fun getJoinableCallIdOnPairedDevice(): String {
        return scfDeviceConnectedViewModel.getJoinableCallIdOnPairedDevice()
    }

    /**
     * The outcome is not returned here. A failure comes back later as onBindActionFailed, which
     * emits on bindStateEvent.
     */
    fun bindSpace(spaceId: String) {
        scfDeviceConnectedViewModel.bind(spaceId)
    }

    fun onBindClose() {
        scfDeviceConnectedViewModel.unbind()
    }

    override fun onConnectViewUpdated(info: DeviceConnectedSceneInfo) {
        deviceConnectedInfoData.postValue(info)
    }

    override fun onDeviceVolumeChanged(deviceVolumeBar: DeviceVolumeControlBar) {
        deviceVolumeData.postValue(deviceVolumeBar)
    }

    /**
     * The two flags are handled independently. For example, (true, true) posts to both, (false,
     * true) posts only callFailedEvent, and (false, false) posts nothing, so wirelessShareData
     * keeps its previous value.
     */
    override fun onWirelessShareStateChanged(isShared: Boolean, isCallFailed: Boolean) {
        if (isShared) {
            wirelessShareData.postValue(isShared)
        }
        if (isCallFailed) {
            callFailedEvent.postValue(isCallFailed)
        }
    }

    override fun onPrepareBind() {
        prepareBindSpaceEvent.postValue(true)
    }

    override fun onPrepareShare() {
        onPrepareShareEvent.postValue(true)
    }

    override fun onAlertPopup(alert: MessageAlert) {
        onAlertPopupEvent.postValue(alert)
    }

    override fun onCameraLidOpenHint(alert: MessageAlert) {
        onCameraLidOpenHint.postValue(alert)
    }

    override fun onDeviceAudioMuteAlert(alert: MessageAlert) {
        deviecAudioMuteAlert.postValue(alert)
    }

    override fun onBindActionFailed() {
        bindStateEvent.postValue(true)
    }
}
