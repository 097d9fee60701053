/*
 * Holds one calendar cell's date, with a zero-based month as in Calendar, plus display flags that
 * CalendarUtils.obtainDays fills in; ordering compares year, then month, then day.
 */
package com.daltadex.teams.meetingscalendar

import java.util.Calendar

data class Day(var day: Int = 1, var month: Int = 0, var year: Int = 0) : Comparable<Day> {
    var isCurrentDay = false
    var isCurrentMonth = false
    var isCurrentYear = false
    var isWeekend = false
    fun isToday(): Boolean {
        val calendar = Calendar.getInstance()
        return year == calendar[Calendar.YEAR] && month == calendar[Calendar.MONTH] && day == calendar[Calendar.DAY_OF_MONTH]
    }

    override fun toString(): String {
        return "$day-$month-$year"
    }

    /**
     * The sign comes from field differences, e.g. 5-3-2024 against 9-3-2024 gives -4.
     */
    override fun compareTo(other: Day): Int {
        if (year == other.year) {
            return if (month == other.month) {
                this.day - other.day
            } else this.month - other.month
        }
        return year - other.year
    }

}
