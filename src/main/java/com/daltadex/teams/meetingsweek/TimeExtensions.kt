package com.daltadex.teams.meetingsweek

import java.util.Calendar
import java.util.TimeZone

/**
 * A span of milliseconds to add to or take from a calendar.
 */
@JvmInline
internal value class Millis(val millis: Int)

/**
 * A span of minutes to add to or take from a calendar.
 */
@JvmInline
internal value class Minutes(val minutes: Int)

internal operator fun Calendar.plus(millis: Millis): Calendar =
    (clone() as Calendar).apply { add(Calendar.MILLISECOND, millis.millis) }

internal operator fun Calendar.minus(millis: Millis): Calendar =
    (clone() as Calendar).apply { add(Calendar.MILLISECOND, -millis.millis) }

internal operator fun Calendar.plus(minutes: Minutes): Calendar =
    (clone() as Calendar).apply { add(Calendar.MINUTE, minutes.minutes) }

internal operator fun Calendar.minus(minutes: Minutes): Calendar =
    (clone() as Calendar).apply { add(Calendar.MINUTE, -minutes.minutes) }

internal fun Calendar.plusDays(days: Int): Calendar =
    (clone() as Calendar).apply { add(Calendar.DATE, days) }

internal val Calendar.hour: Int
    get() = get(Calendar.HOUR_OF_DAY)

internal val Calendar.minute: Int
    get() = get(Calendar.MINUTE)

/**
 * Whole minutes that this calendar lies after other (negative when before).
 */
internal fun Calendar.minutesUntil(other: Calendar): Minutes =
    Minutes(((timeInMillis - other.timeInMillis) / 60_000L).toInt())

/**
 * True at exactly minHour:00:00.000, where a day of the week view starts.
 */
internal fun Calendar.isAtStartOfPeriod(minHour: Int): Boolean =
    hour == minHour && minute == 0 && get(Calendar.SECOND) == 0 && get(Calendar.MILLISECOND) == 0

/**
 * The same instant in the device's time zone.
 */
internal fun Calendar.withLocalTimeZone(): Calendar {
    val local = Calendar.getInstance(TimeZone.getDefault())
    local.timeInMillis = timeInMillis
    return local
}

/**
 * Days since 1970-01-01 of this calendar's own date, free of daylight-saving shifts.
 */
internal val Calendar.epochDay: Long
    get() = java.time.LocalDate.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1, get(Calendar.DAY_OF_MONTH)).toEpochDay()

/**
 * The start of the local day epochDay days after 1970-01-01.
 */
internal fun calendarOfEpochDay(epochDay: Long): Calendar {
    val date = java.time.LocalDate.ofEpochDay(epochDay)
    return Calendar.getInstance().apply {
        clear()
        set(date.year, date.monthValue - 1, date.dayOfMonth, 0, 0, 0)
    }
}

/**
 * True when both timestamps fall in the same month of the same year in the device's time zone;
 * the second defaults to now.
 */
fun areTimestampsInSameMonth(first: Long, second: Long = System.currentTimeMillis()): Boolean {
    val a = Calendar.getInstance().apply { timeInMillis = first }
    val b = Calendar.getInstance().apply { timeInMillis = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH)
}
