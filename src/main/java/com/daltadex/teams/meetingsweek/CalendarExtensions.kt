package com.daltadex.teams.meetingsweek

import java.util.Calendar

/**
 * A copy of this calendar at the first millisecond of its day.
 */
internal val Calendar.atStartOfDay: Calendar
    get() = (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

/**
 * A copy of this calendar at the last millisecond of its day.
 */
internal val Calendar.atEndOfDay: Calendar
    get() = (clone() as Calendar).apply {
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
    }
