/*
 * Builds two guest-invitation screens in Compose: an invite screen and a guest search screen. The
 * invite screen reads the invited-guest list from the InvitePeopleViewModel LiveData. From that
 * list it drives the toolbar's invite button, the warning header and one row per guest. Its search
 * pill only navigates to the search screen. The search screen keeps the query in saveable state
 * and starts a SearchViewModel search on each text change. It then shows nothing, a spinner,
 * results or a no-result message depending on the search state. resetSearch clears the view
 * model's results and state before every new query, on clear, on back and after a pick, so stale
 * results never show against a new query.
 */
package com.daltadex.teams.ui.people

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuest
import com.daltadex.scf.commonhead.models.ParticipantListInvitedGuestsInfo
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.appshared.ui.observeAsState
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.roundedCornerFiftyPercentShape
import kotlin.math.abs

/**
 * Minimum scroll delta to hide keyboard
 */
private const val MIN_SCROLL_DELTA = 15

/**
 * Lays out the invite screen as a Scaffold holding a toolbar, a search pill, a header that appears
 * only with guests, and the lazy guest list. The guest list comes from the view model's LiveData
 * and is read again on every emission. The toolbar and the system back key use separate callbacks:
 * onNavigationUp and onBack.
 */
@ExperimentalFoundationApi
@ExperimentalMaterial3Api
@Composable
fun InviteGuestContent(
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    onWarningIconClicked: () -> Unit = {},
    inviteActionClicked: () -> Unit = {},
    onNavigateToGuestSelect: () -> Unit = {},
    onNavigationUp: () -> Unit = {},
    onBack: () -> Unit = {},
    isTablet: Boolean = false,
) {
    // System back goes to onBack, while the toolbar's navigation icon calls onNavigationUp, so the
    // two can lead to different places.
    BackHandler(onBack = onBack)

    val inviteInfoLiveData = invitePeopleViewModel.inviteInfoLiveData

    // The initial value is the LiveData's current value, or an empty
    // ParticipantListInvitedGuestsInfo when nothing has been posted yet. neverEqualPolicy makes
    // every emission count as a change, even one equal to the last, so re-posting the same info
    // object still recomposes the screen.
    val invitedGuests =
        inviteInfoLiveData.observeAsState(
            invitePeopleViewModel.inviteInfoLiveData.value ?: ParticipantListInvitedGuestsInfo(),
            neverEqualPolicy()
        ).value.guests

    // On tablets the navigation icon is a cancel cross, otherwise a back arrow; the action slot
    // holds the invite button built from the current guest list.
    Scaffold(
        topBar = {
            Toolbar(
                titleRes = com.daltadex.teams.R.string.LS_InviteGuestsToWebexMeeting,
                navigationIconRes = if (isTablet) com.daltadex.teams.R.drawable.ic_cancel_24 else com.daltadex.teams.R.drawable.ic_back_arrow_thin,
                content = { InviteGuestActions(invitedGuests, inviteActionClicked) },
                onNavigate = { onNavigationUp() }
            )
        },
        containerColor = WebexTeamsTheme.colors.themeGroupedBackgroundColors.themeGroupedBackgroundPrimaryNormal
    ) { scaffoldPadding ->

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = scaffoldPadding.calculateTopPadding(),
                    end = 16.dp,
                    bottom = scaffoldPadding.calculateBottomPadding()
                )
        ) {
            // This is not a text field; tapping anywhere on the pill calls
            // onNavigateToGuestSelect, and typing happens on the search screen.
            Box(modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()) {
                // Because clickable comes after padding(8.dp), the touch area is the part inside
                // the 8 dp band, while the rounded background covers the whole pill.
                Row(
                    modifier = Modifier
                        .background(
                            color = WebexTeamsTheme.colors.searchColors.searchBackground,
                            roundedCornerFiftyPercentShape
                        )
                        .padding(8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .clickable(onClick = { onNavigateToGuestSelect() }),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null, so screen readers skip the icon and read only
                    // the hint text beside it.
                    Icon(
                        painter = painterResource(id = com.daltadex.teams.R.drawable.search_bold),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .size(16.dp),
                        tint = WebexTeamsTheme.colors.searchColors.searchTextActive
                    )

                    // The hint is kept to one line and ellipsized, so a long translation cannot
                    // grow the pill's height.
                    WebexText.SecondarySubTitleText(
                        text = stringResource(com.daltadex.teams.R.string.invite_search_hint),
                        modifier = Modifier.padding(start = 8.dp, top = 4.dp, bottom = 4.dp, end = 8.dp),
                        fontSize = FontSize.MEDIUM,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 1
                    )
                }
            }

            // The header fades in when the first guest is added and out when the list becomes
            // empty.
            AnimatedVisibility(visible = invitedGuests.isNotEmpty()) {
                InviteGuestWarning(invitePeopleViewModel, invitedGuests, onWarningIconClicked)
            }

            // 12 dp of top and bottom content padding plus 20 dp between rows; fillMaxSize lets
            // the list take the rest of the column below the header.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .testTag("invite_guest"),
                contentPadding = PaddingValues(
                    0.dp,
                    12.dp,
                    0.dp,
                    12.dp
                ),
                verticalArrangement = Arrangement.spacedBy(20.dp),
            ) {
                inviteeItems(
                    invitees = invitedGuests,
                    avatarViewModel = avatarViewModel,
                    invitePeopleViewModel = invitePeopleViewModel
                )
            }
        }
    }

    // This announcement is issued once when the screen enters composition.
    val announceContext = LocalContext.current
    // stringResource is composable and cannot be called inside the LaunchedEffect coroutine, so
    // the title is read here and captured.
    val announceTitle = stringResource(com.daltadex.teams.R.string.LS_InviteGuestsToWebexMeeting)
    // The Unit key means the effect starts once when the screen enters composition and is not
    // restarted by recompositions caused by new guest lists.
    LaunchedEffect(Unit) {
        AccessibilityUtil.announceForAccessibilityCompat(
            announceContext, announceTitle
        )
    }
}

/**
 * The toolbar's invite action: enabled once at least one guest is on the list.
 */
@Composable
private fun InviteGuestActions(invitedGuests: List<ParticipantListInvitedGuest>, inviteActionClicked: () -> Unit) {
    // enabled is recomputed from the list passed in at each recomposition; the end padding keeps
    // the button off the toolbar's edge.
    WebexButton.PrimaryButton(
        onClick = inviteActionClicked,
        modifier = Modifier.padding(end = 16.dp).testTag("invite_guest_invite_button"),
        text = stringResource(com.daltadex.teams.wrapper.R.string.LS_Invite),
        enabled = invitedGuests.isNotEmpty(),
    )
}

/**
 * Header of the invited list; its warning icon shows while an external user is among the guests.
 */
@Composable
private fun InviteGuestWarning(
    invitePeopleViewModel: InvitePeopleViewModel,
    invitedGuests: List<ParticipantListInvitedGuest>,
    onWarningIconClicked: () -> Unit
) {
    // The header text gets weight(1f), so it takes the remaining width and ellipsizes, which
    // leaves room for the warning icon at the end.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
            .testTag("invite_guest_invited_list_header")
    ) {
        WebexText.SecondaryText(
            text = stringResource(id = com.daltadex.teams.R.string.in_meeting_add_guests_list_header),
            overflow = TextOverflow.Ellipsis,
            fontSize = FontSize.MEDIUM,
            softWrap = false,
            maxLines = 1,
            modifier = Modifier.weight(1f)
        )
        // The view model decides on each recomposition whether any guest is external; when none
        // is, the icon is left out entirely rather than hidden.
        if (invitePeopleViewModel.hasExternalUser(invitedGuests)) {
            // The icon carries the warning title as its contentDescription, so a screen reader
            // announces it, and tapping it calls onWarningIconClicked.
            Icon(
                painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_external_user_bold),
                contentDescription = stringResource(com.daltadex.teams.R.string.invite_guest_external_user_warning_title),
                modifier = Modifier
                    .size(16.dp)
                    .clickable { onWarningIconClicked() }
                    .align(Alignment.CenterVertically)
                    .testTag("invite_guest_invited_list_header_warning_icon"),
                tint = WebexTeamsTheme.colors.themeTextColors.themeTextWarningNormal
            )
        }
    }
}

/**
 * One row per invited guest, drawn by [InviteContentsItemContent].
 */
private fun LazyListScope.inviteeItems(
    invitees: List<ParticipantListInvitedGuest>,
    avatarViewModel: AvatarViewModel,
    invitePeopleViewModel: InvitePeopleViewModel
) {
    // The item argument is ignored: InviteContentsItemContent receives the whole list and returns
    // a function, which is then called with the item scope and the index, so each row is picked by
    // index.
    itemsIndexed(invitees) { index, _ ->
        InviteContentsItemContent(invitees, avatarViewModel, invitePeopleViewModel)(this, index)
    }
}

/**
 * Search screen. The query lives in saveable state, and results and search state come from
 * SearchViewModel LiveData. Each text change resets the search and, for non-blank text, starts a
 * new one. The when block shows a spinner, results or a no-result message. Focus is requested once
 * so the field is active on entry.
 */
@ExperimentalFoundationApi
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectGuestContent(
    avatarViewModel: AvatarViewModel,
    searchViewModel: SearchViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    onGuestSelected: (Person) -> Unit = {},
    onNonCiGuestSelected: (String) -> Unit = {},
    onNavigationUp: () -> Unit = {},
    isTablet: Boolean = false,
) {
    // TextFieldValue.Saver keeps the text and the cursor across configuration changes; the results
    // themselves live in the view model.
    val queryString = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }

    val searchPeopleResult: List<QueryResult> =
        searchViewModel.peopleAndBotsSearchResult.observeAsState(initial = listOf()).value

    // The declared type is nullable, which is why the when below has a null branch.
    val searchState: SearchViewModel.SearchState? =
        searchViewModel.peopleAndBotSearchState.observeAsState(initial = SearchViewModel.SearchState.INITIAL).value

    val requester = remember { FocusRequester() }

    // Tracks the field's focus, reported through onFocusUpdate and passed back as active.
    val hasFocus: MutableState<Boolean> = remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    // Top padding is 16 dp on tablets and 4 dp otherwise.
    val padding = if (isTablet) 16.dp else 4.dp
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(top = padding)) {
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            // Both descriptions are read here because stringResource cannot be called inside the
            // non-composable callbacks below.
            val backButtonDescription = stringResource(com.daltadex.teams.R.string.back_button_accessibility)
            val clearSearchDescription =
                stringResource(com.daltadex.teams.R.string.accessibility_clear_search_input_button)

            ResizeableWebexSearch.Search(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                focusRequester = requester,
                active = hasFocus.value,
                onFocusUpdate = { state: Boolean -> hasFocus.value = state },
                textFieldValue = queryString.value,
                onTextChange = { newQueryString: TextFieldValue ->
                    if (newQueryString.text != queryString.value.text) {
                        // Only a change of text triggers a reset: moving the cursor leaves the
                        // text equal, so nothing is reset. Whitespace-only text resets and clears
                        // results but starts no search. The new value is stored in every case so
                        // cursor moves are kept.
                        resetSearch(searchViewModel)
                        if (newQueryString.text.isNotEmptyOrBlank()) {
                            searchViewModel.searchPeopleAndBots(newQueryString.text, true)
                        }
                    }
                    queryString.value = newQueryString
                },
                onLeadingIconClicked = {
                    queryString.value = TextFieldValue("")
                    resetSearch(searchViewModel)
                    onNavigationUp()
                },
                onTrailingIconClicked = {
                    queryString.value = TextFieldValue("")
                    resetSearch(searchViewModel)
                },
                leadingIconDescription = backButtonDescription,
                trailingIconDescription = clearSearchDescription,
                onKeyboardAction = {
                    TeamsLogger.debug("InviteGuest", "ime action")
                    // Handle Enter key press
                    if (searchViewModel.isValidEmail(queryString.value.text)) {
                        // On Enter with a valid email, the raw text goes to onNonCiGuestSelected
                        // only if invite-by-email is enabled and the results captured at the last
                        // recomposition are empty. The keyboard is hidden in every case.
                        if (invitePeopleViewModel.isInviteGuestByEmailEnabled() && searchPeopleResult.isEmpty()) {
                            onNonCiGuestSelected(queryString.value.text)
                        }
                    }
                    keyboardController?.hide()
                }
            )
        }

        // The screen below the field is chosen purely from the search state. INITIAL, STARTED,
        // null and any other value draw nothing.
        when (searchState) {
            SearchViewModel.SearchState.INITIAL, SearchViewModel.SearchState.STARTED -> {
                // Do nothing.
            }

            SearchViewModel.SearchState.IN_PROGRESS -> {
                GuestSearchInProgress()
                // This call runs directly during composition, not in an effect, so it is issued
                // again on each recomposition while the state stays IN_PROGRESS.
                AccessibilityUtil.announceForAccessibilityCompat(
                    LocalContext.current,
                    stringResource(com.daltadex.teams.R.string.accessibility_invite_guest_searching)
                )
            }

            // Both completed states share one branch, and the list decides the outcome. For
            // example, COMPLETED with an empty list shows the no-result message.
            SearchViewModel.SearchState.COMPLETED, SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                if (searchPeopleResult.isNotEmpty()) {
                    SearchGuestResults(
                        avatarViewModel,
                        searchPeopleResult,
                        queryString.value.text
                    ) { person: Person ->
                        TeamsLogger.debug("InviteGuest", "guest selected")
                        // The callback runs first; then the search is reset and the query cleared,
                        // so a later visit starts blank.
                        onGuestSelected(person)
                        resetSearch(searchViewModel)
                        queryString.value = TextFieldValue("")
                    }
                    // Announces the result count as a formatted string argument; like the progress
                    // announcement, it runs during composition.
                    AccessibilityUtil.announceForAccessibilityCompat(
                        LocalContext.current,
                        stringResource(com.daltadex.teams.R.string.accessibility_search_result, searchPeopleResult.size)
                    )
                } else {
                    // The same string is shown and announced. Where the example email from
                    // resources appears in it, that text is drawn bold by getAnnotatedString.
                    val emptySearchAccessibilityText = invitePeopleViewModel.getNoResultString(queryString.value.text, false)
                    NoSearchResults(
                        getAnnotatedString(
                            emptySearchAccessibilityText,
                            stringResource(com.daltadex.teams.R.string.invite_guest_example_email),
                            SpanStyle(fontWeight = FontWeight.Bold)
                        )
                    )
                    AccessibilityUtil.announceForAccessibilityCompat(
                        LocalContext.current,
                        emptySearchAccessibilityText
                    )
                }

            }

            null -> {
                // Do nothing.
            }

            else -> {
                // Do nothing.
            }
        }
    }

    // LaunchedEffect runs after the first composition has been applied, so the requester is
    // already attached to the search field when focus is requested; the Unit key keeps it from
    // repeating.
    LaunchedEffect(Unit) { requester.requestFocus() }

}


/**
 * @param noSearchResultText - Text to be displayed when no search result are found
 */
@Composable
fun NoSearchResults(noSearchResultText: AnnotatedString) {
    // The 40 dp side margins and centered text keep the message narrow; there is no bottom
    // padding.
    Row(
        modifier = Modifier
            .padding(
                start = 40.dp,
                top = 24.dp,
                end = 40.dp,
            )
            .fillMaxWidth()
            .testTag("invite_guest_no_search_results"),
        verticalAlignment = Alignment.Top
    ) {
        BodySecondaryRegular(
            text = noSearchResultText,
            align = TextAlign.Center,
            color = WebexTeamsTheme.colors.themeTextColors.themeTextSecondaryNormal
        )
    }
}

@Composable
fun GuestSearchInProgress(
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first, then the fixed 34 dp top padding, so a caller's padding
    // adds to it rather than replacing it.
    Row(
        modifier = modifier
            .padding(
                top = 34.dp
            )
            .fillMaxWidth()
            .testTag("invite_guest_search_in_progress"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(
            modifier = Modifier.size(28.dp),
            color = webexColors.themeTextColors.themeTextPrimaryNormal,
        )
    }
}

/**
 * Shows search results as a lazy list of rows. A nested-scroll connection hides the soft keyboard
 * once the user drags the list noticeably. Each QueryResult is turned into a Person before the
 * rows are built.
 */
@ExperimentalFoundationApi
@Composable
fun SearchGuestResults(
    avatarViewModel: AvatarViewModel,
    searchResult: List<QueryResult>,
    queryString: String,
    onGuestSelected: (Person) -> Unit,
) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // remember keeps one connection across recompositions, so it keeps the keyboard controller
    // from the first composition.
    val scrollListener = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // available.y is in pixels and its sign is ignored. A 10 px step in either
                // direction keeps the keyboard, while a 20 px step hides it.
                if (abs(available.y) > MIN_SCROLL_DELTA) {
                    keyboardController?.hide()
                }
                // The default onPreScroll consumes nothing, so the list still receives the full
                // scroll.
                return super.onPreScroll(available, source)
            }
        }
    }

    val contentPadding = PaddingValues(
        0.dp,
        12.dp,
        0.dp,
        12.dp
    )

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag("select_guest")
            .nestedScroll(scrollListener),
        contentPadding = contentPadding,
    ) {
        // The mapping runs inside the LazyColumn content lambda, so it is redone whenever that
        // lambda runs, not only when searchResult changes.
        val searchResultItems = searchResult.map { result -> result.toPerson() }

        // Same pattern as inviteeItems: the item is ignored and the row is picked by index from
        // the mapped list.
        itemsIndexed(searchResultItems) { index, _ ->
            SearchGuestItemContent(searchResultItems, avatarViewModel, queryString, onGuestSelected)(this, index)
        }
    }
}


/**
 * One selectable result row: avatar, name with the query bolded, and presence. Tapping anywhere on
 * the row passes the person to onGuestSelected.
 */
@Composable
fun GuestItem(
    index: Int,
    queryString: String,
    person: Person = Person(),
    avatar: LiveData<Avatar>,
    presence: Presence,
    onGuestSelected: (Person) -> Unit
) {
    // Because clickable comes before padding, the whole full-width row, including its 16 dp side
    // padding, is the touch area; with() makes the chain this for the Row.
    with(
        Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .testTag("webex_list_$index")
            .clickable(onClick = { onGuestSelected(person) })
            .padding(horizontal = 16.dp)
    ) {
        Row(
            modifier = this,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically

        ) {
            AvatarImage(
                avatar = avatar,
                modifier = Modifier.size(40.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
            ) {
                // Every case-insensitive occurrence of the query in the display name is drawn
                // bold.
                Text(
                    getAnnotatedString(
                        person.displayName,
                        queryString,
                        SpanStyle(fontWeight = FontWeight.Bold)
                    ),
                    modifier = Modifier.padding(start = 8.dp),
                    style = getDefaultTextStyle(
                        webexColors = WebexTeamsTheme.colors,
                        fontSize = FontSize.LARGE
                    ),
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 1
                )
                PresenceStateText(presence)
            }
        }

    }
}

/**
 * A row for an invitee that cannot be clicked. mergeDescendants makes the avatar, name and
 * presence read as one accessibility item, and wrapContentWidth sizes the row to its content.
 */
@Composable
private fun InviteeMainItem(index: Int, person: Person, data: LiveData<Avatar>, presence: Presence) {
    Row(
        modifier = Modifier
            .wrapContentWidth()
            .semantics(mergeDescendants = true) {}
            .testTag("webex_list_$index"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically

    ) {
        AvatarImage(
            avatar = data,
            modifier = Modifier.size(40.dp)
        )
        Column(
            modifier = Modifier
                .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp)
        ) {
            Text(
                text = person.displayName,
                modifier = Modifier.padding(start = 8.dp),
                style = getDefaultTextStyle(
                    webexColors = WebexTeamsTheme.colors,
                    fontSize = FontSize.LARGE
                ),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
            PresenceStateText(presence)
        }
    }
}

/**
 * Returns str with spanStyle applied to every case-insensitive occurrence of annotatedString; if
 * either fails the isNotEmptyOrBlank check, the plain text is returned. For example, "Anna
 * Annabel" with "ann" is styled at [0,3) and [5,8).
 */
private fun getAnnotatedString(str: String, annotatedString: String, spanStyle: SpanStyle): AnnotatedString {
    val builder = AnnotatedString.Builder(str)
    if (str.isNotEmptyOrBlank() && annotatedString.isNotEmptyOrBlank()) {
        var annotateStart = str.indexOf(annotatedString, 0, true)
        while (annotateStart >= 0) {
            var annotateEnd = annotateStart + annotatedString.length
            builder.addStyle(spanStyle, annotateStart, annotateEnd)
            // The next search starts one character past the last match start, so overlapping
            // matches are styled too: "aaa" with "aa" styles [0,2) and [1,3).
            annotateStart = str.indexOf(annotatedString, annotateStart + 1, true)
        }
    }

    return builder.toAnnotatedString()
}

/**
 * Results are cleared before the state is reset, so the screen never shows an old list under a new
 * state.
 */
private fun resetSearch(searchViewModel: SearchViewModel) {
    searchViewModel.clearSearchResult()
    searchViewModel.resetSearchState()
}

/**
 * The id is the primaryResultId string; the second argument is the email, or that same id string
 * when the email is empty; the display info is passed through unchanged.
 */
private fun QueryResult.toPerson() = Person(
    primaryResultId.toString(),
    email.ifEmpty { primaryResultId.toString() },
    primaryDisplayInfo
)
