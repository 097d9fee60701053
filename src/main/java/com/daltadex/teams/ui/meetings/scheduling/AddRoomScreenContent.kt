/*
 * Renders the add-room scheduling screen as a composable value: a search field drives
 * SearchViewModel queries, and the observed LiveData results, search state and room free/busy
 * status are drawn below it. Each text change, clear or room pick first clears results and resets
 * the search state. Once a search completes, results appear with free/busy data, or a no-results
 * message shows, and accessibility users hear a count announcement. While the field is blank,
 * rooms already chosen are listed with their own free/busy status.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.wrapper.R as WrapperR

/**
 * Implements a composable function type taking PaddingValues, so an instance can be passed
 * wherever such a content lambda is accepted. All data and callbacks come from the constructor and
 * are read on each recomposition.
 */
internal class AddRoomScreenContent(
    private val searchViewModel: SearchViewModel,
    private val scheduleMeetingViewModel: MeetingScheduleViewModel,
    private val onRoomSelected: (MeetingInvitee) -> Unit,
    private val context: Context,
    private val view: View,
    private val currentRooms: List<MeetingInvitee>,
    private val onRoomClickAction: (MeetingInvitee) -> Unit,
    private val onRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit,
    private val onCheckAvailabilityClick: () -> Unit
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            // TextFieldValue.Saver keeps the typed text and selection across recreation of this
            // screen. The field starts empty.
            val searchTermState = rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue("")) }
            val description = stringResource(id = R.string.meeting_scheduler_add_room_input_hint)
            CommonScheduleComposable.SearchInput(
                searchedValue = searchTermState.value,
                hint = description,
                textFieldTestTag = "meeting_scheduler_add_room_input",
                onSearchChange = {
                    if (it.text != searchTermState.value.text) {
                        // Only a real text change restarts the search. Cursor or selection moves
                        // keep the same text, so they skip this and do not re-query. Old results
                        // are cleared first so stale rooms are not shown during the new query.
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                        // Blank input triggers no search, so nothing new is requested.
                        if (it.text.isNotEmptyOrBlank()) {
                            searchViewModel.search(it.text)
                        }
                    }
                    searchTermState.value = it
                },
                onSearchCleared = {
                    searchTermState.value = TextFieldValue("")
                    searchViewModel.clearSearchResult()
                    searchViewModel.resetSearchState()
                })

            // The initial values let the first composition draw before any LiveData emits: an
            // empty list and INITIAL state show nothing under the field.
            val searchRoomResults by searchViewModel.meetingRoomsSearchResult.observeAsState(initial = emptyList())
            val roomsFreeBusyStatus by scheduleMeetingViewModel.meetingRoomsFreeBusyStatusSearchResult.observeAsState(
                initial = emptyList()
            )
            val searchState by searchViewModel.meetingRoomsSearchState.observeAsState(initial = SearchViewModel.SearchState.INITIAL)
            val resultsCount = searchRoomResults.size
            // Built on every composition. For example, 3 results give the results string formatted
            // with 3.
            val announcement = if (searchRoomResults.isEmpty()) {
                stringResource(R.string.add_people_no_results_accessibility)
            } else {
                stringResource(R.string.add_people_results_accessibility, resultsCount)
            }
            when (searchState) {
                SearchViewModel.SearchState.INITIAL, SearchViewModel.SearchState.STARTED -> {
                    //empty
                }

                SearchViewModel.SearchState.IN_PROGRESS -> {
                    CommonScheduleComposable.SearchInProgress()
                }

                // COMPLETED_NO_RESULT still passes through the emptiness check below, so an empty
                // completed search shows the no-results message.
                SearchViewModel.SearchState.COMPLETED, SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                    if (searchRoomResults.isNotEmpty()) {
                        val roomWebexIds = searchRoomResults.map { it.primaryResultId }
                        // Requested from composition with each result's primaryResultId. The
                        // answers arrive through roomsFreeBusyStatus and redraw the list.
                        scheduleMeetingViewModel.checkRoomFreeBusyStatus(roomWebexIds)
                        // Picking a room reports it to the caller, then clears the search and
                        // empties the field. The blank field lets the selected-rooms section below
                        // appear again.
                        SearchRoomResults(
                            freeBusyResult = roomsFreeBusyStatus,
                            searchResult = searchRoomResults,
                            onRoomSelected = {
                                onRoomSelected(it)
                                searchViewModel.clearSearchResult()
                                searchViewModel.resetSearchState()
                                searchTermState.value = TextFieldValue("")
                            },
                            scheduleMeetingViewModel = scheduleMeetingViewModel
                        )
                    } else {
                        CommonScheduleComposable.EmptySearchResults(
                            messageRes = WrapperR.string.LS_SearchNoResultMeetingRooms
                        )
                    }

                    if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                        // Keyed on resultsCount, so the announcement is spoken again only when the
                        // count changes, such as from 3 to 5, and not on every recomposition.
                        LaunchedEffect(key1 = resultsCount) {
                            AccessibilityUtil.announceForAccessibilityCompat(view, announcement)
                        }
                    }
                }
            }

            // Selected rooms show only while the search text is blank, so typing hides them in
            // favor of search results.
            if (currentRooms.isNotEmpty() && searchTermState.value.text.isEmptyOrBlank()) {
                // Selected rooms use contactId as the id for the free/busy check. They share
                // roomsFreeBusyStatus with the search results.
                val roomWebexIds = currentRooms.map { it.contactId }
                scheduleMeetingViewModel.checkRoomFreeBusyStatus(roomWebexIds)
                SelectedRooms(
                    selectedRooms = currentRooms,
                    freeBusyResult = roomsFreeBusyStatus,
                    scheduleMeetingViewModel = scheduleMeetingViewModel,
                    onRoomClickAction = onRoomClickAction,
                    onAddRoomMenuClickAction = onRoomMenuClickAction,
                    onCheckAvailabilityClick = onCheckAvailabilityClick
                )
            }
        }
    }
}
