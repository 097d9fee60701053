/*
 * Developer-options switch that chooses between the integration and production environments
 * through SettingsViewModel.integrationEnvEnabled. Toggling it writes the view model, shows a
 * toast, logs the chosen environment, deletes the Firebase registration token through
 * NotificationManager, and then updates the switch. As its supporting text says, the change takes
 * effect after an app restart.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.NotificationManager
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun IntegrationEnvDeveloperOption(
    settingsViewModel: SettingsViewModel,
    notificationManager: NotificationManager
) {
    val switchState = remember {
        // Read once from the view model on first composition, so later changes to
        // integrationEnvEnabled made elsewhere are not picked up.
        mutableStateOf(settingsViewModel.integrationEnvEnabled)
    }
    val context = LocalContext.current
    WebexListItem.SwitchListItem(
        headlineText = "Integration Environment",
        supportingText = "Enabled = Integration, Disabled = Production \n" +
                "NOTE : Restart app in order to switch environment once this toggle is modified",
        checked = switchState.value,
        onCheckedChange = { isChecked -> run {
            settingsViewModel.integrationEnvEnabled = isChecked
            if (isChecked) {
                Toaster.showLong(context, "Using Integration Environment")
                TeamsLogger.debug("DevOptions", "Using INTEGRATION Environment")
            } else {
                Toaster.showLong(context, "Using Production Environment")
                TeamsLogger.debug("DevOptions", "Using PRODUCTION Environment")
            }
            // Runs for both directions of the toggle, after the view model has been updated.
            notificationManager.deleteFirebaseRegistrationToken()
            switchState.value = isChecked
        }
        }
    )
}
