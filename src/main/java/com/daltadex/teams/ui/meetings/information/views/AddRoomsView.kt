/*
 * Jetpack Compose UI for a meeting's rooms, in two forms: a compact summary block (AddRoomsView)
 * and a full list screen (AddedRoomsScreen) with its own toolbar. The summary takes a list of
 * MeetingDetailsContact and passes it to getAddRoomTitle and getAddRoomSubtitle, which pick the
 * text and colour from the room count and each room's RSVP status. getRSVPStatusDescription turns
 * a status into a localized label and is used by both forms. The list screen pairs scheduler
 * invitees with detail contacts by index and sends row taps to a RoomsListFragment callback.
 * Preview composables at the end render these views with mock rooms.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.models.MeetingRoomInfo
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.information.AddRoomAcceptedItem
import com.daltadex.teams.ui.meetings.information.RoomsListFragment
import com.daltadex.teams.ui.meetings.information.headers.HyperLinkText
import com.daltadex.teams.ui.meetings.scheduling.MeetingRoomIcon
import com.daltadex.teams.ui.meetings.scheduling.getAddRoomSubtitleForSingleSelectedRoom
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.WebexTheme
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexDivider
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

/**
 * Stacks the header, an optional request banner and the room summary. The two lambdas are only
 * passed down: addRoomAction runs from the "Add" link, and roomClickAction runs only while
 * isRoomClickable is true.
 */
@Composable
fun AddRoomsView(
    canAddRoom: Boolean,
    isRoomClickable: Boolean,
    showRequestStatus: Boolean,
    meetingDetailsRooms: List<MeetingDetailsContact>,
    addRoomAction: () -> Unit,
    roomClickAction: () -> Unit
) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AddRoomsHeader(canAddRoom, addRoomAction = addRoomAction)
        // The banner appears only while showRequestStatus is set, with a 6dp gap below the header.
        if (showRequestStatus) AddRoomsStatus(Modifier.padding(top = 6.dp).fillMaxWidth())
        // The trailing lambda wraps roomClickAction. AddRoomsSection turns off its click handler
        // when isRoomClickable is false, so in that case the lambda is never called.
        AddRoomsSection(meetingDetailsRooms, isRoomClickable) { roomClickAction() }
    }
}

@Composable
fun AddRoomsStatus(modifier: Modifier = Modifier) {
    // Passes the "sending" and "sent" request labels to RoomStatusBanner. Callers supply the
    // modifier so each screen can set its own padding.
    RoomStatusBanner(
        modifier = modifier,
        firstLabel = stringResource(R.string.meeting_info_sending_room_request),
        secondLabel = stringResource(R.string.meeting_info_room_request_sent)
    )
}

@Composable
fun AddRoomsHeader(canAddRoom: Boolean, addRoomAction: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        WebexText.SecondaryText(
            text = stringResource(R.string.meeting_scheduler_add_room_label),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis
        )
        // The string is resolved here because stringResource is @Composable and cannot be called
        // inside the plain semantics lambda below.
        val addRoomsContentDescription =
            stringResource(R.string.accessibility_meeting_add_a_room)
        // Without canAddRoom the row holds only the label, and SpaceBetween leaves it at the
        // start.
        if (canAddRoom) {
            HyperLinkText(
                text = stringResource(R.string.add),
                modifier = Modifier
                    .semantics {
                        contentDescription = addRoomsContentDescription
                        role = Role.Button
                    }
                    .testTag("meeting_information_add_room_header").clickable(onClick = { addRoomAction() })
            )
        }
    }
}

@Composable
fun AddRoomsSection(
    meetingDetailsRooms: List<MeetingDetailsContact>,
    isRoomClickable: Boolean,
    clickCallback: () -> Unit = {}
) {
    // The whole row is one click target. With enabled = isRoomClickable set to false, the row gets
    // no click handling and no ripple.
    Row(
        modifier = Modifier
            .testTag("meeting_information_added_room")
            .fillMaxWidth()
            .clickable(
                enabled = isRoomClickable,
                onClick = { clickCallback() }
            )
            .padding(top = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
            WebexText.PrimaryText(
                text = getAddRoomTitle(meetingDetailsRooms),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The subtitle is an AnnotatedString, so its colour comes from getAddRoomSubtitle and
            // can be the error colour.
            WebexText.SecondarySubTitleText(
            text = getAddRoomSubtitle(meetingDetailsRooms),
            fontSize = FontSize.MEDIUM,
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )}
        // The arrow is shown only for two or more rooms, where tapping opens the list. An empty or
        // single-room summary has no arrow.
        if (meetingDetailsRooms.size > 1) {
            Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                Icon(
                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_arrow_right_regular),
                    contentDescription = stringResource(R.string.meeting_scheduler_multiple_rooms),
                    modifier = Modifier.size(18.dp, 24.dp),
                    tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
        }
    }
}

@Composable
fun RoomsScreenToolbar(
    roomsCount: Int,
    isSettingsPanel: Boolean = false,
    onNavigationClick: () -> Unit
) {
    // The header string is formatted with roomsCount through the context resources, so a count of
    // 3 fills the string's placeholder with 3.
    val title = LocalContext.current.resources.getString(
        R.string.meeting_info_rooms_list_header_label,
        roomsCount
    )
    // The settings panel uses the secondary grouped background and every other host uses the
    // primary one.
    val backgroundColor =
            if (isSettingsPanel) {
                webexColors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundSecondaryNormal
            } else {
                webexColors.themeGroupedBackgroundColors
                    .themeGroupedBackgroundPrimaryNormal
            }
    CloseableToolbar(
        title = title,
        descriptionRes = R.string.meeting_info_rooms_list_back_btn_accessibility,
        color = backgroundColor,
        onNavigate = onNavigationClick,
        iconRes = R.drawable.ic_back_regular
    )
}

@Composable
fun AddedRoomsScreen(
    canAddRoom: Boolean,
    showRequestStatus: Boolean,
    meetingSchedulerRooms: List<MeetingInvitee>,
    meetingDetailsRooms: Array<MeetingDetailsContact>,
    listener: RoomsListFragment.OnItemClickCallback?,
    onAddRoomClick: () -> Unit
) {
    // Full rooms screen: a lazy list of rooms, then a divider, an optional request banner and an
    // optional "add room" link.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                PaddingValues(
                    top = 12.dp,
                    end = 4.dp,
                    bottom = 8.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .testTag(tag = "meeting_information_rooms_list")
        ) {
            // Rows come from meetingDetailsRooms, and the same index reads meetingSchedulerRooms.
            // Both collections must be in the same order, and the scheduler list needs at least as
            // many entries, or the lookup throws IndexOutOfBoundsException.
            itemsIndexed(meetingDetailsRooms) { index, meetingDetailRoom ->
                AddedRoom(
                    room = meetingSchedulerRooms[index],
                    meetingDetailRoom = meetingDetailRoom,
                    callback = listener
                )
            }
        }
        Spacer(modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
        )
        WebexDivider.SecondaryDivider()
        // Unlike the summary, this banner sits below the divider with its own side and top
        // padding.
        if (showRequestStatus) {
            AddRoomsStatus(Modifier
                .padding(
                    start = 14.dp,
                    top = 12.dp,
                    end = 12.dp
                )
                .fillMaxWidth())
        }
        Spacer(modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
        )
        // Resolved outside the semantics lambda for the same reason as in the header, because
        // stringResource is composable.
        val addRoomsContentDescription =
            stringResource(R.string.meeting_scheduler_add_room)
        if (canAddRoom) {
            // This link has a content description but no Button role, unlike the header's "Add"
            // link.
            HyperLinkText(
                text = stringResource(R.string.meeting_scheduler_add_room),
                modifier =
                    Modifier.padding(start = 16.dp)
                    .semantics {
                        contentDescription = addRoomsContentDescription}
                    .clickable(onClick = { onAddRoomClick() })
            )
        }
    }
}

@Composable
fun AddedRoom(
    modifier: Modifier = Modifier,
    room: MeetingInvitee,
    meetingDetailRoom: MeetingDetailsContact,
    callback: RoomsListFragment.OnItemClickCallback?
) {
    // Builds one spoken label from the room name and its RSVP label, e.g. a room name plus the
    // "Accepted" label.
    val listItemContentDescription = stringResource(
        R.string.meeting_info_added_room_accessibility,
        meetingDetailRoom.displayName,
        meetingDetailRoom.getRSVPStatusDescription()
    )
    // Fixed 56dp row. A tap sends the detail contact to callback.onItemClick, and with a null
    // callback the tap does nothing.
    Row(
        modifier = modifier
            .height(56.dp)
            .padding(start = 16.dp)
            .fillMaxWidth()
            .clickable {
                callback?.onItemClick(meetingDetailRoom)
            }
            .semantics (mergeDescendants = true) {
                contentDescription =
                listItemContentDescription },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is drawn from the scheduler invitee, not the detail contact, so the two lists
        // must refer to the same rooms.
        MeetingRoomIcon(room = room)
        Column(
            modifier = Modifier.padding(start = 8.dp).weight(1.0f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
            text = meetingDetailRoom.displayName,
                modifier = Modifier.clearAndSetSemantics { },
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The subtitle comes from the shared scheduling helper using the RSVP label and
                // the invitee. It is shown only when it has non-blank text, so the row can show
                // just the name.
                val subtitle = getAddRoomSubtitleForSingleSelectedRoom(
                    meetingDetailRoom.getRSVPStatusDescription(), room)
                if (subtitle.isNotEmptyOrBlank()) {
                WebexText.SecondaryText(
                    text = subtitle,
                        modifier = Modifier.clearAndSetSemantics { },
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            }
    }
    }
}

@Composable
private fun getAddRoomTitle(meetingDetailsRooms: List<MeetingDetailsContact>): String {
    val meetingDetailsRoomsSize = meetingDetailsRooms.size
    val multipleRoomsText = LocalContext.current.resources
        .getString(R.string.meeting_info_multiple_rooms_header, meetingDetailsRoomsSize)

    return when {
        meetingDetailsRooms.isEmpty() -> stringResource(R.string.meeting_info_no_room_added)
        // Empty lists are handled by the previous branch, so here the size is exactly 1 and
        // first() cannot throw.
        meetingDetailsRooms.size <= 1 -> meetingDetailsRooms.first().displayName
        else -> multipleRoomsText
    }
}

@Composable
private fun getAddRoomSubtitle(meetingDetailsRooms: List<MeetingDetailsContact>): AnnotatedString {
    var addRoomSubtitle:AddRoomAcceptedItem? = null
    val allRequestAccepted = stringResource(R.string.meeting_info_all_rooms_accepted)

    // One room: the text is its RSVP label. It uses the secondary colour only for Accept and the
    // error colour for None, Decline or Tentative.
    if(meetingDetailsRooms.size == 1) {
        val contact = meetingDetailsRooms.first()
        val meetingRoomInfo = contact.getRSVPStatusDescription()
        if (contact.meetingRSVPStatus == MeetingRSVPStatus.Accept) {
            addRoomSubtitle = AddRoomAcceptedItem(
                subtitle = meetingRoomInfo,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                endSpanIndex = meetingRoomInfo.length
            )
        } else {
            addRoomSubtitle =AddRoomAcceptedItem(
                subtitle = meetingRoomInfo,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                endSpanIndex = meetingRoomInfo.length
            )
        }
    } else if (meetingDetailsRooms.size > 1) {
        // Two or more rooms: gathers every room whose status is not Accept. For [Accept,
        // Tentative, Decline] the list has 2 entries, and the format string gets 2 plus the
        // Tentative label taken from the first of them, shown in the error colour.
        val declineContactsList = meetingDetailsRooms.filter {
            it.meetingRSVPStatus != MeetingRSVPStatus.Accept
        }
        if (declineContactsList.isNotEmpty()) {
            val meetingRoomInfo = declineContactsList.first().getRSVPStatusDescription()
             val notAcceptText = stringResource(
                 R.string.meeting_info_room_not_accepted_format,
                 declineContactsList.size,
                 meetingRoomInfo
             )
            addRoomSubtitle = AddRoomAcceptedItem(
                subtitle = notAcceptText,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextErrorNormal,
                endSpanIndex = notAcceptText.length
            )
        } else {
            // Every room accepted, so the fixed "all accepted" text is used in the secondary
            // colour.
            addRoomSubtitle = AddRoomAcceptedItem(
                subtitle = allRequestAccepted,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
                endSpanIndex = allRequestAccepted.length
            )
        }
    }
    // endSpanIndex always equals the subtitle length, so the colour span covers the whole text,
    // from 0 to its length.
    return buildAnnotatedString {
        addRoomSubtitle?.let {
            append(it.subtitle)
            addStyle(
                SpanStyle(
                    color = it.color
                ),
                start = 0,
                end = it.endSpanIndex
            )
        }
    }
}

/** Localized label for the room's RSVP status. */
@Composable
fun MeetingDetailsContact.getRSVPStatusDescription(): String {
    // Used as an expression, the when must cover every MeetingRSVPStatus value, so adding a new
    // status breaks compilation here until it gets a label.
    return when (meetingRSVPStatus) {
        MeetingRSVPStatus.None -> stringResource(com.daltadex.teams.wrapper.R.string.LS_WaitingForResponse)
        MeetingRSVPStatus.Decline -> stringResource(com.daltadex.teams.wrapper.R.string.LS_Declined)
        MeetingRSVPStatus.Tentative -> stringResource(com.daltadex.teams.wrapper.R.string.LS_Tentative)
        MeetingRSVPStatus.Accept -> stringResource(com.daltadex.teams.wrapper.R.string.LS_Accepted)
    }
}

/**
 *  region: the following codes are just for preview
 */

private fun getMockDetailRoom(): MeetingDetailsContact {
    // Accepted meeting room used by every preview, so summaries built from it take the
    // secondary-colour path.
    return MeetingDetailsContact().apply {
        isMeetingRoom = true
        meetingRSVPStatus = MeetingRSVPStatus.Accept
        displayName = "SJC01-2-OBAN"
    }
}

private fun getMockSchedulerRoom(): MeetingInvitee {
    // Free scheduler invitee with capacity and city info, giving MeetingRoomIcon and the row
    // subtitle helper something to render.
    return MeetingInvitee().apply {
        isMeetingRoom = true
        freeBusyStatus = FreeBusyStatus.Free
        meetingRoomInfo = MeetingRoomInfo().apply {
            capacity = 6
            cityName = "San Jose"
        }
        displayName = "SJC01-2-OBAN"
    }
}

/**
 * Empty list: the title shows the "no room added" text, the subtitle is empty, there is no arrow,
 * and only the "Add" link is active.
 */
@Preview(group = "The list shows nothing. Only the right top corner has a blue button \"Add\".")
@Composable
fun NoRoomAddRoomsPreview(
    themeType: ThemeType = ThemeType.DARK
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexTheme(themeType = themeType) {
            AddRoomsView(
                canAddRoom = true,
            isRoomClickable = false,
            showRequestStatus = false,
            meetingDetailsRooms = listOf(),
            addRoomAction = {},
            roomClickAction = {}
        )
        }
    }
}

/**
 * One accepted room: the title is its name and the subtitle is the Accepted label, with no "Add"
 * link and no click handling.
 */
@Preview(group = "The list shows only one room. Not be able to add room and click the item")
@Composable
fun SingleRoomAddRoomsPreview(
    themeType: ThemeType = ThemeType.DARK
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexTheme(themeType = themeType) {
        AddRoomsView(
            canAddRoom = false,
            isRoomClickable = false,
            showRequestStatus = false,
            meetingDetailsRooms = mutableListOf(
                    getMockDetailRoom()
                ),
                addRoomAction = { },
                roomClickAction = {}
            )
        }
    }
}

/**
 * Six accepted rooms: the title is the multiple-rooms header formatted with 6, the subtitle is the
 * "all accepted" text, and the arrow is shown.
 */
@Preview(group =
    " The list shows multiple rooms. Be able to add room AND be able to click " +
            "the item to show the rooms list"
)
@Composable
fun MultipleRoomsAddRoomsPreview(
    themeType: ThemeType = ThemeType.DARK
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexTheme(themeType = themeType) {
            AddRoomsView(
                canAddRoom = true,
                isRoomClickable = true,
                showRequestStatus = false,
                meetingDetailsRooms = listOf(
                    getMockDetailRoom(),
                    getMockDetailRoom(),
                    getMockDetailRoom(),
                    getMockDetailRoom(),
                    getMockDetailRoom(),
                    getMockDetailRoom()
                ),
                addRoomAction = { },
                roomClickAction = {}
            )
        }
    }
}

/**
 * One scheduler invitee and one detail contact keep the index pairing valid. The listener is null,
 * so tapping the row does nothing, and the empty trailing lambda is onAddRoomClick.
 */
@Preview(group = "Rooms list page UI")
@Composable
fun AddedRoomsScreenPreview(
    themeType: ThemeType = ThemeType.DARK
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexTheme(themeType = themeType) {
            AddedRoomsScreen(
                canAddRoom = true,
                showRequestStatus = true,
                meetingSchedulerRooms = listOf(getMockSchedulerRoom()),
                meetingDetailsRooms = arrayOf(
                    getMockDetailRoom()
                ),
                listener = null
            ) {}
        }
    }
}
/** endregion */
