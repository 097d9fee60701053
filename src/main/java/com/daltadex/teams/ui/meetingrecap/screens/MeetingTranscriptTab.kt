/*
 * Renders a meeting recap transcript as a scrolling list of speaker rows, with a search bar above
 * it that steps through matches. MeetingTranscriptTab holds three pieces of state: the query, the
 * position within the match list (selectedIndex) and the transcript row to scroll to
 * (searchIndexInList). Typed text is debounced and handed to the view model's searchTranscript,
 * and its results come back through uiState as pairs whose first element is a row index. A change
 * of that row index drives an animated scroll. SearchTranscript draws the field and the up/down
 * arrows, while TranscriptRow and getSearchTextWithHighlights color occurrences of the query in
 * each row.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.MeetingTranscriptItem
import com.daltadex.teams.R
import com.daltadex.teams.appshared.telemetry.MeetingRecapTelemetry
import com.daltadex.teams.appshared.ui.widget.AvatarImage
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel
import com.daltadex.teams.ui.widget.webexColors
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.LineHeight
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.uitoolkit.theme.getLineHeight
import com.daltadex.teams.util.HtmlUtils
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter

@Composable
fun MeetingTranscriptTab(
    avatarViewModel: AvatarViewModel,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    meetingRecapData: MeetingContentViewData
) {
    // Collected so that search results published by the view model recompose the tab; the
    // transcript rows themselves come from meetingRecapData, not from this state.
    val meetingContent by meetingRecapContentViewModel.uiState.collectAsState()

    // The full transcript: the list shows it, the scroll bounds are checked against its size, and
    // it is passed into every searchTranscript call.
    val meetingTranscriptListAfterFetch =
        meetingRecapData.meetingTranscriptContentData.meetingTranscript.transcriptItems

    val searchPlaceholderText =
        meetingRecapData.meetingTranscriptContentData.meetingTranscript.searchPlaceholderText

    // Saved with TextFieldValue.Saver so the query, with its cursor and selection, survives
    // configuration changes; selectedIndex and searchIndexInList use plain remember and start
    // again at 0 when the tab is recreated.
    var searchText by rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(""))
    }
    // selectedIndex is the zero-based position within the match list; searchIndexInList is the
    // transcript row index taken from the selected match and used as the scroll target.
    var selectedIndex by remember { mutableStateOf(0) }
    var searchIndexInList by remember { mutableStateOf(0) }

    // With a blank query the count is the whole transcript size, otherwise the number of matches.
    // Example: 40 rows and no query gives 40, but the arrows are hidden then because
    // SearchTranscript only shows them for non-blank text.
    val searchCount = if (searchText.text.isBlank()) {
        meetingTranscriptListAfterFetch
    } else {
        meetingContent.meetingTranscriptContentData.meetingTranscriptSearch
    }.size

    val transcriptSize = meetingTranscriptListAfterFetch.size

    // Run the search once typing has paused
    LaunchedEffect(searchText.text) {
        // snapshotFlow re-reads the text state, debounce(300) waits for 300 ms without change, and
        // empty text is filtered out so clearing the field starts no search; collectLatest drops
        // work for a value that a newer one has replaced.
        snapshotFlow { searchText.text }
            .debounce(300)
            .filter { it.isNotEmpty() }
            .collectLatest {
                meetingRecapContentViewModel.searchTranscript(it, meetingTranscriptListAfterFetch)
                // Each new query starts again at its first match.
                selectedIndex = 0
                if (selectedIndex >= 0) {
                    searchIndexInList =
                        meetingContent.meetingTranscriptContentData.meetingTranscriptSearch
                            .getOrNull(selectedIndex)
                            ?.first ?: 0
                }

                // Telemetry is sent once per debounced search, and separately on each keyboard
                // search action.
                MeetingRecapTelemetry.sendMeetingRecapTranscriptSearchMetrics()
            }
    }

    // searchTranscript publishes its matches asynchronously, so the reads right after it may still
    // see the previous results; the first match is applied again once the new results land.
    val transcriptSearch = meetingContent.meetingTranscriptContentData.meetingTranscriptSearch
    // Keyed on the match list, so this runs each time a new result list arrives; an empty list
    // sets the scroll target to row 0.
    LaunchedEffect(transcriptSearch) {
        selectedIndex = 0
        searchIndexInList = transcriptSearch.getOrNull(0)?.first ?: 0
    }

    val lazyListState = rememberLazyListState()

    // Restarts whenever the target row or the transcript length changes; the range check skips any
    // target outside the list, so a target of 12 in a 10-row transcript causes no scroll.
    LaunchedEffect(searchIndexInList, transcriptSize) {
        if (transcriptSize > 0 &&
            searchIndexInList in 0 until transcriptSize
        ) {
            lazyListState.animateScrollToItem(searchIndexInList)
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        // The search bar appears only once the transcript has items.
        if (meetingTranscriptListAfterFetch.isNotEmpty()) {
            // onImeAction runs the search at once on the keyboard search key, without waiting for
            // the debounce, and jumps to the first match. searchIndex is shown one-based, so
            // selectedIndex 0 of 5 matches displays as 1, and it shows 0 when there are no
            // matches.
            SearchTranscript(
                searchedValue = searchText,
                hint = searchPlaceholderText,
                textFieldTestTag = "meeting_transcript_search",
                onSearchChange = { searchText = it },
                onSearchCleared = { searchText = TextFieldValue("") },
                onImeAction = {
                    meetingRecapContentViewModel.searchTranscript(
                        searchText.text,
                        meetingTranscriptListAfterFetch
                    )
                    selectedIndex = 0
                    searchIndexInList =
                        meetingContent.meetingTranscriptContentData.meetingTranscriptSearch
                            .getOrNull(selectedIndex)
                            ?.first ?: 0
                    MeetingRecapTelemetry.sendMeetingRecapTranscriptSearchMetrics()
                },
                searchIndex = if (searchCount > 0) selectedIndex + 1 else 0,
                searchCount = searchCount,
                onPrev = {
                    if (selectedIndex > 0) {
                        // Stops at the first match, so selectedIndex never drops below 0.
                        selectedIndex--
                        searchIndexInList =
                            meetingContent.meetingTranscriptContentData.meetingTranscriptSearch
                                .getOrNull(selectedIndex)
                                ?.first ?: 0
                    }
                },
                onNext = {
                    if (selectedIndex < searchCount - 1) {
                        // Stops at searchCount - 1; getOrNull falls back to row 0 when the match
                        // list has no entry at that position.
                        selectedIndex++
                        searchIndexInList =
                            meetingContent.meetingTranscriptContentData.meetingTranscriptSearch
                                .getOrNull(selectedIndex)
                                ?.first ?: 0
                    }
                }
            )
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = lazyListState,
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The key joins contactId, speakerTime and the index; the index keeps keys distinct
            // when one speaker has two entries with the same time.
            itemsIndexed(
                items = meetingTranscriptListAfterFetch,
                key = { index, item ->
                    "${item.contactId}_${item.speakerTime}_$index"
                }
            ) { _, meetingTranscriptItem ->
                TranscriptRow(
                    meetingTranscriptItem,
                    avatarViewModel,
                    searchText
                )
            }
        }
    }
}

/**
 * Draws one transcript entry: the speaker's avatar beside a heading of name and speaker time,
 * followed by the entry's content, both texts highlighted for the current query. The row merges
 * its descendants' semantics, so accessibility services read the avatar and both texts as one
 * item.
 */
@Composable
internal fun TranscriptRow(
    meetingTranscriptItem: MeetingTranscriptItem,
    avatarViewModel: AvatarViewModel,
    searchText: TextFieldValue
) {
    Row(
        modifier = Modifier
            .testTag("transcript_item")
            .semantics(mergeDescendants = true) { }
            .padding(end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The avatar lookup is remembered per contactId, so recompositions reuse the same
        // LiveData; observeAsState yields null until the first emission, and no avatar is drawn
        // while it is null.
        val observedAvatar by remember(meetingTranscriptItem.contactId) {
            avatarViewModel.getContactAvatar(
                meetingTranscriptItem.contactId.toString(),
                ImageSize.Small
            )
        }.observeAsState()

        observedAvatar?.let {
            AvatarImage(
                avatar = it,
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size((dimensionResource(id = com.daltadex.teams.appshared.R.dimen.list_avatar_size)))
            )
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(4.dp)
        ) {
            // The heading joins name and speaker time with a space, so a query can match either
            // part.
            val speaker = "${meetingTranscriptItem.contactName} " +
                    meetingTranscriptItem.speakerTime
            WebexText.SecondaryAnnotatedText(
                getSearchTextWithHighlights(speaker, searchText),
                modifier = Modifier
                    .padding(bottom = 4.dp)
                    .testTag("transcript_item_speaker_name"),
                fontSize = FontSize.MEDIUM,
                color = webexColors.themeTextColors.themeTextSecondaryNormal
            )

            // The highlight is computed on the text returned by extractSpaceLinkAndLists, not on
            // the raw content.
            HtmlUtils.extractSpaceLinkAndLists(meetingTranscriptItem.content).let { content ->
                WebexText.SecondaryAnnotatedText(
                    modifier = Modifier.testTag("transcript_item_speaker_text"),
                    text = getSearchTextWithHighlights(content, searchText),
                    fontSize = FontSize.LARGE,
                    color = webexColors.themeTextColors.themeTextPrimaryNormal,
                    lineHeight = getLineHeight(LineHeight.LARGE)
                )
            }
        }
    }
}

/**
 * A search field with optional up/down arrows. searchIndex is one-based and 0 means there is no
 * match. Up is enabled only when searchIndex is above 1, and down only when searchIndex is below
 * searchCount; for example, index 3 of 3 enables only up.
 */
@Composable
fun SearchTranscript(
    searchedValue: TextFieldValue,
    hint: String,
    textFieldTestTag: String,
    onSearchChange: (TextFieldValue) -> Unit,
    onSearchCleared: () -> Unit,
    onImeAction: () -> Unit,
    searchIndex: Int = 0,
    searchCount: Int = 0,
    onPrev: () -> Unit = {},
    onNext: () -> Unit = {}
) {
    // Used both after the keyboard search action and by the back handler to drop focus from the
    // field.
    val focusManger = LocalFocusManager.current
    var isSearchInFocus by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Focus changes are recorded so the back handler knows whether the field is focused.
        WebexSearch.SearchEditText(
            modifier = Modifier
                .weight(1f)
                .onFocusChanged { focusState ->
                    isSearchInFocus = focusState.isFocused
                },
            textFieldValue = searchedValue,
            placeholder = hint,
            onTextChange = onSearchChange,
            onTrailingIconClicked = onSearchCleared,
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    onImeAction()
                    focusManger.clearFocus()
                }
            ),
            testTag = textFieldTestTag
        )

        // The arrows are drawn only while the query has non-blank text.
        if (searchedValue.text.isNotBlank()) {
            // Both arrows share one tint: the disabled color when there are no matches and the
            // active color otherwise, whatever each button's enabled state is.
            val arrowTint = if (searchCount == 0) {
                WebexTeamsTheme.colors.searchColors.searchTextDisabled
            } else {
                WebexTeamsTheme.colors.searchColors.searchTextActive
            }

            IconButton(
                onClick = onPrev,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("${textFieldTestTag}_up_arrow"),
                enabled = searchIndex > 1
            ) {
                Icon(
                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_arrow_up_bold),
                    contentDescription = stringResource(R.string.meeting_recap_accessibility_search_up_arrow),
                    tint = arrowTint
                )
            }

            IconButton(
                onClick = onNext,
                modifier = Modifier
                    .size(24.dp)
                    .testTag("${textFieldTestTag}_down_arrow"),
                enabled = searchIndex < searchCount
            ) {
                Icon(
                    painter = painterResource(id = com.daltadex.teams.palette.R.drawable.ic_arrow_down_bold),
                    contentDescription = stringResource(R.string.meeting_recap_accessibility_search_down_arrow),
                    tint = arrowTint
                )
            }
        }
    }

    // While the field is focused and holds text, back only clears focus and does not leave the
    // screen; otherwise this handler is disabled and back goes to the next handler.
    BackHandler(isSearchInFocus && searchedValue.text.isNotEmptyOrBlank()) {
        focusManger.clearFocus()
    }
}

/**
 * Builds an AnnotatedString from originalText and colors each span that HtmlUtils.highlight marks
 * in its result. The span offsets are applied to originalText, so they must match positions in the
 * highlighted text. HtmlUtils.highlight runs on every call; only the string building is
 * remembered, keyed on originalText and the returned spannable.
 */
@Composable
private fun getSearchTextWithHighlights(
    originalText: String,
    searchText: TextFieldValue
) = HtmlUtils.highlight(
    text = originalText,
    term = searchText.text
).let { spannable ->
    val hashColor = webexColors.buttonHyperlinkColors.buttonHyperlinkText
    remember(originalText, spannable) {
        buildAnnotatedString {
            append(originalText)
            // Spans of every type are colored alike, each one from its start offset to its end
            // offset.
            spannable.getSpans(
                0,
                spannable.length,
                Any::class.java
            ).forEach { span ->
                val start = spannable.getSpanStart(span)
                val end = spannable.getSpanEnd(span)
                addStyle(
                    style = SpanStyle(
                        color = hashColor
                    ),
                    start = start,
                    end = end
                )
            }
        }
    }
}
