/*
 * Immutable snapshot of what the meeting recap content screen renders: load state, header,
 * participants, container details and recordings, summary and transcript data, tabs, chat id and
 * meeting details.
 */
package com.daltadex.teams.ui.meetingrecap

import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivity

/**
 * Every field has a default, so MeetingContentViewData() means Loading with empty lists, an empty
 * chat id and default-built models; copy() yields changed snapshots.
 */
data class MeetingContentViewData(
    val meetingContentUIState: MeetingContentUIState = MeetingContentUIState.Loading,
    val spaceHeaderInfo: SpaceHeaderInfo = SpaceHeaderInfo(),
    val participants: List<ParticipantListGroup> = emptyList(),
    val meetingContainerDetails: MeetingContainerDetails = MeetingContainerDetails(),
    val meetingContainerRecordings: List<MeetingContainerDetailsRecording> = emptyList(),
    val meetingSummaryContentData: MeetingSummaryContentData = MeetingSummaryContentData(),
    val meetingTranscriptContentData: MeetingTranscriptContentData = MeetingTranscriptContentData(),
    val meetingContentTabs: List<SpaceTabActivity> = emptyList(),
    val inMeetingChatId: String = "",
    val meetingDetails: MeetingDetails = MeetingDetails(),
)
