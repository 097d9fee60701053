/*
 * Builds two search screens, one for people and bots and one for pairable devices, on top of a
 * shared SearchViewModel. Each screen keeps its own query text. Every real text change clears the
 * previous results, resets the search state, and starts a new search when the text is not blank.
 * The screen observes the view model's result list and search state as LiveData, and the state
 * decides whether nothing, a spinner, the results or a no-result message appears under the field.
 * Picking a result calls the caller's callback, then clears the results, state and query. Matches
 * of the query inside displayed text are bolded by getAnnotatedString.
 */
package com.daltadex.teams.ui.people

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ParticipantListInvitedDevice
import com.daltadex.scf.commonhead.models.Presence
import com.daltadex.scf.commonhead.models.PresenceState
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.pairing.DeviceProductInfo
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel.SearchState
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.components.text.BodySecondaryRegular
import com.daltadex.teams.uitoolkit.theme.getDefaultTextStyle
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import kotlin.math.abs

/**
 * Threshold for the vertical pre-scroll delta, compared against Offset.y in pixels, above which
 * the keyboard is hidden: a delta of 20 hides it, while 10 or 15 does not.
 */
private const val MIN_SCROLL_DELTA = 15
/**
 * People and bots search screen. It takes focus when first composed, runs a search as the user
 * types, and lists results that can be picked as guests. Pressing the keyboard action with a valid
 * email address that found no results hands the typed text to onQueryChanged when guest invites by
 * email are enabled.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SearchPeopleContent(
    avatarViewModel: AvatarViewModel,
    searchViewModel: SearchViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    placeHolderText: String = stringResource(id = R.string.invite_search_hint),
    onGuestSelected: (person: Person) -> Unit = {},
    onQueryChanged: (queryString: String) -> Unit = {},
    onClear: () -> Unit = {},
    largeTopPadding: Boolean = false
) {
    // Saved with TextFieldValue.Saver so the text and cursor survive recreation of the screen; the
    // other remembered values do not.
    var queryText by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Until the LiveData emits, an empty list and SearchState.INITIAL are used, so nothing is
    // shown below the field on first composition.
    val searchResultList = searchViewModel.peopleAndBotsSearchResult.observeAsState(emptyList()).value
    val searchState = searchViewModel.peopleAndBotSearchState.observeAsState(SearchState.INITIAL).value

    //used to requestFocus
    val focusRequester = remember { FocusRequester() }

    // Mirrors the field's focus through onFocusUpdate and is passed back as active, so the field's
    // active look follows focus.
    var showKeyboard by remember { mutableStateOf(false) }

    // May be null when no keyboard controller is available, which is why every hide call uses a
    // safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // Top padding is 16dp when largeTopPadding is set and 4dp otherwise.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = if (largeTopPadding) 16.dp else 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The field reports text, focus, icon and keyboard-action events, and this screen owns
            // the resulting state changes.
            ResizeableWebexSearch.Search(modifier = Modifier
                .fillMaxWidth()
                .height(42.dp),
                    focusRequester = focusRequester,
                    active = showKeyboard,
                    onFocusUpdate = {
                        showKeyboard = it
                    },
                    textFieldValue = queryText,
                    onTextChange = {
                        if (it.text != queryText.text) {
                            // Only a change of the text itself restarts the search; a cursor or
                            // selection move gives an equal text and just updates queryText. Old
                            // results are cleared first so results of the previous query never
                            // show under the new text.
                            searchViewModel.clearSearchResult()
                            searchViewModel.resetSearchState()
                            // Blank input such as "   " only clears the results and state, so the
                            // area under the field shows nothing.
                            if (it.text.isNotEmptyOrBlank()) {
                                searchViewModel.searchPeopleAndBotsWithRecents(it.text)
                            }
                        }
                        queryText = it
                    },
                    placeholder = {
                            WebexText.SecondaryText(text = placeHolderText, fontSize = FontSize.MEDIUM,
                                    overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                    },
                    onTrailingIconClicked = {
                        queryText = TextFieldValue()
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                        onClear()
                    },
                    onLeadingIconClicked = {
                        queryText = TextFieldValue()
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                    },
                leadingIconDescription = stringResource(id = R.string.back_button_accessibility),
                trailingIconDescription = stringResource(id = com.daltadex.teams.uitoolkit.R.string.accessibility_clear_search_input_button),
                    onKeyboardAction = {
                    TeamsLogger.debug("InviteGuest", "ime action")
                    if (searchViewModel.isValidEmail(queryText.text) && invitePeopleViewModel.isInviteGuestByEmailEnabled() && searchResultList.isEmpty()) {
                        onQueryChanged(queryText.text)
                    }
                    keyboardController?.hide()
                })
        }

        // The search state alone picks what is drawn under the field; the result list is read only
        // once a search has completed.
        when (searchState) {
            // Before a search has started, or right after a reset, the area under the field stays
            // empty.
            SearchState.INITIAL, SearchState.STARTED -> Unit
            SearchState.IN_PROGRESS -> {
                // Shows a centred spinner and asks accessibility services to announce that a
                // search is running; both are issued from composition while the state stays
                // IN_PROGRESS.
                SearchInProgress()
                AccessibilityUtil.announceForAccessibilityCompat(LocalContext.current,
                        stringResource(id = R.string.accessibility_invite_guest_searching))
            }
            // Both completed states are handled alike: the list contents, not the state value,
            // decide between showing results and showing the no-result message.
            SearchState.COMPLETED, SearchState.COMPLETED_NO_RESULT -> {
                if (searchResultList!!.isNotEmpty()) {
                    // The callback receives the selected guest before the results, state and query
                    // are cleared, so the caller sees the selection while the search screen
                    // returns to empty.
                    SearchGuestResults(avatarViewModel, searchResultList, queryText.text) { guest ->
                        TeamsLogger.debug("InviteGuest", "guest selected")
                        onGuestSelected(guest)
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                        queryText = TextFieldValue()
                    }
                    AccessibilityUtil.announceForAccessibilityCompat(LocalContext.current,
                            stringResource(id = R.string.accessibility_search_result, searchResultList.size))
                } else {
                    // The people screen passes false here, while the device screen passes true;
                    // the message text comes from the invite view model.
                    val noResultString = invitePeopleViewModel.getNoResultString(queryText.text, false)
                    // Inside the no-result message, every case-insensitive occurrence of the
                    // example email string is bolded.
                    NoSearchResults(getAnnotatedString(noResultString, stringResource(id = R.string.invite_guest_example_email), SpanStyle(fontWeight = FontWeight.Bold)))
                    AccessibilityUtil.announceForAccessibilityCompat(LocalContext.current, noResultString)
                }
            }
            // The state LiveData can hold null, and null is treated like INITIAL.
            null -> Unit
        }
    }

    // Keyed on Unit, so focus is requested once when the screen enters composition, after the
    // field and its focusRequester are in place, and not on later recompositions.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Device search screen with the same flow as SearchPeopleContent, but it uses the pairable-device
 * result and state LiveData and produces ParticipantListInvitedDevice selections. Its keyboard
 * action forwards a valid email with no results without checking any invite setting.
 */
@Composable
fun SearchDeviceContent(
    searchViewModel: SearchViewModel,
    invitePeopleViewModel: InvitePeopleViewModel,
    placeHolderText: String,
    onDeviceSelected: (participant: ParticipantListInvitedDevice) -> Unit = {},
    onQueryChanged: (queryString: String) -> Unit = {},
    onClear: () -> Unit = {},
    largeTopPadding: Boolean = false
) {
    var queryText by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue()) }
    // Device results use their own LiveData, separate from the people results, though they are
    // cleared through the same clearSearchResult and resetSearchState calls.
    val searchResultList = searchViewModel.pairableDevicesSearchResult.observeAsState(emptyList()).value
    val searchState = searchViewModel.pairableDevicesSearchState.observeAsState(SearchState.INITIAL).value

    val focusRequester = remember { FocusRequester() }

    var showKeyboard by remember { mutableStateOf(false) }

    val keyboardController = LocalSoftwareKeyboardController.current

    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = if (largeTopPadding) 16.dp else 4.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {
        Box(
                modifier = Modifier.padding(horizontal = 16.dp),
                contentAlignment = Alignment.TopStart
        ) {
            ResizeableWebexSearch.Search(modifier = Modifier
                    .fillMaxWidth()
                    .height(42.dp),
                    focusRequester = focusRequester,
                    active = showKeyboard,
                    onFocusUpdate = {
                        showKeyboard = it
                    },
                    textFieldValue = queryText,
                    onTextChange = {
                        if (it.text != queryText.text) {
                            searchViewModel.clearSearchResult()
                            searchViewModel.resetSearchState()
                            if (it.text.isNotEmptyOrBlank()) {
                                // Starts a device search for the new non-blank text after the old
                                // results and state were cleared above.
                                searchViewModel.searchPairableDevicesWithRecents(it.text)
                            }
                        }
                        queryText = it
                    },
                    placeholder = {
                        WebexText.SecondaryText(text = placeHolderText, fontSize = FontSize.MEDIUM,
                                overflow = TextOverflow.Ellipsis, softWrap = false, maxLines = 1)
                    },
                    onTrailingIconClicked = {
                        queryText = TextFieldValue()
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                        onClear()
                    },
                    onLeadingIconClicked = {
                        queryText = TextFieldValue()
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                    },
                    leadingIconDescription = stringResource(id = R.string.back_button_accessibility),
                    trailingIconDescription = stringResource(id = com.daltadex.teams.uitoolkit.R.string.accessibility_clear_search_input_button),
                    onKeyboardAction = {
                        TeamsLogger.debug("InviteGuest", "ime action")
                        if (searchViewModel.isValidEmail(queryText.text) && searchResultList.isEmpty()) {
                            // Only two conditions apply here: the text is a valid email and the
                            // current device result list is empty.
                            onQueryChanged(queryText.text)
                        }
                        keyboardController?.hide()
                    })
        }

        when (searchState) {
            SearchState.INITIAL, SearchState.STARTED -> Unit
            SearchState.IN_PROGRESS -> {
                SearchInProgress()
                AccessibilityUtil.announceForAccessibilityCompat(LocalContext.current,
                        stringResource(id = R.string.accessibility_invite_guest_searching))
            }
            SearchState.COMPLETED, SearchState.COMPLETED_NO_RESULT -> {
                if (searchResultList!!.isNotEmpty()) {
                    // The raw QueryResult list is passed through; it is turned into device rows
                    // inside SearchDeviceResults.
                    SearchDeviceResults(searchResultList, queryText.text) { participant ->
                        TeamsLogger.debug("InviteGuest", "guest selected")
                        onDeviceSelected(participant)
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                        queryText = TextFieldValue()
                    }
                    AccessibilityUtil.announceForAccessibilityCompat(LocalContext.current,
                            stringResource(id = R.string.accessibility_search_result, searchResultList.size))
                } else {
                    // The true flag selects the device variant of the no-result message from the
                    // invite view model.
                    val noResultString = invitePeopleViewModel.getNoResultString(queryText.text, true)
                    NoSearchResults(getAnnotatedString(noResultString, stringResource(id = R.string.invite_guest_example_email), SpanStyle(fontWeight = FontWeight.Bold)))
                    AccessibilityUtil.announceForAccessibilityCompat(LocalContext.current, noResultString)
                }
            }
            null -> Unit
        }
    }

    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Lazy list of device results. It hides the soft keyboard once the user scrolls noticeably, and
 * converts each QueryResult into a ParticipantListInvitedDevice before showing it.
 */
@Composable
private fun SearchDeviceResults(list: List<QueryResult>,
                               queryString: String,
                               onDeviceSelected: (device: ParticipantListInvitedDevice) -> Unit) {
    val keyboardController = LocalSoftwareKeyboardController.current

    // Remembered so the same connection object is kept across recompositions. onPreScroll only
    // watches the delta; it returns the default result, which consumes nothing, so the list still
    // scrolls normally.
    val scrollListener = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                if (abs(available.y) > MIN_SCROLL_DELTA) {
                    keyboardController?.hide()
                }
                return super.onPreScroll(available, source)
            }
        }
    }
    LazyColumn(
            modifier = Modifier
                    .fillMaxSize()
                    .testTag("search_device")
                    .nestedScroll(scrollListener),
            contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp)
    ) {
        // Each result becomes a new device object: contactId comes from auxiliaryDeviceId and
        // displayName from primaryDisplayInfo. The mapping reruns whenever this content lambda
        // runs again.
        val searchResults = list.map {
            ParticipantListInvitedDevice().also { device ->
                (device.contactId) = (it.auxiliaryDeviceId)
                (device.deviceImagePath) = (it.deviceImagePath)
                (device.deviceImageType) = (it.deviceImageType)
                (device.displayName) = (it.primaryDisplayInfo)
            }
        }
        // Every device row gets the current query so the matching part of its name can be bolded.
        itemsIndexed(searchResults) { index, item ->
            DeviceSearchItem(queryString, item, onDeviceSelected)
        }
    }
}

/**
 * One tappable row: a 60x40dp outlined thumbnail followed by the device name, with the query
 * matches in bold. Tapping anywhere on the row passes this item to onItemSelected.
 */
@Composable
internal fun DeviceSearchItem(queryString: String, item: ParticipantListInvitedDevice = ParticipantListInvitedDevice(), onItemSelected: (device: ParticipantListInvitedDevice) -> Unit) {

    // Descendant semantics are merged so the row is read as one element. clickable comes before
    // the horizontal padding, so the padded edges also accept taps, and the row is at least 60dp
    // tall.
    Row(
            modifier = Modifier
                    .semantics(mergeDescendants = true) {}
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 60.dp)
                    .clickable {
                        onItemSelected(item)
                    }
                    .padding(
                            horizontal = 16.dp
                    ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
    ) {

        Box(modifier = Modifier
                .size(width = 60.dp, height = 40.dp)
                .clip(shape = RoundedCornerShape(4.dp))
                .background(Color.Transparent)
                .border(1.dp, webexColors.themeOutlineColors.themeOutlineSecondaryNormal, RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.Center
        ) {
            // Picks a drawable from deviceImageType, falling back to device_default.
            // contentDescription is null because the name text in the same merged row describes
            // the item.
            Image(
                    painter = painterResource(id = DeviceProductInfo.getDeviceImageResourceWithDefault(item.deviceImageType, R.drawable.device_default)),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize())
        }

        // Kept to a single line with an ellipsis; bolding uses the same case-insensitive match as
        // the message highlighting.
        Text(modifier = Modifier.padding(start = 8.dp),
                text = getAnnotatedString(item.displayName, queryString, SpanStyle(fontWeight = FontWeight.Bold)),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = getDefaultTextStyle(WebexTeamsTheme.colors, FontSize.LARGE)
        )
    }
}

/**
 * Centred 28dp indeterminate spinner, placed 34dp below the field, with a test tag for locating
 * it.
 */
@Composable
private fun SearchInProgress(modifier: Modifier = Modifier) {
    Row(
            modifier = modifier
                    .padding(top = 34.dp)
                    .fillMaxWidth()
                    .testTag("invite_guest_search_in_progress"),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
    ) {
        WebexProgressBar.WebexIndeterminateCircularProgressBar(modifier = Modifier.size(28.dp),
                color = webexColors.themeTextColors.themeTextPrimaryNormal)
    }
}

/**
 * Appends str unchanged, then bolds every case-insensitive occurrence of queryString. For str
 * "Anna Annex" and query "ann", matches start at 0 and 5, giving bold ranges 0..3 and 5..8, and
 * the next search from 6 returns -1. Because each new search starts one past the last match,
 * overlapping matches are all styled: "aaa" with "aa" gets ranges 0..2 and 1..3.
 */
private fun getAnnotatedString(str: String, queryString: String, style: SpanStyle): AnnotatedString {
    return buildAnnotatedString {
        append(str)
        // A blank str or query adds no styles, so plain text is returned.
        if (str.isNotEmptyOrBlank() && queryString.isNotEmptyOrBlank()) {
            var index = str.indexOf(queryString, ignoreCase = true)
            while (index >= 0) {
                addStyle(style, index, index + queryString.length)
                index = str.indexOf(queryString, index + 1, ignoreCase = true)
            }
        }
    }
}

/**
 * Builds a Person from the result id's string form, the email (or the id again when the email is
 * empty), and the primary display text.
 */
private fun QueryResult.toPerson(): Person {
    return Person(
            primaryResultId.toString(),
            email.ifEmpty { primaryResultId.toString() },
            primaryDisplayInfo
    )
}
