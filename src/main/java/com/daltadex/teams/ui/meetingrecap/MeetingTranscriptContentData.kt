/*
 * Bundles a meeting transcript, its search results and a readiness flag; the defaults give an
 * empty, not-ready transcript with no search hits.
 */
package com.daltadex.teams.ui.meetingrecap

import com.daltadex.scf.commonhead.models.MeetingTranscript
import com.daltadex.scf.commonhead.models.MeetingTranscriptItem

data class MeetingTranscriptContentData(
    val meetingTranscript: MeetingTranscript = MeetingTranscript(),
    val meetingTranscriptSearch : List<Pair<Int, MeetingTranscriptItem>> = listOf(),
    val isMeetingTranscriptReady: Boolean = false,
)
