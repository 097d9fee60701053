/*
 * Vibration toggle row for one channel and line, seeded from the channel's current vibrate state,
 * with a single-space description.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.R

class Vibrate(context: Context, channelName: String, lineId: Int) :
    DeviceNotificationSetting(context.resources.getString(R.string.notif_settings_vibrate), Utils.isVibrateOn(context, channelName, lineId), channelName, lineId) {
    val context = context
    init {
        descriptionText = " "
    }
}
