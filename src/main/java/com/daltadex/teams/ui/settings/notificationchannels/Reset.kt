/*
 * Builds an unchecked reset row for the given channel and line. Its label and description come
 * from localized string resources.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.R

class Reset(val context: Context, channelName: String, lineId: Int)
    : DeviceNotificationSetting(context.resources.getString(R.string.notif_settings_reset), false, channelName, lineId) {
    init {
        descriptionText = context.resources.getString(R.string.notif_settings_reset_desc)
    }
}
