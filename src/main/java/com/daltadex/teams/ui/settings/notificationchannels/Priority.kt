/*
 * Builds the high-priority row with localized label and description. It is checked when Utils
 * reports that the channel's priority is set to always pop up.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.R

class Priority(val context: Context,
               channelName: String,
               lineId: Int) : DeviceNotificationSetting(context.resources.getString(R.string.notif_settings_high_priority), Utils.isPrioritySetForAlwaysPopUp(context, channelName, lineId), channelName, lineId) {
    init {
        descriptionText = context.resources.getString(R.string.notif_settings_high_priority_desc)
    }
}
