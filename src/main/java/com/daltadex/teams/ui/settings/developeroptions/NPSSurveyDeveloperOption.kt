/*
 * Renders a developer-settings switch bound to the forceNpsSurvey property on SettingsViewModel.
 * Each toggle writes the new value to the view model, shows a long toast and a debug log for that
 * state, and only then updates the local switch state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun NPSSurveyDeveloperOption(settingsViewModel: SettingsViewModel) {
    // The starting value is read from the view model once, on first composition, so changes made
    // elsewhere won't move the switch until this composable re-enters composition.
    val switchState = remember { mutableStateOf(settingsViewModel.forceNpsSurvey) }
    val context = LocalContext.current
    WebexListItem.SwitchListItem(
        headlineText = "Force NPS Survey",
        checked = switchState.value,
        onCheckedChange = {
            settingsViewModel.forceNpsSurvey = it
            if (it) {
                // With true the toast and log say "Force NPS Survey", and with false they say
                // "Hide NPS Survey".
                Toaster.showLong(context, "Force NPS Survey")
                TeamsLogger.debug("DevOptions", "Force NPS Survey")
            } else {
                Toaster.showLong(context, "Hide NPS Survey")
                TeamsLogger.debug("DevOptions", "Hide NPS Survey")
            }
            switchState.value = it
        }
    )
}
