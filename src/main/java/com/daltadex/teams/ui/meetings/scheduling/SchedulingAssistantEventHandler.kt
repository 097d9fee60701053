/*
 * Callbacks through which SchedulingAssistantAdapter passes WeekView range changes, drags and date
 * selections, as Instants, to a listener.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.ScheduleItem
import java.time.Instant

interface SchedulingAssistantEventHandler {
    fun onDateRangeChanged(newStartDate: Instant, newEndDate: Instant)
    fun onMeetingDragged(data: ScheduleItem, newStartTime: Instant, newEndTime: Instant)
    fun onNewDateSelected(newDate: Instant)
}
