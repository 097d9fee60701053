/*
 * Pairs a meeting container with a header flag and an optional shared recording, null unless
 * given.
 */
package com.daltadex.teams.ui.meetings.recordings

import com.daltadex.scf.commonhead.models.MeetingContainerInfo

data class MeetingRecordingItem(
    val showHeader: Boolean,
    val meetingContainerInfo: MeetingContainerInfo,
    val sharedRecordingItem: SharedRecordingItem? = null
)
