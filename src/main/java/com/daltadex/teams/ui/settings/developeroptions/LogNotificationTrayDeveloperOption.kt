/*
 * Shows a developer-settings row whose tap passes the composition's context to
 * PushNotificationManager.logAllCurrentNotifications; nothing appears on screen, so the output is
 * only visible in logcat, as the supporting text says.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun LogNotificationTrayDeveloperOption() {
    // Captured in composition so the click lambda can use it.
    val context = LocalContext.current

    WebexListItem.StandardListItem(
        modifier = Modifier.clickable(
            onClick = {
                PushNotificationManager.logAllCurrentNotifications(context)
            }
        ),
        headlineText = "Log Notification Tray",
        supportingText = "Logs at 'trace' level all info from current notifications tray to logcat",
    )
}
