/*
 * Closed set of meeting events, so a `when` over it can cover every case without an else branch.
 */
package com.daltadex.teams.ui.meetings

import com.daltadex.scf.commonhead.models.MeetingDay
import java.util.Date

sealed class MeetingEvent {
    data class FetchMeetingsForDate(val date: Date) : MeetingEvent()

    data class FetchMeetingsByConversationId(val conversationId: String) : MeetingEvent()

    /**
     * Carries both ids, so the meeting id alone does not pick the entry to remove.
     */
    data class RemoveMeeting(val meetingId: String, val eventId: String) : MeetingEvent()

    data class MeetingsAdded(val meetingDays: List<MeetingDay>) : MeetingEvent()

    data class MeetingsChanged(val meetingDays: List<MeetingDay>) : MeetingEvent()


    /**
     * Has no payload, so one shared instance stands for every request.
     */
    data object GetInitialMeetingList : MeetingEvent()
}
