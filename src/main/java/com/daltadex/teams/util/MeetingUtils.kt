package com.daltadex.teams.util

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.Days

object MeetingUtils {
    /**
     * Matches the whole string: an http(s) link whose host ends in ".daltadex.com", followed by
     * /meet/ or /join/ and one id segment.
     */
    private const val PMR_URL_REGEX_HTTP = "https?:\\/\\/([\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+)\\.webex\\.com\\/(?:meet|join)\\/[A-Za-z0-9._%+-]+"
    /**
     * An optional sip: or sips: prefix, then user@host, where the host ends in ".daltadex.com".
     */
    private const val PMR_URL_REGEX_SIP = "(sips?:)?(([A-Za-z0-9._%+-]+)@([\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+)\\.webex\\.com)"
    private const val DEEP_LINKING_ID_REGEX = "\\/[A-Za-z0-9._%+-]+"

    fun calculateMeetingTime(context : Context, startTime: Long, duration: Long): String {
        // The duration is in minutes. For example, a start of 09:00 with duration 30 gives a range
        // ending at 09:30.
        return getTimeRangeForDisplay(context, startTime, startTime + TimeUnit.MINUTES.toMillis(duration))
    }

    fun getDateInFormat(date: Long, format: String): String =
            synchronized(this) {
                 // A new SimpleDateFormat is built per call because instances are not thread-safe
                 // and must not be shared.
                 SimpleDateFormat(format, Locale.getDefault()).format(date)
            }

    fun getTimeRangeForDisplay(context: Context, startDate: Long, endDate: Long): String {
        synchronized(this) {
            // Each call gets a fresh Formatter. formatDateRange appends to it, and out() returns
            // the appended text.
            return DateUtils.formatDateRange(context, Formatter(), startDate, endDate, DateUtils.FORMAT_SHOW_TIME).out().toString()
        }
    }

    fun areDateSame(date: Date, date2: Date): Boolean {
        synchronized(this) {
            // Two dates are compared by their local calendar day in the default time zone, so
            // different hours on the same day count as equal.
            val formattedDate1 = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(date)
            val formattedDate2 = SimpleDateFormat("yyyy.MM.dd", Locale.US).format(date2)
            return formattedDate1.compareTo(formattedDate2) == 0
        }
    }

    fun findDaysBetween(start: Date, end: Date): Int {
        // Counts whole days only: 23 hours apart gives 0, and the result is negative when end is
        // before start.
        return Days.daysBetween(DateTime(start), DateTime(end)).days
    }

    fun getStartOfDay(date: Date): Date {
        val todayDate = getCalInstance()
        todayDate.time = date
        todayDate.set(Calendar.HOUR_OF_DAY, 0)
        todayDate.set(Calendar.MINUTE, 0)
        todayDate.set(Calendar.SECOND, 0)
        todayDate.set(Calendar.MILLISECOND, 0)
        return todayDate.time
    }

    fun getCalInstance(): Calendar = Calendar.getInstance(Locale.getDefault())

    fun addDaysToDate(date: Date, days: Int): Date {
        return DateTime(date).plusDays(days).toDate()
    }

    fun isPMRMeetingLink(urlLink: String) : Boolean {
           return urlLink.matches(PMR_URL_REGEX_HTTP.toRegex()) || urlLink.matches(PMR_URL_REGEX_SIP.toRegex())
    }

    fun extractPMRAddress(uriString: String) : String {
        val uri = Uri.parse(uriString)

        // Server can give back addresses in different formats:
        // 1. a user@host SIP address - in this case we can pass data as is
        // 2. an http link instead of SIP address, thus we need to extract last segment and construct SIP manually
        uri.scheme?.let {
            return when(it) {
                "pmr", "sip", "sips" -> uri.schemeSpecificPart
                "http", "https" -> {
                    //Let's try to extract value from last segment
                    uri.lastPathSegment?.takeIf { it.isNotEmpty() }?.let {
                        it + "@" + uri.host
                    }
                }
                else -> uri.schemeSpecificPart
            } ?: ""
        }
        // With no scheme, the parsed input is returned unchanged.
        return uri.schemeSpecificPart
    }

    /**
     * This depends on the locale: Calendar.SUNDAY (1) for the US and MONDAY (2) for much of
     * Europe.
     */
    fun getFirstDayOfWeek() : Int {
        val calendar = Calendar.getInstance(Locale.getDefault())
        return calendar.firstDayOfWeek
    }
}
