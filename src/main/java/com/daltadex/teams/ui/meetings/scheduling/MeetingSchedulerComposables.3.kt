package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * endDateTime holds the date text first and the time text second; each is shown as its own
 * tappable value.
 */
@Composable
internal fun MeetingEnd(
    endDateTime: Pair<String, String>,
    onEndDate: () -> Unit,
    onEndTime: () -> Unit
) {
    // Resources are read here because the semantics lambdas below are not composable, so
    // stringResource cannot be called inside them.
    val resources = LocalContext.current.resources
    // Prefixing the label gives screen readers context, so the date is not announced as a bare
    // value.
    val endDate = "${stringResource(R.string.meeting_scheduler_end_date)} ${endDateTime.first}"
    val endTime = "${stringResource(R.string.meeting_scheduler_end_time)} ${endDateTime.second}"
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier.fillMaxWidth()
    ) {
        BodyDefaultRegular(
            R.string.meeting_scheduler_end,
            modifier = Modifier
                .padding(start = 58.dp)
                .testTag("meeting_scheduler_end_label")
        )
        // Filling the width left after the label with Arrangement.End pushes the date and time to
        // the right edge.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
            modifier = Modifier.fillMaxWidth()
        ) {

            // Padding comes after clickable, so the padded area is part of the touch target.
            BodyDefaultRegular(
                text = endDateTime.first,
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(R.string.accessibility_button, endDate)
                        role = Role.Button
                    }
                    .clickable(onClick = onEndDate)
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_end_date")
            )

            BodyDefaultRegular(
                text = endDateTime.second,
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(R.string.accessibility_button, endTime)
                        role = Role.Button
                    }
                    .clickable(onClick = onEndTime)
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_end_time")
            )
        }
    }
}

@Composable
internal fun MeetingScheduleSubject(scheduleViewTitle: String, subTitle: String) {
    val subtitle: AnnotatedString = getScheduleMeetingSubtitle(scheduleViewTitle, subTitle)
    // The content description joins both parts as plain text, without the styling of the annotated
    // subtitle.
    BodySecondaryRegular(
        text = subtitle,
        color = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal,
        modifier = Modifier
            .padding(top = 8.dp, start = 16.dp, end = 16.dp)
            .semantics { contentDescription = "$scheduleViewTitle $subTitle" }
            .testTag("meeting_scheduler_subtitle_subject_label")
    )
}
