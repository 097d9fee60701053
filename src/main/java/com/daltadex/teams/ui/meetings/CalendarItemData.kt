/*
 * Bundles the ids and flags that tie a calendar entry to its conversation, meeting, event and
 * call, along with how the RSVP and accepted state should show.
 */
package com.daltadex.teams.ui.meetings

data class CalendarItemData(
    val conversationId: String,
    val itemId: String,
    val meetingId: String,
    val eventId: String,
    val callId: String,
    val conversationName: String,
    val showRSVPButtons: Boolean,
    val isMeetingAccepted: Boolean,
    val isRecurring: Boolean,
    val isAllDayMeeting: Boolean

)
