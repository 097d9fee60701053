/*
 * Shows a developer-settings list row whose only behaviour is to call
 * MeetingNotificationActionUtility.logList when tapped, keeping no state of its own.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun MeetingRemindersIgnoredLogDeveloperOption() {
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable {
            // Every tap repeats the call, and nothing comes back to the row, so the user gets no
            // on-screen feedback here.
            MeetingNotificationActionUtility.logList()
        },
        headlineText = "Meeting Reminder Ignored List Log",
        supportingText = "Log persisted list of ignored meeting reminder notifications"
    )
}
