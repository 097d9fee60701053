/*
 * Wraps an IDeviceMoveCallEnhancementViewModel in an Android ViewModel and pushes its scene info
 * to the UI through LiveData. On construction it registers itself as the wrapped object's callback
 * and posts the current scene info, and each later onMoveCallViewUpdated posts the new value. The
 * calls to move the call, search, disconnect and set ultrasound pairing are passed straight
 * through, and onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.DeviceMoveCallConfig
import com.daltadex.scf.commonhead.models.DeviceMoveCallConfirmDialogSceneInfo
import com.daltadex.scf.commonhead.models.DeviceMoveCallEnhancementSceneInfo
import com.daltadex.scf.commonhead.models.MoveCallOutActionSource
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallEnhancementViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class DeviceMoveCallEnhancementViewModel(private val scfDeviceMoveCallEnhancementViewModel: IDeviceMoveCallEnhancementViewModel) :
    ViewModel(), IDeviceMoveCallEnhancementViewModelCallback {
    /**
     * Written only with postValue, so callbacks from any thread reach observers on the main
     * thread, and only the latest pending value is delivered.
     */
    val moveCallInfoData = MutableLiveData<DeviceMoveCallEnhancementSceneInfo>()

    init {
        TeamsLogger.debug("Device", "init DeviceMoveCallVM")
        // Registration comes before the first read, so changes after that read arrive through
        // onMoveCallViewUpdated.
        scfDeviceMoveCallEnhancementViewModel.register(this)

        val sceneInfo =
            scfDeviceMoveCallEnhancementViewModel.getSceneInfo(false)
        moveCallInfoData.postValue(sceneInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceMoveCallVM")
        super.onCleared()
        scfDeviceMoveCallEnhancementViewModel.unregister()
    }

    override fun onMoveCallViewUpdated(info: DeviceMoveCallEnhancementSceneInfo) {
        moveCallInfoData.postValue(info)
    }

    /**
     * Reads from the wrapped view model on every call instead of returning the cached LiveData
     * value.
     */
    fun getDeviceMoveCallSceneInfo(): DeviceMoveCallEnhancementSceneInfo {
        return scfDeviceMoveCallEnhancementViewModel.getSceneInfo(false)
    }

    fun getConfirmDialogSceneInfo(): DeviceMoveCallConfirmDialogSceneInfo {
        return scfDeviceMoveCallEnhancementViewModel.getConfirmDialogSceneInfo()
    }

    fun moveCall(keepDevice: Boolean = false, actionSource: MoveCallOutActionSource = MoveCallOutActionSource.CallControl) {
        scfDeviceMoveCallEnhancementViewModel.moveCall(keepDevice, actionSource)
    }

    fun searchDevice() {
        scfDeviceMoveCallEnhancementViewModel.searchDevice()
    }

    fun disconnect() {
        scfDeviceMoveCallEnhancementViewModel.disconnect()
    }

    fun setAlwaysUltrasoundPair(alwaysUltrasoundPair: Boolean) {
        scfDeviceMoveCallEnhancementViewModel.setAlwaysUltrasoundPair(alwaysUltrasoundPair)
    }

    /**
     * Builds a config flagged as Android and returns whatever Boolean the wrapped uninitialize
     * call gives back.
     */
    fun uninitialized(): Boolean {
        val config = DeviceMoveCallConfig()
        config.isAndroidPlatform = true
        return scfDeviceMoveCallEnhancementViewModel.uninitialize(config)
    }
}
