/*
 * Adapts a shared pin-code view model to Android LiveData. On construction it registers itself as
 * the callback and publishes the current scene info. Later updates arrive through
 * onPinCodeViewUpdated, and user actions are forwarded unchanged until onCleared unregisters.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.DevicePinCodeSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModel
import com.daltadex.scf.commonhead.viewmodels.IDevicePinCodeViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class DevicePinCodeViewModel(private val scfDevicePinCodeViewModel: IDevicePinCodeViewModel) :
  ViewModel(), IDevicePinCodeViewModelCallback {

  val pinCodeInfoData = MutableLiveData<DevicePinCodeSceneInfo>()

  init {
    TeamsLogger.debug("Device", "init DevicePinCodeVM")
    scfDevicePinCodeViewModel.register(this)
    pinCodeInfoData.postValue(scfDevicePinCodeViewModel.getSceneInfo())
  }

  override fun onCleared() {
    TeamsLogger.debug("Device", "clear DevicePinCodeVM")
    super.onCleared()
    scfDevicePinCodeViewModel.unregister()
  }

  fun submitPinCode(pin: String) = scfDevicePinCodeViewModel.enterPinCode(pin)

  fun cancelPinCode() = scfDevicePinCodeViewModel.cancelPinCode()

  // region IDevicePinCodeViewModelCallback
  override fun onPinCodeViewUpdated(info: DevicePinCodeSceneInfo) {
    // postValue hands the value to the main thread, so this works whatever thread the callback
    // runs on.
    pinCodeInfoData.postValue(info)
  }
  // endregion
}
