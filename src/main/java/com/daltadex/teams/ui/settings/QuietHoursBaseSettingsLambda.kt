package com.daltadex.teams.ui.settings

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.util.OSUtils
import com.daltadex.teams.util.QuietHoursUtil
import kotlin.jvm.functions.Function3
import kotlin.jvm.functions.Function4
import org.koin.core.component.getScopeName

internal class QuietHoursBaseSettingsLambda(
    private val fragment: NotificationQuietHoursSettingsFragment,
    private val navController: NavHostController,
    private val currentCustomRange: MutableState<SavedQuietHoursRange>,
    private val onSaveCustomQuietHours: Function3<QuietHoursUtil.TimeType, Int, Int, Unit>,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(
        AnimatedContent: AnimatedContentScope,
        it: NavBackStackEntry,
        composer: Composer,
        i: Int,
    ) {
        // orEmpty() turns a null long day name into an empty title instead of passing null.
        val day =
            QuietHoursUtil.getLongDayString(currentCustomRange.value.day).orEmpty()
        // The fragment's Koin scope name is shown as the account name.
        val scopeName = fragment.getScopeName().toString()
        // requireActivity() throws if the fragment is not attached to an activity.
        val isMediumOrExpandedDevice =
            OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())
        // Holds the MutableState itself rather than its value, so later changes to the saved range
        // still reach the custom-option screen.
        val customOptionLambda = QuietHoursCustomOptionLambda(
            fragment,
            onSaveCustomQuietHours,
            currentCustomRange
        )
        // Only title, expandedUI, accountName, backClick and customOption are supplied; the rest use defaults.
        BaseSettingsScaffold(
            title = day,
            expandedUI = isMediumOrExpandedDevice,
            accountName = scopeName,
            navigationAction = { navController.popBackStack() },
            customOption = customOptionLambda,
            composer = composer,
            i = 0,
            i2 = 1572864,
            i3 = 64761
        )
    }
}
