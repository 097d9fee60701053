package com.daltadex.teams.meetingsweek

import java.util.Calendar

/**
 * Turns points on the view into times and chips.
 */
internal class WeekViewTouchHandler(
    private val viewState: ViewState,
    private val eventChipsProvider: () -> List<EventChip>
) {

    /**
     * The time under the point, to the minute, or null outside the calendar grid.
     */
    fun calculateTimeFromPoint(x: Float, y: Float): Calendar? {
        val grid = viewState.calendarGridBounds
        if (!grid.contains(x, y) || viewState.dayWidth <= 0f) return null
        val offsetX = if (viewState.isLtr) x - grid.left else grid.right - x
        val dayIndex = kotlin.math.floor((offsetX + viewState.currentOrigin.x) / viewState.dayWidth).toInt()
        val minutes = ((y - grid.top + viewState.currentOrigin.y) / viewState.hourHeight * 60f).toInt()
        return calendarOfEpochDay(viewState.anchorDay + dayIndex).apply {
            set(Calendar.HOUR_OF_DAY, viewState.minHour)
            add(Calendar.MINUTE, minutes)
        }
    }

    /**
     * The day under the point, or null outside the grid's columns.
     */
    fun calculateDateFromX(x: Float): Calendar? {
        val grid = viewState.calendarGridBounds
        if (x < grid.left || x > grid.right || viewState.dayWidth <= 0f) return null
        val offsetX = if (viewState.isLtr) x - grid.left else grid.right - x
        val dayIndex = kotlin.math.floor((offsetX + viewState.currentOrigin.x) / viewState.dayWidth).toInt()
        return calendarOfEpochDay(viewState.anchorDay + dayIndex)
    }

    /**
     * The topmost drawn chip under the point; later chips are drawn over earlier ones. A timed
     * chip counts only on the grid, where it is not hidden under the header.
     */
    fun findHitChip(x: Float, y: Float): EventChip? =
        eventChipsProvider().lastOrNull {
            it.isVisible && it.bounds.contains(x, y) &&
                (it.event.isAllDay || viewState.calendarGridBounds.contains(x, y))
        }
}
