/*
 * Presents a search screen over people in the user's organization and blocks a chosen person's
 * presence when their row is tapped. onCreate configures and resets SearchViewModel for
 * organization-people search. onCreateView hosts a ComposeView that observes the result and state
 * LiveData, turns results into Person rows and passes them to SubscribeUI. SubscribeUI holds the
 * query text and calls startSearch whenever that text changes. It then shows either the
 * outside-organization notice, the result list, or a view chosen by search state. The
 * presenceBlockContactSelectDialog field is shared: its caption feeds the initial empty view, and
 * SubscribeUI writes any non-null dialog it receives back into it.
 */
package com.daltadex.teams.ui.settings.presence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ListItem
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PresenceBlockContactSelectDialog
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.base.BaseFragment
import com.daltadex.teams.ui.people.Person
import com.daltadex.scf.commonhead.models.ImageSize
import com.daltadex.teams.ui.presence.PresenceBlockingViewModel
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexProgressBar
import com.daltadex.teams.uitoolkit.components.WebexSearch
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog
import com.daltadex.teams.uitoolkit.components.text.WebexText
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme
import com.daltadex.teams.wrapper.R as WrapperR
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlockPresenceSearchFragment : BaseFragment() {

    /**
     * Both view models come from Koin's fragment-scoped viewModel() delegate, while the avatar
     * view model is injected as a plain dependency.
     */
    internal val searchViewModel: SearchViewModel by viewModel()
    internal val presenceBlockingViewModel: PresenceBlockingViewModel by viewModel()
    internal val avatarViewModel: AvatarViewModel by inject()

    /**
     * Starts as a default dialog model, and SubscribeUI replaces it whenever it receives a
     * non-null one. Its caption is the only text the INITIAL state view shows.
     */
    private var presenceBlockContactSelectDialog: PresenceBlockContactSelectDialog =
        PresenceBlockContactSelectDialog()

    override fun onCreate(savedInstanceState: Bundle?) {
        // This lets the fragment enter transition wait up to 100 ms. After that it starts anyway,
        // even if nothing starts it earlier.
        postponeEnterTransition(100, TimeUnit.MILLISECONDS)
        // The search is configured before super.onCreate, so the view model is set for
        // organization-people search and its state is reset before the base class runs its own
        // creation.
        searchViewModel.action = SearchViewModel.SearchActions.ORGANIZATION_PEOPLE
        searchViewModel.initSearchWithQueryType(false)
        searchViewModel.resetSearchState()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, not
            // when the view detaches from its window. This matches the fragment's view being
            // recreated on back navigation.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The state is remembered across recompositions and handed down to each result
                // row, which posts its block confirmation through it.
                val snackbarHostState = remember { SnackbarHostState() }
                WebexTeamsTheme(themeType = getToolkitThemeType()) {
                    // observeAsState yields null until each LiveData has a value. A null result
                    // list reaches SubscribeUI as null people, and a null state is later treated
                    // as INITIAL.
                    val searchResults = searchViewModel.organizationPeopleResult.observeAsState()
                    val searchState = searchViewModel.organizationPeopleSearchState.observeAsState()
                    // A null message is passed here, so the alert dialog branch inside SubscribeUI
                    // never shows from this call.
                    SubscribeUI(
                        searchResults.value?.let { createPeopleListFromSearchResults(it) },
                        searchState.value,
                        presenceBlockContactSelectDialog,
                        null,
                        snackbarHostState
                    )
                }
            }
        }
    }

    /**
     * Only results whose participantId passes isValidUuid are kept, and their order is preserved.
     * For example, three results with one invalid id give two Person entries. An empty input gives
     * an empty list, which SubscribeUI shows as a state view, not a list.
     */
    internal fun createPeopleListFromSearchResults(searchResults: List<QueryResult>): List<Person> {
        val personQueryList = mutableListOf<Person>()
        for (searchResult in searchResults) {
            val currentUuid = searchResult.participantId
            if (currentUuid.isValidUuid()) {
                val peopleResult = Person(
                    id = currentUuid.toString(),
                    displayName = searchResult.primaryDisplayInfo
                )
                personQueryList.add(peopleResult)
            }
        }
        return personQueryList
    }

    /**
     * This picks the empty or progress view for the current state. COMPLETED draws only an empty
     * box here, because SubscribeUI reaches this function only when there are no people to list.
     */
    @Composable
    private fun UpdateSearchResultsUI(searchState: SearchViewModel.SearchState, caption: String) {
        when (searchState) {
            SearchViewModel.SearchState.INITIAL -> {
                // The caption is the only text here. -1 means no illustration is drawn.
                EmptySearchView(
                    "",
                    caption,
                    -1
                )
            }

            SearchViewModel.SearchState.STARTED -> {
                EmptySearchView(
                    stringResource(id = R.string.search_list_empty_container_body_in_progress),
                    "",
                    R.drawable.ic_desert_open_results_192_cobalt_lime,
                    true
                )
            }

            SearchViewModel.SearchState.IN_PROGRESS -> {
                SearchListView(true)
            }

            SearchViewModel.SearchState.COMPLETED -> {
                SearchListView(false)
            }

            SearchViewModel.SearchState.COMPLETED_NO_RESULT -> {
                EmptySearchView(
                    "",
                    stringResource(id = R.string.block_presence_search_empty_results),
                    R.drawable.ic_desert_open_results_192_cobalt_lime
                )
            }
        }
    }

    /**
     * This is an empty full-size box, with a centered spinner only while currentlySearching is
     * true.
     */
    @Composable
    private fun SearchListView(
        currentlySearching: Boolean,
        modifier: Modifier = Modifier
    ) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            if (currentlySearching) {
                WebexProgressBar.WebexIndeterminateCircularProgressBar(
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(Alignment.Center)
                        .testTag("WebexProgressBar"),
                    Color.Gray
                )
            }
        }
    }

    /**
     * Each part is optional. An imageId of -1 skips the illustration, an empty header or error
     * string skips that text, and the spinner is drawn last, below the texts.
     */
    @Composable
    private fun EmptySearchView(
        header: String,
        error: String,
        imageId: Int,
        currentlySearching: Boolean = false,
        modifier: Modifier = Modifier
    ) {
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(
                    start = dimensionResource(R.dimen.empty_search_list_container_margin_horizontal),
                    end = dimensionResource(R.dimen.empty_search_list_container_margin_horizontal)
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                if (imageId != -1) {
                    Image(painterResource(imageId), contentDescription = null)
                }
                if (header.isNotEmpty()) {
                    WebexText.SecondaryText(
                        text = header,
                        textAlign = TextAlign.Center
                    )
                }
                if (error.isNotEmpty()) {
                    WebexText.SecondaryText(
                        text = error,
                        textAlign = TextAlign.Center,
                        fontSize = FontSize.MEDIUM,
                        modifier = Modifier.testTag("emptySearchListBody")
                    )
                }
                // Searching
                if (currentlySearching) {
                    WebexProgressBar.WebexIndeterminateCircularProgressBar(
                        modifier = Modifier
                            .fillMaxHeight()
                            .testTag("WebexProgressBar"),
                        Color.Gray
                    )
                }
            }
        }
    }

    /**
     * This builds the whole screen from the given people and state. It also has two side effects
     * during composition: it stores a non-null searchDialog in the fragment field, and it shows an
     * alert when message is non-null.
     */
    @Composable
    internal fun SubscribeUI(
        people: List<Person>?,
        searchState: SearchViewModel.SearchState?,
        searchDialog: PresenceBlockContactSelectDialog?,
        message: MessageAlert?,
        snackbarHostState: SnackbarHostState
    ) {
        // The query is saved with TextFieldValue.Saver, so the text and selection survive
        // configuration changes and process recreation.
        val searchText = rememberSaveable(stateSaver = TextFieldValue.Saver) {
            mutableStateOf(TextFieldValue(""))
        }

        // The check is recomputed only when the query text changes, not on every recomposition.
        val isOutsideOrganization = remember(searchText.value.text) {
            presenceBlockingViewModel.isOutsideOrganization(searchText.value.text)
        }

        // This runs on first composition with an empty query, which resets the state to INITIAL.
        // It runs again on every text change. A change cancels the previous effect, but
        // startSearch does not suspend, so each call finishes before the next one begins.
        LaunchedEffect(searchText.value.text) {
            startSearch(searchText.value.text)
        }
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            val focusManager = LocalFocusManager.current
            val focusRequester = remember { FocusRequester() }
            val isFocused = remember { mutableStateOf(false) }

            // This runs once when the screen enters composition. It moves focus to the 1 dp
            // focusable box below, not to the search field.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                isFocused.value = true
            }
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This invisible 1 dp box exists only to receive the initial focus request.
                Box(
                    modifier = Modifier
                        .size(1.dp)
                        .focusRequester(focusRequester)
                        .focusable()
                )
                WebexSearch.SearchEditText(
                    textFieldValue = searchText.value,
                    placeholder = stringResource(id = WrapperR.string.LS_AddAPersonByNameOrEmail),
                    onTextChange = { searchText.value = it },
                    onTrailingIconClicked = {
                        searchText.value = TextFieldValue("")
                        startSearch("")
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("block_presence_list_search")
                        .padding(vertical = 8.dp, horizontal = 16.dp),
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    keyboardActions = KeyboardActions(
                        onDone = { focusManager.clearFocus() }
                    )
                )
                // Show empty state for a search outside the organization
                if (isOutsideOrganization) {
                    // An outside-organization query takes precedence over any results or search
                    // state.
                    ExternalOrgSearchEmptyState()
                } else {
                    if (!people.isNullOrEmpty()) {
                        LazyColumn(modifier = Modifier
                            .testTag("BlockPresenceSearchList")
                            .fillMaxHeight()) {
                            // LazyColumn requires unique keys, so this relies on each participant
                            // id appearing at most once in the people list.
                            items(
                                count = people.size,
                                key = { index -> people[index].id }
                            ) { index ->
                                OrganizationPeopleResultsRow(
                                    queryResult = people[index],
                                    avatar = avatarViewModel.getContactAvatar(people[index].id, ImageSize.Small),
                                    snackbarHostState = snackbarHostState
                                )
                            }
                        }
                    } else {
                        Box(
                            modifier = Modifier,
                            contentAlignment = Alignment.Center,
                        ) {
                            // A null state falls back to INITIAL, and a missing dialog gives an
                            // empty caption.
                            UpdateSearchResultsUI(
                                searchState ?: SearchViewModel.SearchState.INITIAL,
                                searchDialog?.caption ?: ""
                            )
                        }
                    }
                }
                searchDialog?.let {
                    presenceBlockContactSelectDialog = it
                }
                message?.let {
                    // All three actions call dismiss(), so any choice or an outside tap closes the
                    // screen.
                    WebexAlertDialog.showWebexAlertDialog(
                        isVisible = true,
                        title = it.title,
                        message = it.message,
                        positiveButtonLabel = it.okButtonLabel,
                        negativeButtonLabel = it.cancelButtonLabel,
                        onPositiveButtonClick = { dismiss() },
                        onNegativeButtonClick = { dismiss() },
                        onDismissRequest = { dismiss() }
                    )
                }
            }
        }
    }

    /**
     * The search map is always cleared first. A blank query such as "  " takes the reset branch,
     * so whitespace never starts a search.
     */
    private fun startSearch(searchString: String) {
        searchViewModel.clearSearchMap()
        when {
            searchString.isNotEmptyOrBlank() -> {
                searchViewModel.search(searchString)
            }
            else -> {
                searchViewModel.resetSearchState()
                // Writing LiveData.value must happen on the main thread. The callers here, a
                // composition effect and a click handler, run there.
                searchViewModel.organizationPeopleSearchState.value =
                    SearchViewModel.SearchState.INITIAL
                // An empty list, not null, reaches the observer, so SubscribeUI falls through to
                // the INITIAL state view with the dialog caption.
                searchViewModel.organizationPeopleResult.value = emptyList()
            }
        }
    }

    /**
     * A tap clears focus, asks the view model to block this person, and then shows a confirmation
     * naming them. The supporting line shows the person's combined presence string, or nothing
     * until that value arrives.
     */
    @Composable
    fun OrganizationPeopleResultsRow(
        queryResult: Person,
        avatar: LiveData<Avatar>,
        snackbarHostState: SnackbarHostState
    ) {
        val coroutineScope = rememberCoroutineScope()
        val focusManager = LocalFocusManager.current
        ListItem(
            modifier = Modifier
                .testTag("BlockPresenceListItem")
                .fillMaxWidth()
                .clickable {
                    focusManager.clearFocus()
                    presenceBlockingViewModel.blockPresence(queryResult)
                    // The message is formatted with the display name, using the fragment's
                    // getString, before the coroutine is launched.
                    val successMessage = getString(
                        R.string.block_presence_added_confirmation,
                        queryResult.displayName
                    )
                    // showSnackbar suspends until the snackbar is dismissed. Its scope is tied to
                    // this row's composition, so it is cancelled if the row leaves the list.
                    coroutineScope.launch {
                        snackbarHostState.showSnackbar(successMessage)
                    }
                },
            headlineContent = {
                Text(queryResult.displayName)
            },
            supportingContent = {
                val presenceStatus = avatarViewModel.getPresenceState(queryResult.id).observeAsState()
                val combinedPresence = presenceStatus.value?.combinedPresenceString
                WebexText.SecondaryText(
                    text = combinedPresence ?: "",
                    fontSize = FontSize.SMALL,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            },
            leadingContent = { PresenceBlockAvatar(avatar) }
        )
    }

    override fun onResume() {
        super.onResume()
        // The blocked contacts are fetched again each time the screen returns to the foreground,
        // not only on first display.
        presenceBlockingViewModel.fetchBlockedContacts()
    }

    @Composable
    fun ExternalOrgSearchEmptyState() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(32.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painterResource(
                    id = R.drawable.ic_desert_open_results_192_cobalt_lime
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(120.dp)
                    .testTag("emptySearchIllustrationForExternalOrg")
            )
            Spacer(modifier = Modifier.height(16.dp))
            WebexText.PrimaryText(
                text = "",
                modifier = Modifier
                    .testTag("emptySearchHeaderForExternalOrg")
            )
            Spacer(modifier = Modifier.height(8.dp))
            WebexText.SecondaryText(
                text = stringResource(R.string.block_presence_search_external_person),
                modifier = Modifier
                    .testTag("emptySearchTextForExternalOrg"),
                textAlign = TextAlign.Center
            )
        }
    }
}
