/*
 * Bridges an SCF discovery-code view model to the UI. It registers itself as the callback,
 * republishes every scene-info update through a LiveData with postValue, and forwards enter and
 * cancel actions; onCleared unregisters it. It also holds the three pin-box states and the joined
 * pinCode that DeviceDiscoveryCodeImprovedFragment writes.
 */
package com.daltadex.teams.ui.device

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DeviceDiscoveryCodeSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceDiscoveryCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceDiscoveryCodeViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

/**
 * View model of the new discovery code fragment
 */
open class DeviceDiscoveryCodeViewModel(
    private val scfDeviceDiscoveryCodeViewModel: IDeviceDiscoveryCodeViewModel
) : ViewModel(), IDeviceDiscoveryCodeViewModelCallback {
    private val discoveryCodeInfoData: MutableLiveData<DeviceDiscoveryCodeSceneInfo> = MutableLiveData()
    /**
     * Holds the last joined code, "AAA-BBB-CCC", written by the fragment. It stays empty until the
     * fragment first sets it.
     */
    var pinCode = ""
    val pin1: MutableState<String> = mutableStateOf("")
    val pin2: MutableState<String> = mutableStateOf("")
    val pin3: MutableState<String> = mutableStateOf("")

    init {
        TeamsLogger.debug("Device", "init DeviceDiscoveryCodeVM")
        // Registered before sceneInfo is read, so an update arriving after the read still reaches
        // onDiscoveryCodeViewUpdated.
        scfDeviceDiscoveryCodeViewModel.register(this)
        // postValue delivers on the main thread later, so observers see no value at first.
        discoveryCodeInfoData.postValue(scfDeviceDiscoveryCodeViewModel.sceneInfo)
    }

    open fun enterDiscoveryCode(code: String) {
        scfDeviceDiscoveryCodeViewModel.enterDiscoveryCode(code)
    }

    open fun back() {
        scfDeviceDiscoveryCodeViewModel.cancelDiscoveryCode()
    }

    override fun onCleared() {
        TeamsLogger.debug("Device", "clear DeviceDiscoveryCodeVM")
        super.onCleared()
        // Pairs with the register call in init.
        scfDeviceDiscoveryCodeViewModel.unregister()
    }

    open fun getDiscoveryCodeInfoData(): MutableLiveData<DeviceDiscoveryCodeSceneInfo> {
        return discoveryCodeInfoData
    }

    override fun onDiscoveryCodeViewUpdated(info: DeviceDiscoveryCodeSceneInfo) {
        // postValue lets the callback arrive on any thread. If several updates arrive before the
        // main thread runs, observers get only the last.
        discoveryCodeInfoData.postValue(info)
    }
}
