/*
 * Builds the row for the device at a given index by wrapping the shared selection handler in a
 * DeviceSelectedCallback bound to that device, then passing it with the query to DeviceSearchItem.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice

// Renders one device search result, keyed by its contact id.
class SearchDeviceItemContent(
    private val items: List<ParticipantListInvitedDevice>,
    private val queryString: String,
    private val onDeviceSelected: (ParticipantListInvitedDevice) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val device = items[index]
        key(device.contactId) {
            // Remembered on both the handler and the device, so recompositions reuse one callback
            // instance until either of them changes.
            val onDeviceSelectedRemember = remember(
                onDeviceSelected,
                device
            ) { DeviceSelectedCallback(onDeviceSelected, device) }
            DeviceSearchItem(queryString, device, onDeviceSelectedRemember)
        }
    }
}
