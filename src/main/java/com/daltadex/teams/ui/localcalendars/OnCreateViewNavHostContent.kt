/*
 * Supplies the composable content for the calendar options fragment, taking the inner padding as
 * its argument. It observes the fragment's hybrid calendar list as Compose state and hosts a
 * navigation graph with three destinations, starting at the landing route. Each destination draws
 * one of the fragment's screens with the shared padding, then writes its own route into the shared
 * navigation state. The graph builder is remembered against the fragment, calendar state, padding
 * and controller, so it is rebuilt only when one of them changes.
 */
package com.daltadex.teams.ui.localcalendars

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.daltadex.teams.ui.localcalendars.CalendarOptionsScreen.AdapterUserScreen
import com.daltadex.teams.ui.localcalendars.CalendarOptionsScreen.DeviceCalendarScreen
import com.daltadex.teams.ui.localcalendars.CalendarOptionsScreen.LandingScreen

class OnCreateViewNavHostContent(
    private val fragment: CalendarOptionsFragment,
    private val navController: NavHostController,
    private val navigation: MutableState<String>
) : @Composable ((PaddingValues) -> Unit) {

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Holds an empty list until the LiveData emits. The destinations read .value themselves,
        // so new calendars recompose those screens.
        val hybridCalendars = fragment.calendarPickerViewModel.getHybridCalendarsLiveData().observeAsState(ArrayList())
        NavHost(
            navController = navController,
            startDestination = LandingScreen.route,
            builder = remember<NavGraphBuilder.() -> Unit>(fragment, hybridCalendars, innerPadding, navController) {
                {
                    composable(LandingScreen.route) {
                        fragment.LandingScreen(hybridCalendars.value, innerPadding, navController, fragment.appConfig.isLocalCalendarEnabled())
                        // The route is written after the screen call, on every composition of this
                        // destination, so the navigation state names the screen last composed.
                        navigation.value = LandingScreen.route
                    }
                    composable(AdapterUserScreen.route) {
                        fragment.WebexCalScreen(hybridCalendars.value, innerPadding)
                        navigation.value = AdapterUserScreen.route
                    }
                    composable(DeviceCalendarScreen.route) {
                        fragment.DeviceCalScreen(innerPadding)
                        navigation.value = DeviceCalendarScreen.route
                    }
                }
            }
        )
    }

}
