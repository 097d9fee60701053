/*
 * Renders a switch that turns the on-screen performance statistics on or off. Turning it on stores
 * the preference and starts the statistics at once if the app may draw overlays. Otherwise it
 * opens the system overlay-permission screen and starts them from the launcher callback. Turning
 * it off stores the preference and clears the statistics.
 */
package com.daltadex.teams.ui.settings.developeroptions

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.performance.PerformanceStatisticsManager
import com.daltadex.teams.uitoolkit.components.WebexListItem

@Composable
fun PerformanceStatisticsDeveloperOption(
    fragment: DeveloperConsoleFragment,
    mobileSettingsViewModel: MobileSettingsViewModel,
    performanceStatisticsManager: PerformanceStatisticsManager,
) {
    // The switch starts checked only when the preference is on and overlay permission is still
    // held, so a revoked permission shows it as off.
    var statisticsState by remember {
        mutableStateOf(
            mobileSettingsViewModel.isPerformanceStatisticsEnabled && Settings.canDrawOverlays(fragment.context),
        )

    }
    val contract = ActivityResultContracts.StartActivityForResult()
    // Re-checks the overlay permission after returning from the system settings screen
    val activityResultLauncher = rememberLauncherForActivityResult(contract = contract) {
        TeamsLogger.info(TAG, "receive overlay permission callback")
        // Statistics start only if permission was granted and the preference is still on.
        // Otherwise the switch is unchecked again, but this callback leaves the stored preference
        // on.
        if (Settings.canDrawOverlays(fragment.context) && mobileSettingsViewModel.isPerformanceStatisticsEnabled) {
            performanceStatisticsManager.initPerformanceStatistics()
        } else {
            statisticsState = false
            TeamsLogger.info(TAG, "User does not grant permission for system window")
        }
    }

    WebexListItem.SwitchListItem(
        headlineText = "Show Performance Statistics",
        onCheckedChange = {
            mobileSettingsViewModel.setPerformanceStatisticsEnabled(it)
            if (it) {
                if (Settings.canDrawOverlays(fragment.context)) {
                    performanceStatisticsManager.initPerformanceStatistics()
                } else {
                    // The package URI points the system screen at this app's own overlay setting.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.fromParts(
                            "package",
                            fragment.requireActivity().packageName,
                            null,
                        ),
                    )
                    // The result arrives later, so the switch is still set to checked right away,
                    // and only the callback can turn it back off.
                    activityResultLauncher.launch(intent)
                }
                TeamsLogger.debug(TAG, "Enabled Performance Statistics")
            } else {
                performanceStatisticsManager.clearPerformanceStatistics()
                TeamsLogger.debug(TAG, "Disabled Performance Statistics")
            }
            statisticsState = it
        },
        checked = statisticsState,
    )
}

private const val TAG = "PerformanceStatistics"
