/*
 * Wraps an injected device-move-call view model for the Android UI: construction registers this
 * class as its callback, scene updates are pushed into a LiveData for observers, and move or
 * cancel actions are forwarded back. postValue lets callbacks arrive from any thread, and
 * onCleared unregisters so the link ends with this ViewModel.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.daltadex.scf.commonhead.models.DeviceMoveCallSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceMoveCallViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class DeviceMoveCallViewModel(private val scfDeviceMoveCallViewModel: IDeviceMoveCallViewModel) :
    ViewModel(), IDeviceMoveCallViewModelCallback {

    open val moveCallInfoData = MutableLiveData<DeviceMoveCallSceneInfo>()

    init {
        TeamsLogger.debug("init DeviceMoveCallVM")
        scfDeviceMoveCallViewModel.register(this)
        // Seeds the LiveData with the current scene so observers get a value before the first
        // update callback fires.
        moveCallInfoData.postValue(scfDeviceMoveCallViewModel.getSceneInfo())
    }

    override fun onCleared() {
        TeamsLogger.debug("clear DeviceMoveCallVM")
        super.onCleared()
        scfDeviceMoveCallViewModel.unregisterAndDestructor()
    }

    override fun onMoveCallViewUpdated(info: DeviceMoveCallSceneInfo) {
        moveCallInfoData.postValue(info)
    }

    open fun moveCall() {
        scfDeviceMoveCallViewModel.moveCall()
    }

    open fun cancelMoveCall() {
        scfDeviceMoveCallViewModel.cancelMoveCall()
    }

}
