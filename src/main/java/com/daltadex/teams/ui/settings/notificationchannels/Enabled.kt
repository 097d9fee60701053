/*
 * Builds the row showing whether a channel is on, with its checked flag read from
 * Utils.isChannelEnabled.
 */
package com.daltadex.teams.ui.settings.notificationchannels

import android.content.Context
import com.daltadex.teams.appshared.telemetry.DynamicNotificationTelemetry

class Enabled(val context: Context, channelName: String, lineId: Int) : DeviceNotificationSetting("IsChannelEnabled", Utils.isChannelEnabled(context, channelName, lineId), channelName, lineId) {
    init {
        // The label is empty when the channel is enabled and a warning when it is disabled.
        val builder =
        if (checked) {
            ""
        } else {
            // Each disabled row built logs its line id and channel name.
            DynamicNotificationTelemetry.sendDiagnostic("CHANNEL_DISABLED|LineId:$lineId|channelName:$channelName")
            "Notifications for this channel have been DISABLED"
        }
        nameText = builder
    }
}
