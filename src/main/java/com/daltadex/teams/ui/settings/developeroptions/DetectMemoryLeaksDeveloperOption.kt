/*
 * Renders a developer switch for leak detection. Each toggle passes the choice to the hosting
 * TeamsActivity, stores it in the view model, shows a toast and writes a debug log. The local
 * switch state is updated last.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun DetectMemoryLeaksDeveloperOption(settingsViewModel: SettingsViewModel) {

    val context = LocalContext.current
    // as? gives null when the host context is not a TeamsActivity. The detector call is then
    // skipped, but the view model still records the choice.
    val teamsActivity = context as? TeamsActivity

    // Read from the view model only on first composition; after that the switch follows this local
    // state.
    val forceState = remember { mutableStateOf(settingsViewModel.shouldDetectMemoryLeaks) }

    WebexListItem.SwitchListItem(
        headlineText = "Detect Memory Leaks",
        supportingText = "Detects the memory leaks in the app using leak Canary",
        checked = forceState.value,
        onCheckedChange = { checked ->
            teamsActivity?.initializeLeakCanary(checked)
            settingsViewModel.setShouldDetectMemoryLeaks(checked)
            if (checked) {
                Toaster.showShort(context, "Enabled detecting memory leaks")
                TeamsLogger.debug("DevOptions", "Enabled detecting memory leaks")
            }
            else {
                Toaster.showShort(context, "Disabled detecting memory leaks")
                TeamsLogger.debug("DevOptions", "Disabled detecting memory leaks")
            }

            forceState.value = checked
        }
    )
}
