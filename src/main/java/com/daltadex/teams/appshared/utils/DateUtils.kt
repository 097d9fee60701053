package com.daltadex.teams.appshared.utils

import android.content.Context
import android.icu.text.MeasureFormat
import android.icu.text.RelativeDateTimeFormatter
import android.icu.util.Measure
import android.icu.util.MeasureUnit
import android.text.format.DateFormat
import com.daltadex.teams.appshared.R
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object DateUtils {

    /**
     * Times less than 5000 ms before now count as "now". Any future time also does, since the
     * difference is then negative.
     */
    private const val NOW_DELTA = 5000
    private const val DAYS_IN_A_WEEK = 7

    // use for SimpleDateFormat, E.g.: "Tue, Jul 21, 1992"
    const val DATE_PATTERN_ABBREVIATE = "EEE, MMM d, yyyy"

    // use for SimpleDateFormat, E.g.: "Tuesday, July 21, 1992"
    const val DATE_PATTERN_FULL = "EEEE, MMMM d, yyyy"

    // use for SimpleDateFormat, E.g.: "July 1992"
    const val MONTH_PATTERN_FULL = "MMMM yyyy"

    // use for SimpleDateFormat, E.g.: "2 PM"
    const val TIME_PATTERN_HOUR_12 = "h a"

    // use for SimpleDateFormat, E.g.: "14"
    const val TIME_PATTERN_HOUR_24 = "HH"

    /**
     * Gives the time zone name on the device.
     * @return the display name of TimeZone.getDefault().
     */
    fun timeZoneDisplayName(): String = TimeZone.getDefault().displayName

    /**
     * Gives a String with the formatted date or time according to last week, today, yesterday or before
     * @param context
     * @param timestamp in millis
     * @return formatted date: <ul><li>if today: time eg.: 14:00</li><li>yesterday: eg. Yesterday</li><li>from yesterday
     * to last week: eg. Thursday</li><li>before from last week: eg. 5/5/17</li></ul>
     */
    fun formatDate(context: Context, timestamp: Long): String {
        return when {
            // Order matters: timeWithinWeek is also true for today and yesterday, so those checks
            // must come first.
            android.text.format.DateUtils.isToday(timestamp) ->
                // return hours
                DateFormat.getTimeFormat(context).format(timestamp)
            isYesterday(timestamp) ->
                // Yesterday
                context.getString(R.string.yesterday)
            // Covers the five days before yesterday, plus tomorrow and later times, since
            // timeWithinWeek has no upper bound.
            timeWithinWeek(timestamp) ->
                // Weekday last week
                SimpleDateFormat("EEEE", Locale.getDefault()).format(timestamp)
            else ->
                // Date
                java.text.DateFormat.getDateInstance(
                        java.text.DateFormat.SHORT,
                        Locale.getDefault()
                ).format(timestamp)
        }
    }

    /**
     * Gives the formatted date and time, using [dateFormat] for the date pattern and the 12/24 hour setting
     * of [context] for the time.
     * E.g., `getFormattedDateAndTime(context, now) == FormattedDateAndTime("Fri, 2 Jun 2017", "6:20 PM")`
     * @param context
     * @param zonedDateTime
     * @param dateFormat the date pattern
     * @return FormattedDateAndTime, with formatted date and time.
     */
    fun getFormattedDateAndTime(
            context: Context,
            zonedDateTime: ZonedDateTime,
            dateFormat: String = "EEE, d MMM yyyy"
    ): FormattedDateAndTime {
        // Month and day names come from the default locale at call time, since no locale is
        // passed.
        val date = zonedDateTime.format(DateTimeFormatter.ofPattern(dateFormat))
        val time = zonedDateTime.format(getTimeFormatPattern(context))
        return FormattedDateAndTime(date, time)
    }

    /**
     * Gives a String with the date and time of [zonedDateTime] in [Locale.getDefault] and zone of
     * [zonedDateTime], showing "Today" or "Tomorrow" if appropriate (and capitalized, if it's lowercase in the
     * relativeDateTimeFormatter).
     * If it's today, it will be shown like "Today 6:20 PM" in the US.
     * If it's tomorrow, it will be shown like "Tomorrow 10:20 AM" in the US.
     * If it's some other day, it will be shown like "Sun Sep 26 9:40 AM" in the US.
     */
    fun getFullDateTime(zonedDateTime: ZonedDateTime): String {
        // All text here, including the hour style picked by the "jm" skeleton, follows this
        // locale, not the device's 12/24 hour setting that getTimeFormatPattern uses.
        val locale: Locale = Locale.getDefault()
        // Today is taken in the zone of zonedDateTime, not the device zone, so "today" and
        // "tomorrow" are judged by the wall clock of that zone.
        val date: LocalDate = ZonedDateTime.now(zonedDateTime.zone).toLocalDate()
        val zdtDate: LocalDate = zonedDateTime.toLocalDate()

        val relativeDate: String = when {
            zdtDate == date -> RelativeDateTimeFormatter.getInstance(locale).format(
                    RelativeDateTimeFormatter.Direction.THIS,
                    RelativeDateTimeFormatter.AbsoluteUnit.DAY
            )
            // Days after tomorrow fall to the else branch and use a locale-fitted weekday, month
            // and day pattern.
            zdtDate == date.plusDays(1) -> RelativeDateTimeFormatter.getInstance(locale).format(
                    RelativeDateTimeFormatter.Direction.NEXT,
                    RelativeDateTimeFormatter.AbsoluteUnit.DAY
            )
            else -> zonedDateTime.format(
                    DateTimeFormatter.ofPattern(
                            DateFormat.getBestDateTimePattern(
                                    locale,
                                    "E MMM d"
                            ),
                            locale
                    )
            )
        }
        // time is like "6:20 PM" in the US.
        val time: String = zonedDateTime.format(
                DateTimeFormatter.ofPattern(
                        DateFormat.getBestDateTimePattern(
                                locale,
                                "jm"
                        ),
                        locale
                )
        )

        // Only the first character is titlecased, e.g. "today" becomes "Today", then one space and
        // the time.
        return "${relativeDate.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }} $time"
    }

    /**
     * Gets the time format pattern for the 12/24 hour setting of [context].
     * It is "HH:mm" or "h:mm a".
     */
    fun getTimeFormatPattern(context: Context): DateTimeFormatter {
        // The "a" marker uses the default locale at call time, since no locale is passed.
        return DateTimeFormatter.ofPattern(
                if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
        )
    }

    /**
     * Gives a String with the formatted time according to now, today, last week or before
     * @param context
     * @param time in millis (could be Date.getTime(), milliseconds after January 1, 1970 00:00:00.000 GMT,) or other
     * time type has been already converted into the "since Epoch time" format.
     * @return formatted date:
     *      now: eg:now
     *      today: eg.: 14:00
     *      from yesterday to last week: eg. Thu 14:00
     *      before from last week: eg. May 5, 14:00
     */
    fun formatTime(
            context: Context,
            time: Long
    ): CharSequence {
        // Checked first so that recent and future times show "now" instead of a clock time.
        if (System.currentTimeMillis() - time < NOW_DELTA) {
            return context.resources.getString(R.string.now)
        }

        val flag = when {
            // timeWithinWeek also holds for today, so isToday must be tested first. Yesterday
            // falls into the weekday branch.
            android.text.format.DateUtils.isToday(time) ->
                // return hours
                android.text.format.DateUtils.FORMAT_SHOW_TIME
            timeWithinWeek(time) ->
                android.text.format.DateUtils.FORMAT_ABBREV_WEEKDAY or
                    android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY or
                    android.text.format.DateUtils.FORMAT_SHOW_TIME // Thu 14:00
            else -> android.text.format.DateUtils.FORMAT_SHOW_DATE or
                android.text.format.DateUtils.FORMAT_SHOW_TIME // May 5, 14:00
        }

        return android.text.format.DateUtils.formatDateTime(context, time, flag)
    }

    /**
     * Gives a String with only the time of day, e.g. 14:00.
     */
    fun formatTimeOnly(
            context: Context,
            time: Long
    ): CharSequence {
        return android.text.format.DateUtils.formatDateTime(
                context,
                time,
                android.text.format.DateUtils.FORMAT_SHOW_TIME
        )
    }

    /**
     * Gives a String with the formatted time according to now, today, last week or before
     * @param context
     * @param time in millis
     * @return formatted date:
     *      now: eg:Now
     *      today: eg.: 14:00
     *      from yesterday to last week: eg. Thursday
     *      before from last week: eg. 5/5/2017
     */
    @Suppress("UndocumentedPublicFunction")
    fun formatTimeToNumericDate(
            context: Context,
            time: Long
    ): CharSequence {
        // return context.resources.getString(R.string.now) if it's in 5 seconds.
        if (System.currentTimeMillis() - time < NOW_DELTA) {
            return context.resources.getString(R.string.now)
        }

        val timeMillis: Long = time
        return when {
            android.text.format.DateUtils.isToday(timeMillis) ->
                // return hours
                android.text.format.DateUtils.formatDateTime(
                        context,
                        timeMillis,
                        android.text.format.DateUtils.FORMAT_SHOW_TIME
                )
            // Yesterday and the five days before it land here and show only the weekday, as do
            // future days after today.
            timeWithinWeek(timeMillis) ->
                // "EEEE"
                android.text.format.DateUtils.formatDateTime(
                        context,
                        timeMillis,
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
                )
            else ->
                // numeric date with year
                android.text.format.DateUtils.formatDateTime(
                        context,
                        timeMillis,
                        android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                            android.text.format.DateUtils.FORMAT_SHOW_YEAR
                )
        }
    }

    /**
     * @param time
     * @return weekday "EEEE" if it's within last week, else return empty string.
     */
    fun getWeekdayIfLastWeek(time: Long): String {
        // Today and future times also pass timeWithinWeek, so they get a weekday name too.
        return if (timeWithinWeek(time)) SimpleDateFormat("EEEE", Locale.getDefault()).format(time) else ""
    }

    // short numeric date, e.g. "M/d/yy" in the US
    fun getLocalDate(time: Long): String {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.SHORT, Locale.getDefault()).format(time)
    }

    // long date, e.g. "MMMM d, yyyy" in the US
    fun getLocalDateLong(time: Long): String {
        return java.text.DateFormat.getDateInstance(java.text.DateFormat.LONG, Locale.getDefault()).format(time)
    }

    /**
     * Gives a String with the formatted date according to yesterday, this year or other years
     * @param context
     * @param time in millis
     * @return formatted date:
     *      yesterday: eg. Yesterday
     *      this year: eg. 5/1
     *      other years: eg. 1/1/2018
     */
    @Suppress("UndocumentedPublicFunction")
    fun formatTimeToNumericDateCallHistory(
            context: Context,
            time: Long
    ): CharSequence {
        val timeMillis: Long = time
        val yearFormat = SimpleDateFormat("yyyy", Locale.getDefault())
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeMillis
        val timeYear = yearFormat.format(calendar.time)
        // Yesterday is checked before the year, so on January 1 a time from December 31 still
        // shows "Yesterday".
        return if (isYesterday(timeMillis)) {
            context.resources.getString(R.string.yesterday)
        } else if (isThisYear(timeYear)) {
            android.text.format.DateUtils.formatDateTime(
                    context,
                    timeMillis,
                    android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_NO_YEAR
            )
        } else {
            android.text.format.DateUtils.formatDateTime(
                    context,
                    timeMillis,
                    android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR
            )
        }
    }

    /**
     * Gives a String with the numeric date including the year
     * @param context
     * @param time in millis
     * @return formatted date: eg. 5/5/2017
     */
    @Suppress("UndocumentedPublicFunction")
    fun formatTimeToNumericDateWithYear(
            context: Context,
            time: Long
    ): CharSequence {
        val timeMillis: Long = time
        return android.text.format.DateUtils.formatDateTime(
                context,
                timeMillis,
                android.text.format.DateUtils.FORMAT_NUMERIC_DATE or android.text.format.DateUtils.FORMAT_SHOW_YEAR
        )
    }

    /**
     * Return true if the time is yesterday.
     * @param time the Date in millisecond
     * @return true if time is between the start of yesterday and the start of today in local timezone.
     */
    private fun isYesterday(time: Long): Boolean {
        val now = System.currentTimeMillis()
        // Local day number since the epoch. Shifting by the zone offset before dividing makes days
        // start at local midnight. E.g. at UTC+2 (offset 7,200,000 ms), 23:30 UTC is 01:30 local
        // and counts as the next day.
        val today = TimeUnit.MILLISECONDS.toDays(TimeZone.getDefault().getOffset(now) + now)
        val startYesterday = TimeUnit.DAYS.toMillis(today - 1) - TimeZone.getDefault().getOffset(now)
        val startToday = TimeUnit.DAYS.toMillis(today) - TimeZone.getDefault().getOffset(now)
        return time > startYesterday && time < startToday
    }

    /**
     * Return true if time [String] is in this year for now.
     * @param time the year in [String]
     * @return true if time is in this year and false in others.
     */
    private fun isThisYear(time: String): Boolean {
        val now = Calendar.getInstance()
        return now.get(Calendar.YEAR).toString() == time
    }

    /**
     * Return true if the time is after the start of the day six days ago in local timezone.
     */
    private fun timeWithinWeek(time: Long): Boolean {
        val now = System.currentTimeMillis()
        val today = TimeUnit.MILLISECONDS.toDays(TimeZone.getDefault().getOffset(now) + now)
        // today - 6 gives the start of the local day six days ago, so today and the six days
        // before it count. E.g. on a Thursday, anything after the start of the previous Friday.
        val startWeekAgo = TimeUnit.DAYS.toMillis(today - (DAYS_IN_A_WEEK - 1)) - TimeZone.getDefault().getOffset(
                now
        )
        // There is no upper bound, so future times also return true.
        return time > startWeekAgo
    }

    /**
     * Return true if both calendars are in the same year and less than a week apart.
     * @param calendar1 one calendar.
     * @param calendar2 other calendar.
     * @return true if the days of year differ by less than 7 in the same year and false else.
     */
    @Suppress("UndocumentedPublicFunction")
    fun isSameWeek(calendar1: Calendar, calendar2: Calendar): Boolean =
            calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && abs(
                    calendar1.get(Calendar.DAY_OF_YEAR) - calendar2.get(Calendar.DAY_OF_YEAR)
            ) < DAYS_IN_A_WEEK

    /**
     * Returns a new instance on each call. SimpleDateFormat is not thread-safe, so callers should
     * not share one across threads.
     */
    fun buildIso8601Format(): java.text.DateFormat {
        // Locale.US keeps the digits ASCII. 'Z' is a literal character, not a zone field, so the
        // formatter must be in UTC for it to hold.
        val iso8601Format = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                Locale.US
        )
        iso8601Format.timeZone = TimeZone.getTimeZone("UTC")
        return iso8601Format
    }

    /**
     * Formats the time elapsed in the recorder as a String 00:00:00.
     */
    fun formatVoicemailRecorderTimer(duration: Long): CharSequence {
        // E.g. 3,723,000 ms gives 1 h, 2 min, 3 s, shown as "01:02:03". Leftover milliseconds are
        // dropped, and hours above 99 take more digits.
        val totalHours = (duration / (1000 * 60 * 60)).toInt()
        val totalMinutes = (duration - (totalHours.toLong() * 1000 * 60 * 60)).toInt() / (1000 * 60)
        val totalSeconds =
            (
                duration - (totalHours.toLong() * 1000 * 60 * 60) -
                    (totalMinutes.toLong() * 1000 * 60)
                ).toInt() / 1000
        return java.lang.String.format(Locale.getDefault(), "%02d:%02d:%02d", totalHours, totalMinutes, totalSeconds)
    }

    /**
     * Formats the milliseconds as a String "X hours Y minutes Z seconds".
     */
    fun formatMillisecondsToWide(milliseconds: Long): String {
        if (milliseconds < 0) {
            return ""
        }
        // The sub-second remainder is dropped. E.g. 3,723,999 ms gives 1 hour, 2 minutes, 3
        // seconds.
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60
        val result: String

        val formatter = MeasureFormat.getInstance(
                Locale.getDefault(),
                MeasureFormat.FormatWidth.WIDE
        )

        result = when {
            // Once hours are shown, minutes and seconds are included even when zero. E.g.
            // 3,600,000 ms gives 1 hour, 0 minutes, 0 seconds.
            hours > 0 -> formatter.formatMeasures(
                    Measure(hours, MeasureUnit.HOUR),
                    Measure(minutes, MeasureUnit.MINUTE),
                    Measure(seconds, MeasureUnit.SECOND)
            )

            minutes > 0 -> formatter.formatMeasures(
                    Measure(minutes, MeasureUnit.MINUTE),
                    Measure(seconds, MeasureUnit.SECOND)
            )

            else -> formatter.formatMeasures(Measure(seconds, MeasureUnit.SECOND))
        }

        return result
    }

    /**
     * Formats the milliseconds as a String "X hr Y min Z sec".
     */
    fun formatMillisecondsToNarrow(
            milliseconds: Long,
            narrowFormatType: TimeNarrowFormatType = TimeNarrowFormatType.DEFAULT
    ): String {
        if (milliseconds < 0) {
            return ""
        }
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        val formatter = MeasureFormat.getInstance(
                Locale.getDefault(),
                MeasureFormat.FormatWidth.NARROW
        )
        val formatMeasures = mutableListOf<Measure>()

        when (narrowFormatType) { // Collects saved value in [formatMeasures].
            // Seconds always appear, but a zero hour or minute is dropped. E.g. 3,600,000 ms gives
            // the hour and 0 seconds, with no minute.
            TimeNarrowFormatType.DEFAULT -> {
                if (hours > 0) {
                    formatMeasures += Measure(hours, MeasureUnit.HOUR)
                }
                if (minutes > 0) {
                    formatMeasures += Measure(minutes, MeasureUnit.MINUTE)
                }
                formatMeasures += Measure(seconds, MeasureUnit.SECOND)
            }

            // Zero parts are dropped, but 0 ms still yields 0 seconds, so the list is never empty.
            TimeNarrowFormatType.REMOVE_USELESS_ZERO_VALUE -> {
                if (hours > 0) {
                    formatMeasures += Measure(hours, MeasureUnit.HOUR)
                }
                if (minutes > 0) {
                    formatMeasures += Measure(minutes, MeasureUnit.MINUTE)
                }
                if (seconds > 0 || hours == 0L && minutes == 0L) {
                    formatMeasures += Measure(seconds, MeasureUnit.SECOND)
                }
            }

            // Minutes and seconds always appear. E.g. 5,000 ms gives 0 min 5 sec.
            TimeNarrowFormatType.ALWAYS_SHOW_MINUTES_SECONDS -> {
                if (hours > 0) {
                    formatMeasures += Measure(hours, MeasureUnit.HOUR)
                }
                formatMeasures += Measure(minutes, MeasureUnit.MINUTE)
                formatMeasures += Measure(seconds, MeasureUnit.SECOND)
            }
        }

        // Each type above yields one to three measures, in hour, minute, second order.
        return when (formatMeasures.size) { // Select the formatted type by number of [formatMeasures].
            1 -> formatter.formatMeasures(formatMeasures[0])
            2 -> formatter.formatMeasures(formatMeasures[0], formatMeasures[1])
            3 -> formatter.formatMeasures(formatMeasures[0], formatMeasures[1], formatMeasures[2])
            else -> ""
        }
    }

    /**
     * formatElapsedTime takes whole seconds. E.g. 65,000 ms gives 65 s, shown as "01:05".
     */
    fun formatDuration(milliseconds: Long): String =
            android.text.format.DateUtils.formatElapsedTime(milliseconds / android.text.format.DateUtils.SECOND_IN_MILLIS)

    fun formatDateTime(context: Context?, startTime: Long): CharSequence {
        return android.text.format.DateUtils.formatDateTime(
                context,
                startTime,
                android.text.format.DateUtils.FORMAT_SHOW_TIME
        )
    }

    fun formatTimeToTextDate(context: Context?, startTime: Long): CharSequence? {
        return when {
            // Returns null here when context is null.
            android.text.format.DateUtils.isToday(startTime) -> context?.getString(R.string.meetinghub_nav_app_bar_today)
            // Today is handled above, so this covers the six days before it and any future time.
            timeWithinWeek(startTime) ->
                android.text.format.DateUtils.formatDateTime(
                        context, startTime, // if start time is within 1 week, display the day of week.
                        android.text.format.DateUtils.FORMAT_SHOW_WEEKDAY
                )
            else ->
                android.text.format.DateUtils.formatDateTime(
                        context,
                        startTime,
                        android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                                android.text.format.DateUtils.FORMAT_SHOW_YEAR
                )
        }
    }

    /**
     * Gives a String with the numeric date with year and the time, used in the voicemail detail page.
     */
    fun formatVoicemailDetailDate(context: Context?, startTime: Long): CharSequence {
        return android.text.format.DateUtils.formatDateTime(
                context,
                startTime,
                android.text.format.DateUtils.FORMAT_NUMERIC_DATE or
                        android.text.format.DateUtils.FORMAT_SHOW_DATE or
                        android.text.format.DateUtils.FORMAT_SHOW_YEAR or
                        android.text.format.DateUtils.FORMAT_SHOW_TIME
        )
    }
}
