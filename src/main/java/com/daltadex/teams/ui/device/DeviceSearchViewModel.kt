/*
 * Adapts a shared device-search view model to Android LiveData. Construction registers this object
 * as the callback and publishes the initial scene info. Search results stream into
 * onSearchResultsUpdate and are collected without duplicates. Only when a batch reports it is
 * finished is a copy published. searchDevice empties the collection before each new query, and
 * onCleared unregisters the callback.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.DeviceSearchConfig
import com.daltadex.scf.commonhead.models.DeviceSearchSceneInfo
import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceSearchViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

class DeviceSearchViewModel(
  private val scfDeviceSearchViewModel: IDeviceSearchViewModel
) : ViewModel(), IDeviceSearchViewModelCallback {

  // region data
  val deviceListInfoData = MutableLiveData<DeviceSearchSceneInfo>()
  val searchResultData = MutableLiveData<MutableList<AuxiliaryDevice>>()
  /**
   * Accumulates results across partial callbacks for the current query; observers only ever
   * receive copies of it.
   */
  private val searchResultList: MutableList<AuxiliaryDevice> = ArrayList()
  val ultrasoundEnabledEvent = SingleLiveEvent<Boolean>()
  // endregion

  // region Initialization

  init {
    TeamsLogger.debug("Device", "init DeviceSearchVM")
    scfDeviceSearchViewModel.register(this)
    deviceListInfoData.postValue(scfDeviceSearchViewModel.getSceneInfo())
  }

  override fun onCleared() {
    TeamsLogger.debug("Device", "clear DeviceListVM")
    super.onCleared()
    scfDeviceSearchViewModel.unregister()
  }

  fun initialize(config: DeviceSearchConfig) {
    scfDeviceSearchViewModel.initialize(config)
  }

  /**
   * Tears down the shared search using a fresh config marked as Android platform, and returns the
   * shared view model's answer.
   */
  fun uninitialized(): Boolean {
    val deviceSearchConfig = DeviceSearchConfig().apply {
      this.isAndroidPlatform = true
    }
    return scfDeviceSearchViewModel.uninitialize(deviceSearchConfig)
  }

  fun selectVerifiedDevice(deviceId: String) {
    scfDeviceSearchViewModel.selectVerifiedDevice(deviceId)
  }

  fun selectDevice(auxiliaryDevice: AuxiliaryDevice) {
    scfDeviceSearchViewModel.selectDevice(auxiliaryDevice)
  }
  // endregion

  // region IDeviceSearchViewModelCallback
  override fun onListViewUpdated(info: DeviceSearchSceneInfo) {
    deviceListInfoData.postValue(info)
  }

  override fun onSearchResultsUpdate(results: MutableList<AuxiliaryDevice>, isFinished: Boolean) {
    TeamsLogger.debug("Device", "onPairingDeviceSearchResults, number results= ${results.size}")
    results.forEach { device ->
      TeamsLogger.debug(
        "Device",
        "device = ${device.deviceId}, " +
          "type = ${device.deviceType}, " +
          "deviceImageType = ${device.deviceImageType}, " +
          "isFinished = $isFinished"
      )
      // contains relies on AuxiliaryDevice equality, so a device repeated across batches is kept
      // once; batches [A,B] then [B,C] yield [A,B,C].
      if (!searchResultList.contains(device)) {
        searchResultList.add(device)
      }
    }
    if (isFinished) {
      // A copy is posted so observers never see later additions or the clear in searchDevice;
      // while isFinished is false, nothing is published.
      searchResultData.postValue(ArrayList(searchResultList))
    }
  }

  override fun onUltrasoundToggleUpdated(turnOnUltrasound: Boolean) {
    ultrasoundEnabledEvent.postValue(turnOnUltrasound)
  }
  // endregion

  fun searchDevice(input: String) {
    // Clearing first keeps the previous query's results out of the next published list.
    searchResultList.clear()
    scfDeviceSearchViewModel.search(input)
  }

  fun searchDeviceByDiscoveryCode() {
    scfDeviceSearchViewModel.searchWithDiscoveryCode()
  }

  fun cancel() {
    scfDeviceSearchViewModel.cancel()
  }

  fun recordingStateChanged(enabled: Boolean) {
    scfDeviceSearchViewModel.recordingStateChanged(enabled)
  }

  fun removeDeviceWarning() = scfDeviceSearchViewModel.removeDeviceWarning()
}
