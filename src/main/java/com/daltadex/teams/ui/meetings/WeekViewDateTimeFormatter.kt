/*
 * Formats week view labels. Dates are converted from Calendar to ZonedDateTime and formatted with
 * fixed patterns, using shorter names in landscape. Hour labels follow the device's 12/24-hour
 * setting and the locale passed in.
 */
package com.daltadex.teams.ui.meetings

import android.content.Context
import android.text.format.DateFormat
import com.daltadex.teams.appshared.utils.toZonedDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

/**
 * In landscape, "EEE" and "MMM" give abbreviated day and month names, while portrait uses the full
 * names.
 */
internal fun getWeekViewDateFormatter(calendar: Calendar, isInLandscapeMode: Boolean): String = calendar.toZonedDateTime().format(
        if (isInLandscapeMode) DateTimeFormatter.ofPattern("EEE, MMM d, yyyy") else DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy")
)

/**
 * In portrait, "EEEEE" is the narrow day form (usually one letter), so a label reads as that
 * letter followed by the day of the month.
 */
internal fun getShortWeekViewDateFormatter(calendar: Calendar, isInLandscapeMode: Boolean): String = calendar.toZonedDateTime().format(
        if (isInLandscapeMode) DateTimeFormatter.ofPattern("EEE d") else DateTimeFormatter.ofPattern("EEEEE d")
)

/**
 * The hour must be 0 to 23, or LocalTime.of throws. For example, hour 14 gives "14" in 24-hour
 * mode and "2 PM" in 12-hour mode, with the AM/PM text taken from the locale.
 */
internal fun getWeekViewTimeFormatter(hour: Int, locale: Locale, context: Context): String = LocalTime.of(hour, 0)
        .format(
                (if (DateFormat.is24HourFormat(context)) DateTimeFormatter.ofPattern("HH") else DateTimeFormatter.ofPattern("h a"))
                        .withLocale(locale)
        )
