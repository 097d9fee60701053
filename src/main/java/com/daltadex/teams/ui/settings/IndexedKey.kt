/*
 * Turns an (index, item) key function into an index-only one by looking the item up in the list.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting

class IndexedKey(
    private val key: (Int, DeviceNotificationSetting) -> Any,
    private val items: List<DeviceNotificationSetting>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
