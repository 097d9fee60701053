/*
 * Extension helpers for Calendar and Date: a weekend test, month and day equality checks that
 * compare the era and year first, and a Date-to-Calendar conversion built on
 * CalendarUtils.getCalendar.
 */
package com.daltadex.teams.meetingscalendar

import java.util.Calendar
import java.util.Date

/**
 * Saturday and Sunday always count as the weekend, whatever the locale or first day of the week.
 */
fun Calendar.isWeekend(): Boolean {
    val dayOfWeek = get(Calendar.DAY_OF_WEEK)
    return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY
}

fun Calendar.isSameMonth(cal: Calendar): Boolean {
    return get(Calendar.ERA) == cal.get(Calendar.ERA) &&
            get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == cal.get(Calendar.MONTH)
}

fun Calendar.isSameDay(cal: Calendar): Boolean {
    return get(Calendar.ERA) == cal.get(Calendar.ERA) &&
            get(Calendar.YEAR) == cal.get(Calendar.YEAR) &&
            get(Calendar.MONTH) == cal.get(Calendar.MONTH) &&
            get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)
}

fun Date.toCalendar(firstDayOfWeek: Int = Calendar.SUNDAY): Calendar {
    val calendar = CalendarUtils.getCalendar()
    calendar.firstDayOfWeek = firstDayOfWeek
    //Sync time settings
    calendar.time = this
    return calendar
}
