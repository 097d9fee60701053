/*
 * Turns scheduling-assistant UI events into matching updates on the fragment's two view models.
 * For each handled event it logs the new meeting window, then passes the same start and end first
 * to the assistant view model's free/busy update and then to the meeting scheduler view model.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.teams.logging.TeamsLogger
import java.time.Instant

class ScheduleAssistantEventHandler(
    private val fragment: ScheduleAssistantFragment,
) : SchedulingAssistantEventHandler {

    override fun onNewDateSelected(newDate: Instant) {
        TeamsLogger.debug("SchedulerAssistant", "newDate: $newDate")
        // The instant is reduced to a calendar date in the device-local zone, so it can land on a
        // different day than in UTC; for example, 23:30 UTC becomes the next day's date in a UTC+2
        // zone.
        val date = newDate.atZone(fragment.scheduleAssistantVM.deviceLocalTimeZone).toLocalDate()
        // Only the date is kept, and the start and end times come from the assistant view model's
        // adjustment for that date.
        val (startTime, endTime) = fragment.scheduleAssistantVM.getAdjustedMeetingDate(date)

        fragment.logMeetingStartEndInLocalTimeZone(startTime, endTime)
        fragment.scheduleAssistantVM.updateFreeBusyTime(startTime, endTime)
        fragment.meetingSchedulerVM.updateMeetingTime(startTime, endTime)
    }

    override fun onMeetingDragged(data: ScheduleItem, newStartTime: Instant, newEndTime: Instant) {
        TeamsLogger.debug(
            "SchedulerAssistant",
            "data: $data, newStartTime: $newStartTime, newEndTime: $newEndTime"
        )
        // Dragged times are used exactly as given, with no date adjustment.
        fragment.logMeetingStartEndInLocalTimeZone(newStartTime, newEndTime)
        fragment.scheduleAssistantVM.updateFreeBusyTime(newStartTime, newEndTime)
        fragment.meetingSchedulerVM.updateMeetingTime(newStartTime, newEndTime)
    }

    override fun onDateRangeChanged(newStartDate: Instant, newEndDate: Instant) {

    }
}
