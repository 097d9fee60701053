/*
 * Builds the checked advanced-settings row for a channel. Its label and description come from
 * localized strings.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.R

class ChannelOSSettings(val context: Context,
                        channelName: String,
                        lineId: Int): DeviceNotificationSetting(channelName, true, channelName, lineId)  {
    init {
        // The channel name passed as the label is replaced here.
        nameText = context.resources.getString(R.string.notif_settings_advanced)
        descriptionText =  context.resources.getString(R.string.notif_settings_advanced_desc)
    }
}
