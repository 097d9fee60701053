/*
 * Shows a developer-settings switch that registers or deletes the Firebase messaging token. The
 * switch state is kept locally. Each toggle updates that state, calls the notification manager,
 * shows a long toast and sets the view model's auto-register flag to match.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun FcmTokenToggleDeveloperOption(
    notificationManager: NotificationManager,
    settingsViewModel: SettingsViewModel
) {
    // The state is seeded once. Later changes to fcmTokenRegistered do not reach the switch while
    // it stays in composition.
    val registered = remember { mutableStateOf(settingsViewModel.fcmTokenRegistered) }
    val context = LocalContext.current
    WebexListItem.SwitchListItem(
        headlineText = "FCM Token Toggle",
        checked = registered.value,
        onCheckedChange = { value ->
            registered.value = value
            if (value) {
                notificationManager.setFirebaseRegistrationToken()
                Toaster.showLong(context, "Registering FCM token")
                // This flag is set separately from the registration state that seeded the switch.
                settingsViewModel.autoRegisterFcmToken = true
            } else {
                notificationManager.deleteFirebaseRegistrationToken()
                Toaster.showLong(context, "Deleting FCM token")
                settingsViewModel.autoRegisterFcmToken = false
            }
        }
    )
}
