/*
 * Renders the quiet-hours settings for NotificationQuietHoursSettingsFragment and turns time picks
 * into saves on the fragment's quietHoursViewModel. Content observes the view model's LiveData as
 * Compose state, seeded with the current info. It builds two time-setting callbacks that change
 * the observed model objects in place and then save them. The fragment's showsDialog flag picks
 * the layout: a toolbar dialog with a nested per-day dialog, or a NavHost that moves between the
 * landing and custom screens.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.referentialEqualityPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.daltadex.scf.commonhead.models.QuietHoursTime
import com.daltadex.scf.commonhead.models.SavedQuietHoursRange
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.util.QuietHoursUtil
import com.daltadex.teams.util.QuietHoursUtil.TimeType
import org.koin.core.component.getScopeName

internal class NotificationQuietHoursSettingsContent(private val fragment: NotificationQuietHoursSettingsFragment) {

    @Composable
    fun Content() {
        // The starting value is read straight from the view model, so the first composition has
        // data before the LiveData has emitted anything. referentialEqualityPolicy counts two
        // values as equal only when they are the same instance.
        val notificationInfoLiveData = fragment.quietHoursViewModel.mobileQuietHoursNotificationInfoMutableLiveData.observeAsState(fragment.quietHoursViewModel.getMobileQuietHoursInfo(), referentialEqualityPolicy())
        // Both holders are kept with rememberSaveable and shared by every child. This one flags
        // whether the per-day dialog is shown, and the next holds the range that dialog edits,
        // starting as an empty SavedQuietHoursRange.
        val dialogForDailyVisibleStateHolder = rememberSaveable { mutableStateOf(false) }
        val dialogForDailyContentSavedRangeHolder = rememberSaveable { mutableStateOf(SavedQuietHoursRange()) }

        // The lambda is keyed on the State object rather than its value, so it is built once and
        // reads .value at call time, seeing the latest info. Example: picking 22:30 as START
        // replaces dailyState.start with hour 22 and minute 30, then saves the whole dailyState.
        val setTimeForDaily = remember(notificationInfoLiveData, fragment) { { type:QuietHoursUtil.TimeType, hour:Int, minute:Int ->
            val qhViewModel = fragment.quietHoursViewModel
            // dailyState is changed in place on the object currently held in state, and that same
            // object is what saveDaily receives.
            with(notificationInfoLiveData.value.dailyState) {
                when (type) {
                    TimeType.START -> {
                        start = QuietHoursTime().apply {
                            this.hour = hour
                            this.minute = minute
                        }
                    }
                    TimeType.END -> {
                        end = QuietHoursTime().apply {
                            this.hour = hour
                            this.minute = minute
                        }
                    }
                }
                qhViewModel.saveDaily(this)
            }
        } }

        // Applies the picked time to every custom range of the day being edited
        val setTimeForCustom = remember(notificationInfoLiveData, dialogForDailyContentSavedRangeHolder, fragment) { { type:QuietHoursUtil.TimeType, hour:Int, minute:Int ->
            notificationInfoLiveData.value.customRanges.forEach { range ->
                if (dialogForDailyContentSavedRangeHolder.value.day == range.day) {
                    // Ranges are matched only by day, so every range with that day gets the time.
                    // If none matches, nothing changes, but saveCustom still runs.
                    with(range) {
                        when (type) {
                            TimeType.START -> {
                                start = QuietHoursTime().apply {
                                    this.hour = hour
                                    this.minute = minute
                                }
                            }
                            TimeType.END -> {
                                end = QuietHoursTime().apply {
                                    this.hour = hour
                                    this.minute = minute
                                }
                            }
                        }
                    }
                }
            }
            // The whole list, including ranges for other days, is saved in one call.
            fragment.quietHoursViewModel.saveCustom(notificationInfoLiveData.value.customRanges)
        } }

        if (fragment.showsDialog) {
            val heading = notificationInfoLiveData.value.heading

            val accessibilityContentDescription = stringResource(R.string.close_button_accessibility)
            // The fragment's Koin scope name, as a string, is passed as the fragment argument of
            // SettingsToolbarDialog.
            val uuid = fragment.getScopeName().toString()
            // One remembered lambda serves both the dismiss request and the navigation action, and
            // it closes the whole fragment.
            val dismiss = remember(fragment) { { fragment.dismiss() } }

            SettingsToolbarDialog(
                title = heading,
                onDismissRequest = dismiss,
                navigationAction = dismiss,
                fragment = uuid,
                navigationActionAccessibilityText = accessibilityContentDescription,
                content = QuietHoursSettingsContent(fragment, setTimeForDaily, dialogForDailyVisibleStateHolder, dialogForDailyContentSavedRangeHolder, notificationInfoLiveData)
            )
            // The per-day dialog is shown only while the visible flag is true. Closing it clears
            // only that flag and leaves the edited range in its holder. A null long day name gives
            // an empty title.
            WebexAlertDialog.ToolbarDialog(
                isVisible = dialogForDailyVisibleStateHolder.value,
                title = QuietHoursUtil.getLongDayString(dialogForDailyContentSavedRangeHolder.value.day) ?: "",
                navigationAction = remember(dialogForDailyVisibleStateHolder) { { dialogForDailyVisibleStateHolder.value = false } },
                onDismissRequest = remember(dialogForDailyVisibleStateHolder) { { dialogForDailyVisibleStateHolder.value = false } },
                navigationActionAccessibilityText = stringResource(R.string.close_button_accessibility),
                content = { QuietHoursCustomOptionLambda(fragment, setTimeForCustom, dialogForDailyContentSavedRangeHolder)(PaddingValues()) }
            )
        } else {
            // The controller starts on the landing route. Both destinations get the same
            // navController and the same range holder.
            val navController = rememberNavController()
            NavHost(navController, QuietHoursSettingsScreen.LandingScreen.route) {
                composable(QuietHoursSettingsScreen.LandingScreen.route) {
                    QuietHoursSettingsScaffoldContent(fragment, notificationInfoLiveData, setTimeForDaily, navController, dialogForDailyContentSavedRangeHolder)(this, it)
                }
                composable(QuietHoursSettingsScreen.CustomScreen.route) {
                    QuietHoursBaseSettingsLambda(fragment, navController, dialogForDailyContentSavedRangeHolder, setTimeForCustom)(this, it)
                }
            }
        }
    }

}
