/*
 * Receives the user actions that the week view adapter forwards, with one method for each kind of
 * action, each taking the item or Calendar time the view supplied.
 */
package com.daltadex.teams.ui.meetings

import java.util.Calendar

interface MeetingsWeekViewEventHandler {
    fun onMeetingWeekViewEventClick(data: CalendarItem)
    fun onMeetingWeekViewEventLongClick(data: CalendarItem, x: Float, y: Float): Boolean
    fun onMeetingWeekViewEmptyLongClick(calendar: Calendar)
    fun onMeetingWeekViewMonthChange(startDate: Calendar, endDate: Calendar)
    fun onMeetingWeekViewNewDateSelected(calendar: Calendar)
}
