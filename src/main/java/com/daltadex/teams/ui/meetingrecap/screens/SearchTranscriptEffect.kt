/*
 * Asks the view model to search the transcript, selects match 0, then sets the list position from
 * the search results held in the ui state.
 */
package com.daltadex.teams.ui.meetingrecap.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.daltadex.scf.commonhead.models.MeetingTranscriptItem
import com.daltadex.teams.ui.meetingrecap.MeetingContentViewData
import com.daltadex.teams.ui.meetingrecap.MeetingRecapContentViewModel

internal suspend fun searchTranscriptEffect(
    searchText: String,
    meetingRecapContentViewModel: MeetingRecapContentViewModel,
    originalTranscript: List<MeetingTranscriptItem>,
    selectedIndexDelegate: MutableState<Int>,
    uiStateDelegate: State<MeetingContentViewData>,
    searchIndexInListDelegate: MutableState<Int>
) {
    meetingRecapContentViewModel.searchTranscript(searchText, originalTranscript)
    selectedIndexDelegate.value = 0
    // If the results hold no entry at the selected index, getOrNull yields null and the position
    // becomes 0.
    searchIndexInListDelegate.value =
        uiStateDelegate.value
            .meetingTranscriptContentData.meetingTranscriptSearch.getOrNull(
            selectedIndexDelegate.value
        )?.first ?: 0
}
