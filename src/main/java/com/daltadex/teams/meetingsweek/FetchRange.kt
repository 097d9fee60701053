package com.daltadex.teams.meetingsweek

import java.util.Calendar

/**
 * Consecutive months of events, from the month before the one shown to the month after it.
 */
internal data class FetchRange(val previous: Period, val next: Period)

/**
 * One month of one year.
 */
internal data class Period(val month: Int, val year: Int) {

    val startDate: Calendar
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month, 1)
        }.atStartOfDay

    val endDate: Calendar
        get() = startDate.apply {
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }.atEndOfDay
}
