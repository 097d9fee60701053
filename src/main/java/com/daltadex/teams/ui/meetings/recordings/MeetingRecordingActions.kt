/*
 * Declares callbacks that each take the MeetingContainerInfo being acted on; no order or shared
 * state is set here.
 */
package com.daltadex.teams.ui.meetings.recordings

import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.Recording
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapTab

interface MeetingRecordingActions {
    fun onMeetingRecordingsButtonClicked(meetingContainer: MeetingContainerInfo)

    fun onMeetingMessagesButtonClicked(meetingContainer: MeetingContainerInfo)

    fun onRecordingClicked(meetingContainer: MeetingContainerInfo, recording: Recording)

    /**
     * gotoTab defaults to null, so callers may omit it.
     */
    fun openMeetingContent(meetingContainer: MeetingContainerInfo, gotoTab: MeetingRecapTab? = null)

    /**
     * The option comes from MeetingRecordingsAdapter.MeetingContainerOptions and is passed with
     * the container it applies to.
     */
    fun onRecordingOptionClicked(
        option: MeetingRecordingsAdapter.MeetingContainerOptions,
        meetingContainer: MeetingContainerInfo
    )
}
