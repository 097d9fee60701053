/*
 * Applies the meeting-reminder-as-call default from SCF settings at startup. It reads two SCF
 * flags, the enabled-by-default value and whether the UI for the option is on, and logs both with
 * the user-changed flag. It then writes the default through MeetingAsCallRingtoneHandler unless
 * the user's own choice should stand.
 */
package com.daltadex.teams

import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.MeetingAsCallRingtoneHandler

internal class TeamsApplicationSetupDeferredActions61(private val application: TeamsApplication) {

    suspend operator fun invoke() {
        val meetingAsCallDefaultValue =
            application.scfSettingsViewModel.getBoolValue("android-meeting-reminder-as-call-enabled-by-default", false)
        val meetingAsCallUIEnabled =
            application.scfSettingsViewModel.getBoolValue("android-meeting-reminder-as-call-ui-enabled", false)

        //refresh meetingAsCallDefaultValue based on changes in SCF
        TeamsLogger.debug(
            "WebexTeams",
            "meetingAsCallDefaultValue:$meetingAsCallDefaultValue, meetingRemindersAsCallChangedByUser:${application.settings.meetingRemindersAsCallChangedByUser}, meetingAsCallUIEnabled:$meetingAsCallUIEnabled"
        )
        // The default is written when the user never changed the option, or when the UI is off.
        // For example, changedByUser=true and uiEnabled=false still writes the default; only
        // changedByUser=true with uiEnabled=true keeps the user's value.
        if (!application.settings.meetingRemindersAsCallChangedByUser || !meetingAsCallUIEnabled) {
            TeamsLogger.debug("WebexTeams", "Setting meetingAsCallDefaultValue: $meetingAsCallDefaultValue")
            MeetingAsCallRingtoneHandler.setMeetingReminderAsCall(
                application.applicationContext,
                application.settingsViewModel,
                meetingAsCallDefaultValue
            )
        }
    }
}
