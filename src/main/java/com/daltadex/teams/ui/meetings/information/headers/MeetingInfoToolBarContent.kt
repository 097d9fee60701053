/*
 * Stacks the attendee and host variants of the meeting-info toolbar in a top-aligned,
 * start-aligned column, each followed by a 10 dp spacer. Navigation and action callbacks are
 * no-ops, so the headers render with no behavior wired.
 */
package com.daltadex.teams.ui.meetings.information.headers

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MeetingDetails

@Composable
internal fun MeetingInfoToolBarContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A new default MeetingDetails is built on each recomposition, and only the attendee
        // toolbar takes one.
        val meetingDetails = MeetingDetails()
        MeetingInfoAttendeeToolbar(
            secondaryBackground = false,
            hideNavigationIcon = false,
            meetingDetails = meetingDetails,
            navigateUp = {},
            actionClick = {}
        )
        Spacer(Modifier.height(10.dp))
        MeetingInfoHostToolbar(
            secondaryBackground = false,
            hideNavigationIcon = false,
            navigateUp = {}, actionClick = {}
        )
        Spacer(Modifier.height(10.dp))
    }
}
