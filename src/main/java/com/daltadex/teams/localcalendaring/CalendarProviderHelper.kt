/*
 * Reads the device's Android calendar provider in three steps: the calendar list, event instances
 * for chosen calendars, and the attendees of each instance. getLocalCalendars feeds the caller's
 * calendar choice, and the public getLocalCalendarEvents passes those calendar ids into the
 * private instance query. The instance query fills eventIdsByMeetingId, and the attendee query
 * reads it back, so attendee lookups must follow the events query in the same synchronized call.
 * Each query logs and records any exception and returns the rows it read before the failure.
 */
package com.daltadex.teams.localcalendaring

import android.content.ContentUris
import android.content.Context
import android.provider.CalendarContract
import android.text.format.DateUtils
import androidx.core.database.getIntOrNull
import androidx.core.database.getLongOrNull
import androidx.core.database.getStringOrNull
import com.daltadex.scf.commonhead.models.LocalCalendar
import com.daltadex.scf.commonhead.models.LocalCalendarMeeting
import com.daltadex.scf.commonhead.models.LocalCalendarParticipant
import com.daltadex.scf.commonhead.models.LocalCalendarParticipantRole
import com.daltadex.scf.commonhead.models.LocalCalendarParticipantStatus
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import java.util.Date
import java.util.Locale

class CalendarProviderHelper {
    /**
     * Column order here must match the CALENDAR_PROJECTION_*_INDEX values below, so reordering the
     * array means renumbering them.
     */
    private val CALENDAR_PROJECTION: Array<String> = arrayOf(
        CalendarContract.Calendars._ID,  // 0
        CalendarContract.Calendars.ACCOUNT_NAME,  // 1
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,  // 2
        CalendarContract.Calendars.CALENDAR_COLOR // 3
    )
    private val CALENDAR_PROJECTION_ACCOUNT_NAME_INDEX: Int = 1
    private val CALENDAR_PROJECTION_DISPLAY_NAME_INDEX: Int = 2
    private val CALENDAR_PROJECTION_CALENDAR_COLOR_INDEX: Int = 3

    private var CALENDAR_PROJECTION_ID_INDEX: Int = 0

    companion object {
        const val TAG = "CalendarProviderHelper"
        /**
         * The L suffix keeps this Long: 4*7*24*60*60*1000 = 2,419,200,000, which is above
         * Int.MAX_VALUE (2,147,483,647).
         */
        const val FOUR_WEEKS_IN_MILLIS = 4L * 7 * 24 * 60 * 60 * 1000
    }

    /**
     * Each position must match a PROJECTION_*_INDEX constant below; index 7 reads the events
     * DELETED column through the instances query.
     */
    private val INSTANCE_PROJECTION: Array<String> = arrayOf(
        CalendarContract.Instances._ID,  // 0
        CalendarContract.Instances.CALENDAR_ID,  // 1
        CalendarContract.Instances.BEGIN, // 2
        CalendarContract.Instances.END, // 3
        CalendarContract.Instances.TITLE, // 4
        CalendarContract.Instances.DESCRIPTION, // 5
        CalendarContract.Instances.EVENT_LOCATION, // 6
        CalendarContract.Events.DELETED, // 7
        CalendarContract.Instances.ALL_DAY, // 8
        CalendarContract.Instances.EVENT_ID // 9
    )

    /**
     * Indexes into INSTANCE_PROJECTION; keep them in step with that array.
     */
    private var PROJECTION__ID_INDEX: Int = 0
    private val PROJECTION_CALENDAR_ID_INDEX: Int = 1
    private val PROJECTION_BEGIN_INDEX: Int = 2
    private val PROJECTION_END_INDEX: Int = 3
    private val PROJECTION_TITLE_INDEX: Int = 4
    private val PROJECTION_DESCRIPTION_INDEX: Int = 5
    private val PROJECTION_EVENT_LOCATION_INDEX: Int = 6
    private val PROJECTION_DELETED_INDEX: Int = 7
    private val PROJECTION_ALL_DAY_INDEX: Int = 8
    private val PROJECTION_EVENT_ID_INDEX: Int = 9

    // Event id of each instance read by the last events query, keyed by the instance row _ID.
    private val eventIdsByMeetingId = HashMap<String?, String?>()

    /**
     * Positions must match the ATTENDEE_PROJECTION_*_INDEX constants below.
     */
    private val ATTENDEE_PROJECTION: Array<String> = arrayOf(
        CalendarContract.Attendees.ATTENDEE_NAME,  // 0
        CalendarContract.Attendees.ATTENDEE_EMAIL,  // 1
        CalendarContract.Attendees.ATTENDEE_TYPE, // 2
        CalendarContract.Attendees.ATTENDEE_STATUS // 3
    )
    private var ATTENDEE_PROJECTION_ATTENDEE_NAME_INDEX: Int = 0
    private val ATTENDEE_PROJECTION_ATTENDEE_EMAIL_INDEX: Int = 1
    private val ATTENDEE_PROJECTION_ATTENDEE_TYPE_INDEX: Int = 2
    private val ATTENDEE_PROJECTION_ATTENDEE_STATUS_INDEX: Int = 3

    private val calendarsUri = CalendarContract.Calendars.CONTENT_URI
    private val instancesUri = CalendarContract.Instances.CONTENT_URI
    private val attendeesUri = CalendarContract.Attendees.CONTENT_URI

    /**
     * Its single placeholder is bound to one event id in getLocalCalendarEventAttendees.
     */
    private val eventSelection = "(${CalendarContract.Attendees.EVENT_ID} = ?)"

    /**
     * Get all local Android calendars
     */
    fun getLocalCalendars(context: Context): List<LocalCalendar> {
        // Rows read before an exception stay in this list and are still returned.
        val calendars = ArrayList<LocalCalendar>()

        try {
            // There is no selection or sort order, so every calendar the provider exposes is read;
            // a null cursor ends the loop at once, and use closes the cursor.
            context.contentResolver.query(
                calendarsUri,
                CALENDAR_PROJECTION,
                null,
                null,
                null
            ).use { cursor ->
                while (cursor?.moveToNext() == true) {
                    val calendarIdFromDevice = cursor.getLongOrNull(CALENDAR_PROJECTION_ID_INDEX)
                    // Rows without an id or a display name are skipped via continue.
                    val calendarId = calendarIdFromDevice?.toString() ?: continue
                    val calendarDisplayName =
                        cursor.getStringOrNull(CALENDAR_PROJECTION_DISPLAY_NAME_INDEX)
                            ?: continue
                    // A missing account name becomes an empty subtitle; a missing color becomes 0,
                    // which formats as "#000000".
                    val calendarSubtitle =
                        cursor.getStringOrNull(CALENDAR_PROJECTION_ACCOUNT_NAME_INDEX) ?: ""
                    val calendarColor =
                        cursor.getIntOrNull(CALENDAR_PROJECTION_CALENDAR_COLOR_INDEX) ?: 0

                    val localCalendar = LocalCalendar()
                    localCalendar.calendarId = calendarId
                    localCalendar.displayName = calendarDisplayName
                    localCalendar.subtitle = calendarSubtitle
                    // Chop off the upper byte which is the alpha value.
                    localCalendar.color = String.format(Locale.US,"#%06X", 0xFFFFFF and calendarColor)
                    // Every calendar starts disabled, so the caller chooses which ones to pass to
                    // getLocalCalendarEvents.
                    localCalendar.isEnabled = false
                    calendars.add(localCalendar)
                }
            }
        } catch (exception: Exception) {
            // The error is logged and recorded, and the method then returns the partial list
            // instead of throwing.
            CrashlyticsLogUtils.logException(
                exception,
                "Exception while querying for local calendar calendars."
            )
            UcfAssert.record(exception, "Failed query for local calendar calendars.")
        }

        return calendars
    }

    /**
     * Get all local Android calendar events for a given list of calendars
     */
    @Synchronized
    fun getLocalCalendarEvents(
        context: Context,
        enabledLocalCalendars: List<LocalCalendar>
    ): List<LocalCalendarMeeting> {
        // Every "?" is overwritten by a quoted id. Example: ids 3 and 7 give the single argument
        // "('3', '7')" after joinToString with its default ", " separator.
        val questions = Array(enabledLocalCalendars.size) { "?" }.toMutableList()

        enabledLocalCalendars.forEachIndexed { index: Int, localCalendar: LocalCalendar ->
            questions[index] = "'" + localCalendar.calendarId + "'"
        }

        // Run query
        return getLocalCalendarEvents(
            context,
            arrayOf(questions.joinToString(prefix = "(", postfix = ")"))
        ).onEach {
            // One attendee query runs per instance. It depends on eventIdsByMeetingId having just
            // been filled by the events query above, which is why the method is synchronized.
            it.participants = getLocalCalendarEventAttendees(context, it)
        }
    }

    /**
     * Query the local calendar manager for the list of events
     */
    private fun getLocalCalendarEvents(
        context: Context,
        selectionArgs: Array<String>? = null
    ): List<LocalCalendarMeeting> {
        val events = ArrayList<LocalCalendarMeeting>()
        // Clearing the map means attendee lookups only see instances from this query.
        eventIdsByMeetingId.clear()

        // The Instances URI takes begin and end times as path segments. Here they are now minus
        // one week and now plus four weeks plus one day, a 36-day window.
        val builder = instancesUri.buildUpon()
        ContentUris.appendId(
            builder,
            Date().time - DateUtils.WEEK_IN_MILLIS
        )
        ContentUris.appendId(
            builder,
            Date().time + FOUR_WEEKS_IN_MILLIS + DateUtils.DAY_IN_MILLIS
        )

        // The parenthesized id list from selectionArgs[0] is written straight into the selection
        // text, so the query itself receives no selection arguments.
        val s = CalendarContract.Instances.CALENDAR_ID + " IN " + selectionArgs!!.get(0)

        try {
            context.contentResolver.query(
                builder.build(),
                INSTANCE_PROJECTION,
                s,
                null,
                null
            ).use { cursor ->
                while (cursor?.moveToNext() == true) {
                    // This is the instance row _ID, one per occurrence. It is distinct from
                    // EVENT_ID, which occurrences of the same event can share.
                    val meetingId = cursor.getString(PROJECTION__ID_INDEX)
                    val startTimeMillis = cursor.getLong(PROJECTION_BEGIN_INDEX)
                    val endTimeMillis = cursor.getLong(PROJECTION_END_INDEX)
                    // Kludge to change end time to duration calculated from actual start/end
                    val durationMinutes = (endTimeMillis - startTimeMillis) / 1000 / 60
                    val subject = cursor.getString(PROJECTION_TITLE_INDEX)
                    val notes = cursor.getString(PROJECTION_DESCRIPTION_INDEX)
                    val location = cursor.getString(PROJECTION_EVENT_LOCATION_INDEX)
                    // A null DELETED value counts as not deleted.
                    val isDeleted = (cursor.getIntOrNull(PROJECTION_DELETED_INDEX) ?: 0) != 0
                    val calendarId = cursor.getString(PROJECTION_CALENDAR_ID_INDEX)
                    val isAllDay = cursor.getInt(PROJECTION_ALL_DAY_INDEX) != 0
                    // Stores the event id so getLocalCalendarEventAttendees can bind it to the
                    // EVENT_ID placeholder.
                    eventIdsByMeetingId[meetingId] = cursor.getString(PROJECTION_EVENT_ID_INDEX)

                    val event = LocalCalendarMeeting()
                    event.meetingId = meetingId
                    event.startTime = startTimeMillis
                    event.durationMinutes = durationMinutes
                    event.subject = subject
                    event.notes = notes
                    event.location = location
                    event.isDeleted = isDeleted
                    event.calendarId = calendarId
                    event.isAllDay = isAllDay
                    events.add(event)
                }
            }
        } catch (exception: Exception) {
            CrashlyticsLogUtils.logException(
                exception,
                "Exception while querying for local calendar events."
            )
            UcfAssert.record(exception, "Failed query for local calendar events.")
        }

        return events
    }

    /**
     * Get all local calendar event attendees for a given meeting
     */
    private fun getLocalCalendarEventAttendees(
        context: Context,
        meeting: LocalCalendarMeeting
    ): ArrayList<LocalCalendarParticipant> {
        // Rows read before an exception are kept in this list and returned.
        val participants = ArrayList<LocalCalendarParticipant>()
        // The event id recorded for this instance row _ID by the events query is bound to the
        // EVENT_ID placeholder.
        val mSelectionArgs = arrayOf(eventIdsByMeetingId[meeting.meetingId] ?: meeting.meetingId)

        try {
            // Reads every attendee row whose EVENT_ID equals the bound id.
            context.contentResolver.query(
                attendeesUri,
                ATTENDEE_PROJECTION,
                eventSelection,
                mSelectionArgs,
                null
            ).use { cursor ->
                while (cursor?.moveToNext() == true) {
                    val attendeeName = cursor.getString(ATTENDEE_PROJECTION_ATTENDEE_NAME_INDEX)
                    val attendeeEmail = cursor.getString(ATTENDEE_PROJECTION_ATTENDEE_EMAIL_INDEX)
                    val attendeeType = cursor.getInt(ATTENDEE_PROJECTION_ATTENDEE_TYPE_INDEX)
                    val attendeeStatus =
                        cursor.getInt(ATTENDEE_PROJECTION_ATTENDEE_STATUS_INDEX)

                    val participant = LocalCalendarParticipant()
                    // A null email becomes "", so with a null name as well the display name is
                    // also "".
                    participant.emailAddress = attendeeEmail ?: ""

                    // If the display name is null, use the email address as a replacement
                    participant.displayName = attendeeName ?: participant.emailAddress
                    // The required and optional attendee types are mapped to their matching
                    // participant roles.
                    when (attendeeType) {
                        CalendarContract.Attendees.TYPE_REQUIRED ->
                            participant.role = LocalCalendarParticipantRole.Required
                        CalendarContract.Attendees.TYPE_OPTIONAL ->
                            participant.role = LocalCalendarParticipantRole.Optional
                        else -> LocalCalendarParticipantRole.Unknown
                    }
                    // Accepted, declined and tentative provider statuses are mapped to their
                    // matching participant statuses.
                    when (attendeeStatus) {
                        CalendarContract.Attendees.ATTENDEE_STATUS_ACCEPTED ->
                            participant.status = LocalCalendarParticipantStatus.Accepted
                        CalendarContract.Attendees.ATTENDEE_STATUS_DECLINED ->
                            participant.status = LocalCalendarParticipantStatus.Declined
                        CalendarContract.Attendees.ATTENDEE_STATUS_TENTATIVE ->
                            participant.status = LocalCalendarParticipantStatus.Tentative
                        else -> LocalCalendarParticipantStatus.Unknown
                    }
                    participants.add(participant)
                }
            }
        } catch (exception: Exception) {
            // On failure the attendees read so far are returned, and the meeting keeps that
            // partial list.
            CrashlyticsLogUtils.logException(
                exception,
                "Exception while querying for local calendar attendees."
            )
            UcfAssert.record(exception, "Failed query for local calendar attendees.")
        }

        return participants
    }
}
