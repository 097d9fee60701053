/*
 * Builds an unchecked silence-call row whose label comes from the wrapper module's string
 * resources.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.wrapper.R

class Ring(val context: Context,
           channelName: String,
           lineId: Int) : DeviceNotificationSetting(context.resources.getString(R.string.LS_SilenceCallNotification), false, channelName, lineId) {
  init {
    // The description is a single space, not empty.
    descriptionText = " "
  }
}
