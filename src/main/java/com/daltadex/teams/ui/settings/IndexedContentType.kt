package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting

class IndexedContentType(private val items: List<DeviceNotificationSetting>) : (Int) -> Any? {
    /**
     * An out-of-range index still throws before null is returned.
     */
    override fun invoke(index: Int): Any? {
        // All items share the default content type.
        items[index]
        return null
    }
}
