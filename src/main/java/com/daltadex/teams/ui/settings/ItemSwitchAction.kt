/*
 * Toggle handler for one setting row: it passes the new value to the fragment first, then stores
 * it in the isSelected state that the caller shares.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting

internal class ItemSwitchAction(
    private val fragment: NotificationChannelSettingsFragment,
    private val item: DeviceNotificationSetting,
    private val isSelected: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        fragment.getListItemSwitchActions(item, newValue)
        isSelected.value = newValue
    }

}
