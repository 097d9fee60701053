/*
 * Shows a switch for the unique-asserts-only toast setting, seeded once from the settings view
 * model. Toggling it saves the choice, resets the app's spark assert toast collector, then updates
 * the local checked state.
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
fun ToastUniqueAssertsOnlyDeveloperOption(
    settingsViewModel: SettingsViewModel
) {
    // The view model is read only on first composition; later the switch reflects this local
    // state.
    val remember = remember {
        mutableStateOf(settingsViewModel.toastUniqueAssertsOnly())
    }
    val title = stringResource(id = R.string.toast_unique_asserts_dev_option)
    val value = remember.value
    // Remembered per view model so recompositions reuse one callback instead of building a new
    // one.
    val remembered = remember(settingsViewModel) {
        fun(isChecked: Boolean) {
            settingsViewModel.setToastUniqueAssertsOnly(isChecked)
            TeamsApplication.get().resetSparkAssertToastCollector()
            remember.value = isChecked
        }
    }
    WebexListItem.SwitchListItem(
        headlineText = title,
        checked = value,
        onCheckedChange = remembered
    )
}
