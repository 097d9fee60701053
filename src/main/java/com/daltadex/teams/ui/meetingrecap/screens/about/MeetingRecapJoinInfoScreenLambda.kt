/*
 * Holds a composable lambda that shows JoinInfoScreen filled with details from
 * mockMeetingContainerDetails().
 */
package com.daltadex.teams.ui.meetingrecap.screens.about

import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.MeetingContainerDetails

val joinInfoLambda = @Composable {
    // join info screen filled with mock meeting details
    val meetingContainerDetails: MeetingContainerDetails =
        mockMeetingContainerDetails()
    // The second argument is passed by position as an empty lambda, so calling it does nothing.
    JoinInfoScreen(
        meetingContainerDetails = meetingContainerDetails,
        {}
    )
}
