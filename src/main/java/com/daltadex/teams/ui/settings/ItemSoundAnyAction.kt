/*
 * Records a "sound:any" telemetry choice for one setting's channel. It then asks the fragment to
 * open the any-audio-file sound workflow with no preselected URI, through the checked variant of
 * the chooser.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting

internal class ItemSoundAnyAction(
    private val fragment: NotificationChannelSettingsFragment,
    private val item: DeviceNotificationSetting
) : () -> Unit {
    override fun invoke() {
        fragment.sendTelemetryForChosenOption(item.channelName, "sound:any")
        fragment.chooseNotificationSoundWithCheck(
            null,
            item.channelName,
            NotificationChannelSettingsFragment.SoundSelectionWorkflow.ANY_AUDIO_FILE
        )
    }
}
