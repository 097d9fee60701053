/*
 * Times four kinds of local calendar sync work (meetings fetch, calendar fetch, meetings push,
 * calendar push) per request id and reports each as a LocalCalendarEvent. A capture...Start call
 * stores the current time in that kind's map under the request id; the matching capture...End
 * measures milliseconds from that time to now and sends the event with the kind's name, the
 * duration, the id as text and a count. An End without a prior Start reports unknownDuration. End
 * only reads the stored time and does not remove it, and a repeated Start overwrites it.
 */
package com.daltadex.teams.telemetry

import org.joda.time.DateTime
import org.joda.time.Duration

object LocalCalendarTelemetryUtils {
    /**
     * -2 marks an End call with no recorded Start; it differs from LocalCalendarEvent's count
     * default of -1.
     */
    const val unknownDuration = -2

    private const val SYNC_PREFIX = "SYNC_"
    /**
     * The template expands to names such as SYNC_MEETINGS_FETCH_END.
     */
    private const val MEETINGS_FETCH_END = "${SYNC_PREFIX}MEETINGS_FETCH_END"
    private const val CALENDAR_FETCH_END = "${SYNC_PREFIX}CALENDAR_FETCH_END"
    private const val MEETINGS_PUSH_END = "${SYNC_PREFIX}MEETINGS_PUSH_END"
    private const val CALENDAR_PUSH_END = "${SYNC_PREFIX}CALENDAR_PUSH_END"

    /**
     * One map per kind, so the same request id can be timed independently in each kind.
     */
    private var meetingsFetchStartTimes = HashMap<Long, DateTime>()
    private var calendarFetchStartTimes = HashMap<Long, DateTime>()
    private var meetingsPushStartTimes = HashMap<Long, DateTime>()
    private var calendarPushStartTimes = HashMap<Long, DateTime>()

    fun sendEvent(event: LocalCalendarEvent) {
        TelemetryManager.sendEvent(event)
    }

    fun captureMeetingsFetchStart(requestId: Long) {
        meetingsFetchStartTimes[requestId] = DateTime.now()
    }

    fun captureMeetingsFetchEnd(requestId: Long, meetingsCount: Int) {
        // Joda reads a null end instant as now, so millis is the time since Start; e.g. a start at
        // 10:00:00.000 and an end at 10:00:01.250 gives 1250, narrowed from Long by toInt.
        val duration = when {
            meetingsFetchStartTimes.containsKey(requestId) ->
                Duration(meetingsFetchStartTimes[requestId], null).millis.toInt()
            else ->
                unknownDuration
        }
        // Arguments are positional: name, duration, request id as text, count; processId takes its
        // default.
        TelemetryManager.sendEvent(LocalCalendarEvent(MEETINGS_FETCH_END, duration, requestId.toString(), meetingsCount))
    }

    fun captureCalendarFetchStart(requestId: Long) {
        calendarFetchStartTimes[requestId] = DateTime.now()
    }

    fun captureCalendarFetchEnd(requestId: Long, calendarsCount: Int) {
        // Same timing rule as the meetings fetch, using the calendar fetch map.
        val duration = when {
            calendarFetchStartTimes.containsKey(requestId) ->
                Duration(calendarFetchStartTimes[requestId], null).millis.toInt()
            else ->
                unknownDuration
        }
        TelemetryManager.sendEvent(LocalCalendarEvent(CALENDAR_FETCH_END, duration, requestId.toString(), calendarsCount))
    }

    fun captureMeetingsPushStart(requestId: Long) {
        meetingsPushStartTimes[requestId] = DateTime.now()
    }

    fun captureMeetingsPushEnd(requestId: Long, meetingsCount: Int) {
        // Same timing rule, using the meetings push map.
        val duration = when {
            meetingsPushStartTimes.containsKey(requestId) ->
                Duration(meetingsPushStartTimes[requestId], null).millis.toInt()
            else ->
                unknownDuration
        }
        TelemetryManager.sendEvent(LocalCalendarEvent(MEETINGS_PUSH_END, duration, requestId.toString(), meetingsCount))
    }

    fun captureCalendarPushStart(requestId: Long) {
        calendarPushStartTimes[requestId] = DateTime.now()
    }

    fun captureCalendarPushEnd(requestId: Long, calendarsCount: Int) {
        // Same timing rule, using the calendar push map; an id never started reports -2.
        val duration = when {
            calendarPushStartTimes.containsKey(requestId) ->
                Duration(calendarPushStartTimes[requestId], null).millis.toInt()
            else ->
                unknownDuration
        }
        TelemetryManager.sendEvent(LocalCalendarEvent(CALENDAR_PUSH_END, duration, requestId.toString(), calendarsCount))
    }
}
