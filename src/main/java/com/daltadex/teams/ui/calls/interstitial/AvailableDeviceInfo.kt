package com.daltadex.teams.ui.calls.interstitial

import com.daltadex.scf.commonhead.models.DeviceImageType

/**
 * A nearby device that the core offers to connect to from the interstitial page
 * (`onDeviceAvailableToConnect`), with the texts of the auto-detect popup that shows it.
 */
data class AvailableDeviceInfo(
    val deviceImageType: DeviceImageType,
    val deviceName: String,
    val status: String,
    val buttonText: String,
    val cancelText: String
)
