/*
 * Toggles whether meeting reminders ring like calls by swapping the sound on the meetings
 * notification channel. setMeetingReminderAsCall stores the new setting only when it differs from
 * the stored one, then hands off to handleRingtoneSwap. Turning the feature on saves the meetings
 * channel's current sound in the settings and copies the direct-calls channel sound onto the
 * meetings channel. Turning it off restores the saved sound, or uses the calls sound when nothing
 * is saved. The saved URI string links the two branches, so a restore returns the user's own sound
 * only if the "on" branch ran first.
 */
package com.daltadex.teams.notifications

import android.content.Context
import android.net.Uri
import com.daltadex.teams.appshared.notifications.PushNotificationDynamicChannelManager
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel

object MeetingAsCallRingtoneHandler {

    /**
     * Returns before touching any channel when the requested state equals the stored one, so
     * repeating the same value never overwrites the saved original ringtone.
     */
    fun setMeetingReminderAsCall(context: Context, settingsViewModel: SettingsViewModel, featureEnabled: Boolean) {
        val oldValue = settingsViewModel.meetingRemindersAsCall()
        if (oldValue == featureEnabled) {
            TeamsLogger.debug("MeetingNotifications", "New feature state is same as old: $oldValue")
            return
        }
        TeamsLogger.debug("MeetingNotifications", "Switching from $oldValue to $featureEnabled")
        settingsViewModel.setMeetingRemindersAsCall(featureEnabled)

        handleRingtoneSwap(context, settingsViewModel, featureEnabled)
    }

    /**
     * The caller must ensure the state really changes, since this method does no equality check.
     * Calling it with true twice would save the already-swapped calling sound as the "original".
     */
    fun handleRingtoneSwap(context: Context, settingsViewModel: SettingsViewModel, featureEnabled: Boolean) {
        if (featureEnabled) {
            val callingRingtoneUri =
                PushNotificationDynamicChannelManager.getAndroidChannelForTeamsChannelName(
                    context, "CALLS_DIRECT"
                )?.sound
            TeamsLogger.debug("MeetingNotifications", "callingRingtoneUri is $callingRingtoneUri")

            val meetingsRingtoneUri =
                PushNotificationDynamicChannelManager.getAndroidChannelForTeamsChannelName(
                    context, "MEETINGS_GROUP"
                )?.sound
            TeamsLogger.debug("MeetingNotifications", "meetingsRingtoneUri is $meetingsRingtoneUri")

            // save whatever ringtone is in use,
            // then swap the notification channel for meetings to use the calling ringtone
            settingsViewModel.meetingRemindersOriginalRingtoneUri = meetingsRingtoneUri?.toString()

            // Both sounds being null also counts as equal, so nothing is written.
            if (callingRingtoneUri == meetingsRingtoneUri) {
                TeamsLogger.debug("MeetingNotifications", "meetingsRingtoneUri and callingRingtoneUri are the same. No need to set.")
                return
            }

            PushNotificationDynamicChannelManager.setDynamicNotificationChannelSoundUriByName(
                context, "MEETINGS_GROUP", callingRingtoneUri
            )
        } else {
            // we are turning the feature off
            // reset the meetings ringtone back to what it was before
            // if there is nothing stored, use whatever is in calling

            var originalRingtoneUri: Uri? = null
            // Null means either nothing was saved or an earlier parse failure cleared the stored
            // value.
            val persistedUri = settingsViewModel.meetingRemindersOriginalRingtoneUri
            if (persistedUri == null) {
                originalRingtoneUri =
                    PushNotificationDynamicChannelManager.getAndroidChannelForTeamsChannelName(
                        context, "CALLS_DIRECT"
                    )?.sound
                TeamsLogger.debug("MeetingNotifications", "meetings persisted ringtone was null, so use what we have from calling: $originalRingtoneUri")
            } else {
                TeamsLogger.debug("MeetingNotifications", "meetings persisted ringtone was found as $persistedUri")
                try {
                    // If parsing throws, originalRingtoneUri stays null. The meetings channel is
                    // then set to a null sound below, unless it already has none.
                    originalRingtoneUri = Uri.parse(persistedUri)
                } catch (e: Exception) {
                    TeamsLogger.debug("MeetingNotifications", "meetings persisted ringtone was not a valid URI: $persistedUri. Clearing what was stored.")
                    settingsViewModel.meetingRemindersOriginalRingtoneUri = null
                }
            }
            val currentRingtoneUri =
                PushNotificationDynamicChannelManager.getAndroidChannelForTeamsChannelName(
                    context, "MEETINGS_GROUP"
                )?.sound
            // Skips the write when the meetings channel already has the target sound. For example,
            // if both channels shared one sound while the feature was on, the restore is skipped.
            if (currentRingtoneUri == originalRingtoneUri) {
                TeamsLogger.debug("MeetingNotifications", "meetingsCurrentRingtoneUri and meetingsOriginalRingtoneAsUri are the same. No need to set.")
                return
            }

            // The saved original string is left in settings after restoring.
            PushNotificationDynamicChannelManager.setDynamicNotificationChannelSoundUriByName(
                context, "MEETINGS_GROUP", originalRingtoneUri
            )
        }
    }
}
