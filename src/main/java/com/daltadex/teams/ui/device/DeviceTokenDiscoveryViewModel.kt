/*
 * Thin wrapper that forwards feature-flag queries and discovered device tokens to a shared
 * token-discovery view model; it registers no callback and keeps no state.
 */
package com.daltadex.teams.ui.device

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IDeviceTokenDiscoveryViewModel
import com.daltadex.teams.logging.TeamsLogger

class DeviceTokenDiscoveryViewModel(
  private val scfDeviceTokenDiscoveryViewModel: IDeviceTokenDiscoveryViewModel
) : ViewModel() {

  init {
    TeamsLogger.debug("Device", "init DeviceTokenDiscoveryViewModel")
  }

  fun isNFCFeatureEnabled(): Boolean {
    return scfDeviceTokenDiscoveryViewModel.isNFCFeatureEnabled()
  }

  fun isQRCodeFeatureEnabled(): Boolean {
    return scfDeviceTokenDiscoveryViewModel.isQRCodeFeatureEnabled()
  }

  fun isEnhancedQRCodeFeatureEnabled(): Boolean {
    return scfDeviceTokenDiscoveryViewModel.isEnhancedQRCodeEnabled()
  }

  fun onNFCTokenDiscovered(token: String) {
    // NFC tokens are reported with the audio tag and false as the third argument.
    scfDeviceTokenDiscoveryViewModel.deviceTokenDiscovered(token, "android_audio", false)
  }

  fun onQRCodeTokenDiscovered(token: String, scanForPairing: Boolean = false) {
    // QR tokens pass true and use the scan tag only when scanForPairing is set, otherwise the
    // audio tag.
    scfDeviceTokenDiscoveryViewModel.deviceTokenDiscovered(
      token,
      if (scanForPairing) "android_scan" else "android_audio",
      true
    )
  }
}
