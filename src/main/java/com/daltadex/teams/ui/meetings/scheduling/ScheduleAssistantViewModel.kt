/*
 * Holds a meeting's time range, time zone and invitee list for the scheduling assistant, asks the
 * injected view model for free/busy availability whenever that range is accepted, and exposes the
 * answer as Compose state. The instance registers itself as that view model's callback on
 * construction and unregisters in onCleared. initialize or updateFreeBusyTime validates the
 * instants, stores them and calls fetchFreeBusy. The result comes back through
 * onFreeBusyScheduleStatusUpdated, which replaces the whole FreeBusyItems value so that
 * showFetchingStatus and scheduleItems read the new data.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FreeBusyItems
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IScheduleAssistantViewModelCallback
import com.daltadex.teams.logging.TeamsLogger
import java.time.DateTimeException
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID

class ScheduleAssistantViewModel(
    private val ucfScheduleAssistantViewModel: IScheduleAssistantViewModel
) : ViewModel(),
    IScheduleAssistantViewModelCallback {

    val deviceLocalTimeZone: ZoneId = ZoneId.systemDefault()

    /**
     * Stays the device zone until initialize stores the caller's zone; isValidValue converts with
     * whatever zone is stored here.
     */
    private var zoneId: ZoneId = deviceLocalTimeZone
    /**
     * Both bounds stay at the epoch until initialize or updateFreeBusyTime accepts a range, so
     * getters called earlier report the epoch.
     */
    private var startTime: Instant = Instant.EPOCH
    private var endTime: Instant = Instant.EPOCH
    /**
     * Only updateFreeBusyTime sets this, and nothing here resets it, so it stays true after the
     * first accepted change.
     */
    var hasMeetingChanged = false
        private set
    private var inviteeIds: List<UUID> = emptyList()

    /**
     * [freeBusyItems] contains items fetched from UCF Module, holds an empty [FreeBusyItems] until
     * freebusy status fetched at least once and [ScheduleAssistantViewModel] is notified of it.
     *
     */
    private val freeBusyItems = mutableStateOf(FreeBusyItems())

    init {
        ucfScheduleAssistantViewModel.register(this)
    }

    override fun onCleared() {
        ucfScheduleAssistantViewModel.unregister()
    }

    /**
     * [initialize] method to initialize start time, end time bounds for calender view as well as
     * inviteeIds
     */
    fun initialize(zoneId: ZoneId, inviteeIds: List<UUID>, startTime: Instant, endTime: Instant) {
        // Equal start and end pass. Validation runs before the zone is assigned, so it uses the
        // previously stored zone (the device zone on the first call). A rejected range leaves all
        // state unchanged and fetches nothing.
        if (isStartBeforeEnd(startTime, endTime) && isValidValue(startTime) && isValidValue(endTime)) {
            this.zoneId = zoneId
            this.inviteeIds = inviteeIds
            this.startTime = startTime
            this.endTime = endTime
            ucfScheduleAssistantViewModel.setTimezoneId(zoneId.id)

            fetchFreeBusy()
        }
    }

    fun updateFreeBusyTime(startTime: Instant, endTime: Instant) {
        if (isStartBeforeEnd(startTime, endTime) && isValidValue(startTime) && isValidValue(endTime)) {
            hasMeetingChanged = true
            this.startTime = startTime
            this.endTime = endTime
            fetchFreeBusy()
        }
    }

    /**
     * Moves the meeting to newDate in the device zone, keeping its wall-clock start and end times
     * and the number of calendar days it spans. Example: Mon 22:00 to Tue 01:00 gives dayOffset 1,
     * and newDate Friday yields Fri 22:00 to Sat 01:00.
     */
    fun getAdjustedMeetingDate(newDate: LocalDate): Pair<Instant, Instant> {
        val startDateTime = ZonedDateTime.ofInstant(startTime, deviceLocalTimeZone)
        val endDateTime = ZonedDateTime.ofInstant(endTime, deviceLocalTimeZone)
        val duration = Duration.between(startDateTime, endDateTime)
        val dayOffset = endDateTime.toLocalDate().toEpochDay() - startDateTime.toLocalDate().toEpochDay()

        // On LocalDate.MAX, adding a positive dayOffset would go past the largest date, so the
        // stored range is returned unchanged instead.
        if (newDate == LocalDate.MAX && dayOffset > 0) {
            return Pair(startTime, endTime)
        }

        // ZonedDateTime.of applies the zone's rules, so a wall time inside a daylight-saving gap
        // is shifted forward.
        val newStartDateTime = ZonedDateTime.of(newDate, startDateTime.toLocalTime(), deviceLocalTimeZone)
        val endLocalDate = newDate.plusDays(dayOffset)
        val newEndDateTime = ZonedDateTime.of(endLocalDate, endDateTime.toLocalTime(), deviceLocalTimeZone)

        return Pair(newStartDateTime.toInstant(), newEndDateTime.toInstant())
    }

    /**
     * [fetchFreeBusy] sends request to UCF Module to fetch free busy status for current range and
     * updates UI state accordingly.
     */
    private fun fetchFreeBusy() {
        // The calendar view day is anchored at the meeting start.
        val calendarViewDayStart = startTime
        // Only the invitee count is logged, not the ids.
        TeamsLogger.debug(TAG, "startTime=$startTime, endTime=$endTime, calendarViewDay=$calendarViewDayStart, invitees=[${inviteeIds.size}]")
        ucfScheduleAssistantViewModel.fetchFreeBusyScheduleStatus(
            startTime.toEpochMilli(),
            endTime.toEpochMilli(),
            calendarViewDayStart.toEpochMilli(),
            inviteeIds
        )
    }

    /**
     * Despite the name, equal instants also count as valid.
     */
    private fun isStartBeforeEnd(start: Instant, end: Instant): Boolean {
        return start == end || start.isBefore(end)
    }

    /**
     * LocalDateTime.ofInstant throws DateTimeException for instants outside its supported range;
     * that case is logged and reported as false.
     */
    private fun isValidValue(value: Instant): Boolean {
        try {
            LocalDateTime.ofInstant(value, zoneId)
            return true
        } catch (exp: DateTimeException) {
            TeamsLogger.warn(TAG, "Instant value of $value outside allowed range for a LocalDateTime.")
        }
        return false
    }

    /**
     * Called after [fetchFreeBusyScheduleStatus] method call, regardless of success or failure.
     *
     * @param success True if successfully updated free busy schedule status.
     * @param freeBusyItems Free busy items containing updated schedule list.
     */
    override fun onFreeBusyScheduleStatusUpdated(
        success: Boolean,
        freeBusyItems: FreeBusyItems
    ) {
        TeamsLogger.debug(TAG, "success = $success, number of scheduled items = ${freeBusyItems.scheduleItems.size}, show fetching status = ${freeBusyItems.showFetchingStatus}")
        // Assigning the state value notifies Compose readers of showFetchingStatus and
        // scheduleItems.
        this.freeBusyItems.value = freeBusyItems
    }

    val showFetchingStatus: Boolean
        get() = freeBusyItems.value.showFetchingStatus

    val scheduleItems: List<ScheduleItem>
        get() = freeBusyItems.value.scheduleItems

    /**
     * Uses the device zone, not the stored zoneId.
     */
    fun getScrollToDateTime(): ZonedDateTime = ZonedDateTime.ofInstant(startTime, deviceLocalTimeZone)

    fun getScheduledMeetingData(): MeetingScheduleUtils.ScheduleMeetingData = MeetingScheduleUtils.ScheduleMeetingData(startTime, endTime, zoneId, inviteeIds)

    companion object {
        private const val TAG = "SchedulerAssistant"
    }
}
