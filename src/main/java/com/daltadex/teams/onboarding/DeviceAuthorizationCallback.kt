package com.daltadex.teams.onboarding

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.SingletonHolder
import com.daltadex.scf.commonhead.models.DeviceAuthorizationModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceAuthorizationViewModelCallback

/**
 * Singleton that publishes device authorization results through LiveData.
 */
open class DeviceAuthorizationCallback : IDeviceAuthorizationViewModelCallback {
    private var DeviceAuthorizationLiveData = MutableLiveData<DeviceAuthorizationModel>()

    /**
     * Posts the given model to the LiveData so that observers receive it.
     */
    open fun invokePostRequest(deviceAuthorizationModel: DeviceAuthorizationModel) {
        // postValue is safe from any thread. Observers get the value on the main thread, and only
        // the latest of several quick posts arrives.
        DeviceAuthorizationLiveData.postValue(deviceAuthorizationModel)
    }

    /** The core's device-authorization bridge reports each new model here. */
    override fun onDeviceAuthorizationModelChanged(deviceAuthorizationModel: DeviceAuthorizationModel) =
        invokePostRequest(deviceAuthorizationModel)

    open fun getDeviceAuthorizationLiveDataObserver(): MutableLiveData<DeviceAuthorizationModel> {
        return DeviceAuthorizationLiveData
    }

    /**
     * The companion holds the one shared instance, so posters and observers all meet on the same
     * LiveData.
     */
    companion object : SingletonHolder<DeviceAuthorizationCallback>(::DeviceAuthorizationCallback)
}
