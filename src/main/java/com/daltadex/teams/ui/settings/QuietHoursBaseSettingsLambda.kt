/*
 * Draws the custom quiet hours screen for one day as a navigation destination. It titles the
 * scaffold with the long name of the selected day and passes the scaffold's content padding to
 * QuietHoursCustomOptionLambda, which draws the fragment's custom option screen. The range is read
 * from shared MutableState on each composition, so replacing its value updates the title.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.QuietHoursUtil
import org.koin.core.component.getScopeName

internal class QuietHoursBaseSettingsLambda(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val navController: NavHostController,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
    private val onSaveCustomQuietHours: (QuietHoursUtil.TimeType, Int, Int) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
    ) {
        // If getLongDayString returns null, the title is an empty string.
        val day =
            QuietHoursUtil.getLongDayString(currentCustomRange.value.day).orEmpty()
        // The fragment's Koin scope name names the screen for the settings telemetry.
        val scopeName = fragment.getScopeName().toString()
        // On medium or expanded devices the back navigation is hidden; otherwise it pops this
        // destination off the stack.
        val isMediumOrExpandedDevice =
            OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())
        val customOptionLambda = QuietHoursCustomOptionLambda(
            fragment,
            onSaveCustomQuietHours,
            currentCustomRange
        )
        // Inside content, it is the scaffold's padding, not the back-stack entry, because
        // customOptionLambda takes PaddingValues.
        BaseSettingsScaffold(
            title = day,
            showNavigation = !isMediumOrExpandedDevice,
            fragment = scopeName,
            navigationAction = { navController.popBackStack() },
            content = { customOptionLambda(it) },
        )
    }
}
