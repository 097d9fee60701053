/*
 * Turns each ScheduleItem into a WeekView entity and forwards WeekView user actions to a
 * SchedulingAssistantEventHandler. Available and conflicting items become draggable events, and
 * busy items become blocked time. Both are styled from theme attributes chosen by item type. Drag,
 * visible-range and date-selection callbacks convert their Calendars to Instants before handing
 * them on.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.graphics.RectF
import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.scf.commonhead.models.ScheduleItemType
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.meetingsweek.WeekViewEntity
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.getColorFromAttr
import java.util.Calendar

class SchedulingAssistantAdapter(
    private val schedulingAssistantEventHandler: SchedulingAssistantEventHandler
) : WeekView.SimpleAdapter<ScheduleItem>() {

    /**
     * The when covers all five item types with no else branch, so a new ScheduleItemType must be
     * given a branch here.
     */
    override fun onCreateEntity(item: ScheduleItem): WeekViewEntity {
        return when (item.scheduleItemType) {
            ScheduleItemType.HostAvailable,
            ScheduleItemType.MeetingAvailable,
            ScheduleItemType.MeetingConflict -> createEvent(item)
            ScheduleItemType.HostBusy,
            ScheduleItemType.InviteesBusy -> createBlockedTime(item)
        }
    }

    private fun createEvent(item: ScheduleItem): WeekViewEntity {
        // The id comes from hashCode, so equal items get the same id and unequal items can
        // collide.
        return WeekViewEntity.Event.Builder(item)
            .setId(item.hashCode().toLong())
            .setTitle(item.displayValue)
            .setStartTime(getCalendarWithTime(item.startTime))
            .setEndTime(getCalendarWithTime(item.endTime))
            .setStyle(getAvailabilityEventStyle(item))
            .setCanDragAndDrop(true)
            .setIsSchedulingItem(item.isSchedulingItem).build().also {
                TeamsLogger.debug("SchedulerAssistant", "WeekViewEntity.Event = $it")
            }
    }

    private fun createBlockedTime(item: ScheduleItem): WeekViewEntity {
        return WeekViewEntity.BlockedTime.Builder()
            .setId(item.hashCode().toLong())
            .setTitle(item.displayValue)
            .setStartTime(getCalendarWithTime(item.startTime))
            .setEndTime(getCalendarWithTime(item.endTime))
            .setStyle(getAvailabilityEventStyle(item)).build().also {
                TeamsLogger.debug("SchedulerAssistant", "WeekViewEntity.BlockedTime = $it")
            }
    }

    /**
     * The Calendar uses the default zone, but setting epoch millis keeps the exact instant.
     */
    private fun getCalendarWithTime(time: Long): Calendar =
        Calendar.getInstance().apply { timeInMillis = time }

    /**
     * Background color, knob color and text centering are each chosen per type. Conflicts share
     * the error family with InviteesBusy but use the normal rather than the active shade.
     */
    private fun getAvailabilityEventStyle(item: ScheduleItem): WeekViewEntity.Style {
        return WeekViewEntity.Style.Builder()
            .setBackgroundColor(
                context.getColorFromAttr(
                    when (item.scheduleItemType) {
                        ScheduleItemType.HostAvailable,
                        ScheduleItemType.MeetingAvailable -> R.attr.theme_background_alert_success_active
                        ScheduleItemType.HostBusy -> R.attr.theme_background_secondary_normal
                        ScheduleItemType.InviteesBusy -> R.attr.theme_background_alert_error_active
                        ScheduleItemType.MeetingConflict -> R.attr.theme_background_alert_error_normal
                    }
                )
            )
            .setRescheduleKnobColor(
                context.getColorFromAttr(
                    when (item.scheduleItemType) {
                        // Only MeetingAvailable gets the success knob color; HostAvailable,
                        // conflicts and busy items all get the error color.
                        ScheduleItemType.MeetingAvailable -> R.attr.theme_text_success_normal
                        else -> R.attr.theme_text_error_normal
                    }
                )
            )
            .setTextCenterHorizontally(
                when (item.scheduleItemType) {
                    // Centered text applies to the event types; the blocked-time types keep
                    // default alignment.
                    ScheduleItemType.HostAvailable,
                    ScheduleItemType.MeetingAvailable,
                    ScheduleItemType.MeetingConflict -> true
                    ScheduleItemType.HostBusy,
                    ScheduleItemType.InviteesBusy -> false
                }
            )
            .setTextCenterVertically(
                when (item.scheduleItemType) {
                    ScheduleItemType.HostAvailable,
                    ScheduleItemType.MeetingAvailable,
                    ScheduleItemType.MeetingConflict -> true
                    ScheduleItemType.HostBusy,
                    ScheduleItemType.InviteesBusy -> false
                }
            )
            .build()
    }

    /**
     * Returns the negation of canDrag, so the result is true only for items that cannot be
     * dragged.
     */
    override fun onEventLongClick(data: ScheduleItem, bounds: RectF): Boolean = !data.canDrag

    override fun onDragAndDropFinished(data: ScheduleItem, newStartTime: Calendar, newEndTime: Calendar) {
        // The dragged item is passed along with its new bounds as Instants.
        schedulingAssistantEventHandler.onMeetingDragged(data, newStartTime.toInstant(), newEndTime.toInstant())
    }

    override fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
        // Reports the first and last visible dates as Instants.
        schedulingAssistantEventHandler.onDateRangeChanged(firstVisibleDate.toInstant(), lastVisibleDate.toInstant())
    }

    override fun onNewDateSelected(newDate: Calendar) {
        schedulingAssistantEventHandler.onNewDateSelected(newDate.toInstant())
    }
}
