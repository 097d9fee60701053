/*
 * Binds one setting to the fragment so that a call with no arguments runs getListItemClickActions
 * for that item.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting

internal class ItemClickAction(
    private val fragment: NotificationChannelSettingsFragment,
    private val item: DeviceNotificationSetting
) : () -> Unit {
    override fun invoke() {
        fragment.getListItemClickActions(item)
    }
}
