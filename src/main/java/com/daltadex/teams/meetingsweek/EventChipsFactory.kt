/*
 * Turns resolved entities into per-day EventChips for a week view and lays them out side by side.
 * create sanitizes each entity and skips any that end before they start. All-day entities get one
 * unpositioned chip per day. Timed ones go through splitByDay, which clips each day's slice to the
 * minHour..maxHour window and stores minute offsets from minHour. Timed chips are then grouped by
 * epoch day, and arrangeSideBySide and placeInColumns write relativeLeft and relativeWidth into
 * them in place. All-day chips are appended after the timed ones and get no column layout.
 */
package com.daltadex.teams.meetingsweek

import java.util.Calendar

/**
 * When endTime passes isAtStartOfPeriod for minHour, the end is pulled back by one millisecond.
 * This keeps an entity ending on that boundary from stretching its epochDay range to the next day.
 */
internal fun ResolvedWeekViewEntity.sanitize(viewState: ViewState): ResolvedWeekViewEntity =
    if (endTime.isAtStartOfPeriod(viewState.minHour)) {
        createCopy(endTime = endTime - Millis(1))
    } else this

/**
 * Cuts entities into one chip per day and places overlapping chips side by side.
 */
internal class EventChipsFactory {

    fun create(events: List<ResolvedWeekViewEntity>, viewState: ViewState): List<EventChip> {
        val timed = mutableListOf<EventChip>()
        val allDay = mutableListOf<EventChip>()
        for (event in events) {
            val sanitized = event.sanitize(viewState)
            // Equal start and end times pass here. A timed entity with equal times is later
            // dropped by the end <= start check in splitByDay.
            if (sanitized.endTime < sanitized.startTime) continue
            if (sanitized.isAllDay) {
                // Both ends are inclusive: an all-day entity from day 5 to day 7 yields three
                // chips with relative offsets 0.
                var day = sanitized.startTime.epochDay
                while (day <= sanitized.endTime.epochDay) {
                    allDay += EventChip(sanitized, event, day, 0f, 0f)
                    day++
                }
            } else {
                timed += splitByDay(sanitized, event, viewState)
            }
        }
        // Layout runs per day, so chips on different days never share columns.
        timed.groupBy { it.epochDay }.values.forEach { arrangeSideBySide(it) }
        return timed + allDay
    }

    private fun splitByDay(
        event: ResolvedWeekViewEntity,
        original: ResolvedWeekViewEntity,
        viewState: ViewState
    ): List<EventChip> {
        val chips = mutableListOf<EventChip>()
        val firstDay = event.startTime.epochDay
        val lastDay = event.endTime.epochDay
        for (day in firstDay..lastDay) {
            val dayStart = calendarOfEpochDay(day).apply { set(Calendar.HOUR_OF_DAY, viewState.minHour) }
            // HOUR_OF_DAY 24 is not set directly; atEndOfDay is used instead when maxHour is 24 or
            // more.
            val dayEnd = if (viewState.maxHour >= 24) {
                calendarOfEpochDay(day).atEndOfDay
            } else {
                calendarOfEpochDay(day).apply { set(Calendar.HOUR_OF_DAY, viewState.maxHour) }
            }
            // Only the first and last days clip to the entity's own times, and middle days span
            // the whole window. With minHour 0 and maxHour 24, Mon 22:00 to Tue 02:00 gives Mon
            // 22:00 to end of day and Tue 00:00 to 02:00.
            val start = if (day == firstDay) maxOf(event.startTime, dayStart) else dayStart
            val end = if (day == lastDay) minOf(event.endTime, dayEnd) else dayEnd
            // Drops slices that fall wholly outside the visible window, such as a timed entity
            // that ends before minHour.
            if (end <= start) continue
            // A single-day entity keeps its own object, while multi-day slices get copies with
            // clipped times.
            val part = if (firstDay == lastDay) event else event.createCopy(startTime = start, endTime = end)
            chips += EventChip(
                event = part,
                originalEvent = original,
                epochDay = day,
                relativeStart = minutesFromMinHour(start, viewState),
                relativeEnd = minutesFromMinHour(end, viewState)
            )
        }
        return chips
    }

    /**
     * Seconds count as fractions: 10:30:30 with minHour 8 gives 2*60 + 30 + 0.5 = 150.5.
     */
    private fun minutesFromMinHour(time: Calendar, viewState: ViewState): Float =
        (time.hour - viewState.minHour) * 60f + time.minute + time.get(Calendar.SECOND) / 60f

    /**
     * Chips that overlap, directly or through others, share the column width: each takes the
     * first column whose last chip has ended.
     */
    private fun arrangeSideBySide(chips: List<EventChip>) {
        // Chips are sorted by start, with the longer chip first on a tie, so it takes the lower
        // column.
        val sorted = chips.sortedWith(compareBy<EventChip> { it.relativeStart }.thenByDescending { it.relativeEnd })
        var group = mutableListOf<EventChip>()
        var groupEnd = Float.NEGATIVE_INFINITY
        for (chip in sorted) {
            // A chip starting at or after the furthest end of the current cluster starts a new
            // cluster. Chips that only touch, where one's end equals the next one's start, are not
            // treated as overlapping.
            if (group.isNotEmpty() && chip.relativeStart >= groupEnd) {
                placeInColumns(group)
                group = mutableListOf()
                groupEnd = Float.NEGATIVE_INFINITY
            }
            group += chip
            groupEnd = maxOf(groupEnd, chip.relativeEnd)
        }
        if (group.isNotEmpty()) placeInColumns(group)
    }

    private fun placeInColumns(group: List<EventChip>) {
        val columns = mutableListOf<MutableList<EventChip>>()
        for (chip in group) {
            // First fit: a column is reused when its last chip ends by this chip's start. Because
            // input is sorted by start, each column holds chips that do not overlap.
            val column = columns.firstOrNull { it.last().relativeEnd <= chip.relativeStart }
            if (column != null) column += chip else columns += mutableListOf(chip)
        }
        // Every chip in a cluster gets the same width. With 3 columns, lefts are 0, 1/3 and 2/3,
        // each with width 1/3.
        val width = 1f / columns.size
        columns.forEachIndexed { index, column ->
            column.forEach {
                it.relativeLeft = index * width
                it.relativeWidth = width
            }
        }
    }
}
