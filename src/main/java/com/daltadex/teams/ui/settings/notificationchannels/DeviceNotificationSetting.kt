/*
 * Holds one settings row's changeable label, checked flag and description, plus its fixed channel
 * name and line id.
 */
package com.daltadex.teams.ui.settings.notificationchannels

abstract class DeviceNotificationSetting(var nameText: String,
                                         var checked: Boolean,
                                         val channelName: String,
                                         val lineId: Int) {
  var descriptionText: String = ""
}
