/*
 * Adapts ScheduleItems into draggable WeekView events that all share one time slot. The slot
 * starts at the moment the adapter is constructed and lasts one hour. Both ends are resolved in
 * the system default zone.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.ScheduleItem
import com.daltadex.teams.meetingsweek.WeekView
import com.daltadex.teams.meetingsweek.WeekViewEntity
import com.daltadex.teams.palette.R
import com.daltadex.teams.util.getColorFromAttr
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.GregorianCalendar

internal class FakeSchedulingAssistantAdapter : WeekView.SimpleAdapter<ScheduleItem>() {
    private val startTime: LocalDateTime = LocalDateTime.now()
    private val endTime: LocalDateTime = startTime.plusHours(1)
    /**
     * With a null preferred offset, a local time in a daylight-saving overlap takes the earlier
     * offset. One that falls in a gap is moved later by the gap's length.
     */
    private val zdtStart: ZonedDateTime = ZonedDateTime.ofLocal(
        startTime,
        ZoneId.systemDefault(),
        null
    )
    private val zdtEnd: ZonedDateTime = ZonedDateTime.ofLocal(
        endTime,
        ZoneId.systemDefault(),
        null
    )

    /**
     * The background colour is read from the theme attribute through context on each call.
     */
    override fun onCreateEntity(item: ScheduleItem): WeekViewEntity {
        val style = WeekViewEntity.Style.Builder()
            .setBackgroundColor(context.getColorFromAttr(R.attr.theme_background_alert_success_active))
            .build()

        return WeekViewEntity.Event.Builder(item)
            .setId(item.hashCode().toLong())
            .setTitle(item.displayValue)
            .setStartTime(GregorianCalendar.from(zdtStart))
            .setEndTime(GregorianCalendar.from(zdtEnd))
            .setStyle(style)
            .setCanDragAndDrop(true)
            .build()
    }
}
