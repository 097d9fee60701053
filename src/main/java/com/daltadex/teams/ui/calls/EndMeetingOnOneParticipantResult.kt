package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.MeetingTimeAddedResult

/**
 * Defaults are an empty callId, an empty result and an endMeetingTime of -1.
 */
data class EndMeetingOnOneParticipantResult(
    val callId: String = "",    // Call id
    val result: MeetingTimeAddedResult = MeetingTimeAddedResult(),  // Add meeting time result
    val endMeetingTime: Long = -1L
)
