/*
 * Renders a switch that writes the "android-material-theme" feature toggle through
 * MobileSettingsViewModel and, when hosted by TeamsActivity, copies SettingsViewModel.appTheme
 * onto that activity and recreates it.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.ui.settings.SettingsViewModel
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun MaterialThemeOption(mobileSettingsViewModel: MobileSettingsViewModel, settingsViewModel: SettingsViewModel) {
    val context = LocalContext.current
    // Null for any context that is not a TeamsActivity; then the toggle is still saved, but no
    // activity is updated or recreated.
    val activity = if (context is TeamsActivity) context else null

    // Seeded once from the view model; later changes made elsewhere don't reach the switch, which
    // only follows its own taps.
    val materialThemeEnabled = remember { mutableStateOf(mobileSettingsViewModel.isUseMaterialThemeEnabled) }

    WebexListItem.SwitchListItem(
        headlineText = "Use Material Theme",
        supportingText = "Replaces the custom webex theme with the standard material theme for testing only",
        checked = materialThemeEnabled.value,
        onCheckedChange = { update ->
            materialThemeEnabled.value = update

            mobileSettingsViewModel.setFeatureToggle("android-material-theme", update)

            // Re-apply the theme by recreating the hosting activity
            if (activity != null) {
                // Read only after setFeatureToggle has run, and assigned before recreate().
                activity.appTheme = settingsViewModel.appTheme
                activity.recreate()
            }
        }
    )
}
