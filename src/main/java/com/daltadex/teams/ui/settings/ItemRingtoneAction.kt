/*
 * Handles choosing a ringtone for one notification setting: it records telemetry, then opens a
 * sound picker for that setting's channel. If the activity's fragment manager has already saved
 * its state, it only logs a warning.
 */
package com.daltadex.teams.ui.settings

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.notificationchannels.DeviceNotificationSetting
import com.daltadex.teams.ui.settings.notificationchannels.Utils
import com.daltadex.teams.util.OSUtils

internal class ItemRingtoneAction(
    private val fragment: NotificationChannelSettingsFragment,
    private val item: DeviceNotificationSetting
) : () -> Unit {
    override fun invoke() {
        // Once state is saved, no telemetry is sent and no picker opens.
        if (fragment.requireActivity().supportFragmentManager.isStateSaved) {
            TeamsLogger.warn(
                "DynamicChannel",
                "Navigation prevented after onSaveInstanceState"
            )
        } else {
            fragment.sendTelemetryForChosenOption(item.channelName, "sound:ringtone")
            // On ChromeOS the any-audio-file workflow opens with no preselected sound; elsewhere
            // the ringtone selector starts from the channel's current sound URI for this line.
            if (OSUtils.isChromeOS()) {
                fragment.chooseNotificationSoundWithCheck(
                    null,
                    item.channelName,
                    NotificationChannelSettingsFragment.SoundSelectionWorkflow.ANY_AUDIO_FILE
                )
            } else {
                val context = fragment.requireContext()
                fragment.chooseNotificationSound(
                    Utils.soundUri(context, item.channelName, fragment.mLineId),
                    item.channelName,
                    NotificationChannelSettingsFragment.SoundSelectionWorkflow.RINGTONE_SELECTOR
                )
            }
        }
    }
}
