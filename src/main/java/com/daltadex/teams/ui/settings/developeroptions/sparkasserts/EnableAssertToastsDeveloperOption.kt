/*
 * Renders a developer switch for assert toasts. Each change is saved through the settings view
 * model and resets the application's assert toast collector.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun EnableAssertToastsDeveloperOption(settingsViewModel: SettingsViewModel) {

    // The value is read once and then held locally, so the switch only follows changes made
    // through its own callback.
    val enable = remember { mutableStateOf(settingsViewModel.enableAssertToasts()) }
    WebexListItem.SwitchListItem(
        headlineText = stringResource(R.string.enable_assert_toasts_dev_option),
        checked = enable.value,
        onCheckedChange = {
            settingsViewModel.setEnableAssertToasts(it)
            TeamsApplication.get().resetSparkAssertToastCollector()
            enable.value = it
        }
    )
}
