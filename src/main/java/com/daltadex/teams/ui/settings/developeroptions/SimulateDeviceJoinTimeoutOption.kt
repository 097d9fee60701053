/*
 * Shows a switch row that toggles a simulated device-join timeout, but only when the view model
 * says the option should be visible. Local Compose state drives the switch so it moves at once,
 * while the view model holds the setting.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun SimulateDeviceJoinTimeoutOption(mobileSettingsViewModel: MobileSettingsViewModel) {
    val context = LocalContext.current
    // Seeded from the view model only on first composition, because remember has no keys here.
    val checkedState = remember { mutableStateOf(mobileSettingsViewModel.isSimulatingDeviceJoinTimeout()) }
    if (mobileSettingsViewModel.shouldShowSimulateDeviceJoinTimeoutOption()) {
        val onCheckedChange = remember(mobileSettingsViewModel, context) {
            { checked: Boolean ->
                checkedState.value = checked
                mobileSettingsViewModel.setSimulateDeviceJoinTimeout(checked)
                // Reads the flag back after setting it, so the toast reports what the view model
                // now holds rather than the value the switch requested.
                Toaster.showShort(context, "Simulate Device Join Timeout has been set to ${mobileSettingsViewModel.isSimulatingDeviceJoinTimeout()}")
            }
        }

        WebexListItem.SwitchListItem(
            headlineText = "Simulate Device Join Timeout",
            supportingText = "Fake a timeout event to notify UI to show the error message",
            checked = checkedState.value,
            onCheckedChange = onCheckedChange
        )
    }
}
