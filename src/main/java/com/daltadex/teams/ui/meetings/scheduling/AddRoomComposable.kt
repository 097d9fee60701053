/*
 * Builds the Compose UI for picking meeting rooms: a scaffold with a close/confirm toolbar around
 * content that shows search results and the rooms already selected. Both lists turn their entries
 * into MeetingInvitee objects through MeetingScheduleViewModel.getMeetingInviteeFromContact. They
 * then pass them through updateRoomsWithFreeBusyStatus, which merges free/busy data from a
 * separate result list by contactId before each row draws its status icon. Row taps, menu picks
 * and the Check availability button are not handled here; each is forwarded to a callback the
 * caller supplies. The fake-room helpers and previews let the screens render without live data.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.avatarColors
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID

@Composable
fun AddRoomScreen(
    useTertiaryBackground: Boolean = false,
    useSecondaryBackground: Boolean = false,
    searchViewModel: SearchViewModel,
    scheduleMeetingViewModel: MeetingScheduleViewModel,
    selectedRooms: List<MeetingInvitee> = listOf(),
    onRoomSelected: (MeetingInvitee) -> Unit = { },
    onAddRoomMenuClick: (menuItem: AddRoomContextMenuItemType, room: MeetingInvitee) -> Unit = { _, _ -> },
    onRoomClickAction: (MeetingInvitee) -> Unit = { },
    onNavigationClick: () -> Unit = { },
    onCheckIconClicked: () -> Unit = { },
    onBackClick: () -> Unit = { },
    onCheckAvailabilityClick: () -> Unit
) {
    // Tertiary takes precedence over secondary: with both flags true the tertiary solid background
    // is used, and with neither flag the grouped primary one. The same color is given to the
    // toolbar and the scaffold container so they match.
    val backgroundColor: Color = when {
        useTertiaryBackground -> {
            WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        }
        useSecondaryBackground -> {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        }
        else -> {
            WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
        }
    }

    // The current view and context are read once at screen level and passed down to
    // AddRoomScreenContent rather than being read inside it.
    val view = LocalView.current
    val context = LocalContext.current

    // The handler is registered enabled, so system back presses on this screen are intercepted
    // and routed to onBackClick.
    BackHandler(true, onBackClick)
    // AddRoomScreenContent is called with the screen's arguments and its result is then invoked
    // with the scaffold's innerPadding, which is the space the scaffold reserves for the top bar.
    // Note that selectedRooms is passed on under the name currentRooms.
    Scaffold(
        topBar = {
            AddRoomToolbar(
                onNavigationClick = onNavigationClick,
                onCheckIconClicked = onCheckIconClicked,
                backgroundColor = backgroundColor
            )
        },
        containerColor = backgroundColor,
        content = { innerPadding ->
            AddRoomScreenContent(
                searchViewModel = searchViewModel,
                scheduleMeetingViewModel = scheduleMeetingViewModel,
                onRoomSelected = onRoomSelected,
                context = context,
                view = view,
                currentRooms = selectedRooms,
                onRoomClickAction = onRoomClickAction,
                onRoomMenuClickAction = onAddRoomMenuClick,
                onCheckAvailabilityClick = onCheckAvailabilityClick
            )(innerPadding)
        }
    )
}

@Composable
fun SearchRoomResults(
    scheduleMeetingViewModel: MeetingScheduleViewModel,
    searchResult: List<QueryResult>,
    freeBusyResult: List<MeetingInvitee>,
    onRoomSelected: (MeetingInvitee) -> Unit
) {
    LazyColumn(modifier = Modifier
        .fillMaxSize()
        .testTag("meeting_scheduler_add_room_search_result"),
        verticalArrangement = Arrangement.spacedBy(20.dp),
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 18.dp,
            end = 16.dp,
            bottom = 12.dp
        )
    ) {
        // Each search hit is resolved to an invitee by its primaryResultId, then free/busy entries
        // with a matching contactId are copied onto it. The mapping runs inside the LazyColumn
        // content block and is not remembered, so it is repeated whenever that block runs again.
        val resultInvitees = searchResult
            .map {
                scheduleMeetingViewModel.getMeetingInviteeFromContact(
                    it.primaryResultId
                )
            }
            .updateRoomsWithFreeBusyStatus(freeBusyResult)

        // The index is used only for the row's test tag; for example, index 0 gives webex_list_0.
        itemsIndexed(resultInvitees) { index, invitee ->
            SearchResultsRoom(
                index, invitee, onRoomSelected
            )
        }
    }
}

@Composable
fun SearchResultsRoom(index: Int, room: MeetingInvitee, onRoomSelected: (MeetingInvitee) -> Unit) {
    // One spoken label covers name, capacity, city and free/busy description. It is attached to
    // the whole row with mergeDescendants, and the visible texts below clear their own semantics,
    // so screen readers do not read the name or subtitle twice.
    val accessibilityLabel = stringResource(
        R.string.meeting_scheduler_add_room_searched_room_accessibility,
        room.displayName,
        room.meetingRoomInfo.capacity,
        room.meetingRoomInfo.cityName,
        room.getFreeBusyContentDescription()
    )
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("webex_list_$index")
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityLabel
            }
            .clickable { onRoomSelected(room) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MeetingRoomIcon(room = room)
        // Both the drawable and the tint come from the room's free/busy fields, so a room matched
        // in updateRoomsWithFreeBusyStatus shows the merged status here.
        CommonScheduleComposable.FreeBusyIcon(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            iconRes = room.getFreeBusyIconId(),
            color = getFreeBusyIconColor(room.freeBusyStatus)
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = room.displayName,
                modifier = Modifier.clearAndSetSemantics {},
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            val roomCityName = room.meetingRoomInfo.cityName
            // The subtitle row is drawn only when there is a positive capacity or a non-blank
            // city, so in this branch getSelectedRoomSubtitle never reaches its empty-string case.
            if (room.meetingRoomInfo.capacity > 0 || roomCityName.isNotEmptyOrBlank()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The participant icon only appears next to a capacity figure; a room with
                    // capacity 0 and a city shows the city text alone.
                    if (room.meetingRoomInfo.capacity > 0) {
                        Icon(
                            painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_participant_bold),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(end = 6.dp)
                                .align(Alignment.CenterVertically)
                                .requiredSize(14.dp),
                            tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                        )
                    }
                    WebexText.SecondaryText(
                        text = getSelectedRoomSubtitle(room),
                        modifier = Modifier.clearAndSetSemantics {},
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Configures the title, the close action and a single check button. The default background applies
 * only when a caller passes none; AddRoomScreen always passes its computed color.
 */
@Composable
fun AddRoomToolbar(
    backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onCheckIconClicked: () -> Unit
) {
    CloseableToolbar(
        titleRes = R.string.meeting_scheduler_add_room_label,
        descriptionRes = R.string.cancel,
        color = backgroundColor,
        onNavigate = onNavigationClick,
        content = {
            AppBarButton(
                iconId = R.drawable.ic_check_24,
                onClick = onCheckIconClicked,
                contentDescription = stringResource(R.string.ok)
            )
        }
    )
}

@Composable
fun SelectedRooms(
    scheduleMeetingViewModel: MeetingScheduleViewModel,
    selectedRooms: List<MeetingInvitee>,
    freeBusyResult: List<MeetingInvitee>,
    onRoomClickAction: (MeetingInvitee) -> Unit,
    onAddRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit,
    onCheckAvailabilityClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(PaddingValues(start = 16.dp, top = 13.dp, end = 0.dp, bottom = 7.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Marked as a heading so accessibility services can jump to the selected-rooms section.
        WebexText.PrimaryText(
            modifier = Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
                .height(24.dp)
                .testTag("meeting_scheduler_selected_rooms_header")
                .semantics {
                    heading()
                },
            text = stringResource(R.string.meeting_scheduler_selected_rooms)
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag("webex_list_meeting_scheduler_selected_room")
        ) {
            // Selected rooms are looked up again by contactId through the view model before the
            // free/busy merge. The rows and callbacks below therefore receive these looked-up
            // invitees, not the elements of selectedRooms.
            val resultInvitees = selectedRooms
                .map {
                    scheduleMeetingViewModel.getMeetingInviteeFromContact(
                        it.contactId
                    )
                }
                .updateRoomsWithFreeBusyStatus(freeBusyResult)
            // Each menu lambda captures its own invitee, so a menu choice reports which room it
            // came from without the row tracking its position.
            itemsIndexed(resultInvitees) { _, invitee ->
                SelectedRoom(
                    room = invitee,
                    onRoomClickAction = onRoomClickAction,
                    onMenuClickAction = { menuItem -> onAddRoomMenuClickAction(menuItem, invitee) }
                )
            }
            // The availability button is the last item of the same LazyColumn, so it follows the
            // rooms and scrolls with them. With no selected rooms, it is the only item.
            item {
                CheckAvailabilityButton(onClick = onCheckAvailabilityClick)
            }
        }
    }
}

@Composable
internal fun CheckAvailabilityButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The caller's modifier comes first and the vertical padding is appended after it.
    WebexButton.SecondaryOutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(top = 18.dp, bottom = 16.dp),
        text = stringResource(R.string.meeting_scheduler_check_availability)
    )
}

@Composable
fun SelectedRoom(
    modifier: Modifier = Modifier,
    room: MeetingInvitee,
    onRoomClickAction: (MeetingInvitee) -> Unit,
    onMenuClickAction: (menuItem: AddRoomContextMenuItemType) -> Unit
) {
    // Uses the same accessibility string as search rows, so a room is announced the same way in
    // both lists.
    val accessibilityLabel = stringResource(
        R.string.meeting_scheduler_add_room_searched_room_accessibility,
        room.displayName,
        room.meetingRoomInfo.capacity,
        room.meetingRoomInfo.cityName,
        room.getFreeBusyContentDescription()
    )
    // The row is fixed at 48dp high. The name and subtitle are single-line with ellipsis, so long
    // values cannot make it grow.
    Row(
        modifier = modifier
            .height(48.dp)
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                contentDescription = accessibilityLabel
            }
            .clickable { onRoomClickAction(room) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        MeetingRoomIcon(room = room)
        CommonScheduleComposable.FreeBusyIcon(
            modifier = Modifier
                .padding(start = 12.dp)
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            iconRes = room.getFreeBusyIconId(),
            color = getFreeBusyIconColor(room.freeBusyStatus)
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = room.displayName,
                modifier = Modifier.clearAndSetSemantics {},
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
            // Unlike SearchResultsRoom, this subtitle row is always present and only its text is
            // skipped when blank, so a room with capacity 0 and no city shows just its name.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                if (room.meetingRoomInfo.capacity > 0) {
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_participant_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 6.dp)
                            .align(Alignment.CenterVertically)
                            .requiredSize(14.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }
                val subtitle = getSelectedRoomSubtitle(room)
                if (subtitle.isNotEmptyOrBlank()) {
                    WebexText.SecondaryText(
                        text = subtitle,
                        modifier = Modifier.clearAndSetSemantics {},
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
        }
        // The overflow menu takes its options from getRoomContextMenuOptions and labels each with
        // getTextForAddRoomMenuOption. The chosen item goes to onMenuClickAction, which
        // SelectedRooms pairs with this room.
        CommonScheduleComposable.MoreMenu(
            menuOptions = getRoomContextMenuOptions(),
            onClickAction = onMenuClickAction,
            textForMenuOption = AddRoomContextMenuItemType::getTextForAddRoomMenuOption
        )
    }
}

@Composable
private fun getSelectedRoomSubtitle(invitee: MeetingInvitee): String {
    val capacity = invitee.meetingRoomInfo.capacity
    val cityName = invitee.meetingRoomInfo.cityName

    // Picks the subtitle by which parts are present. For example, capacity 8 with a non-blank city
    // uses the combined format string, and capacity 8 with a blank city gives "8". Capacity 0 with
    // a city gives the city name, and capacity 0 with a blank city gives an empty string.
    return when {
        capacity > 0L && cityName.isNotEmptyOrBlank() -> stringResource(
            R.string.meeting_scheduler_selected_room_capacity_format,
            capacity,
            cityName
        )
        capacity > 0L -> capacity.toString()
        cityName.isNotEmptyOrBlank() -> cityName
        else -> ""
    }
}

@Composable
internal fun AddRoomContextMenuItemType.getTextForAddRoomMenuOption(): String {
    // The when has no else branch, so a new menu item type will not compile until it gets a label
    // here.
    return when (this) {
        AddRoomContextMenuItemType.DeleteRoom -> stringResource(R.string.meeting_scheduler_room_delete_menu_option)
    }
}

@Composable
fun MeetingRoomIcon(room: MeetingInvitee) {
    // A 32dp circle on the default avatar background; the icon inside fills half of it, 16dp,
    // centered.
    Box(
        modifier = Modifier
            .size(32.dp)
            .background(
                avatarColors.avatarColorAvatarBackgroundDefault,
                CircleShape
            )
    ) {
        Icon(
            painter = painterResource(
                id = if (room.meetingRoomInfo.hasDevice) {
                    com.daltadex.teams.palette.R.drawable.ic_generic_device_video_bold
                } else {
                    com.daltadex.teams.palette.R.drawable.ic_no_devices_bold
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize(0.5f)
                .align(Alignment.Center),
            tint = avatarColors.avatarColorAvatarText
        )
    }
}

@Preview(widthDp = 360, heightDp = 720)
@Composable
private fun PreviewAddRoomScreen() {
    // Renders the full screen in the dark theme with fake view models and three fake selected
    // rooms, leaving every optional callback at its no-op default.
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        AddRoomScreen(
            searchViewModel = FakeSearchViewModel(),
            scheduleMeetingViewModel = FakeScheduleMeetingViewModel(),
            selectedRooms = createFakeRooms(3),
            onCheckAvailabilityClick = {}
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    widthDp = 360,
    heightDp = 720
)
@Composable
fun PreviewSelectedRooms() {
    val rooms = createFakeRooms(5)
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        val model = FakeScheduleMeetingViewModel()
        // Passes an empty free-busy list, so updateRoomsWithFreeBusyStatus leaves every room as
        // the fake view model returns it.
        SelectedRooms(model, rooms, listOf(), {}, { _, _ -> }, {})
    }
}

@Preview
@Composable
fun PreviewSelectedRoom() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        SelectedRoom(
            room = createFakeRoom(),
            onRoomClickAction = {},
            onMenuClickAction = {}
        )
    }
}

@Preview(showBackground = true, widthDp = 320, heightDp = 100)
@Composable
private fun PreviewSearchResultsRoom() {
    WebexTeamsTheme {
        SearchResultsRoom(0, createFakeRoom(), {})
    }
}

/**
 * A new list is built on each call and holds only DeleteRoom, matching the single branch in
 * getTextForAddRoomMenuOption.
 */
private fun getRoomContextMenuOptions(): List<AddRoomContextMenuItemType> {
    val options = mutableListOf<AddRoomContextMenuItemType>()
    options.add(AddRoomContextMenuItemType.DeleteRoom)
    return options
}

internal fun createFakeRooms(inviteesCount: Int, baseName: String = "Room"): List<MeetingInvitee> {
    val rooms = mutableListOf<MeetingInvitee>()
    // Names follow the template "$baseName _$item" starting at 1; for example, a count of 3 with
    // the default base gives "Room _1", "Room _2", "Room _3". A count of 0 or less gives an empty
    // list.
    for (item in 1..inviteesCount) {
        rooms.add(
            createFakeRoom("$baseName _$item")
        )
    }
    return rooms
}

internal fun createFakeRoom(
    displayName: String = "Room 01",
    showFreeBusyStatus: Boolean = true,
    freeBusyStatus: FreeBusyStatus = FreeBusyStatus.values().random()
): MeetingInvitee {
    // Every fake room gets a fresh random contactId and, unless one is given, a random free/busy
    // status. Previews can therefore differ between renders, and no two fake rooms share a
    // contactId.
    val room = MeetingInvitee()
    room.isMeetingRoom = true
    room.contactId = UUID.randomUUID()
    room.displayName = displayName
    room.showFreebusyStatus = showFreeBusyStatus
    room.freeBusyStatus = freeBusyStatus
    return room
}

/**
 * Pairs each invitee with the first free/busy entry that has the same contactId, then sets
 * showFreebusyStatus to true and copies that entry's status onto the invitee. The same objects are
 * returned in the same order. Invitees without a match are left as they were, so an empty
 * freeBusyResult changes nothing, and with duplicate contactIds only the first entry counts. Each
 * invitee scans the whole free/busy list, so cost grows with the product of both list sizes.
 */
fun List<MeetingInvitee>.updateRoomsWithFreeBusyStatus(freeBusyResult: List<MeetingInvitee>): List<MeetingInvitee> {
    return this
        .map { invitee ->
            Pair(
                invitee,
                freeBusyResult.firstOrNull { freeBusyInvitee ->
                    freeBusyInvitee.contactId == invitee.contactId
                }
            )
        }
        .map {
            val invitee = it.first
            val freeBusyInvitee = it.second
            // The invitee object itself is changed rather than copied, so anything else holding
            // the same object also sees the new status.
            if (freeBusyInvitee != null) {
                invitee.showFreebusyStatus = true
                invitee.freeBusyStatus = freeBusyInvitee.freeBusyStatus
            }
            invitee
        }
}
