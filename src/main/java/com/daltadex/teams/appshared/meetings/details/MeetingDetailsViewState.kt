/*
 * Immutable state for the meeting details screen, defaulting to an empty meeting, marked invalid,
 * while loading.
 */
package com.daltadex.teams.appshared.meetings.details

import com.daltadex.scf.commonhead.models.MeetingDetails

data class MeetingDetailsViewState(
    val meetingDetails: MeetingDetails = MeetingDetails(),
    val isMeetingValid: Boolean = false,
    val meetingDetailsUIState: MeetingDetailsUIState = MeetingDetailsUIState.Loading,
)
