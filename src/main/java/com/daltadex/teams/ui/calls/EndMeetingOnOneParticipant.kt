/*
 * Holds a call's end-meeting message and its end time in milliseconds, defaulting to -1.
 */
package com.daltadex.teams.ui.calls

import com.daltadex.scf.commonhead.models.EndMeetingMessage

data class EndMeetingOnOneParticipant(
    val callId: String = "", // Call id
    val message: EndMeetingMessage = EndMeetingMessage(), // End meeting message
    val endMeetingTime: Long = -1L
)
