/*
 * Shows a search field for voicemail contacts and passes each query to the search view model.
 * Below the field it draws a progress indicator, the matching contacts or an empty-results
 * message, depending on the model's observed search state. Picking a result reports it to the
 * caller and resets both the field and the search. The already chosen recipients are listed only
 * while the field is blank, so they give way to search results while the user types.
 */
package com.daltadex.teams.ui.voicemails.forward

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.daltadex.scf.commonhead.models.VoicemailRecordingContact
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.scheduling.CommonScheduleComposable

@ExperimentalAnimationApi
@ExperimentalMaterial3Api
@Composable
internal fun AddSearchVoicemailContactScreenContent(
    voicemailSearchViewModel: VoicemailSearchViewModel,
    avatarViewModel: AvatarViewModel,
    onRecipientSelected: (VoicemailRecordingContact) -> Unit,
    current: List<VoicemailRecordingContact>,
    onRemoveRecipientsClickAction: (VoicemailRecordingContact) -> Unit,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Saved with TextFieldValue.Saver so the query text and its cursor position survive
        // recreation; the field starts empty.
        val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }

        CommonScheduleComposable.SearchInput(
            searchedValue = searchText.value,
            hint = stringResource(R.string.meeting_scheduler_add_invitees_input_hint),
            textFieldTestTag = "voicemail_search_input",
            onSearchChange = {
                if (it.text != searchText.value.text && it.text.isNotEmptyOrBlank()) {
                    // Only a new, non-blank query starts a search. A blank query, or an event that
                    // keeps the same text such as a cursor move, clears the search instead. The
                    // field value is updated after this check, so the comparison is against the
                    // previous text.
                    voicemailSearchViewModel.search(it.text)
                } else {
                    voicemailSearchViewModel.clearSearch()
                }
                searchText.value = it
            },
            onSearchCleared = {
                searchText.value = TextFieldValue("")
                voicemailSearchViewModel.clearSearch()
            }
        )

        val searchContactList =
            voicemailSearchViewModel.searchContactResultData.observeAsState(emptyList())
        val voicemailSearchState =
            voicemailSearchViewModel.voicemailSearchState.observeAsState(VoicemailSearchViewModel.VoicemailSearchState.IDLE)

        // observeAsState gives a nullable value, so nothing is drawn until the state is non-null;
        // IDLE also draws nothing.
        voicemailSearchState.value?.run {
            when (this) {
                VoicemailSearchViewModel.VoicemailSearchState.IDLE -> {}
                VoicemailSearchViewModel.VoicemailSearchState.SEARCHING -> {
                    CommonScheduleComposable.SearchInProgress()
                }
                VoicemailSearchViewModel.VoicemailSearchState.COMPLETE -> {
                    // A finished search with no matches shows the empty-results view instead of an
                    // empty list.
                    if (searchContactList.value.isNotEmpty()) {
                        SearchResults(
                            avatarViewModel,
                            searchContactList.value,
                        ) { entryPerson ->
                            onRecipientSelected(entryPerson)
                            // Emptying the field and clearing the search after a pick removes the
                            // results and, through the check below, brings back the
                            // chosen-recipients list.
                            searchText.value = TextFieldValue("")
                            voicemailSearchViewModel.clearSearch()
                        }
                    } else {
                        CommonScheduleComposable.EmptySearchResults()
                    }
                }
            }
        }

        // Example: with two recipients chosen, typing "an" hides them and clearing the field shows
        // them again; a field holding only spaces also counts as blank.
        if (current.isNotEmpty() && searchText.value.text.isEmptyOrBlank()) {
            AddedRecipients(avatarViewModel, current, onRemoveRecipientsClickAction)
        }
    }
}
