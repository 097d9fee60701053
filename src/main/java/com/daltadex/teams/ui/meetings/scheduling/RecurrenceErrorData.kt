package com.daltadex.teams.ui.meetings.scheduling

/**
 * Message and title describing a recurrence error
 */
data class RecurrenceErrorData(
    val message: String = "",
    val title: String = ""
)
