/*
 * Renders a screen for adding meeting invitees. It has a search box that runs people-and-bots
 * searches on SearchViewModel, a result list whose taps pass an invitee to onInviteeSelected, and
 * the invitees already chosen. Each text change clears the previous results and resets the search
 * state before any new search starts. Picking a result or clearing the box does the same reset and
 * empties the text. Results from two LiveData sources are merged into one list, and the view
 * model's search state decides what is drawn.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.util.combineWithNotNull

/**
 * Holds the view models, callbacks and a currentInvitees list fixed at construction; invoke draws
 * the screen each time it is composed.
 */
internal class AddInviteesScreenContent(
    private val searchPeopleViewModel: SearchViewModel,
    private val avatarViewModel: AvatarViewModel,
    private val onInviteeSelected: (MeetingInvitee) -> Unit,
    private val context: Context,
    private val localView: View,
    private val currentInvitees: List<MeetingInvitee>,
    private val onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit
) {

    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            // Saved with TextFieldValue.Saver, so the typed text and cursor survive configuration
            // changes; it starts empty.
            var searchKeyword by rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(""))
            }

            // onSearchChange searches again only when the text itself differs, so a cursor or
            // selection move just stores the new value. onSearchCleared empties the box and the
            // results without starting a search.
            CommonScheduleComposable.SearchInput(
                textFieldTestTag = "meeting_scheduler_add_invitees_input",
                searchedValue = searchKeyword,
                hint = stringResource(id = R.string.meeting_scheduler_add_invitees_input_hint),
                onSearchChange = { text ->
                    val previousText = searchKeyword.text
                    if (text.text != previousText) {
                        // when user search text changed, clean the previous search result.
                        searchPeopleViewModel.clearSearchResult()
                        searchPeopleViewModel.resetSearchState()
                        // Blank text starts no search, so after the reset above nothing is listed
                        // until the user types a non-blank character.
                        if (text.text.isNotEmptyOrBlank()) {
                            searchPeopleViewModel.searchPeopleAndBots(text.text, true)
                        }
                    }
                    searchKeyword = text
                },
                onSearchCleared = {
                    searchKeyword = TextFieldValue("")
                    searchPeopleViewModel.clearSearchResult()
                    searchPeopleViewModel.resetSearchState()
                }
            )

            // The lambda puts the unknown results after the people-and-bots results; the list is
            // empty until the combined source has a value.
            val peopleResults by searchPeopleViewModel.peopleAndBotsSearchResult.combineWithNotNull(
                searchPeopleViewModel.unknownSearchResult
            ) { peopleAndBots, unknownResults ->
                peopleAndBots!! + unknownResults!!
            }.observeAsState(initial = listOf())

            // This state, not the list, picks the branch drawn below; it starts as INITIAL.
            val peopleResultsState by searchPeopleViewModel.peopleAndBotSearchState.observeAsState(
                initial = SearchViewModel.SearchState.INITIAL
            )

            // Built on every composition: for example, 3 results gives the results string
            // formatted with 3, while 0 results picks the no-results string.
            val searchAccessibilityHint = if (peopleResults.isEmpty()) {
                stringResource(
                    id = R.string.add_people_no_results_accessibility
                )
            } else {
                stringResource(
                    id = R.string.add_people_results_accessibility,
                    peopleResults.size
                )
            }
            // INITIAL and STARTED draw nothing here, leaving only the input and possibly the
            // selected invitees.
            when (peopleResultsState) {
                SearchViewModel.SearchState.INITIAL, SearchViewModel.SearchState.STARTED -> {
                    // no checking needed
                }
                SearchViewModel.SearchState.IN_PROGRESS -> {
                    CommonScheduleComposable.SearchInProgress()
                }
                // Both completed states check the list itself, so an empty list shows
                // EmptySearchResults whichever of the two states is set.
                SearchViewModel.SearchState.COMPLETED, SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                    if (peopleResults.isNotEmpty()) {
                        SearchResults(
                            avatarViewModel = avatarViewModel,
                            searchResult = peopleResults,
                            onInviteeSelected = {
                                onInviteeSelected(it)
                                /*
                                * Once an invitee is clicked, clean the previous search result and reset the search state
                                */
                                searchPeopleViewModel.clearSearchResult()
                                searchPeopleViewModel.resetSearchState()
                                searchKeyword = TextFieldValue("")
                            }
                        )
                    } else {
                        CommonScheduleComposable.EmptySearchResults()
                    }
                    // The announcement happens only when AccessibilityUtil reports accessibility
                    // as enabled for this context.
                    if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                        val size = peopleResults.size
                        val view = localView
                        // Keyed on the result count, the effect announces when this branch first
                        // composes and again only when the count changes; size and view are
                        // captured for the coroutine.
                        LaunchedEffect(
                            key1 = size,
                            block = {
                                AccessibilityUtil.announceForAccessibilityCompat(view, searchAccessibilityHint)
                            }
                        )
                    }
                }
            }

            // Chosen invitees show only while there is at least one and the search box is empty or
            // blank, so typing hides them.
            if (currentInvitees.isNotEmpty() && searchKeyword.text.isEmptyOrBlank()) {
                SelectedInvitees(avatarViewModel, currentInvitees, onInviteeMenuClickAction)
            }
        }
    }
}
