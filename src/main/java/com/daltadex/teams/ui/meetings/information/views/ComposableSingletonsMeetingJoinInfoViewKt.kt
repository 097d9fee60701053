/*
 * Holds two fixed composable lambdas for the join info section. One stacks header texts; the other
 * renders label and value rows for the link, number and password.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.daltadex.teams.R
import com.daltadex.teams.ui.meetings.information.headers.SubHeaderText
import com.daltadex.teams.ui.meetings.information.headers.ViewHeaderText

@Suppress("All")
internal object ComposableSingletonsMeetingJoinInfoViewKt {
    /**
     * The video-join subheader appears twice, first and last, around the dial header and the
     * address line.
     */
    val lambda605064682: @Composable () -> Unit = {
        SubHeaderText(
            stringResource(R.string.meeting_join_from_video)
        )
        ViewHeaderText(stringResource(R.string.pmr_info_dial))
        SubHeaderText(stringResource(R.string.onboarding_feedback_address))
        SubHeaderText(
            stringResource(R.string.meeting_join_from_video)
        )
    }

    /**
     * The labels come from resources, while the number and password values are literal strings, so
     * only the labels follow the locale. The link value is also read from a string resource.
     */
    val lambda170435951: @Composable () -> Unit = {
        JoinInfoItemView(
            stringResource(R.string.meeting_scheduler_meeting_link),
            stringResource(R.string.onboarding_get_help_url)
        )
        JoinInfoItemView(
            stringResource(R.string.meeting_number),
            "123 456 7890"
        )
        JoinInfoItemView(
            stringResource(R.string.meeting_password),
            "PASSWORD_PLACEHOLDER"
        )
    }
}
