package com.daltadex.teams.meetingsweek

import android.graphics.RectF

/**
 * One drawn piece of an entity: the part of it that falls on one day. An entity that spans days
 * has one chip a day; event is that day's part, originalEvent the whole entity.
 *
 * relativeStart and relativeEnd are minutes from minHour on that day; relativeLeft and
 * relativeWidth are the chip's share of the day column (0..1) among overlapping chips.
 */
internal class EventChip(
    val event: ResolvedWeekViewEntity,
    val originalEvent: ResolvedWeekViewEntity,
    val epochDay: Long,
    val relativeStart: Float,
    val relativeEnd: Float
) {
    var relativeLeft: Float = 0f
    var relativeWidth: Float = 1f

    /**
     * Set when drawn; empty while the chip is off screen.
     */
    val bounds = RectF()

    val eventId: Long
        get() = originalEvent.id

    val isVisible: Boolean
        get() = !bounds.isEmpty

    /**
     * An event marked as the item being scheduled carries the two reschedule knobs.
     */
    val hasRescheduleKnobs: Boolean
        get() = (originalEvent as? ResolvedWeekViewEntity.Event)?.isSchedulingItem == true

    fun setEmpty() {
        bounds.setEmpty()
    }
}
