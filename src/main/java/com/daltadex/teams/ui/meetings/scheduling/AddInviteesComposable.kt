/*
 * Builds the Compose UI for adding invitees to a scheduled meeting: a screen scaffold with a
 * toolbar, rows for people search results, a list of already added invitees with role labels and a
 * context menu, a compact invitee row and a "more" counter row, plus their previews.
 * AddInviteesScreen picks one background color and hands it to both the toolbar and the scaffold
 * container. It then passes the view models, the current invitees and the callbacks down to
 * AddInviteesScreenContent. No state is kept here: everything comes from parameters, and user
 * choices leave only through the callbacks. Small helpers map a FreeBusyStatus to an icon and a
 * color, and map an invitee's role flags to menu entries and their labels.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.AppBarButton
import com.daltadex.teams.ui.widget.CloseableToolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import com.daltadex.teams.palette.R as PaletteR
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * The background follows the first true flag: solidBackground wins over groupedBackground, and
 * with both false the grouped primary color is used. For example, solidBackground = true with
 * groupedBackground = true still gives the solid tertiary color. The same color goes to the
 * toolbar and to the Scaffold container so the two match.
 */
@Composable
fun AddInviteesScreen(
    solidBackground: Boolean = false,
    groupedBackground: Boolean = false,
    avatarViewModel: AvatarViewModel,
    searchPeopleViewModel: SearchViewModel,
    invitees: List<MeetingInvitee> = listOf(),
    onInviteeSelected: (MeetingInvitee) -> Unit = {},
    onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit = { _, _ -> },
    onNavigationClick: () -> Unit = {},
    onAppIconClicked: () -> Unit = {},
    onBackPressed: () -> Unit = {}
) {
    // The view and context are read from composition locals here because AddInviteesScreenContent
    // takes them as plain arguments.
    val view = LocalView.current
    val context = LocalContext.current
    val backgroundColor = when {
        solidBackground -> WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        groupedBackground -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundSecondaryNormal
        else -> WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    }

    // The system back press is intercepted while this screen is composed. With the default empty
    // callback, a back press is consumed and nothing happens.
    BackHandler(onBack = onBackPressed)

    // The Column applies the Scaffold's innerPadding so the content starts below the toolbar.
    Scaffold(
        topBar = {
            AddInviteesToolbar(
                backgroundColor,
                onNavigationClick,
                onAppIconClicked
            )
        },
        containerColor = backgroundColor
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // The caller's invitees are passed on as currentInvitees, together with both view
            // models and both callbacks unchanged.
            AddInviteesScreenContent(
                searchPeopleViewModel = searchPeopleViewModel,
                avatarViewModel = avatarViewModel,
                onInviteeSelected = onInviteeSelected,
                context = context,
                localView = view,
                currentInvitees = invitees,
                onInviteeMenuClickAction = onInviteeMenuClickAction
            )
        }
    }
}

/**
 * The close action, described by the cancel string, calls onNavigationClick. The check button
 * calls onAppIconClicked. The default color is the same grouped primary color that
 * AddInviteesScreen falls back to.
 */
@Composable
fun AddInviteesToolbar(
    backgroundColor: Color = webexColors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal,
    onNavigationClick: () -> Unit,
    onAppIconClicked: () -> Unit
) {
    CloseableToolbar(
        descriptionRes = R.string.cancel,
        titleRes = R.string.meeting_scheduler_add_invitees_label,
        color = backgroundColor,
        onNavigate = onNavigationClick
    ) {
        AppBarButton(
            iconId = R.drawable.ic_check_24,
            contentDescription = stringResource(id = R.string.ok),
            onClick = onAppIconClicked
        )
    }
}

/**
 * Lists people search results as tappable invitee rows. Each QueryResult is converted to a
 * MeetingInvitee before display, so callers receive MeetingInvitee objects rather than raw
 * results. An empty list shows only the padded, empty list area.
 */
@Composable
fun SearchResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<QueryResult>,
    onInviteeSelected: (MeetingInvitee) -> Unit
) {
    LazyColumn(
        contentPadding = PaddingValues(
            start = 16.dp,
            top = 18.dp,
            end = 16.dp,
            bottom = 12.dp
        ),
        modifier = Modifier
            .fillMaxSize()
            .testTag("meeting_scheduler_add_invitees_search_result"),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // The conversion runs again on every recomposition. Rows have no stable key, so they are
        // identified by position, and the index also feeds each row's test tag.
        itemsIndexed(searchResult.map { it.toMeetingInvitee() }) { index, invitee ->
            SearchResultsInvitee(
                index = index,
                invitee = invitee,
                avatar = getMeetingInviteeAvatar(avatarViewModel, invitee),
                onInviteeSelected = onInviteeSelected
            )
        }
    }
}

/**
 * The whole row is the tap target and reports the invitee it was built with. Names are held to one
 * line and cut with an ellipsis.
 */
@Composable
fun SearchResultsInvitee(
    index: Int,
    invitee: MeetingInvitee,
    avatar: LiveData<Avatar>,
    onInviteeSelected: (MeetingInvitee) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(tag = "webex_list_$index")
            .clickable {
                onInviteeSelected.invoke(invitee)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            avatar = avatar,
            modifier = Modifier.size(40.dp),
            false
        )
        WebexText.PrimaryText(
            text = invitee.displayName,
            modifier = Modifier.padding(start = 16.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

/**
 * Shows an "added" header above a lazy list of the selected invitees. SelectedInvitee reports only
 * the chosen menu action, and this list pairs that action with the row's invitee before calling
 * onInviteeMenuClickAction.
 */
@Composable
fun SelectedInvitees(
    avatarViewModel: AvatarViewModel,
    selectedInvitees: List<MeetingInvitee>,
    onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit
) {
    Column(
        modifier = Modifier.padding(
            start = 16.dp,
            top = 13.dp,
            end = 0.dp,
            bottom = 7.dp
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WebexText.PrimaryText(
            text = stringResource(id = R.string.added),
            modifier = Modifier
                .padding(bottom = 14.dp)
                .fillMaxWidth()
                .height(24.dp)
                .testTag(tag = "meeting_scheduler_selected_invitees_header")
        )
        // fillMaxSize inside the Column lets the list take whatever height is left under the
        // header.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .testTag(tag = "webex_list_meeting_scheduler_selected_invitee")
        ) {
            // Each row's lambda captures its own invitee, so a menu action always arrives paired
            // with the row it came from.
            itemsIndexed(selectedInvitees) { _, invitee ->
                SelectedInvitee(
                    invitee = invitee,
                    avatar = getMeetingInviteeAvatar(avatarViewModel, invitee),
                    onMenuClickAction = { action ->
                        onInviteeMenuClickAction.invoke(action, invitee)
                    }
                )
            }
        }
    }
}

/**
 * Lays out one added invitee: a 32dp avatar, a free/busy icon, the name with an optional role
 * line, and a trailing menu. The row merges its children into one accessibility node carrying a
 * single built description. The child texts clear their own semantics, so a screen reader hears
 * the row once rather than piece by piece.
 */
@Composable
fun SelectedInvitee(
    modifier: Modifier = Modifier,
    invitee: MeetingInvitee,
    avatar: LiveData<Avatar>,
    onMenuClickAction: (InviteeContextMenuItemType) -> Unit
) {
    // The organizer is checked first, so an invitee flagged as both organizer and cohost is
    // announced as host.
    val role = when {
        invitee.isOrganizer -> "role ${stringResource(id = WrapperR.string.LS_Host)}"
        invitee.isCohost -> "role ${stringResource(id = WrapperR.string.LS_Cohost)}"
        else -> ""
    }

    // For a free cohost this yields "<name>, <availability label> Free, role <cohost label>". The
    // status part is the enum's toString, and an invitee with no role ends with ", ".
    val contentDescription = "${invitee.displayName}, ${stringResource(id = R.string.navigation_view_availability_settings)} ${invitee.freeBusyStatus}, $role"

    Row(
        modifier = modifier
            .height(48.dp)
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDescription
            }
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            avatar = avatar,
            modifier = Modifier
                .size(32.dp),
            false
        )
        // requiredSize keeps the icon at 16dp whatever constraints the row passes down.
        CommonScheduleComposable.FreeBusyIcon(
            modifier = Modifier
                .padding(start = 12.dp)
                .testTag("meeting_scheduler_row_free_busy")
                .align(Alignment.CenterVertically)
                .requiredSize(16.dp),
            iconRes = getFreeBusyIconId(invitee.showFreebusyStatus, invitee.freeBusyStatus),
            color = getFreeBusyIconColor(invitee.freeBusyStatus)
        )
        // weight(1f) gives the name column all the remaining width. This keeps the menu at the
        // row's end and makes long names ellipsize instead of pushing it out.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                text = invitee.displayName,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                isHeading = false,
                modifier = Modifier.clearAndSetSemantics {
                    testTag = "meeting_scheduler_invitee_name_item"
                }
            )
            // The role line follows the same precedence as the description: the host label, else
            // the cohost label, else nothing.
            when {
                invitee.isOrganizer -> {
                    WebexText.SecondaryText(
                        text = stringResource(id = WrapperR.string.LS_Host),
                        fontSize = FontSize.SMALL,
                        isHeading = false,
                        modifier = Modifier.clearAndSetSemantics {
                            testTag = "meeting_scheduler_invitee_host_item"
                        }
                    )
                }

                invitee.isCohost -> {
                    WebexText.SecondaryText(
                        text = stringResource(id = WrapperR.string.LS_Cohost),
                        fontSize = FontSize.SMALL,
                        isHeading = false,
                        modifier = Modifier.clearAndSetSemantics {
                            testTag = "meeting_scheduler_invitee_cohost_item"
                        }
                    )
                }

                else -> Unit
            }
        }
        // Entries come from getInviteeContextMenuOptions, so an organizer row gets an empty option
        // list.
        CommonScheduleComposable.MoreMenu(
            menuOptions = getInviteeContextMenuOptions(invitee),
            textForMenuOption = { inviteeContextMenuItemType ->
                getTextForMenuOption(type = inviteeContextMenuItemType)
            },
            onClickAction = onMenuClickAction,
        )
    }
}

/**
 * A compact row with the free/busy icon and the name, styled by the caller's modifier. The icon's
 * content description is the raw status name, for example "Busy".
 */
@Composable
fun Invitee(
    modifier: Modifier = Modifier,
    invitee: MeetingInvitee
) {
    Row(
        modifier = modifier.testTag("meeting_scheduler_invitee_row_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CommonScheduleComposable.FreeBusyIcon(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(16.dp),
            iconRes = getFreeBusyIconId(invitee.showFreebusyStatus, invitee.freeBusyStatus),
            contentDescription = invitee.freeBusyStatus.toString(),
            color = getFreeBusyIconColor(invitee.freeBusyStatus)
        )
        WebexText.PrimaryText(
            text = invitee.displayName,
            modifier = Modifier.padding(start = 10.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * A tappable row showing how many more invitees exist. The count is formatted into the
 * more_count_text resource, so 10 fills its placeholder with 10.
 */
@Composable
fun InviteeMoreItem(
    modifier: Modifier = Modifier,
    count: Int,
    onClick: () -> Unit = {}
) {
    Row(
        modifier = modifier
            .clickable(onClick = { onClick.invoke() })
            .testTag("meeting_scheduler_invitee_more_item"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        WebexText.PrimaryText(
            text = stringResource(id = R.string.more_count_text, count)
        )
    }
}

/**
 * Previews render in the dark theme, and several of them delegate to the *Content functions
 * further down.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewAddInviteesScreen() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        PreviewAddInviteesScreenContent()
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSelectedInvitees() {
    // Statuses are random, and the first two invitees are flagged organizer and cohost so both
    // role labels show up.
    val invitees = createMeetingInvitees(inviteesCount = 5)
    invitees[0].isOrganizer = true
    invitees[1].isCohost = true
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        val avatarViewModel = FakeAvatarViewModel()
        SelectedInvitees(
            avatarViewModel = avatarViewModel,
            selectedInvitees = invitees
        ) { _, _ -> }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSelectedInvitee() {
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        PreviewSelectedInviteeContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewInviteeMoreItem() {
    val modifier = Modifier
        .padding(start = 4.dp, end = 4.dp)
        .height(40.dp)
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Two counts of different digit lengths show how the row handles a wider number.
            InviteeMoreItem(modifier = modifier, count = 10)
            InviteeMoreItem(modifier = modifier, count = 100)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewInvitees() {
    val modifier = Modifier
        .padding(start = 4.dp, end = 4.dp)
        .height(40.dp)
    val invitees = createMeetingInvitees(inviteesCount = 5)
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each invitee gets the same padded 40dp-high modifier, stacked from the top.
            invitees.forEach { invitee ->
                Invitee(modifier = modifier, invitee = invitee)
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSearchForInviteesInput() {
    WebexTeamsTheme {
        PreviewSearchForInviteesInputContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSearchResults() {
    val avatarViewModel = FakeAvatarViewModel()
    val searchResult = mutableListOf<QueryResult>()
    (1 until 6).map {
        searchResult.add(
            QueryResult().apply {
                primaryResultId = UUID.randomUUID()
                // Names run "Test User _1" to "Test User _5", and each result gets a fresh random
                // id.
                primaryDisplayInfo = "Test User _$it"
            }
        )
    }
    WebexTeamsTheme {
        SearchResults(
            avatarViewModel = avatarViewModel,
            searchResult = searchResult,
            onInviteeSelected = { }
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSearchResultsInvitee() {
    WebexTeamsTheme {
        PreviewSearchResultsInviteeContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSearchResultsInviteeByEmail() {
    WebexTeamsTheme {
        PreviewSearchResultsInviteeByEmailContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewEmptySearchResults() {
    WebexTeamsTheme {
        PreviewEmptySearchResultsContent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSearchInProgress() {
    WebexTeamsTheme {
        PreviewSearchInProgressContent()
    }
}

@Composable
private fun PreviewAddInviteesScreenContent() {
    // Seven generated invitees are passed as the current invitees, with every callback left at its
    // empty default.
    AddInviteesScreen(
        avatarViewModel = FakeAvatarViewModel(),
        searchPeopleViewModel = FakeSearchViewModel(),
        invitees = createMeetingInvitees(inviteesCount = 7)
    )
}

@Composable
private fun PreviewSelectedInviteeContent() {
    val invitee = createMeetingInvitee()
    SelectedInvitee(
        invitee = invitee,
        avatar = getMeetingInviteeAvatar(FakeAvatarViewModel(), invitee),
        onMenuClickAction = { }
    )
}

/**
 * The screen before anything is typed: the search field over no invitees.
 */
@Composable
private fun PreviewSearchForInviteesInputContent() {
    AddInviteesScreen(
        avatarViewModel = FakeAvatarViewModel(),
        searchPeopleViewModel = FakeSearchViewModel()
    )
}

@Composable
private fun PreviewSearchResultsInviteeContent() {
    val invitee = createMeetingInvitee()
    SearchResultsInvitee(
        index = 0,
        invitee = invitee,
        avatar = getMeetingInviteeAvatar(FakeAvatarViewModel(), invitee),
        onInviteeSelected = { }
    )
}

/**
 * An invitee found by an email address only: no contact id, so the avatar comes from the name.
 */
@Composable
private fun PreviewSearchResultsInviteeByEmailContent() {
    // contactId is cleared after creation, overriding the random id that createMeetingInvitee
    // assigns.
    val invitee = createMeetingInvitee(displayName = "alex.rivera@example.com").apply { contactId = null }
    SearchResultsInvitee(
        index = 0,
        invitee = invitee,
        avatar = getMeetingInviteeAvatar(FakeAvatarViewModel(), invitee),
        onInviteeSelected = { }
    )
}

@Composable
private fun PreviewEmptySearchResultsContent() {
    // An empty result list shows the padded list area with no rows.
    SearchResults(
        avatarViewModel = FakeAvatarViewModel(),
        searchResult = emptyList(),
        onInviteeSelected = { }
    )
}

/**
 * While a search runs the screen shows the search field and no results yet.
 */
@Composable
private fun PreviewSearchInProgressContent() {
    AddInviteesScreen(
        avatarViewModel = FakeAvatarViewModel(),
        searchPeopleViewModel = FakeSearchViewModel()
    )
}

/**
 * Builds inviteesCount invitees numbered from 1, for example "Test User _1" to "Test User _3" for
 * a count of 3. A count of zero or less gives an empty list because 1..0 is empty. Every invitee
 * has its status shown and set at random, so previews can differ between renders.
 */
private fun createMeetingInvitees(inviteesCount: Int, baseName: String = "Test User"): List<MeetingInvitee> {
    val invitees = mutableListOf<MeetingInvitee>()
    for (i in 1..inviteesCount) {
        invitees.add(
            createMeetingInvitee(
                displayName = "$baseName _$i",
                isOrganizer = false,
                showFreeBusyStatus = true,
                freeBusyStatus = FreeBusyStatus.values().random()
            )
        )
    }
    return invitees
}

/**
 * Each call assigns a fresh random contactId. The status is random unless one is passed in.
 */
private fun createMeetingInvitee(
    displayName: String = "Alex Rivera",
    isOrganizer: Boolean = false,
    showFreeBusyStatus: Boolean = true,
    freeBusyStatus: FreeBusyStatus = FreeBusyStatus.values().random()
): MeetingInvitee {
    return MeetingInvitee().apply {
        this.isOrganizer = isOrganizer
        contactId = UUID.randomUUID()
        this.displayName = displayName
        showFreebusyStatus = showFreeBusyStatus
        this.freeBusyStatus = freeBusyStatus
    }
}

/**
 * The when has no else branch, so it must cover every InviteeContextMenuItemType. Adding a new
 * type stops compilation until it gets a label here.
 */
@Composable
internal fun getTextForMenuOption(type: InviteeContextMenuItemType): String {
    return when (type) {
        InviteeContextMenuItemType.MakeCohost -> stringResource(WrapperR.string.LS_ParticipantContextMenuMakeCohost)
        InviteeContextMenuItemType.RemoveCohost -> stringResource(WrapperR.string.LS_ParticipantContextMenuRemoveCohost)
        InviteeContextMenuItemType.RemoveFromMeeting -> stringResource(WrapperR.string.LS_RemoveFromMeeting)
    }
}

// The organizer gets no context menu entries.
private fun getInviteeContextMenuOptions(invitee: MeetingInvitee): List<InviteeContextMenuItemType> {
    val menuItemsList = mutableListOf<InviteeContextMenuItemType>()

    // The organizer check comes first, so none of the flags below matter for an organizer.
    if (invitee.isOrganizer) {
        return listOf()
    }
    // The cohost state is checked before canbeCohost, so canbeCohost is ignored for someone who is
    // already a cohost.
    if (invitee.isCohost) {
        menuItemsList.add(InviteeContextMenuItemType.RemoveCohost)
    } else if (invitee.canbeCohost) {
        menuItemsList.add(InviteeContextMenuItemType.MakeCohost)
    }
    if (invitee.canbeRemove) {
        menuItemsList.add(InviteeContextMenuItemType.RemoveFromMeeting)
    }
    // A cohost who can be removed gets [RemoveCohost, RemoveFromMeeting]. A removable non-cohost
    // who can be promoted gets [MakeCohost, RemoveFromMeeting]. An invitee with none of the flags
    // gets an empty list.
    return menuItemsList
}

/**
 * When showFreebusyStatus is false, the unknown icon is used whatever the status. Busy and
 * Unavailable share the unavailable icon, so only three icons are ever returned.
 */
@Composable
fun getFreeBusyIconId(showFreebusyStatus: Boolean, freeBusyStatus: FreeBusyStatus): Int {
    return if (showFreebusyStatus) {
        when (freeBusyStatus) {
            FreeBusyStatus.Unknown -> PaletteR.drawable.ic_scheduler_unknown_bold
            FreeBusyStatus.Free -> PaletteR.drawable.ic_scheduler_available_bold
            FreeBusyStatus.Busy, FreeBusyStatus.Unavailable -> PaletteR.drawable.ic_scheduler_unavailable_bold
        }
    } else {
        PaletteR.drawable.ic_scheduler_unknown_bold
    }
}

/**
 * The color ignores whether the status is shown. Unknown maps to the unstable indicator, Free to
 * stable, and Busy and Unavailable both map to attention.
 */
@Composable
fun getFreeBusyIconColor(freeBusyStatus: FreeBusyStatus): Color {
    return when (freeBusyStatus) {
        FreeBusyStatus.Unknown -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsUnstable
        FreeBusyStatus.Free -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsStable
        FreeBusyStatus.Busy, FreeBusyStatus.Unavailable -> WebexTeamsTheme.colors.themeIndicatorsColors.themeIndicatorsAttention
    }
}
