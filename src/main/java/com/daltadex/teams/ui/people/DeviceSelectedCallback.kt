package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice

// Ignores its argument and reports the device it was created for.
internal class DeviceSelectedCallback(
    private val onDeviceSelected: (ParticipantListInvitedDevice) -> Unit,
    private val device: ParticipantListInvitedDevice
) : Function1<ParticipantListInvitedDevice, Unit> {

    /**
     * p1 is discarded, so any device passed in still reports this one.
     */
    override fun invoke(p1: ParticipantListInvitedDevice) {
        onDeviceSelected(device)
    }
}
