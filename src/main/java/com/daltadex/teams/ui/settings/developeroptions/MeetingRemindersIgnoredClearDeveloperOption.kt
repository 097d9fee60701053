/*
 * Shows a developer-settings row whose tap calls
 * MeetingNotificationActionUtility.clearListFromDevOption(), which the supporting text describes
 * as clearing the persisted list of ignored meeting reminders.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.appshared.notifications.MeetingNotificationActionUtility
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun MeetingRemindersIgnoredClearDeveloperOption() {
    // The tap gives no confirmation or feedback and needs no context.
    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(
            onClick = {
                MeetingNotificationActionUtility.clearListFromDevOption()
            }
        ),
        headlineText = "Meeting Reminder Ignored List Clear",
        supportingText = "Clear persisted list of ignored meeting reminder notifications",
    )
}
