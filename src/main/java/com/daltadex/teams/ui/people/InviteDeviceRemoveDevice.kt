/*
 * Wraps the invite view model as a device callback that hands the given device to removeDevice.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice

internal class InviteDeviceRemoveDevice(
    private val invitePeopleViewModel: InvitePeopleViewModel,
) : (ParticipantListInvitedDevice) -> Unit {
    override fun invoke(device: ParticipantListInvitedDevice) {
        invitePeopleViewModel.removeDevice(device)
    }
}
