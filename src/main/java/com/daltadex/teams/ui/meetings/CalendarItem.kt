/*
 * Immutable calendar entry holding display text, start and end times, linked meeting data, and a
 * drag flag.
 */
package com.daltadex.teams.ui.meetings

import java.util.Calendar

data class CalendarItem(
    val id: Long,
    val calendarItemData: CalendarItemData,
    val title: String,
    val subtitle: String,
    val startTime: Calendar,
    val endTime: Calendar,
    val canDrag: Boolean = false
)
