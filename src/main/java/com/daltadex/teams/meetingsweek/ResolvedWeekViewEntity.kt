/*
 * Models the two kinds of drawable entity, Event and BlockedTime, behind one sealed type, so the
 * chip factory, the cache and touch handling can read times, style and knob state without knowing
 * the kind. createCopy moves an entity to new times and keeps its other fields.
 */
package com.daltadex.teams.meetingsweek

import androidx.annotation.ColorInt
import java.util.Calendar

/**
 * A WeekViewEntity with its texts and colours resolved and its times in the local time zone.
 */
internal sealed class ResolvedWeekViewEntity {

    /**
     * Key of the entity: SimpleEventsCache replaces the cached entity that has the same id, and
     * EventChip.eventId reports it for each chip of a multi-day entity.
     */
    abstract val id: Long
    abstract val title: CharSequence
    abstract val subtitle: CharSequence?
    abstract val startTime: Calendar
    abstract val endTime: Calendar
    abstract val isAllDay: Boolean
    abstract val style: Style
    /**
     * The only mutable member; it holds the reschedule knob in use and can change without making a
     * new copy.
     */
    abstract var activeRescheduleKnob: KnobType

    abstract fun createCopy(
        startTime: Calendar = this.startTime,
        endTime: Calendar = this.endTime
    ): ResolvedWeekViewEntity

    data class Event(
        override val id: Long,
        override val title: CharSequence,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val subtitle: CharSequence?,
        override val isAllDay: Boolean,
        val canDragAndDrop: Boolean,
        val isSchedulingItem: Boolean,
        override var activeRescheduleKnob: KnobType,
        override val style: Style,
        val data: Any?
    ) : ResolvedWeekViewEntity() {
        override fun createCopy(startTime: Calendar, endTime: Calendar): ResolvedWeekViewEntity =
            copy(startTime = startTime, endTime = endTime)
    }

    data class BlockedTime(
        override val id: Long,
        override val title: CharSequence,
        override val subtitle: CharSequence?,
        override val startTime: Calendar,
        override val endTime: Calendar,
        override val style: Style
    ) : ResolvedWeekViewEntity() {
        /**
         * Never all-day, so findHitChip counts a blocked-time chip only inside the calendar grid.
         */
        override val isAllDay: Boolean = false
        /**
         * Declared in the body, this is left out of the data class's equals and copy, so
         * createCopy returns a blocked time with NONE.
         */
        override var activeRescheduleKnob: KnobType = KnobType.NONE

        override fun createCopy(startTime: Calendar, endTime: Calendar): ResolvedWeekViewEntity =
            copy(startTime = startTime, endTime = endTime)
    }

    /**
     * Null values take the week view's defaults when drawn.
     */
    data class Style(
        @ColorInt val textColor: Int? = null,
        val textCenterHorizontally: Boolean = false,
        val textCenterVertically: Boolean = false,
        @ColorInt val backgroundColor: Int? = null,
        @ColorInt val handleColor: Int? = null,
        val pattern: WeekViewEntity.Pattern? = null,
        @ColorInt val borderColor: Int? = null,
        val borderWidth: Int? = null,
        val borderCornerRadius: Int? = null
    )
}
