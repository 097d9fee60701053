/*
 * Renders a developer-settings switch for the layout analysis flag on MobileSettingsViewModel. On
 * each toggle the new value first goes to initializeLeakCanary, but only if the host context is a
 * TeamsActivity. The value is then stored through setNewLayoutAnalysis and reported with a short
 * toast and a debug log. The local switch state is updated last.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun NewLayoutAnalysisDeveloperOption(mobileSettingsViewModel: MobileSettingsViewModel) {
    // The remembered value is taken once, on first composition, so the switch can fall out of step
    // if the setting changes elsewhere while it is shown.
    val switchState = remember { mutableStateOf(mobileSettingsViewModel.isNewLayoutAnalysis) }
    val context = LocalContext.current
    WebexListItem.SwitchListItem(
        headlineText = "Video Stream Analysis",
        checked = switchState.value,
        onCheckedChange = {
            // LeakCanary follows this toggle when hosted in a TeamsActivity
            if (context is TeamsActivity) {
                // Any other context, such as a ContextWrapper around the activity, skips this
                // call, and the setting is still stored.
                context.initializeLeakCanary(it)
            }
            mobileSettingsViewModel.setNewLayoutAnalysis(it)
            if (it) {
                Toaster.showShort(context, "Enabled New Layout Analysis")
                TeamsLogger.debug("DevOptions", "Enabled New Layout Analysis")
            } else {
                Toaster.showShort(context, "Disabled New Layout Analysis")
                TeamsLogger.debug("DevOptions", "Disabled New Layout Analysis")
            }
            switchState.value = it
        }
    )
}
