/*
 * Bundles an auxiliary device with its pairing event so both travel as one observed value.
 */
package com.daltadex.teams.ui.pairing

import com.daltadex.scf.commonhead.models.AuxiliaryDevice
import com.daltadex.scf.commonhead.models.DevicePairingEvent

data class DeviceEvent(
    val auxiliaryDevice: AuxiliaryDevice,
    val devicePairingEvent: DevicePairingEvent
)
