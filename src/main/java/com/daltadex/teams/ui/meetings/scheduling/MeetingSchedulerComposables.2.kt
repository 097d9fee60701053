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
import com.daltadex.scf.commonhead.models.MeetingClassification
import com.daltadex.scf.commonhead.models.MeetingClassificationInfo
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.text.BodyDefaultRegular

/**
 * Meeting info row for meeting classification section.
 */
@Composable
fun MeetingClassificationSection(
    classificationInfo: MeetingClassificationInfo,
    classificationDetails: MeetingClassification,
    clickEnabled: Boolean,
    onClick: () -> Unit
) {
    SchedulingItemSubTextWithLeadingIcon(
        modifier = Modifier
            .clickable {
                // The row stays clickable and is announced as a button even when clickEnabled is
                // false; only the onClick call is skipped.
                if (clickEnabled) onClick()
            }
            .semantics {
                role = Role.Button
            },
        icon = com.daltadex.teams.palette.R.drawable.ic_shield_bold,
        text = classificationInfo.meetingClassificationTitle,
        subText = classificationDetails.title,
        clickEnabled = clickEnabled,
        function = onClick
    )
}

/**
 * Scheduling section for meeting start date and time
 */
@Composable
fun MeetingStart(
    startDateTime: Pair<String, String>,
    onStartDate: () -> Unit,
    onStartTime: () -> Unit
) {
    // Resources are read here because the semantics blocks below are not composable, so
    // stringResource cannot be called inside them.
    val context = LocalContext.current
    val resources = context.resources
    // The spoken label joins the resource text and the value with one space. For a date of "Mon, 3
    // Jun" this gives "<start date label> Mon, 3 Jun".
    val startDateButtonTag = stringResource(R.string.meeting_scheduler_recurrence_start_date) + " " +
            startDateTime.first
    val startTimeButtonTag = stringResource(R.string.meeting_scheduler_start_time) + " " +
            startDateTime.second
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        SchedulingItemWithLeadingIcon(
            Modifier.testTag("meeting_scheduler_start_label"),
            com.daltadex.teams.palette.R.drawable.ic_recents,
            stringResource(R.string.meeting_scheduler_start),
            false,
            false
        )
        // This inner row fills the remaining width and pushes the date and time to the end edge,
        // while the label stays at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Padding comes after clickable, so it sits inside the tap area and enlarges the touch
            // target beyond the text.
            BodyDefaultRegular(
                modifier = Modifier
                    .semantics {
                        // The tag goes into the accessibility_button format string as its
                        // argument.
                        contentDescription = resources.getString(
                            R.string.accessibility_button, startDateButtonTag
                        )
                        role = Role.Button
                    }
                    .clickable { onStartDate() }
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_start_date"),
                text = startDateTime.first
            )
            BodyDefaultRegular(
                modifier = Modifier
                    .semantics {
                        contentDescription = resources.getString(
                            R.string.accessibility_button, startTimeButtonTag
                        )
                        role = Role.Button
                    }
                    .clickable { onStartTime() }
                    .padding(clickableAreaPadding)
                    .testTag("meeting_scheduler_start_time"),
                text = startDateTime.second
            )
        }
    }
}
