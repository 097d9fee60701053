/*
 * Builds an unchecked header row. The label starts empty, and init then sets it to the channel's
 * title from Utils.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.utils.Strings

class SectionHeader(val context: Context,
                       channelName: String,
                       lineId: Int) : DeviceNotificationSetting(Strings.empty(), false, channelName, lineId)  {
  init {
    nameText = Utils.getUILabelForChannelSettingsTitle(context, channelName)
    // The description stays empty.
    descriptionText = Strings.empty()
  }
}
