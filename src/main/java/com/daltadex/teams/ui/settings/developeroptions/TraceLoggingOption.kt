/*
 * Shows a trace-logging switch whose starting position comes from TeamsLogger. Toggling it passes
 * the new value to the settings view model, the core framework and TeamsLogger in that order, and
 * only then moves the local switch state.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.daltadex.scf.CoreFramework
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun TraceLoggingOption(settingsViewModel: SettingsViewModel, coreFramework: CoreFramework) {
    // Read only when first composed; after that the switch follows this local state.
    val checkedState = remember { mutableStateOf(TeamsLogger.isTraceLoggingEnabled()) }
    val onCheckedChange = remember(settingsViewModel, coreFramework) {
        { checked: Boolean ->
            settingsViewModel.setEnableTraceLogging(checked)
            coreFramework.enableTraceLevelLog(checked)
            TeamsLogger.setTraceLoggingEnabled(checked)
            checkedState.value = checked
        }
    }

    WebexListItem.SwitchListItem(
        headlineText = "Trace Logging",
        checked = checkedState.value,
        onCheckedChange = onCheckedChange
    )
}
