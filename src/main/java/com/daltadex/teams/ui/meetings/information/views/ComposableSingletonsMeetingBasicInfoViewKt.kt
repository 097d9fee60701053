/*
 * Holds one fixed composable lambda that stacks a meeting's basic info with sample values: a title
 * and day label, a time range, a link line and a join button.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkText
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText

@Suppress("All")
internal object ComposableSingletonsMeetingBasicInfoViewKt {
    /**
     * Only the title is a literal string; the other texts come from resources. The join button
     * gets a default MeetingDetails and an empty action with showJoin true, so it shows but
     * tapping it does nothing.
     */
    val lambda1349787001: @Composable () -> Unit = {
        BasicInfoView(
            "Development Agenda for Webex Improvement",
            stringResource(R.string.meetinghub_nav_app_bar_today)
        )
        SubHeaderText("10:20 am - 11:20 am")
        HyperLinkText(stringResource(R.string.meeting_collaboration_space))
        MeetingJoinBtn(
            MeetingDetails(),
            stringResource(com.daltadex.teams.wrapper.R.string.LS_Join),
            showJoin = true,
            joinMeetingAction = {}
        )
    }
}
