/*
 * Renders a developer switch bound to the view model's forceBatteryCheck flag. Each toggle shows a
 * long toast naming the choice, then writes the flag to the view model and the local switch state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun BatterySettingCheckDeveloperOption(settingsViewModel: SettingsViewModel) {

    // Seeded once from the view model: remember has no key, so a change made to forceBatteryCheck
    // elsewhere will not move the switch while this item stays composed.
    val forceState = remember { mutableStateOf(settingsViewModel.forceBatteryCheck) }
    val context = LocalContext.current

    WebexListItem.SwitchListItem(
        headlineText = "Battery Check Force",
        supportingText = "Force battery setting check on start",
        checked = forceState.value,
        onCheckedChange = { checked ->
            if (checked) {
                Toaster.showLong(context, "Setting to force")
            } else {
                Toaster.showLong(context, "Setting to not force")
            }
            settingsViewModel.forceBatteryCheck = checked
            forceState.value = checked
        }
    )
}
