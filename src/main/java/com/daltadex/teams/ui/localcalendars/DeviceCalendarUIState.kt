/*
 * Closed set of device-calendar screen states: calendars found with their list, none found,
 * permission not yet granted, or permanently denied.
 */
package com.daltadex.teams.ui.localcalendars

import com.daltadex.scf.commonhead.models.CalendarContainer

sealed class DeviceCalendarUIState {

    data class CalendarsAvailable(val calendars: List<CalendarContainer>) : DeviceCalendarUIState()

    object NoCalendars : DeviceCalendarUIState()

    object NoCalendarPermission : DeviceCalendarUIState()

    object CalendarPermissionPermanentlyDenied : DeviceCalendarUIState()
}
