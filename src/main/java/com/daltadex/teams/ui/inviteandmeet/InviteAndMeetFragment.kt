/*
 * Runs a full-screen dialog for an ongoing call where the user searches for people, sees the
 * invitees added so far, and starts a meeting with them. onCreateView reads the call id,
 * initializes the escalation view model once per instance, and copies its invitee LiveData into
 * Compose state that InviteeList reads. The Compose tree stacks the search field, a divider and
 * the invitee list in a column, with the start-meeting button drawn over them at the bottom.
 * Typing in the search field drives SearchViewModel, and the button runs the meet action and then
 * closes the screen.
 */
package com.daltadex.teams.ui.inviteandmeet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Invitee
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.ActivityKeyEventHandler
import com.daltadex.teams.ui.calls.FullScreenDialogFragment
import com.daltadex.teams.ui.people.ResizeableWebexSearch
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.toolkitThemeType
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Collections
import java.util.WeakHashMap

/**
 * The constructor takes no arguments, so newInstance or navigation supplies the call id through
 * the arguments bundle.
 */
class InviteAndMeetFragment(): FullScreenDialogFragment() {

    /**
     * Scoped to this fragment and shared with SelectGuestContent, which clears it, resets it and
     * starts new searches on it.
     */
    private val searchPeopleViewModel: SearchViewModel by viewModel()
    /**
     * Holds the invitees and runs the meet action, and is initialized at most once per instance,
     * as tracked by initializedViewModels.
     */
    internal val inviteAndMeetViewModel: EscalationInviteAndMeetViewModel by viewModel()
    /**
     * Injected through Koin rather than scoped to this fragment.
     */
    internal val avatarViewModel: AvatarViewModel by inject()
    /**
     * Assigned in onCreateView because getString needs an attached context, so it must not be read
     * before then.
     */
    private lateinit var mutableInCallListHeader: MutableState<String>
    /**
     * Search text held at fragment level; SelectGuestContent hands this same state object to
     * rememberSaveable on first composition.
     */
    private var queryString = mutableStateOf(TextFieldValue(""))
    private lateinit var callId: String

    /**
     * Compose mirror of addedInviteesList: the observer in onCreateView replaces its value, and
     * InviteeList recomposes when it changes.
     */
    private var mutableStateOfInviteeList = mutableStateOf(listOf<Invitee>())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mutableInCallListHeader = mutableStateOf(getString(R.string.LS_EscalationIncallTitle))
        // Must be set before the initialize call below, which uses it; requireArguments throws if
        // the fragment has no arguments.
        callId = InviteAndMeetFragmentArgs.fromBundle(requireArguments()).callId
        // The view model is initialized only on a fresh start. After recreation, the
        // IS_INITIALIZED flag saved in onSaveInstanceState skips this when the view model was
        // retained, so it keeps its invitees and is not reset. A view model created anew after
        // the process was restored is initialized again.
        if (savedInstanceState?.getBoolean(IS_INITIALIZED) != true ||
            inviteAndMeetViewModel !in initializedViewModels
        ) {
            inviteAndMeetViewModel.initialize(callId)
        }
        // Adding an instance that is already present does nothing, and the weak set does not keep
        // the view model alive.
        initializedViewModels.add(inviteAndMeetViewModel)
        requireActivity().setTitle(getString(R.string.LS_Invitees))
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not end up with two observers writing the list.
        inviteAndMeetViewModel.addedInviteesList.observe(
            viewLifecycleOwner
        ) { invitees ->
            mutableStateOfInviteeList.value = invitees
        }
        // Every emitted message is shown as a short centered toast; the application context is
        // null if the fragment is detached.
        inviteAndMeetViewModel.invalidInviteeEvent.observe(
            viewLifecycleOwner
        ) { message ->
            //show invalid invitee toast
            Toaster.showShortAtCenter(activity?.applicationContext,message)
        }

        return ComposeView(requireContext()).apply {
            setContent {
                WebexTeamsTheme(toolkitThemeType) {
                    // The outer Box lets its second child, the button layer, draw above the column
                    // of search field and list.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            // Search people
                            SelectGuestContent(
                                searchViewModel = searchPeopleViewModel
                            )

                            Divider()

                            // In call participants
                            Column(
                                modifier = Modifier
                                    .padding(start = 0.dp, end = 0.dp)
                                    .fillMaxWidth()
                            ) {
                                // The list fills the rest of the column under the search field and
                                // divider.
                                InviteeList()
                            }
                        }

                        // Initiate meeting button
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                        ) {
                            // The button is pinned to the bottom with 16dp on each side and 32dp
                            // below.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                            ) {
                                StartMeetingButton()
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    fun StartMeetingButton() {
        // The meet action runs before the screen closes. If the nav back stack has nothing to pop,
        // the activity's back handling is used when it implements ActivityKeyEventHandler, and
        // otherwise nothing happens.
        WebexButton.JoinButton(
            text = getString(R.string.LS_EscalationAddAndMeetButtonText),
            onClick = {
                inviteAndMeetViewModel.escalationMeetNowAction()
                if (!findNavController().popBackStack()) {
                    (activity as? ActivityKeyEventHandler)?.handleBackKeyEvent()
                }
            },
        )
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreateView reads this flag on recreation to decide whether initialize can be skipped.
        outState.putBoolean(IS_INITIALIZED, true)
    }

    companion object {
        const val DIALOG_TAG = "invite_and_meet_fragment"
        private const val IS_INITIALIZED = "IS_INITIALIZED"
        /**
         * Shared by all instances of this fragment, so it outlives a fragment being recreated but
         * not the process. A view model made after process restore is therefore missing from it
         * and gets initialized again.
         */
        private val initializedViewModels: MutableSet<EscalationInviteAndMeetViewModel> =
            Collections.newSetFromMap(WeakHashMap())

        fun newInstance(callId: String): InviteAndMeetFragment {
            val bundle = Bundle()
            // Written under the "callId" key.
            bundle.putString("callId", callId)
            val fragment = InviteAndMeetFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    @Composable
    fun InviteeList(modifier: Modifier = Modifier) {
        // Returns the fragment's own state object, so reading its value below subscribes this list
        // to observer updates.
        val inviteeList = remember { mutableStateOfInviteeList }
        val contentPadding = PaddingValues(horizontal = 5.dp, vertical = 12.dp)
        LazyColumn(
            modifier = modifier
                .fillMaxSize()
                .testTag("invite_guest"),
            contentPadding = contentPadding,
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Runs again each time the list content is rebuilt, and toList passes a copy of the
            // current invitees.
            val invitees = inviteAndMeetViewModel.convertInviteesToPeople(inviteeList.value.toList())

            // The item value is ignored: InviteeItemContent is built from the whole list and this
            // fragment, then invoked with the item scope and the index.
            itemsIndexed(invitees) { index, _ ->
                InviteeItemContent(invitees, this@InviteAndMeetFragment)(this, index)
            }
        }
    }



    @Composable
    fun SelectGuestContent(
        searchViewModel: SearchViewModel,
        modifier: Modifier = Modifier,
        onClearSearch: () -> Unit = {},
        largeTopPadding: Boolean = false,
    ) {
        // On first composition this state is the fragment's queryString, and TextFieldValue.Saver
        // keeps the text and selection across saved state.
        var query by rememberSaveable(stateSaver = TextFieldValue.Saver) {
            queryString
        }
        val focusRequester = remember { FocusRequester() }
        // Tracks the focus reported by the search field and is passed back to it as active.
        val isSearchActive = remember { mutableStateOf(false) }
        val isSearchActiveValue = isSearchActive.value
        val keyboard = LocalSoftwareKeyboardController.current
        val topPadding = if (largeTopPadding) 16.dp else 4.dp
        // The 42dp height includes the padding, so the inner search field gets less than that.
        val modifier = modifier
            .height(42.dp)
            .padding(start = 16.dp, top = topPadding, end = 16.dp)
        Column(modifier = modifier) {
            val modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
            // BackKeyHandler receives onClearSearch, the same callback the leading icon calls.
            ResizeableWebexSearch.Search(
                modifier = modifier.onKeyEvent(BackKeyHandler(onClearSearch)),
                focusRequester = focusRequester,
                active = isSearchActiveValue,
                onFocusUpdate = { active ->
                    isSearchActive.value = active
                },
                textFieldValue = query,
                onTextChange = { newQuery ->
                    if (newQuery.text != query.text) {
                        // This runs only when the text changes, not the selection alone. For
                        // example, going from "a" to "ab" drops the old results and searches "ab",
                        // and going from "a" to "a" with a moved cursor only updates query.
                        searchViewModel.clearSearchResult()
                        searchViewModel.resetSearchState()
                        // Blank input such as "  " leaves the results cleared and starts no
                        // search.
                        if (newQuery.text.isNotEmptyOrBlank()) {
                            searchViewModel.searchPeopleAndBots(
                                query = newQuery.text,
                                enableRecents = true
                            )
                        }
                    }
                    query = newQuery
                },
                onLeadingIconClicked = {
                    query = TextFieldValue("")
                    searchViewModel.clearSearchResult()
                    searchViewModel.resetSearchState()
                    onClearSearch()
                },
                onTrailingIconClicked = {
                    query = TextFieldValue("")
                    searchViewModel.clearSearchResult()
                    searchViewModel.resetSearchState()
                },
                leadingIconDescription = stringResource(com.daltadex.teams.R.string.back_button_accessibility),
                clearIconDescription = stringResource(com.daltadex.teams.uitoolkit.R.string.accessibility_clear_search_input_button),
                onKeyboardAction = {
                    TeamsLogger.debug("InviteGuest", "ime action")
                    keyboard?.hide()
                },
            )
        }
    }
}
