/*
 * Lets the user pick a person or space as the target of a forwarded message, building on
 * BaseShareFragment's search screen. onCreate sets the search action, and onCreateView stores the
 * forwarded item from the navigation arguments in the shared view model. The people and spaces
 * result streams are observed separately; each caches its latest list and rebuilds one sectioned
 * list, and each section collapses to three rows with a show more or less toggle. A tapped result
 * is checked for forward ability by space id, or resolved to a 1:1 conversation from the
 * participant's e-mail when no valid id exists.
 */
package com.daltadex.teams.ui.sharing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.daltadex.scf.commonhead.models.ForwardAbility
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.TeamsActivity
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.SearchForShareAndForward
import com.daltadex.teams.ui.calls.incall.InCallActivity
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.spaces.CreateSpaceViewModel
import com.daltadex.teams.util.navigateOrCatch
import com.daltadex.teams.wrapper.R as WrapperR
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class ForwardMessageToSpaceFragment : BaseShareFragment() {
    private val args: ForwardMessageToSpaceFragmentArgs by navArgs()
    private val createSpaceViewModel by viewModel<CreateSpaceViewModel>()
    /**
     * Per-section expansion flags; header buttons toggle them, and they reset to collapsed when
     * the search state becomes STARTED or INITIAL.
     */
    private var showAllPeople = false
    private var showAllSpaces = false
    /**
     * Latest value from each observer, kept so an update on either stream can rebuild the whole
     * list using the other stream's last result.
     */
    private var latestPeopleResults: List<QueryResult> = listOf()
    private var latestSpacesResults: List<QueryResult> = listOf()

    override val searchResultViewHolderType get() = SearchResultViewHolderType.FORWARD

    override val searchResultObservable: LiveData<List<QueryResult>>
        get() = searchViewModel.getPeopleAndSpacesSearchResult()

    override val searchStateObservable: LiveData<SearchViewModel.SearchState>
        get() = searchViewModel.getPeopleAndSpacesSearchState()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Holds the enter transition back, but only for up to 100 ms, after which it starts
        // anyway.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
        // Assigned before super.onCreate, so the action is already set when the base class's
        // onCreate runs.
        searchViewModel.action = SearchViewModel.SearchActions.FORWARD_TO_SPACE

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        toolbarBinding.toolbar.setTitle(resources.getString(R.string.forward_message_to_space_toolbar_title))
        binding.headerItemLabel.text = resources.getString(R.string.forward_message_select_space_header_title)
        binding.headerItemLabel.visibility = View.VISIBLE
        // Copies the argument into the shared view model, where navigateToSpaceWithContent later
        // reads it.
        sharedViewModel.forwardMessageItem = args.forwardMessageItem
        return view
    }

    override fun navigateToSpaceWithContent(conversationId: UUID) {
        // Only TeamsActivity and InCallActivity hosts are handled; any other host makes this a
        // no-op.
        when (activity) {
            is TeamsActivity -> {
                (activity as? TeamsActivity)?.openMessageFragment(
                    conversationId,
                    forwardMessageItem = sharedViewModel.forwardMessageItem
                )
            }
            is InCallActivity -> {
                // Inside a call, navigation goes through this fragment's nav graph, passing the id
                // as a string plus the forwarded item and the IMC flag from the arguments.
                ForwardMessageToSpaceFragmentDirections.actionForwardMessageFragmentToMessageFragment(
                    conversationId.toString()
                ).apply {
                    forwardMessageItem = sharedViewModel.forwardMessageItem
                    isForwardMessageFromIMC = args.isForwardMessageFromIMC
                }.also {
                    findNavController().navigateOrCatch(requireContext(), it)
                }
            }
        }
    }

    override fun subscribeUI() {
        searchViewModel.peopleSearchResult.observe(viewLifecycleOwner) {
            latestPeopleResults = it
            updateSectionedList()
        }

        searchViewModel.spacesSearchResult.observe(viewLifecycleOwner) {
            latestSpacesResults = it
            updateSectionedList()
        }

        searchStateObservable.observe(viewLifecycleOwner) {
            // Collapsing both sections on a fresh query means new results start at three rows
            // each.
            if (it == SearchViewModel.SearchState.STARTED || it == SearchViewModel.SearchState.INITIAL) {
                showAllPeople = false
                showAllSpaces = false
            }
            updateSearchResultsUI(it)
        }
    }

    private fun updateSectionedList() {
        val list = mutableListOf<ShareListItem>()

        // People section
        if (latestPeopleResults.isNotEmpty()) {
            val peopleButtonTitle = when {
                // Example: with 5 people collapsed, the header shows "show more" and 3 rows;
                // expanded, it shows "show less" and all 5; with 3 or fewer collapsed, it shows no
                // button. When expanded, "show less" appears whatever the count.
                latestPeopleResults.size > 3 && !showAllPeople ->
                    R.string.show_more

                showAllPeople -> R.string.show_less

                else -> null
            }

            // The callback flips the flag and rebuilds from the cached results, with no new
            // search.
            list.add(ShareListItem.SectionHeader(WrapperR.string.LS_People, peopleButtonTitle) {
                showAllPeople = !showAllPeople
                updateSectionedList()
            })

            val listToMap = if (showAllPeople) latestPeopleResults else latestPeopleResults.take(3)

            list.addAll(
                mapToShareSearchItems(listToMap)
            )
        }

        // A divider appears only when both sections have rows.
        if (latestPeopleResults.isNotEmpty() && latestSpacesResults.isNotEmpty()) {
            list.add(ShareListItem.Divider)
        }

        // Spaces section
        if (latestSpacesResults.isNotEmpty()) {
            val spacesButtonTitle = when {
                latestSpacesResults.size > 3 && !showAllSpaces ->
                    R.string.show_more

                showAllSpaces -> R.string.show_less

                else -> null
            }

            list.add(ShareListItem.SectionHeader(WrapperR.string.LS_Spaces, spacesButtonTitle) {
                showAllSpaces = !showAllSpaces
                updateSectionedList()
            })

            val listToMap = if (showAllSpaces) latestSpacesResults else latestSpacesResults.take(3)

            list.addAll(
                mapToShareSearchItems(listToMap)
            )
        }

        TeamsLogger.debug("Search", "Sectioned result size = " + list.size)

        adapter.submitList(list)
    }

    override fun onClick(search: SearchForShareAndForward) {
        val spaceId = search.spaceId
        // Only a result with a valid space id goes through the forward-ability check; others fall
        // through to the e-mail lookup.
        if (isValidUuid(spaceId)) {
            val result = messageActionViewModel.canForwardMessageToConversation(
                spaceId
            )

            when (result) {
                ForwardAbility.CanForward -> navigateToSpace(spaceId)
                // With an existing quote draft, navigation happens only after the user confirms
                // replacing it.
                ForwardAbility.ExistingQuoteDraft -> showReplaceExistingMessageDialog(
                    { _, _ ->
                        navigateToSpace(spaceId)
                    }
                )
                // The user simply stays on this screen.
                ForwardAbility.UnableToForward -> { /* Do nothing */ }
            }
            return
        }

        // No valid space id: resolve the 1:1 space from the participant's e-mail
        viewLifecycleOwner.lifecycleScope.launch {
            val oneToOneConvId = createSpaceViewModel.getOneToOneConversationIdFromEmail(search.participantEmail)
            navigateToSpace(oneToOneConvId.toUuid())
        }
    }
}
