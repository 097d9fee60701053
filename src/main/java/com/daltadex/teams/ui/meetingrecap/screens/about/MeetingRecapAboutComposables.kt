/*
 * Compose UI for the about section of the meeting recap: a tab of three tappable headings, an
 * overview screen, and row builders for webinar panelists, attendee counts and participant groups.
 * None of these functions loads data. Participant lists and meeting details arrive as parameters,
 * and caller lambdas supply each item's avatar as LiveData. Each heading hands a route to the
 * caller's navigation callback and then sends a telemetry event. The overview screen keeps a
 * saveable flag and passes it, with data and callbacks, to its content. The rows share one layout:
 * a 40dp leading image, a 16dp gap, then text weighted to fill the rest of the width.
 */
package com.daltadex.teams.ui.meetingrecap.screens.about

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantListGroup
import com.daltadex.scf.commonhead.models.ParticipantListItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingRecapTelemetry
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.meetingrecap.screens.MeetingRecapScreen
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Shows the three entry headings of the about tab, stacked from the top with 8dp of top padding
 * and each padded 16dp on all sides.
 */
@Composable
fun AboutTab(navigationClick: (String) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each onClick passes the route string to navigationClick first and then sends telemetry.
        // The tab never navigates by itself, so the metric is sent whatever the caller does with
        // the route.
        WebexText.PrimaryTitleWithTrailingIcon(
            text = stringResource(id = R.string.meeting_content_overview),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            size = FontSize.LARGE,
            trailingIcon = R.drawable.ic_arrow_right_regular,
            onClick = {
            navigationClick(MeetingRecapScreen.OverviewScreen.route)
            MeetingRecapTelemetry.sendMeetingRecapAboutOverviewClickedMetrics()
        })
        WebexText.PrimaryTitleWithTrailingIcon(
            text = stringResource(id = R.string.meeting_content_join_information),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            size = FontSize.LARGE,
            trailingIcon = R.drawable.ic_arrow_right_regular,
            onClick = {
            navigationClick(MeetingRecapScreen.JoinInformationScreen.route)
            MeetingRecapTelemetry.sendMeetingRecapAboutJoinInformationClickedMetrics()
        })
        WebexText.PrimaryTitleWithTrailingIcon(
            text = stringResource(id = R.string.meeting_content_description),
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            size = FontSize.LARGE,
            trailingIcon = R.drawable.ic_arrow_right_regular,
            onClick = {
            navigationClick(MeetingRecapScreen.DescriptionScreen.route)
            MeetingRecapTelemetry.sendMeetingRecapAboutDescriptionClickedMetrics()
        })
    }
}

/**
 * The screen has no data source of its own. details defaults to an empty MeetingDetails(). Both
 * optional callbacks default to null and are passed down unchanged, so any null handling belongs
 * to the content function.
 */
@Composable
fun AboutOverviewScreen(
    participants: List<ParticipantListGroup>,
    details: MeetingDetails = MeetingDetails(),
    navigationClick: () -> Unit,
    getAvatar: (item: ParticipantListItem) -> LiveData<Avatar>,
    getMeetingDetailsContactAvatar: ((item: MeetingDetailsContact) -> LiveData<Avatar>)? = null,
    getMessageAlert: (() -> MessageAlert)? = null,
) {
    // rememberSaveable keeps the expanded flag across configuration changes and saved-state
    // restore, so the overview does not collapse on rotation. The MutableState itself is passed
    // down so AboutOverviewScreenContent can both read and toggle it.
    val expand = rememberSaveable {
        mutableStateOf(false)
    }

    // The toolbar's navigate action calls navigationClick directly. The content calls
    // AboutOverviewScreenContent and invokes what it returns with the Scaffold's inner padding, so
    // the body is laid out below the top bar.
    Scaffold(topBar = {
        Toolbar(
            title = stringResource(id = R.string.meeting_content_overview),
            onNavigate = navigationClick,
        )
    }, content = {
        AboutOverviewScreenContent(
            meetingDetails = details,
            getMeetingDetailsContactAvatar = getMeetingDetailsContactAvatar,
            participants = participants,
            getAvatar = getAvatar,
            showInfoDialog = expand,
            getInfoDialogDetails = getMessageAlert,
        )(it)
    })
}

/**
 * Lays out the webinar invitee summary: a heading, an optional panelist list and an optional
 * attendee count row.
 */
@Composable
fun WebinarParticipantsSummary(
    meetingDetails: MeetingDetails,
    getMeetingDetailsContactAvatar: (item: MeetingDetailsContact) -> LiveData<Avatar>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The invitees heading is always drawn; its hidden flag is never checked here.
        WebexText.PrimaryText(
            modifier = Modifier.padding(vertical = 8.dp),
            text = meetingDetails.inviteesLabel.text,
            fontSize = FontSize.LARGE
        )

        // A hidden panelists label suppresses the whole panelist list, not only its heading.
        if (!meetingDetails.panelistsSectionLabel.isHidden) {
            WebexText.SecondaryText(
                modifier = Modifier.padding(vertical = 8.dp),
                text = meetingDetails.panelistsSectionLabel.text,
                fontSize = FontSize.SMALL
            )

            meetingDetails.participants.forEach {
                // Contacts flagged isMeetingRoom get no row, and the avatar callback runs only for
                // contacts that do. For example, three contacts with one room give two rows and
                // two callback calls.
                if (!it.isMeetingRoom) {
                    WebinarPanelistRow(it, getMeetingDetailsContactAvatar.invoke(it))
                }
            }
        }

        // The attendee count row is shown or hidden on its own flag, separately from the panelist
        // section.
        if (!meetingDetails.attendeesCountLabel.isHidden) {
            WebinarAttendeesRow(attendeesText = meetingDetails.attendeesCountLabel.text)
        }
    }
}

@Composable
fun WebinarPanelistRow(
    contact: MeetingDetailsContact,
    avatar: LiveData<Avatar>
) {
    // mergeDescendants joins the avatar and the name into one accessibility node, so a screen
    // reader reads each row as a single item. The empty lambda adds no further properties.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(avatar = avatar, modifier = Modifier.size(40.dp))
        WebexText.PrimaryText(
            text = contact.displayName,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        )
    }
}

@Composable
fun WebinarAttendeesRow(attendeesText: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified draws the drawable in its own colours instead of tinting it. The
        // description is null because the text next to the icon carries the meaning.
        Icon(
            painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_people_avatar),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = Color.Unspecified
        )
        WebexText.PrimaryText(
            text = attendeesText,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        )
    }
}

/**
 * Renders one participant group: a header row with an optional info icon, then one Participant row
 * per member.
 */
@Composable
fun ParticipantList(
    participantGroup: ParticipantListGroup,
    getAvatar: (item: ParticipantListItem) -> LiveData<Avatar>,
    showInfoButton: Boolean = false,
    onInfoClick: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the group name take all remaining width, which pushes the info icon
            // to the end edge.
            WebexText.PrimaryText(
                modifier = Modifier.weight(1f),
                text = participantGroup.groupHeader.groupName,
                fontSize = FontSize.MEDIUM
            )

            // The spacer and the icon appear only when showInfoButton is true. If onInfoClick is
            // null, the icon is still shown and clickable, but a tap does nothing.
            if (showInfoButton) {
                Spacer(modifier = Modifier.width(8.dp))
                Icon(
                    painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_info_circle_regular),
                    contentDescription = stringResource(R.string.info_button_accessibility),
                    modifier = Modifier
                        .size(20.dp)
                        .clickable { onInfoClick?.invoke() },
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextPrimaryNormal
                )
            }
        }

        // Members are drawn in list order, and getAvatar is called once for each item every time
        // this function composes.
        participantGroup.participants.forEach {
            Participant(it, getAvatar(it))
        }
    }
}

/**
 * Uses the same row layout as WebinarPanelistRow, but takes its text from the item's
 * displayString.
 */
@Composable
fun Participant(
    participant: ParticipantListItem,
    avatar: LiveData<Avatar>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp)
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(avatar = avatar, modifier = Modifier.size(40.dp))
        WebexText.PrimaryText(
            text = participant.displayString,
            modifier = Modifier
                .padding(start = 16.dp)
                .weight(1f)
        )
    }
}
