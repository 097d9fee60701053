/*
 * Renders one invited device row of a lazy list. The entry at index is cast to
 * ParticipantListInvitedDevice, which throws if it is anything else, and is shown by DeviceItem
 * with a remover remembered per view model.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice

internal class InviteDeviceItemContent(
    private val items: List<Any?>,
    private val invitePeopleViewModel: InvitePeopleViewModel,
) {
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val device = items[index] as ParticipantListInvitedDevice
        val invitePeopleRemoveDevice = remember(invitePeopleViewModel) {
            InviteDeviceRemoveDevice(invitePeopleViewModel)
        }
        DeviceItem(device, invitePeopleRemoveDevice)
    }
}
