/*
 * Builds a navigation destination that wraps the quiet-hours settings screen in
 * BaseSettingsScaffold. The heading from the info state becomes the title, and the back action
 * defers to the fragment. Adding a custom range navigates to the custom screen route and records
 * the range in currentCustomRange, in place of the dialog flag that QuietHoursSettingsContent
 * sets.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.MobileQuietHoursNotificationInfo
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.QuietHoursUtil
import org.koin.core.component.getScopeName

internal class QuietHoursSettingsScaffoldContent(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val quietHoursInfo: State<MobileQuietHoursNotificationInfo>,
    private val onSaveDailyQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
    private val navController: NavHostController,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(animatedScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // The navigation control is shown only when OSUtils does not report a medium or expanded
        // device. requireActivity throws if the fragment is not attached when this composes.
        BaseSettingsScaffold(
            title = quietHoursInfo.value.heading,
            fragment = fragment.getScopeName().toString(),
            showNavigation = !(OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())),
            navigationAction = { fragment.handleBackNavigation() },
            content = { paddingValues ->
                fragment.QuietHoursSettingsScreen(
                    data = quietHoursInfo.value,
                    contentPadding = paddingValues,
                    openCustomTimeOption = onSaveDailyQuietHours,
                    addCustomTimeRange = { range ->
                        navController.navigate(QuietHoursSettingsScreen.CustomScreen.route)
                        currentCustomRange.value = range
                    },
                )
            },
        )
    }
}
