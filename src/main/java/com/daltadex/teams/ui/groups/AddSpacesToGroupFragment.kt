/*
 * Lets the user search spaces, collect picks in a selected list and add them all to one section
 * whose id comes from the navigation arguments. onCreate sets up the search view model and reads
 * the section id. onCreateView builds the Compose UI and starts a recents search with an empty
 * query. Typed text goes through startSearch, and taps go through addSpace and
 * selectedSpaceClicked; these edit the snapshot lists selectedSpaces and currentQuery, which the
 * composables read. The add button calls addSpacesToSection, which sends the selected conversation
 * ids to SpaceGroupsViewModel and then closes the screen as a dialog or as a back-stack pop.
 */
package com.daltadex.teams.ui.groups

import android.os.Bundle
import android.os.ParcelUuid
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.SpaceListTelemetrySource
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.DialogableFragment
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.search.SearchViewModel.SearchActions
import com.daltadex.teams.ui.search.SearchViewModel.SearchState
import com.daltadex.teams.ui.widget.DialogToolbar
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.button.WebexButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import java.util.UUID
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddSpacesToGroupFragment : DialogableFragment() {

    /**
     * Read in onCreate, where the section's ParcelUuid is unwrapped into sectionId.
     */
    private val args: AddSpacesToGroupFragmentArgs by navArgs()

    /**
     * Used only by addSpacesToSection to send the final bulk add.
     */
    private val spaceGroupsViewModel: SpaceGroupsViewModel by viewModel()
    internal val searchViewModel: SearchViewModel by viewModel()
    /**
     * Injected rather than fragment-scoped; filterQueryResults asks it for one avatar LiveData per
     * kept result.
     */
    private val avatarViewModel: AvatarViewModel by inject()

    /**
     * Keeps NULL_UUID when the argument has no uuid; addSpacesToSection calls the view model only
     * if isValidUuid accepts the value held here.
     */
    private var sectionId: UUID = NULL_UUID

    /**
     * A snapshot list, so adding, removing or replacing an entry recomposes what reads it; entries
     * are matched by conversationId, and field changes are made by replacing an entry with a copy.
     */
    internal val selectedSpaces = mutableStateListOf<SearchResult>()
    /**
     * Written by the clear handler in MainContent and read by AddSpacesToGroupScreen, so both use
     * the same state object.
     */
    internal val currentQuery = mutableStateOf(TextFieldValue(""))

    /**
     * Created enabled; it is registered in onViewCreated and onResume and removed in onPause and
     * onDestroyView, so it only handles back presses while the fragment is resumed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            findNavController().popBackStack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the recents search started there already sees the
        // ADD_TO_SECTION action and a reset search state.
        searchViewModel.action = SearchActions.ADD_TO_SECTION
        searchViewModel.initSearchWithQueryType(false)
        searchViewModel.resetSearchState()
        // The elvis operator covers a null uuid from the platform-typed getter.
        sectionId = args.sectionId.uuid ?: NULL_UUID
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the dispatcher also drops the callback when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Adds the callback again after onPause removed it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        onBackPressedCallback.remove()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onBackPressedCallback.remove()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The UI is a ComposeView rather than an inflated layout; all screen content comes from
        // the composable set here.
        return ComposeView(requireContext()).apply {
            setContent {
                this@AddSpacesToGroupFragment.AddSpacesToGroupSearchContent(this)
            }
            // Runs once per view creation, so recent spaces start loading before the user types
            // anything.
            searchRecents()
        }
    }

    /**
     * Root Screen of the AddSpaceToGroup screen
     * @param showAsDialog - Needed when we want to display the composable as dialog. Default is False
     * @param searchResults - List of space search results
     * @param selectedSpaces  - List of selected spaces (via user selection)
     * @param searchState - current status of search operation
     * @param onSearchResultClicked - Callback, invoked on search item click
     * @param onSelectedSpaceClicked - Callback, invoked on selected space click
     * @param onAddButtonClicked - Callback, invoked on add spaces button click
     * @param onBack - Callback, invoked on back press
     */
    @Composable
    internal fun AddSpacesToGroupScreen(
        showAsDialog: Boolean = false,
        searchResults: List<SearchResult>,
        selectedSpaces: List<SearchResult>,
        searchState: SearchState,
        onSearchResultClicked: (SearchResult) -> Unit,
        onSelectedSpaceClicked: (SearchResult) -> Unit,
        onAddButtonClicked: () -> Unit,
        onBack: () -> Unit = {},
    ) {
        // The fragment's own currentQuery state, so the field text and the onClear handler in
        // MainContent write to the same state object.
        val query = currentQuery

        // Remembered across recompositions but reassigned on every pass, so it tracks
        // selectedSpaces; for example, one selected space enables Add and zero disables it.
        val isAddButtonEnabled = remember { mutableStateOf(false) }
        isAddButtonEnabled.value = selectedSpaces.isNotEmpty()
        // Handles back while this screen is in composition; with the default empty onBack, a back
        // press is consumed and nothing else happens.
        BackHandler(onBack = onBack)
        Scaffold(
            topBar = { TopBarContent(showAsDialog, isAddButtonEnabled.value, onAddButtonClicked) },
            bottomBar = {
                BottomBarContent(
                    showAsDialog,
                    isAddButtonEnabled.value,
                    onAddButtonClicked,
                )
            },
        ) { paddingValues ->
            val paddingValuesWRTDialog =
                calculateContentPadding(showAsDialog, paddingValues, LocalLayoutDirection.current)
            // In screen mode the bottom Scaffold inset is dropped, so the column extends to the
            // bottom edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValuesWRTDialog)
                    .pointerInput(PointerEventType.Press) {
                        // The key is a constant, so this pointer handler is not restarted when the
                        // screen recomposes.
                        detectClearIconTaps(this@AddSpacesToGroupFragment)
                    },
            ) {
                MainContent(
                    tfValue = query.value,
                    searchState = searchState,
                    searchResults = searchResults,
                    onSearchResultClicked = onSearchResultClicked,
                    onSelectedSpaceClicked = onSelectedSpaceClicked,
                )
            }
        }
    }

    /**
     * Sends one bulk request and then always closes the UI, even when the section id is rejected
     * or nothing is selected. Example: with a valid section and three selected spaces, one
     * addSpacesToGroup call carries three conversation ids.
     */
    internal fun addSpacesToSection() {
        if (this.sectionId.isValidUuid()) {
            val spaceIds = getConversationIds()
            if (spaceIds.isNotEmpty()) {
                spaceGroupsViewModel.addSpacesToGroup(
                    this.sectionId,
                    spaceIds,
                    SpaceListTelemetrySource.BulkAddSpaces,
                )
            }
        }
        dismissUI()
    }

    /**
     * Does the same steps as the blank-query branch of startSearch, so clearing the field and
     * deleting all its text give the same recents list.
     */
    private fun resetSearchInput() {
        searchViewModel.clearSearchResult()
        searchViewModel.resetSearchState()
        searchRecents()
        wasSearchEmpty = true
    }

    /**
     * An empty query with a true third argument; used on view creation, on clear and on blank
     * input to load the recents list.
     */
    private fun searchRecents() {
        searchViewModel.search("", false, true)
    }

    /**
     * True while the shown list holds recents, so the first real query clears those recents before
     * its own results arrive.
     */
    private var wasSearchEmpty = true

    /**
     * Trace: "" clears results and loads recents (flag true); "a" clears the recents results
     * because the flag is true, clears the search map, sets the flag false and searches; "ab" only
     * clears the map and searches, so existing results are not wiped on each keystroke.
     */
    internal fun startSearch(searchString: String) {
        if (searchString.isEmptyOrBlank()) {
            searchViewModel.clearSearchResult()
            searchViewModel.resetSearchState()
            searchRecents()
            wasSearchEmpty = true
        } else {
            if (wasSearchEmpty) {
                searchViewModel.clearSearchResult()
            }
            searchViewModel.clearSearchMap()
            wasSearchEmpty = false
            searchViewModel.search(searchString, false, false)
        }
    }

    /**
     * A result with a valid participantId gets a small contact avatar; any other result gets its
     * conversation's avatar.
     */
    private fun getAvatar(queryResult: QueryResult, avatarViewModel: AvatarViewModel): LiveData<Avatar> {
        return if (queryResult.participantId.isValidUuid()) {
            avatarViewModel.getContactAvatarByUuid(queryResult.participantId, ImageSize.Small)
        } else {
            avatarViewModel.getConversationAvatarByUuid(queryResult.conversationId)
        }
    }

    /**
     * A two-tap flow: the first tap on a chip shows its clear icon, and a second tap on the same
     * chip removes it. The else-if test is always true when reached.
     */
    internal fun selectedSpaceClicked(searchResult: SearchResult) {
        if (searchResult.showClearIcon)
            removeSpace(searchResult)
        else if (!searchResult.showClearIcon)
            toggleSelectedSpaceIconState(searchResult)
    }

    private fun getConversationIds() = selectedSpaces.map { it.conversationId }

    /**
     * Ignores a result whose conversationId is already selected, so the list never holds
     * duplicates. Any visible clear icon is hidden before the new chip is appended.
     */
    internal fun addSpace(searchResult: SearchResult) {
        val existingSpace = selectedSpaces.firstOrNull { it.conversationId == searchResult.conversationId }
        if (existingSpace == null) {
            // The added-space announcement is spoken only when accessibility is on; removeSpace
            // announces without this check.
            if (AccessibilityUtil.isAccessibilityEnabled(context)) {
                AccessibilityUtil.announceForAccessibilityCompat(
                    requireContext(),
                    String.format(
                        getString(R.string.accessibility_space_group_space_added_announcement),
                        searchResult.displayText,
                    ),
                )
            }
            removeAllClearIcons()
            selectedSpaces.add(searchResult)
        }
    }

    private fun removeSpace(searchResult: SearchResult) {
        AccessibilityUtil.announceForAccessibilityCompat(
            requireContext(),
            getString(
                R.string.accessibility_space_group_space_removed_announcement,
                searchResult.displayText,
            ),
        )
        // Removes every entry with this conversationId, not only the tapped instance.
        selectedSpaces.removeIf { it.conversationId == searchResult.conversationId }
    }

    // Only one selected space may show the clear (x) icon
    internal fun removeAllClearIcons() {
        // Assigns copies instead of changing entries in place, because the snapshot list only
        // notices element replacement; entries already without the icon are left alone, to avoid
        // needless writes.
        for (i in selectedSpaces.indices) {
            val space = selectedSpaces[i]
            if (space.showClearIcon)
                selectedSpaces[i] = space.copy(showClearIcon = false)
        }
    }

    /**
     * Clears every icon first, so after the toggle at most one chip shows the clear icon. The
     * stored entry is replaced with a copy of the passed result, not of the stored one.
     */
    private fun toggleSelectedSpaceIconState(searchResult: SearchResult) {
        val index = selectedSpaces.indexOfFirst { it.conversationId == searchResult.conversationId }
        if (index >= 0) {
            removeAllClearIcons()
            selectedSpaces[index] = searchResult.copy(showClearIcon = !searchResult.showClearIcon)
        }
    }

    private fun isValidSpace(queryResult: QueryResult): Boolean {
        return queryResult.conversationId.isValidUuid()
    }

    /**
     * Keeps input order and drops results whose conversationId is not a valid UUID; for example,
     * five query results with one invalid id give four SearchResults. map is used only to step
     * through the list.
     */
    internal fun filterQueryResults(queryResults: List<QueryResult>): List<SearchResult> {
        val searchResults = mutableListOf<SearchResult>()
        queryResults.map {
            if (isValidSpace(it)) {
                val avatarLiveData = getAvatar(it, avatarViewModel)
                searchResults.add(
                    SearchResult(
                        avatarLiveData,
                        it.conversationId,
                        it.primaryDisplayInfo,
                    ),
                )
            }
        }
        return searchResults
    }

    /**
     * Dismiss the fragment whether it's dialog fragment or nav fragment
     */
    private fun dismissUI() {
        // Whether to dismiss or pop comes from the base class flag, so one method works for both
        // presentation modes.
        if (isShowAsDialog) {
            dismiss()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Calculates the adjusted content padding based on whether the composable is displayed as a dialog or a screen.
     *
     * @param showAsDialog A boolean indicating if the composable should be displayed as a dialog.
     * @param paddingValue The initial padding values, typically from the Scaffold or system insets.
     * @param layoutDirection The current layout direction (LTR or RTL) to compute start/end padding.
     * @return PaddingValues containing the computed padding for the composable's content.
     */
    private fun calculateContentPadding(
        showAsDialog: Boolean,
        paddingValue: PaddingValues,
        layoutDirection: LayoutDirection,
    ): PaddingValues {
        // A dialog keeps all Scaffold padding. A full screen resolves start and end for the
        // current layout direction and forces bottom to zero, so in right-to-left layouts the
        // start padding still lands on the right.
        return if (showAsDialog) {
            paddingValue
        } else {
            PaddingValues(
                start = paddingValue.calculateStartPadding(layoutDirection),
                top = paddingValue.calculateTopPadding(),
                end = paddingValue.calculateEndPadding(layoutDirection),
                bottom = 0.dp,
            )
        }
    }

    @Composable
    private fun MainContent(
        tfValue: TextFieldValue,
        searchState: SearchState,
        searchResults: List<SearchResult>,
        onSearchResultClicked: (SearchResult) -> Unit,
        onSelectedSpaceClicked: (SearchResult) -> Unit,
    ) {
        // Clearing empties the shared query state first and then reloads recents, so the field and
        // the list go back to the initial view together.
        CommonSectionsComposable.SearchInput(
            searchedValue = tfValue,
            hint = stringResource(id = R.string.space_section_search_for_spaces_input_hint),
            textFieldTestTag = "add_spaces_to_group_input_tag",
            onSearchChange = SearchQueryChangeListener(tfValue, this@AddSpacesToGroupFragment),
            onSearchCleared = {
                currentQuery.value = TextFieldValue("")
                resetSearchInput()
            },
        )
        CommonSectionsComposable.SelectedSpaces(selectedSpaces, onSelectedSpaceClicked)
        // The label and divider show only for recents: an empty query with a finished search,
        // whether or not it found results.
        val showSearchLabelAndDivider = showSearchLabelAndDivider(tfValue.text.isNotEmpty(), searchState)
        CommonSectionsComposable.SearchDivider(
            showSearchLabelAndDivider,
            selectedSpaces.isNotEmpty(),
            stringResource(id = R.string.search_list_recents_text_label),
            stringResource(id = R.string.accessibility_space_group_recently_used_spaces),
        )
        // Computed on each recomposition and passed down so SearchResultsContent can announce it.
        val searchResultsContentDescription =
            getSearchResultContentDescription(
                searchState,
                searchResults.size,
                tfValue.text.isNotEmpty(),
            )
        SearchResultsContent(
            searchState,
            searchResults,
            onSearchResultClicked,
            searchResultsContentDescription,
        )
    }

    @Composable
    private fun TopBarContent(
        showAsDialog: Boolean = false,
        isAddButtonEnabled: Boolean,
        onAddButtonClicked: () -> Unit,
    ) {
        // In dialog mode the title bar has no Add button, because BottomBarContent supplies one;
        // in screen mode the Add button sits in the toolbar.
        if (showAsDialog) {
            DialogToolbar(
                title = stringResource(id = R.string.add_space_to_section_add_spaces_title),
                onNavigate = { handleNavigateUp() },
            )
        } else {
            Toolbar(
                title = stringResource(id = R.string.add_space_to_section_add_spaces_title),
                onNavigate = { handleNavigateUp() },
                content = {
                    AddSpacesToGroupAddButton(onAddButtonClicked, isAddButtonEnabled)
                },
            )
        }
    }

    @Composable
    private fun BottomBarContent(showAsDialog: Boolean = false, isAddButtonEnabled: Boolean, onAddButtonClicked: () -> Unit) {
        // Draws nothing in screen mode. Cancel dismisses directly without calling
        // addSpacesToSection.
        if (showAsDialog) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(PaddingValues(24.dp)),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Bottom,
            ) {
                WebexButton.SecondaryButton(
                    onClick = {
                        dismiss()
                    },
                    text = stringResource(id = R.string.cancel),
                    modifier = Modifier.testTag("space_group_cancel_button"),
                    size = WebexButtonSize.LARGE,
                    textColor = WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal,
                )
                WebexButton.SecondaryButton(
                    onClick = onAddButtonClicked,
                    text = stringResource(id = R.string.add),
                    modifier = Modifier.testTag("space_group_create_button"),
                    contentDescription = stringResource(R.string.accessibility_space_group_add_selected_spaces_to_section),
                    size = WebexButtonSize.LARGE,
                    enabled = isAddButtonEnabled,
                    textColor = when {
                        // The text color follows the enabled flag, so a disabled Add button also
                        // looks disabled.
                        isAddButtonEnabled -> WebexTeamsTheme.colors.themeTextColors.themeTextAccentNormal
                        else -> WebexTeamsTheme.colors.buttonSecondaryColors.buttonSecondaryTextDisabled
                    },
                )
            }
        }
    }

    @Composable
    private fun SearchResultsContent(searchState: SearchState, list: List<SearchResult>, onSearchResultClicked: (SearchResult) -> Unit, searchResultsContentDescription: String = "") {
        // INITIAL and STARTED draw nothing. A COMPLETED state with an empty list is drawn and
        // announced the same way as COMPLETED_NO_RESULT.
        when (searchState) {
            SearchState.INITIAL, SearchState.STARTED -> {}

            SearchState.IN_PROGRESS -> {
                CommonSectionsComposable.SearchInProgress()
            }

            SearchState.COMPLETED_NO_RESULT -> {
                CommonSectionsComposable.EmptySearchResults()
                val noResultsText = stringResource(R.string.accessibility_space_group_no_search_results)
                // Keyed on the text, so the announcement runs when this branch enters composition
                // and again only if the string changes, not on every recomposition.
                LaunchedEffect(noResultsText) { AccessibilityUtil.announceForAccessibilityCompat(requireContext(), noResultsText) }
            }

            SearchState.COMPLETED -> {
                if (list.isNotEmpty()) {
                    CommonSectionsComposable.SearchResults(list, onSearchResultClicked)
                    when {
                        // Announces only non-empty descriptions; keying on the text repeats the
                        // announcement whenever the result count or mode changes.
                        searchResultsContentDescription.isNotEmpty() -> LaunchedEffect(searchResultsContentDescription) { AccessibilityUtil.announceForAccessibilityCompat(requireContext(), searchResultsContentDescription) }
                    }
                } else {
                    CommonSectionsComposable.EmptySearchResults()
                    val noResultsText = stringResource(R.string.accessibility_space_group_no_search_results)
                    LaunchedEffect(noResultsText) { AccessibilityUtil.announceForAccessibilityCompat(requireContext(), noResultsText) }
                }
            }

            else -> {}
        }
    }

    /**
     * Gives an empty string until the search has finished. After that it describes recents when
     * the query is empty and query results otherwise; for example, a finished query with 7 results
     * formats the people-results string with 7.
     */
    private fun getSearchResultContentDescription(searchState: SearchState, searchResultCount: Int, isQuerySearch: Boolean): String {
        return if (searchState.isSearchFinished) {
            if (!isQuerySearch)
                getRecentlyUsedSpacesContentDescription(searchResultCount)
            else {
                getString(R.string.add_people_results_accessibility, searchResultCount)
            }
        } else {
            ""
        }
    }

    /**
     * Example: 4 recents give the count string with 4; 0 gives the no-recents string instead of "0
     * spaces".
     */
    private fun getRecentlyUsedSpacesContentDescription(searchResultCount: Int): String {
        return if (searchResultCount > 0)
            getString(R.string.accessibility_space_group_number_of_recently_used_spaces, searchResultCount)
        else getString(R.string.accessibility_space_group_no_recently_used_spaces_available)
    }

    /**
     * Example: an empty query in COMPLETED_NO_RESULT gives true; any typed text or an IN_PROGRESS
     * state gives false.
     */
    private fun showSearchLabelAndDivider(hasSearchQuery: Boolean, searchState: SearchState) =
        !hasSearchQuery && (searchState == SearchState.COMPLETED || searchState == SearchState.COMPLETED_NO_RESULT)

    companion object {
        const val DIALOG_TAG = "ADD_SPACES_TO_SECTION_DIALOG_FRAGMENT"

        const val SECTION_ID = "sectionId"

        // Puts the section under SECTION_ID, the same key the generated args read for sectionId,
        // so onCreate resolves it in both dialog and navigation use; the boolean defaults to
        // dialog display.
        fun newDialogInstance(sectionId: UUID, showDialog: Boolean = true) =
            AddSpacesToGroupFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(SECTION_ID, ParcelUuid(sectionId))
                    putBoolean("showFragmentAsDialog", showDialog)
                }
            }
    }
}
