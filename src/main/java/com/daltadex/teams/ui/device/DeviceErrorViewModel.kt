/*
 * Bridges an SCF device-error view model to the UI. init registers the callback and passes
 * initialize a DeviceErrorConfig carrying the current record-audio permission. It then publishes
 * the scene info through LiveData, and later updates arrive in onErrorViewUpdated and are
 * reposted. searchDevice starts a new search, and onCleared unregisters.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceErrorConfig
import com.daltadex.scf.commonhead.models.DeviceErrorSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceErrorViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceErrorViewModelCallback
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.logging.TeamsLogger

/**
 * View model of the device error view
 */
open class DeviceErrorViewModel(
    private val scfDeviceErrorViewModel: IDeviceErrorViewModel,
    permissionsHelper: PermissionsHelperV2
) : ViewModel(), IDeviceErrorViewModelCallback {
    private val deviceErrorInfoData: MutableLiveData<DeviceErrorSceneInfo> = MutableLiveData()

    open fun getDeviceErrorInfoData(): MutableLiveData<DeviceErrorSceneInfo> {
        return deviceErrorInfoData
    }

    init {
        TeamsLogger.debug("Device", "init DeviceErrorVM")
        scfDeviceErrorViewModel.register(this)
        // permissionsHelper is only a constructor parameter and is used here once, so a later
        // permission change needs another initialize call.
        initialize(permissionsHelper.hasAllPermissions(PermissionRequest.RECORD_AUDIO))
        // Read after initialize, so the first published scene info comes after the config was
        // passed.
        deviceErrorInfoData.postValue(scfDeviceErrorViewModel.sceneInfo)
    }

    /**
     * Public, so a caller can pass a new microphone permission result after construction.
     */
    fun initialize(hasMicrophonePermission: Boolean) {
        val deviceConfig = DeviceErrorConfig()
        deviceConfig.hasMicrophonePermission = hasMicrophonePermission
        scfDeviceErrorViewModel.initialize(deviceConfig)
    }

    open fun searchDevice() {
        scfDeviceErrorViewModel.startSearch()
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceErrorVM")
        super.onCleared()
        scfDeviceErrorViewModel.unregister()
    }

    override fun onErrorViewUpdated(info: DeviceErrorSceneInfo) {
        // postValue lets updates come from any thread; quick successive updates reach main-thread
        // observers as the last one only.
        deviceErrorInfoData.postValue(info)
    }
}
