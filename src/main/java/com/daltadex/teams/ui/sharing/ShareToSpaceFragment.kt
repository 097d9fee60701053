/*
 * Builds the share-target picker that lets shared content be sent to a space or a person. On
 * creation it sets the search action, then copies any shared files from the activity intent into
 * the shared view model. The people and spaces search results arrive through separate LiveData
 * streams; each is cached and the whole sectioned list is rebuilt from both caches. A click either
 * forwards to an existing space or first looks up the one-to-one conversation for the chosen
 * person. When this fragment is the current destination it opens the message screen with the
 * shared files; otherwise it navigates to the space.
 */
package com.daltadex.teams.ui.sharing

import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope

import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.IntentUtils
import com.daltadex.teams.util.NavUtils
import com.daltadex.teams.util.UIUtils

import java.util.ArrayList
import java.util.UUID

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareToSpaceFragment : BaseShareFragment() {

    internal val createSpaceViewModel : CreateSpaceViewModel by viewModel()

    /**
     * Per-section expansion flags. A section header button toggles its flag, and they reset to
     * false when a search starts or returns to the initial state.
     */
    private var showAllPeople = false
    private var showAllSpaces = false

    /**
     * Each observer updates only its own list, so both are kept here and either update can redraw
     * both sections.
     */
    private var latestPeopleResults = emptyList<QueryResult>()
    private var latestSpacesResults = emptyList<QueryResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The action is assigned before super.onCreate runs, so it is already set while the base
        // class is being created.
        searchViewModel.action = SearchViewModel.SearchActions.FORWARD_TO_SPACE
        super.onCreate(savedInstanceState)
        checkIfContentAvailableInIntent()
    }

    internal fun checkIfContentAvailableInIntent() {
        if (IntentUtils.isIntentSharingcontent(activity?.intent)) {
            // The shared files are marked as needing an upload check, and the intent's share
            // extras are cleared once they have been copied.
            sharedViewModel.sharedFiles = IntentUtils.getSharedContentFromIntent(requireActivity().intent).apply { isUploadCheckRequired = true }
            UIUtils.clearExternalShareExtras(requireActivity(), false)
        }
    }

    override fun navigateToSpaceWithContent(conversationId: UUID) {
        (activity as? TeamsActivity)?.openMessageFragment(conversationId, sharedFiles = sharedViewModel.sharedFiles)
    }

    override val searchResultViewHolderType get() = BaseShareFragment.SearchResultViewHolderType.SHARE

    override fun subscribeUI() {
        searchViewModel.peopleSearchResult.observe(viewLifecycleOwner, {
            latestPeopleResults = it
            updateSectionedList()
        })

        searchViewModel.spacesSearchResult.observe(viewLifecycleOwner, {
            latestSpacesResults = it
            updateSectionedList()
        })

        searchStateObservable.observe(viewLifecycleOwner, {
            // A new or reset search starts with both sections collapsed.
            if (it == SearchViewModel.SearchState.STARTED || it == SearchViewModel.SearchState.INITIAL) {
                showAllPeople = false
                showAllSpaces = false
            }
            updateSearchResultsUI(it)
        })
    }

    private fun updateSectionedList() {
        val listItems = ArrayList<ShareListItem>()
        if (latestPeopleResults.isNotEmpty()) {
            val peopleButtonText =
                if (latestPeopleResults.size > MAX_SHARE_SECTION_RESULTS && !showAllPeople) R.string.show_more else if (showAllPeople) R.string.show_less else null
            // The header callback flips the flag and rebuilds the list from the cached results.
            listItems.add(ShareListItem.SectionHeader(com.daltadex.teams.wrapper.R.string.LS_People, peopleButtonText) {
                showAllPeople = !showAllPeople
                updateSectionedList()
            })
            listItems.addAll(mapToShareSearchItems(if(showAllPeople) latestPeopleResults else latestPeopleResults.take(MAX_SHARE_SECTION_RESULTS)))
        }

        // The divider is added only when both sections are present.
        if (latestPeopleResults.isNotEmpty() && latestSpacesResults.isNotEmpty()) {
            listItems.add(ShareListItem.Divider)
        }

        if (latestSpacesResults.isNotEmpty()) {
            val spacesButtonText =
                if (latestSpacesResults.size > MAX_SHARE_SECTION_RESULTS && !showAllSpaces) R.string.show_more else if (showAllSpaces) R.string.show_less else null
            listItems.add(ShareListItem.SectionHeader(com.daltadex.teams.wrapper.R.string.LS_Spaces, spacesButtonText) {
                showAllSpaces = !showAllSpaces
                updateSectionedList()
            })
            listItems.addAll(mapToShareSearchItems(if(showAllSpaces) latestSpacesResults else latestSpacesResults.take(MAX_SHARE_SECTION_RESULTS)))
        }
        TeamsLogger.debug("Search", "Sectioned share result size = ${listItems.size}")
        adapter.submitList(listItems)
    }

    override val searchResultObservable: LiveData<List<QueryResult>> get() = searchViewModel.getPeopleAndSpacesSearchResult()

    override val searchStateObservable: LiveData<SearchViewModel.SearchState> get() = searchViewModel.getPeopleAndSpacesSearchState()

    override fun onClick(search: SearchForShareAndForward) {
        val convId = search.spaceId

        // If existing space selected, do the forwarding
        if (convId.isValidUuid()) when (messageActionViewModel.canForwardMessageToConversation(convId)) {
            ForwardAbility.CanForward, ForwardAbility.ExistingQuoteDraft -> {
                // If this is the first screen of the share flow, open the message window with the shared content,
                // otherwise navigate to the space.

                if (NavUtils.getTeamsDefaultNavController(requireActivity()).currentDestination?.id == R.id.shareToSpaceFragment) {
                    // The intent is read again right before opening, and the shared view model is
                    // cleared once its files are handed to the message screen.
                    checkIfContentAvailableInIntent()
                    (activity as? TeamsActivity)?.openMessageFragment(conversationId = convId, sharedFiles = sharedViewModel.sharedFiles)
                    sharedViewModel.clear()
                } else {
                    navigateToSpace(convId)
                }
            }
            ForwardAbility.UnableToForward -> {
            }
        }
        else viewLifecycleOwner.lifecycleScope.launch {
            // No existing space: resolve the one-to-one conversation with the selected person
            val onToOnconvId = if (search.participantEmail.isNotEmpty()) {
                val convIdString = createSpaceViewModel.getOneToOneConversationIdFromEmail(search.participantEmail)
                convIdString.toUuid()
            } else {
                val contactId = search.queryResult.participantId
                val convIdString = createSpaceViewModel.getOneToOneConversationIdFromContactId(contactId)
                convIdString.toUuid()
            }
            if (onToOnconvId.isValidUuid())
                if (NavUtils.getTeamsDefaultNavController(requireActivity()).currentDestination?.id == R.id.shareToSpaceFragment) {
                    checkIfContentAvailableInIntent()
                    (activity as? TeamsActivity)?.openMessageFragment(conversationId = onToOnconvId, sharedFiles = sharedViewModel.sharedFiles)
                    sharedViewModel.clear()
                } else {
                    navigateToSpace(onToOnconvId)
                }
        }
    }

    override fun isSpaceCreationSupported() = false

    companion object {
        /**
         * This is the number of rows a collapsed section shows.
         */
        private const val MAX_SHARE_SECTION_RESULTS = 4
    }
}
