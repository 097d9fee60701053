/*
 * Composes the calendar settings screen for CalendarOptionsFragment as a settings scaffold around
 * a nested navigation host. The current route is held in remembered state that the host, the
 * navigation-icon check and the back handling all share. Back from a sub-screen navigates to the
 * landing route. Back from the landing route dismisses the dialog, or else leaves through the
 * fragment, first closing the pane on medium or expanded devices. Card styling uses the same
 * device-size check.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.getScopeName

class CalendarOptionsContent(private val calendarOptionsFragment: CalendarOptionsFragment) {

    @Composable
    operator fun invoke() {
        // Remembered across recompositions, so one controller drives both the nav host and
        // handleBackPress.
        val navController: NavHostController = rememberNavController()
        // Starts on the landing route; both showNavigation and handleBackPress compare against
        // this value.
        val selectedTab = remember { mutableStateOf(CalendarOptionsScreen.LandingScreen.route) }
        // System back and toolbar navigation both go through
        // handleBackPress.
        BackHandler(onBack = { handleBackPress(calendarOptionsFragment, navController, selectedTab) })

        BaseSettingsScaffold(
            title = stringResource(id = R.string.calendar_settings_calendars),
            // Back navigation is hidden only on the landing screen of a large device without a toolbar nav-up.
            showNavigation = !OSUtils.isMediumOrExpandedDevice(calendarOptionsFragment.requireActivity())
                    || selectedTab.value != CalendarOptionsScreen.LandingScreen.route
                    || calendarOptionsFragment.toolbarHasNavUp(),
            isCard = OSUtils.isMediumOrExpandedDevice(calendarOptionsFragment.requireActivity()),
            navigationAction = { handleBackPress(calendarOptionsFragment, navController, selectedTab) },
            fragment = calendarOptionsFragment.getScopeName().toString()
        ) {
            // The call returns a composable that is invoked at once with the scaffold's content
            // parameter. selectedTab is passed in as the shared route state read by the
            // showNavigation check and handleBackPress.
            OnCreateViewNavHostContent(
                fragment = calendarOptionsFragment,
                navController = navController,
                navigation = selectedTab
            )(it)
        }
    }

    private fun setRoute(selectedTab: MutableState<String>, route: String) {
        selectedTab.value = route
    }

    private fun handleBackPress(
        fragment: CalendarOptionsFragment,
        navController: NavHostController,
        selectedTab: MutableState<String>
    ) {

        // Only the landing route leaves the screen. For example, on device_calendar a back press
        // navigates to calendar_landing instead.
        if (selectedTab.value == CalendarOptionsScreen.LandingScreen.route) {
            TeamsLogger.debug("Calendar", "handleBackPress")
            // Shown as a dialog, back closes the dialog; findNavController would reach the
            // activity's graph behind it.
            if (fragment.isShowAsDialog) {
                fragment.dismiss()
                return
            }
            // closePane runs only on medium or expanded devices and only when the host activity is
            // a TeamsActivity. Otherwise the safe cast skips it and only handleBackNavigation
            // runs.
            if (OSUtils.isMediumOrExpandedDevice(fragment.requireActivity())) {
                (fragment.activity as? TeamsActivity)?.closePane()
            }
            fragment.handleBackNavigation()
        } else {
            // This pushes the landing route through the controller; selectedTab is not written
            // here.
            navController.navigate(CalendarOptionsScreen.LandingScreen.route)
        }
    }
}
