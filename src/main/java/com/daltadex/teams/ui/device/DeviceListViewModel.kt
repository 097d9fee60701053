package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceListsInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceListsViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceListsViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

/**
 * View model for the new device list fragment.
 */
open class DeviceListViewModel(
    private val scfDeviceListViewModel: IDeviceListsViewModel
) : ViewModel(), IDeviceListsViewModelCallback {
    open val deviceListInfo = MutableLiveData<DeviceListsInfo>()

    init {
        TeamsLogger.debug("Device", "init DeviceListVM")
        // Registered before reading the current info, so later updates reach onDeviceInfoUpdate.
        scfDeviceListViewModel.register(this)
        // Posted, not set, so the first value reaches observers on a later main-thread pass. A
        // post made before then replaces it.
        deviceListInfo.postValue(scfDeviceListViewModel.deviceListsInfo)
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceListVM")
        super.onCleared()
        scfDeviceListViewModel.unregister()
    }

    /**
     * Gets the Alert message for the selected device
     *
     * @param deviceId device id of the device selected
     * @return signout hotdesking Alert message string
     */
    open fun getSignoutHotdeskingAlertMessage(deviceId: String): String {
        return scfDeviceListViewModel.getSignoutHotdeskingAlertMessage(deviceId)
    }

    /**
     * This function will be callback when the device info is updated
     *
     * @param info device list info
     */
    override fun onDeviceInfoUpdate(info: DeviceListsInfo) {
        // postValue may be called from any thread and delivers the value on the main thread.
        deviceListInfo.postValue(info)
    }

    /**
     * Stops hotdesking of the selected device
     *
     * @param deviceId - device id of the device selected
     */
    open fun stopHotdesking(deviceId: String) {
        scfDeviceListViewModel.stopHotdesking(deviceId)
    }

    /**
     * SCF API for guest mode checking
     *
     */
    open val isGuestMode: Boolean
        get() = scfDeviceListViewModel.isGuestMode

    /**
     * @return if the app should allow guest to pair device or not.
     */
    open val isDevicePairingForGuestModeEnabled: Boolean
        get() {
            // Always true here. It is open, so a subclass can return something else.
            return true
        }
}
