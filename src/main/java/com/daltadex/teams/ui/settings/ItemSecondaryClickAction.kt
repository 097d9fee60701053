/*
 * Secondary click on a setting row; like the primary click action, it only calls
 * getListItemClickActions for the bound item.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting

internal class ItemSecondaryClickAction(
    private val fragment: NotificationChannelSettingsFragment,
    private val item: DeviceNotificationSetting
) : () -> Unit {
    override fun invoke() {
        fragment.getListItemClickActions(item)
    }
}
