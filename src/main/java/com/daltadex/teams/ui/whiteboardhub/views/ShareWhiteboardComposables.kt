/*
 * Builds the Compose UI for sharing a whiteboard with people. The screen can also be shown inside
 * a dialog, and it holds an organization people search, a copy-link button, a description of where
 * the board lives, and the member list with a remove confirmation. Typed text flows from
 * ShareSearchInput into ShareWhiteboardScreen, which asks the SearchViewModel to search. The view
 * model's result and state LiveData then choose between a spinner, SearchResults and
 * EmptySearchResults. Picking a person, removing a member and copying the link are only reported
 * through callbacks. On back, close, clear and selection, the query text, the view model's results
 * and its search state are reset together so the three stay in step.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.activity.compose.BackHandler
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.WhiteboardHubActionConfirmInfo
import com.daltadex.scf.commonhead.models.WhiteboardMemberInfo
import com.daltadex.scf.commonhead.models.WhiteboardShareActionType
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.utils.rememberCopyTextAction
import com.daltadex.teams.ui.whiteboardhub.WhiteboardActionConfirmInfoArrived
import com.daltadex.teams.ui.whiteboardhub.WhiteboardShareToPeopleInformation
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.dialog.WebexDialog
import com.daltadex.teams.uitoolkit.components.text.WebexHyperlinks
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.components.text.BodyBoldBold
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.ListHeaderMedium
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import java.util.UUID

/**
 * Hosts the whole share flow. The parent owns the data in shareToPeopleInformation and every
 * change to it; this composable only keeps the local query text and drives the search view model.
 * isShowAsDialog only switches the outer padding (8dp or 0dp) and the toolbar and container
 * colours.
 */
@Composable
fun ShareWhiteboardScreen(
    navigationClick: () -> Unit,
    shareToPeopleInformation: WhiteboardShareToPeopleInformation,
    searchPeopleViewModel: SearchViewModel,
    avatarViewModel: AvatarViewModel,
    onPersonSelected: (WhiteboardMemberInfo) -> Unit,
    onRemoveButtonClicked: (WhiteboardMemberInfo) -> Unit,
    onConfirmRemove: (WhiteboardMemberInfo) -> Unit,
    handleShareToPeopleClicked: (WhiteboardShareActionType) -> Unit,
    isShowAsDialog: Boolean = false
) {
    val view = LocalView.current
    val context = LocalContext.current
    // rememberSaveable with TextFieldValue.Saver keeps both the text and the cursor or selection
    // across configuration changes, so a rotation does not wipe a half-typed query.
    var query by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
    // The copy action is built from the shared link, so it copies whatever link the current
    // shareToPeopleInformation carries.
    val copyAction = rememberCopyTextAction(shareToPeopleInformation.whiteboardShareToPeopleInfo.sharedLink)

    // Clear the search text and reset the search state when back button is tapped
    BackHandler {
        query = TextFieldValue("")
        // Both view model calls are needed: clearing the results alone would leave a COMPLETED
        // state behind, which would show the empty-results view on the next visit.
        with(searchPeopleViewModel) {
            clearSearchResult()
            resetSearchState()
        }
        // Navigation runs last, after the local query and the view model are reset.
        navigationClick()
    }

    // A Scaffold keeps the copy-link button and its lock note pinned in the bottom bar while the
    // search results or member list fill the space between.
    Scaffold(
        modifier = Modifier.padding(if (isShowAsDialog) 8.dp else 0.dp),
        topBar = {
            Toolbar(
                title = stringResource(R.string.whiteboard_hub_share_whiteboard_toolbar_title),
                showNavigation = true,
                navigationDescriptionRes = com.daltadex.teams.R.string.close_button_accessibility,
                navigationIconRes = com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24,
                onNavigate = {
                    // Clear the search text and reset the search state when back button is tapped
                    query = TextFieldValue("")
                    with(searchPeopleViewModel) {
                        // This block repeats the BackHandler reset, so the toolbar close icon and
                        // the system back press leave the same clean state. A change to one path
                        // should be copied to the other.
                        clearSearchResult()
                        resetSearchState()
                    }
                    navigationClick()
                },
                backgroundColor =
                if (isShowAsDialog) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
                else WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
            )
        },
        bottomBar = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Copy Link button
                WebexButton.SecondaryOutlinedButtonWithIcon(
                    text = shareToPeopleInformation.whiteboardShareToPeopleInfo.copyLinkButton.text,
                    icon = com.daltadex.teams.palette.R.drawable.ic_copy_bold,
                    onClick = {
                        copyAction()
                        handleShareToPeopleClicked(WhiteboardShareActionType.CopyLink)
                    },
                    modifier = Modifier.padding(bottom = 8.dp)
                )
                // The lock icon sits beside the copy-link tooltip text. It has a null content
                // description, so screen readers read only the tooltip.
                Row(verticalAlignment = Alignment.Top) {
                    Icon(
                        painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_secure_lock_filled),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                    WebexText.PrimaryText(
                        modifier = Modifier.padding(start = 4.dp),
                        text = shareToPeopleInformation.whiteboardShareToPeopleInfo.copyLinkButton.tooltip,
                        fontSize = FontSize.MEDIUM,
                    )
                }
            }
        },
        containerColor =
        if (isShowAsDialog) WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal
        else WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only the input is gated by showSearchField. The result observers below still run, so
            // a search that is already in flight can still show its results.
            if (shareToPeopleInformation.whiteboardShareToPeopleInfo.showSearchField) {
                ShareSearchInput(
                    searchedValue = query,
                    hint = stringResource(id = R.string.whiteboard_hub_share_whiteboard_input_hint),
                    textFieldTestTag = "WhiteboardHub_Share_Whiteboard_Text_Field",
                    onSearchChange = {
                        // Reset the search result state when user types in the input field
                        if (it.text != query.text) {
                            // This runs only when the text itself changed. A cursor or selection
                            // move also produces a new TextFieldValue but keeps the same text, and
                            // it must not wipe the current results.
                            with(searchPeopleViewModel) {
                                clearSearchResult()
                                resetSearchState()
                            }
                            // A blank new text, such as "  ", clears the results without starting
                            // a new search.
                            if (it.text.isNotEmptyOrBlank()) {
                                searchPeopleViewModel.searchOrganizationPeople(it.text, true)
                            }
                        }
                        query = it
                    },
                    onSearchCleared = {
                        query = TextFieldValue("")
                        with(searchPeopleViewModel) {
                            clearSearchResult()
                            resetSearchState()
                        }
                    }
                )
            }
            // observeAsState starts from an empty list and from INITIAL until the LiveData emits,
            // so the first frame shows no results and no spinner.
            val searchResults by searchPeopleViewModel.organizationPeopleResult.observeAsState(listOf())
            val searchState by searchPeopleViewModel.organizationPeopleSearchState
                .observeAsState(SearchViewModel.SearchState.INITIAL)
            // The spoken summary is worked out on every composition. For example, 3 results give
            // the plural results string formatted with 3, and 0 results give the no-results
            // string.
            val accessibilityText = if (searchResults.isEmpty()) {
                stringResource(com.daltadex.teams.R.string.add_people_no_results_accessibility)
            } else {
                stringResource(
                    com.daltadex.teams.R.string.add_people_results_accessibility,
                    searchResults.size
                )
            }
            // The search state alone decides which of spinner, list or empty view appears. INITIAL
            // and STARTED both render nothing in this area.
            when (searchState) {
                SearchViewModel.SearchState.INITIAL -> {
                    // Nothing is shown before a search runs
                }
                SearchViewModel.SearchState.STARTED -> {
                    // Nothing is shown before a search runs
                }
                SearchViewModel.SearchState.IN_PROGRESS -> {
                    SearchInProgress()
                }
                // COMPLETED and COMPLETED_NO_RESULT share one branch. The choice between list and
                // empty view is made from the list contents, not from which completed state
                // arrived.
                SearchViewModel.SearchState.COMPLETED, SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                    if (searchResults.isNotEmpty()) {
                        // Selecting a person first reports them to the caller, then resets the
                        // view model and clears the query, so the results list disappears after
                        // one pick.
                        SearchResults(
                            avatarViewModel = avatarViewModel,
                            searchResult = searchResults,
                            onPersonSelected = {
                                onPersonSelected(it)
                                with(searchPeopleViewModel) {
                                    clearSearchResult()
                                    resetSearchState()
                                }
                                query = TextFieldValue("")
                            }
                        )
                    } else {
                        // The empty view uses its default people-search strings here.
                        EmptySearchResults()
                    }
                    // The effect is keyed on the result count, so while this branch stays composed
                    // it speaks once per distinct count. Leaving the branch disposes the effect,
                    // and entering it again starts a fresh announcement.
                    if (AccessibilityUtil.isAccessibilityEnabled(context)) LaunchedEffect(searchResults.size) {
                        AccessibilityUtil.announceForAccessibilityCompat(
                            view,
                            accessibilityText
                        )
                    }
                }
            }
            // Share to people description
            val whiteboardShareToPeopleInfo =
                shareToPeopleInformation.whiteboardShareToPeopleInfo
            // This combines the description text with a go-to-space hint. It is computed in every
            // case but only read by the space-board branch.
            val accessibilityDescription =
                whiteboardShareToPeopleInfo.descriptionLabel.text + " " +
                        stringResource(R.string.accessibility_whiteboard_hub_go_to_space)
            // A space board gets a tinted, rounded box whose text carries a link to the space. Any
            // other board gets plain secondary text.
            if (whiteboardShareToPeopleInfo.isSpaceBoard) {
                Box(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .background(
                            color = WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundAlertDefaultNormal,
                            shape = RoundedCornerShape(size = 16.dp)
                        )
                        .clearAndSetSemantics {
                            // clearAndSetSemantics drops the link text's own semantics and
                            // replaces them with this one description. The test tag is set inside
                            // the same block because any tag set outside it would be cleared.
                            contentDescription = accessibilityDescription
                            testTag =
                                "WhiteboardHub_Share_Whiteboard_Space_Description"
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The space name and link are passed as the only link entry, with
                    // hasPlaceholders false.
                    WebexHyperlinks.HyperlinksInText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 8.dp),
                        textAlign = TextAlign.Left,
                        fullText = whiteboardShareToPeopleInfo.descriptionLabel.text,
                        hasPlaceholders = false,
                        links = listOf(
                            WebexHyperlinks.LinkContent(
                                name = whiteboardShareToPeopleInfo.spaceName,
                                link = whiteboardShareToPeopleInfo.spaceLink
                            )
                        ),
                        size = FontSize.MEDIUM,
                        height = LineHeight.MEDIUM,
                        color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                    )
                }
            } else {
                // This is the plain description for a board that does not belong to a space. It
                // has its own test tag so tests can tell the two branches apart.
                WebexText.PrimaryText(
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .testTag("WhiteboardHub_Share_Whiteboard_Not_Space_Description"),
                    text = whiteboardShareToPeopleInfo.descriptionLabel.text,
                    fontSize = FontSize.MEDIUM,
                    lineHeight = getLineHeight(LineHeight.MEDIUM),
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
            // Whiteboard-members list
            if (shareToPeopleInformation.membersInfo.isNotEmpty()) {
                // The header and the list appear only when there is at least one member, so an
                // empty list shows neither.
                ListHeaderMedium(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 8.dp),
                    text = whiteboardShareToPeopleInfo.membersHeaderLabel.text,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
                // The parent callbacks go straight to each row. The row decides when to open its
                // confirmation dialog.
                WhiteboardMemberList(
                    avatarViewModel = avatarViewModel,
                    shareToPeopleInformation = shareToPeopleInformation,
                    onRemoveButtonClicked = onRemoveButtonClicked,
                    onConfirmRemove = onConfirmRemove
                )
            }
        }
    }
}

/**
 * Wraps ShareWhiteboardScreen in a dialog and turns on the dialog styling with isShowAsDialog =
 * true. onDismiss serves both as the screen's close action and as the dialog's own dismiss. A
 * dismiss by outside click or by the dialog's back handling calls onDismiss directly, without the
 * screen's query and search reset.
 */
@Composable
fun ShareWhiteboardScreenDialog(
    onDismiss: () -> Unit,
    shareToPeopleInformation: WhiteboardShareToPeopleInformation,
    searchPeopleViewModel: SearchViewModel,
    avatarViewModel: AvatarViewModel,
    onPersonSelected: (WhiteboardMemberInfo) -> Unit,
    onRemoveButtonClicked: (WhiteboardMemberInfo) -> Unit,
    onConfirmRemove: (WhiteboardMemberInfo) -> Unit,
    handleShareToPeopleClicked: (WhiteboardShareActionType) -> Unit
) {
    // screenHeightDp is in dp, so the dialog is 70 percent of the screen height. For example, an
    // 800dp screen gives a 560dp dialog.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp
    WebexDialog.showCustomWebexDialog(
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = true
        ),
        modifier =
        Modifier
            .height(screenHeight * 0.7f)
            .clip(RoundedCornerShape(28.dp))
            .background(WebexTeamsTheme.colors.themeBackgroundColors.themeBackgroundSolidTertiaryNormal)
            .testTag("WhiteboardHub_Share_Whiteboard_Dialog"),
        content = {
            ShareWhiteboardScreen(
                navigationClick = onDismiss,
                shareToPeopleInformation = shareToPeopleInformation,
                searchPeopleViewModel = searchPeopleViewModel,
                avatarViewModel = avatarViewModel,
                onPersonSelected = onPersonSelected,
                onRemoveButtonClicked = onRemoveButtonClicked,
                onConfirmRemove = onConfirmRemove,
                handleShareToPeopleClicked = handleShareToPeopleClicked,
                isShowAsDialog = true
            )
        },
        onDismiss = onDismiss
    )
}

/**
 * Lists the search hits as rows a person can pick. Each QueryResult is converted to a
 * WhiteboardMemberInfo so the same callback type serves both search results and members.
 */
@Composable
fun SearchResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<QueryResult>,
    onPersonSelected: (WhiteboardMemberInfo) -> Unit
) {
    // The mapping runs again on every recomposition and creates new WhiteboardMemberInfo objects
    // each time. Nothing here keeps object identity between frames.
    val listState = searchResult.map { it.toWhiteboardMemberInfo() }
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("WhiteboardHub_Add_Person_Search_Result"),
        contentPadding = PaddingValues(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Items are keyed only by position, and the index is passed down to build the per-row test
        // tag webex_list_<index>.
        items(count = listState.count()) { id ->
            val whiteboardMember = listState[id]
            SearchResultsPeople(
                index = id,
                person = whiteboardMember,
                avatar = avatarViewModel.getContactAvatarByUuid(whiteboardMember.contactId, ImageSize.Small),
                onPersonSelected = onPersonSelected
            )
        }
    }
}

/**
 * Shows one selectable search hit. The whole row is one accessibility node that reads the name
 * with an access-list hint. Tapping it reports the person and, when accessibility is on, speaks a
 * name-plus-added message.
 */
@Composable
fun SearchResultsPeople(
    index: Int,
    person: WhiteboardMemberInfo,
    avatar: LiveData<Avatar>,
    onPersonSelected: (WhiteboardMemberInfo) -> Unit
) {
    val context = LocalContext.current
    val view = LocalView.current
    // The label is the name, a comma and the access-list hint. It replaces all child semantics of
    // the row, so the avatar and text are not read separately.
    val accessibilityText = person.nameLabel.text + ", " +
            stringResource(R.string.accessibility_whiteboard_hub_access_list)
    val accessibilityAction = person.nameLabel.text + " " +
            stringResource(R.string.accessibility_whiteboard_hub_added_access_list)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                contentDescription = accessibilityText
                testTag = "webex_list_$index"
            }
            .clickable {
                // The callback runs before the announcement. The caller resets the search on this
                // path, so the row is about to leave composition, but view and context were
                // captured earlier and stay usable.
                onPersonSelected(person)
                if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                    AccessibilityUtil.announceForAccessibilityCompat(view, accessibilityAction)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            modifier = Modifier.size(40.dp),
            avatar = avatar
        )
        WebexText.PrimaryText(
            modifier = Modifier.padding(start = 16.dp),
            text = person.nameLabel.text,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * Copies only the participant id and primary display text into a new WhiteboardMemberInfo. Every
 * other field keeps the value WhiteboardMemberInfo() starts with.
 */
fun QueryResult.toWhiteboardMemberInfo(): WhiteboardMemberInfo {
    val info = WhiteboardMemberInfo()
    info.contactId = participantId
    info.nameLabel.text = primaryDisplayInfo
    return info
}

/**
 * Lists the current members, passing each row the shared confirmation strings and both remove
 * callbacks.
 */
@Composable
fun WhiteboardMemberList(
    avatarViewModel: AvatarViewModel,
    shareToPeopleInformation: WhiteboardShareToPeopleInformation,
    onRemoveButtonClicked: (WhiteboardMemberInfo) -> Unit,
    onConfirmRemove: (WhiteboardMemberInfo) -> Unit
) {
    // membersInfo is read directly, so the list shows whatever the parent passed on this
    // composition.
    val listState = shareToPeopleInformation.membersInfo
    LazyColumn(
        Modifier
            .fillMaxSize()
            .testTag("WhiteboardHub_People_List"),
        contentPadding = PaddingValues(all = 16.dp),
        verticalArrangement = Arrangement.spacedBy(20.dp)
    ) {
        // Items are keyed by position, as in SearchResults. Each row's dialog flag stays with
        // that position.
        items(count = listState.count()) { id ->
            val whiteboardMember = listState[id]
            // The position is passed as the row index, which the row uses for its test tags.
            WhiteboardMember(
                id,
                whiteboardMember,
                avatar = avatarViewModel.getContactAvatarByUuid(whiteboardMember.contactId, ImageSize.Small),
                onRemoveButtonClicked = onRemoveButtonClicked,
                onConfirmRemove = onConfirmRemove,
                shareToPeopleInformation = shareToPeopleInformation
            )
        }
    }
}

/**
 * One member row: avatar, name, optional description, owner label and optional remove button. The
 * button opens this row's own confirmation dialog, and only the positive button calls
 * onConfirmRemove.
 */
@Composable
fun WhiteboardMember(
    index: Int,
    person: WhiteboardMemberInfo,
    avatar: LiveData<Avatar>,
    onRemoveButtonClicked: (WhiteboardMemberInfo) -> Unit,
    onConfirmRemove: (WhiteboardMemberInfo) -> Unit,
    shareToPeopleInformation: WhiteboardShareToPeopleInformation
) {
    val context = LocalContext.current
    val view = LocalView.current
    val accessibilityRemove = stringResource(R.string.accessibility_remove_whiteboard_button)
    // Starts as the generic remove description. After a confirmed removal it becomes "name +
    // removed" text, which the live region announces. It is keyed on the member's contact id, so
    // it starts again when another member moves into this row position.
    val remove = remember(person.contactId) { mutableStateOf(accessibilityRemove) }
    // The dialog flag is not keyed, so it belongs to the row position rather than to the member,
    // as the list comment notes.
    val isConfirmDialogShow = remember { mutableStateOf(false) }
    // Once a removal is confirmed this text is copied into remove, and the change is then spoken
    // through the button's live region.
    val accessibilityAction = person.nameLabel.text + " " +
            stringResource(R.string.accessibility_whiteboard_hub_remove_access_list)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(true) {
                testTag = "webex_list_$index"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AvatarImage(
            modifier = Modifier.size(40.dp),
            avatar = avatar
        )
        // weight(1f) makes the name column take all spare width, which pushes the owner label and
        // the remove button to the row's end. maxLines 1 with ellipsis keeps long names from
        // wrapping.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            WebexText.PrimaryText(
                modifier = Modifier.padding(start = 16.dp),
                text = person.nameLabel.text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The description line is left out when it is empty or blank, so the name then sits
            // alone in the column.
            if (person.descriptionLabel.text.isNotEmptyOrBlank()) {
                WebexText.SecondaryText(
                    modifier = Modifier.padding(start = 16.dp, top = 4.dp),
                    text = person.descriptionLabel.text,
                    fontSize = FontSize.MEDIUM,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
                )
            }
        }
        // The owner label text comes from additionalLabel and is shown only for the owner.
        if (person.isOwner) {
            WebexText.SecondaryText(
                modifier = Modifier.padding(end = 16.dp),
                text = person.additionalLabel.text,
                color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
            )
        }
        // removeButton.isHidden decides whether the remove button and its live region exist at
        // all.
        if (!person.removeButton.isHidden) {
            IconButton(
                modifier = Modifier
                    .size(40.dp)
                    .testTag("WhiteboardHub_Remove_Whiteboard_Button_$index")
                    .semantics(false) {
                        // The description is read from state on each composition, so it changes
                        // from the generic remove text to the removed message once a removal is
                        // confirmed. LiveRegionMode.Polite makes screen readers speak that change
                        // without interrupting other speech.
                        contentDescription = remove.value
                        liveRegion = LiveRegionMode.Polite
                    },
                onClick = {
                    onRemoveButtonClicked(person)
                    isConfirmDialogShow.value = true
                }
            ) {
                Icon(
                    painter = painterResource(com.daltadex.teams.palette.R.drawable.ic_cancel_bold_24),
                    contentDescription = null
                )
            }
        }
        // The confirmation strings are shared by all rows. Each row's dialog therefore shows the
        // same title, message and buttons, whichever member was tapped.
        val confirmStringArrived = shareToPeopleInformation.whiteboardActionConfirmInfoArrived

        // Every row hosts its own dialog, and only a row whose flag is true shows it. Dismissing
        // it or pressing the negative button just hides it and removes nothing.
        WebexAlertDialog.showWebexAlertDialog(
            isVisible = isConfirmDialogShow.value,
            onDismissRequest = { isConfirmDialogShow.value = false },
            title = confirmStringArrived.confirmInfo.primaryLabel,
            message = confirmStringArrived.confirmInfo.secondaryLabel,
            positiveButtonLabel = confirmStringArrived.confirmInfo.primaryButton,
            negativeButtonLabel = confirmStringArrived.confirmInfo.secondaryButton,
            onPositiveButtonClick = {
                onConfirmRemove(person)
                isConfirmDialogShow.value = false
                remove.value = accessibilityAction
            },
            onNegativeButtonClick = { isConfirmDialogShow.value = false }
        )
    }
}

/**
 * A single-line search field. It reports each new TextFieldValue and the clear-icon tap to its
 * caller, and it tracks its own focus so back and Done can drop the keyboard.
 */
@Composable
fun ShareSearchInput(
    searchedValue: TextFieldValue,
    hint: String,
    textFieldTestTag: String,
    onSearchChange: (TextFieldValue) -> Unit,
    onSearchCleared: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // This mirrors the text field's focus, as reported by onFocusChanged. It is needed to enable
    // or disable the back handler below.
    var isFocused by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        WebexSearch.SearchEditText(
            textFieldValue = searchedValue,
            onTextChange = onSearchChange,
            onTrailingIconClicked = onSearchCleared,
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .onFocusChanged { isFocused = it.isFocused },
            placeholder = hint,
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
            testTag = textFieldTestTag
        )
    }
    // This handler is registered after the screen's BackHandler, so while it is enabled it takes
    // the back press first. For example, with the field focused and "ann" typed, the first back
    // only clears focus and keeps the query. The next back, with the field unfocused, reaches the
    // screen's handler, which resets and navigates.
    BackHandler(isFocused && searchedValue.text.isNotEmptyOrBlank()) {
        focusManager.clearFocus()
    }
}

/**
 * A 32dp indeterminate spinner shown while the search state is IN_PROGRESS. It is centred
 * horizontally, with 24dp of vertical padding above it.
 */
@Composable
fun SearchInProgress() {
    Row(
        modifier = Modifier
            .padding(vertical = 24.dp)
            .fillMaxSize()
            .testTag("WhiteboardHub_Search_In_Progress"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier
                .size(32.dp)
                .testTag("WhiteboardHub_Search_In_Progress_Circular_Progress_Bar_Tag")
        )
    }
}

/**
 * The empty-results view: image, bold title, then secondary text. Both texts are resource ids, so
 * callers can swap the default people-search strings.
 */
@Composable
fun EmptySearchResults(
    @StringRes textRes: Int = com.daltadex.teams.wrapper.R.string.LS_SearchNoResultPeople,
    @StringRes titleRes: Int = com.daltadex.teams.wrapper.R.string.LS_NoResultsFound
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The padding comes after size, so the 138dp box keeps 16dp at the bottom for spacing, and
        // the image is drawn in the 122dp-high area left.
        Image(
            modifier = Modifier
                .size(138.dp)
                .padding(bottom = 16.dp)
                .testTag("WhiteboardHub_Search_Result_Empty_Image"),
            painter = painterResource(
                R.drawable.ic_desert_open_results_192_cobalt_lime
            ),
            contentDescription = null,
        )
        // The title is passed as an id to BodyBoldBold. The body text is resolved here with
        // stringResource.
        BodyBoldBold(
            id = titleRes,
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            modifier = Modifier
                .padding(bottom = 8.dp)
                .testTag("WhiteboardHub_Search_Result_Empty_Title")
        )
        BodySecondaryRegular(
            text = stringResource(textRes),
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal,
            modifier = Modifier.testTag("WhiteboardHub_Search_Result_Empty_Text")
        )
    }
}

/**
 * Previews one owner row in the dark theme, with the remove button hidden and an empty avatar
 * LiveData. No confirmation dialog appears, since the row's flag starts false.
 */
@Composable
@Preview
fun WhiteboardMemberPreview() {
    val info = WhiteboardMemberInfo()
    info.contactId = UUID.randomUUID()
    info.nameLabel.text = "This is a long long test display name"
    info.descriptionLabel.text = "me"
    info.isOwner = true
    info.additionalLabel.text = "whiteboard owner"
    info.removeButton.isHidden = true
    val whiteboardShareToPeopleInformation = WhiteboardShareToPeopleInformation(
        whiteboardActionConfirmInfoArrived = WhiteboardActionConfirmInfoArrived(
            confirmInfo = WhiteboardHubActionConfirmInfo()
        )
    )
    WebexTeamsTheme(themeType = ThemeType.DARK) {
        WhiteboardMember(
            index = 0,
            person = info,
            avatar = MutableLiveData<Avatar>(),
            onRemoveButtonClicked = {},
            onConfirmRemove = {},
            shareToPeopleInformation = whiteboardShareToPeopleInformation
        )
    }
}
