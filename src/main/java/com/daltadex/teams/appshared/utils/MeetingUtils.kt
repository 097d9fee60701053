package com.daltadex.teams.appshared.utils

import android.content.Context
import android.net.Uri
import android.text.format.DateUtils
import androidx.compose.ui.graphics.Color
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.teams.uitoolkit.components.button.LabelTag
import com.daltadex.teams.uitoolkit.theme.WebexColors
import com.daltadex.teams.wrapper.R
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale

object MeetingUtils {

    /**
     * Gets the string from the specified date and time formatted as per default locale
     */
    fun getDateInFormat(date: Long, format: String): String {
        // Locks on the MeetingUtils object, so this also waits on getTimeRangeForDisplay and
        // areDateSame. A new SimpleDateFormat is built on each call and uses the default time
        // zone.
        synchronized(this) {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            return dateFormat.format(date)
        }
    }

    fun getTimeRangeForDisplay(context: Context, startDate: Long, endDate: Long): String {
        synchronized(this) {
            return DateUtils.formatDateRange(
                context,
                Formatter(),
                startDate,
                endDate,
                DateUtils.FORMAT_SHOW_TIME
            ).out().toString()
        }
    }

    /**
     * Checks that the specified dates are in the same day of the month, month and year.
     *
     * @param date
     * @param date2
     */
    fun areDateSame(date: Date, date2: Date): Boolean {
        synchronized(this) {
            // A fixed pattern in Locale.US keeps the two strings comparable whatever the default
            // locale. The day is still taken in the default time zone.
            val format = SimpleDateFormat("yyyy.MM.dd", Locale.US)
            val firstDateString: String = format.format(date)
            val secondDateString: String = format.format(date2)
            return firstDateString.compareTo(secondDateString) == 0
        }
    }

    /**
     * Finds days between the specified start and end dates.
     *
     * @param start
     * @param end
     */
    fun findDaysBetween(start: Date, end: Date): Int {
        // Duration.toDays counts whole 24-hour spans and truncates toward zero. So 23 hours across
        // midnight gives 0, and an end before start gives a negative count.
        return java.time.Duration.between(
            start.toInstant(),
            end.toInstant()
        ).toDays().toInt()
    }

    /**
     * Returns the date with time set to 0:0:0.
     *
     * @param date
     */
    fun getStartOfDay(date: Date): Date {
        val calendar: Calendar = getCalInstance()
        calendar.time = date
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        return calendar.time
    }

    /**
     * Creates a Calendar set to the default time zone with the default locale.
     */
    fun getCalInstance(): Calendar {
        return Calendar.getInstance(Locale.getDefault())
    }

    /**
     * Adds the number of days to the passed date.
     *
     * @param date
     * @param days
     */
    fun addDaysToDate(date: Date, days: Int): Date {
        // Days are added as exact 24-hour spans on the instant, so across a daylight-saving change
        // the local clock time moves by one hour.
        return Date.from(date.toInstant().plus(days.toLong(), ChronoUnit.DAYS))
    }

    private const val DEEP_LINKING_ID_REGEX = "\\/[A-Za-z0-9._%+-]+"
    /**
     * The host must end in .daltadex.com and the path must be /meet/ or /join/ followed by one id
     * segment.
     */
    private const val PMR_URL_REGEX_HTTP =
        "https?:\\/\\/([\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+)\\.webex\\.com\\/(?:meet|join)\\/[A-Za-z0-9._%+-]+"
    private const val PMR_URL_REGEX_SIP =
        "(sips?:)?(([A-Za-z0-9._%+-]+)@([\\w\\-._~:/?#\\[\\]@!\$&'()*+,;=%]+)\\.webex\\.com)"

    fun isPMRMeetingLink(urlLink: String): Boolean {
        // matches() needs the whole string to fit, so a trailing slash, a query or surrounding
        // text makes the check fail.
        return PMR_URL_REGEX_HTTP.toRegex().matches(urlLink) || PMR_URL_REGEX_SIP.toRegex()
            .matches(urlLink)
    }

    fun extractPMRAddress(uriString: String): String {
        val uri = Uri.parse(uriString)
        return when (uri.scheme) {
            "pmr", "sip", "sips" -> uri.schemeSpecificPart
            "http", "https" -> {
                if (uri.lastPathSegment.isNullOrEmpty()) "" else uri.lastPathSegment + '@' + uri.host
            }
            else -> uri.schemeSpecificPart
        }
    }

    fun getMeetingTime(context: Context, allDay: String, meeting: Meeting): String {
        return if (meeting.isAllDayMeeting) allDay else getTimeRangeForDisplay(
            context,
            meeting.meetingStartTime,
            meeting.meetingEndTime
        )
    }

    fun getMeetingItemHeaderTextColor(webexColors: WebexColors): Color {
        return webexColors.themeTextColors.themeTextPrimaryNormal
    }

    fun getMeetingItemContentTextColor(meeting: Meeting, webexColors: WebexColors): Color {
        return if (meeting.isPastMeeting) {
            webexColors.themeTextColors.themeTextSecondaryNormal
        } else {
            webexColors.themeTextColors.themeTextSecondaryNormal
        }
    }

    fun getFirstDayOfWeek(): Int {
        return Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
    }

    fun getRSVPStatusDescription(context: Context, meetingDetailsContact: MeetingDetailsContact): String {
        return when (meetingDetailsContact.meetingRSVPStatus) {
            MeetingRSVPStatus.None -> context.getString(R.string.LS_WaitingForResponse)
            MeetingRSVPStatus.Decline -> context.getString(R.string.LS_Declined)
            MeetingRSVPStatus.Tentative -> context.getString(R.string.LS_Tentative)
            MeetingRSVPStatus.Accept -> context.getString(R.string.LS_Accepted)
        }
    }

    fun getLabelTagForLevel(level: Int): LabelTag {
        // Levels outside 0 to 4, including negative ones, fall back to DEFAULT like level 0.
        return when (level) {
            0 -> LabelTag.DEFAULT
            1 -> LabelTag.MINT
            2 -> LabelTag.GOLD
            3 -> LabelTag.COBALT
            4 -> LabelTag.PINK
            else -> LabelTag.DEFAULT
        }
    }

    /**
     * Formats date of meeting item when scheduled
     */
    fun formatScheduleMeetingDateTime(context: Context, time: Long): Pair<String, String> {
        val formatDate = DateUtils.formatDateTime(
            context,
            time,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_NO_YEAR or DateUtils.FORMAT_SHOW_DATE or
                DateUtils.FORMAT_ABBREV_WEEKDAY or DateUtils.FORMAT_ABBREV_MONTH
        )

        val formatTime = DateUtils.formatDateTime(
            context,
            time, DateUtils.FORMAT_SHOW_TIME
        )

        return Pair(formatDate, formatTime)
    }

    /**
     * Gets the current time from the specified milliseconds since epoch
     *
     * @param timeInMillisSinceEpoch The time we want to convert to the current date
     * @param zoneId The Time zone to convert the time too.
     */
    fun getLocalTimeFromMillisSinceEpoch(
        timeInMillisSinceEpoch: Long,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): java.time.LocalTime {
        return java.time.ZonedDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(timeInMillisSinceEpoch),
            zoneId
        ).toLocalTime()
    }

    /**
     * Gets the current date from the specified milliseconds since epoch
     *
     * @param timeInMillisSinceEpoch The time we want to convert to the current date
     * @param zoneId The Time zone to convert the time too.
     */
    fun getLocalDateFromMillisSinceEpoch(
        timeInMillisSinceEpoch: Long,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): java.time.LocalDate {
        return java.time.ZonedDateTime.ofInstant(
            java.time.Instant.ofEpochMilli(timeInMillisSinceEpoch),
            zoneId
        ).toLocalDate()
    }

    /**
     * Gets the milliseconds since epoch time from the specified LocalDate
     *
     * @param localDate the [LocalDate] that desired milliseconds epoch time to be calculated
     * @param zoneId The Time zone for the calculation
     */
    fun getMillisFromLocalDate(
        localDate: java.time.LocalDate,
        zoneId: ZoneId = ZoneId.systemDefault()
    ): Long {
        // atStartOfDay follows the zone's rules, so on a day where midnight is skipped the result
        // is the first valid time of that day.
        return localDate.atStartOfDay(zoneId).toInstant().toEpochMilli()
    }
}
