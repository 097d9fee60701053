/*
 * Builds an unchecked tone row whose description is the channel's sound label from Utils.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.R

class Tone(val context: Context, channelName: String, lineId: Int)
            :DeviceNotificationSetting(context.resources.getString(R.string.notif_settings_tone), false, channelName, lineId)
{
  init {
    // When Utils returns null, the localized unknown-tone string is used instead.
    descriptionText = Utils.soundUriUILabel(context, channelName, lineId) ?: context.resources.getString(R.string.notif_settings_tone_unknown)
  }
}
