/*
 * Turns CalendarItem values into WeekView event entities, and passes the user actions the WeekView
 * reports on to the MeetingsWeekViewEventHandler given in the constructor. Each entity gets its
 * title, styled subtitle, start and end times, all-day flag and drag permission from the item.
 * Once a meeting's start time has passed, its title and subtitle switch to the disabled theme
 * color. The only property the class declares is the handler, and the theme colors and subtitle
 * size are read from `context`, which the class uses without declaring.
 */
package com.daltadex.teams.ui.meetings

import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.meetingsweek.WeekViewEntity
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.ResourceUtils
import com.daltadex.teams.util.UIUtils
import java.util.Calendar

class MeetingsWeekViewAdapter(private val meetingsWeekViewEventHandler: MeetingsWeekViewEventHandler) : WeekView.SimpleAdapter<CalendarItem>() {
    override fun onRangeChanged(firstVisibleDate: Calendar, lastVisibleDate: Calendar) {
        meetingsWeekViewEventHandler.onMeetingWeekViewMonthChange(firstVisibleDate, lastVisibleDate)
    }

    override fun onEmptyViewLongClick(time: Calendar) = meetingsWeekViewEventHandler.onMeetingWeekViewEmptyLongClick(time)

    override fun onNewDateSelected(newDate: Calendar) = meetingsWeekViewEventHandler.onMeetingWeekViewNewDateSelected(newDate)

    /**
     * The handler's Boolean result is returned to the caller unchanged.
     */
    override fun onEventLongClick(data: CalendarItem, x: Float, y: Float): Boolean =
            meetingsWeekViewEventHandler.onMeetingWeekViewEventLongClick(data, x, y)

    /**
     * This overload ignores the bounds and calls the single-argument overload, so both click paths
     * end in one onMeetingWeekViewEventClick call.
     */
    override fun onEventClick(data: CalendarItem, bounds: RectF) {
        onEventClick(data)
    }

    override fun onEventClick(data: CalendarItem) {
        meetingsWeekViewEventHandler.onMeetingWeekViewEventClick(data)
    }

    /**
     * The style sets only the title color; the subtitle carries its own color and size as spans
     * from getSubtitleSpannable.
     */
    override fun onCreateEntity(item: CalendarItem): WeekViewEntity {
        return WeekViewEntity.Event.Builder(item)
                .setId(item.id)
                .setTitle(item.title)
                .setSubtitle(getSubtitleSpannable(item))
                .setAllDay(item.calendarItemData.isAllDayMeeting)
                .setStartTime(item.startTime)
                .setEndTime(item.endTime)
                .setCanDragAndDrop(item.canDrag)
                .setStyle(WeekViewEntity.Style.Builder()
                        .setTextColor(getTitleColor(item))
                        .build())
                .build()
    }

    @ColorInt
    private fun getTitleColor(item: CalendarItem): Int {
        // This relies on isPastMeeting, which looks only at the start time, so a meeting that is
        // still running already shows the disabled color.
        return if (isPastMeeting(item)) {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_disabled)
        } else {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_normal)
        }
    }

    @ColorInt
    private fun getSubtitleColor(item: CalendarItem): Int {
        return if (isPastMeeting(item)) {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_primary_disabled)
        } else {
            ResourceUtils.getAttrColor(context, R.attr.theme_text_secondary_normal)
        }
    }

    private fun getSubtitleSpannable(item: CalendarItem): CharSequence {
        return SpannableStringBuilder(item.subtitle).apply {
            // Both spans cover the whole subtitle, from 0 to its length, and
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge unstyled.
            setSpan(ForegroundColorSpan(getSubtitleColor(item)), 0, item.subtitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The single-argument AbsoluteSizeSpan takes pixels, so the 12sp size is converted
            // with UIUtils.spToPx first.
            setSpan(AbsoluteSizeSpan(UIUtils.spToPx(context, 12f)), 0, item.subtitle.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The start time is compared with the current time on every call, so the result changes as
     * time passes. For example, a meeting from 10:00 to 11:00 counts as past at 10:01.
     */
    private fun isPastMeeting(item: CalendarItem) : Boolean = item.startTime.before(Calendar.getInstance())
}
