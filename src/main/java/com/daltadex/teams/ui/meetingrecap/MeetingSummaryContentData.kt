/*
 * Bundles meeting summary content, a readiness flag and separate feedback for notes and action
 * items; the defaults describe a summary not yet ready with no feedback.
 */
package com.daltadex.teams.ui.meetingrecap

import com.daltadex.scf.commonhead.models.MeetingSummaryContent
import com.daltadex.scf.commonhead.models.MeetingSummaryFeedback

data class MeetingSummaryContentData(
    val meetingSummaryContent: MeetingSummaryContent = MeetingSummaryContent(),
    val isMeetingSummaryReady: Boolean = false,
    val meetingSummaryNotesFeedback: MeetingSummaryFeedback = MeetingSummaryFeedback.None,
    val meetingSummaryActionItemsFeedback: MeetingSummaryFeedback = MeetingSummaryFeedback.None
)
