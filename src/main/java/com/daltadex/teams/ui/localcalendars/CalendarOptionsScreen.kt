/*
 * Names the three destinations of the calendar options navigation, each carrying the route string
 * used to navigate and to compare in back handling.
 */
package com.daltadex.teams.ui.localcalendars

sealed class CalendarOptionsScreen(val route: String) {
    object LandingScreen: CalendarOptionsScreen("calendar_landing")
    object AdapterUserScreen: CalendarOptionsScreen("webex_adapter")
    object DeviceCalendarScreen: CalendarOptionsScreen("device_calendar")
}
