/*
 * Builds an unchecked diagnostic row, labelled as rereading and logging the settings.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context

class Read(val context: Context, channelName: String, lineId: Int) :
    DeviceNotificationSetting("Reread settings and log (diagnostic)", false, channelName, lineId) {
}
