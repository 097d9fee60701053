/*
 * Builds the Compose UI for a people search screen tied to presence blocking. It sets up a
 * settings scaffold whose body observes the fragment's search and blocking view models and passes
 * the resulting state to the fragment's SubscribeUI. The scaffold and snackbar host are created
 * here. Rendering of the list and dialogs is left to the fragment, which receives the same
 * snackbar host state so it can post messages.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.navigation.findNavController
import com.daltadex.teams.R
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.ui.settings.BaseSettingsScaffold
import com.daltadex.teams.util.OSUtils
import org.koin.core.component.getScopeName

class BlockPresenceSearchContent(
    private val presenceSearchFragment: BlockPresenceSearchFragment,
    private val composeView: ComposeView
) {

    @Composable
    operator fun invoke() {
        // This is remembered so the same host state survives recomposition, and SubscribeUI below
        // receives this same instance.
        val snackbarHostState = remember { SnackbarHostState() }
        val title = stringResource(id = R.string.add_a_person)
        // The fragment's Koin scope name is handed to the scaffold as its fragment tag.
        val koinScopeTag = presenceSearchFragment.getScopeName().toString()
        // On medium or expanded devices the back navigation is hidden.
        val isMediumOrExpanded = OSUtils.isMediumOrExpandedDevice(presenceSearchFragment.requireActivity())

        @Suppress("ComplexMethod")
        BaseSettingsScaffold(
            modifier = Modifier,
            title = title,
            showNavigation = !(isMediumOrExpanded),
            fragment = koinScopeTag,
            navigationAction = remember(composeView) {
                { composeView.findNavController().popBackStack() }
            },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = ComposableSingletonsBlockPresenceSearchFragmentKt.snackbar
                )
            }
        ) {
            // Applies the content padding that the scaffold supplies to its body.
            Column(
                modifier = Modifier.padding(it),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Until each LiveData emits, an empty list and the INITIAL search state are used.
                val searchResults by presenceSearchFragment.searchViewModel.organizationPeopleResult
                    .observeAsState(listOf())

                val searchState by presenceSearchFragment.searchViewModel.organizationPeopleSearchState
                    .observeAsState(SearchViewModel.SearchState.INITIAL)

                // Keyed on searchResults, so the people list is rebuilt only when new results
                // arrive, not on every recomposition.
                val users = remember(searchResults) {
                    presenceSearchFragment.createPeopleListFromSearchResults(searchResults)
                }

                // There is no initial value here, so the dialog and error stay null until the view
                // model emits.
                val blockContactsDialog by presenceSearchFragment.presenceBlockingViewModel.blockContactsDialog
                    .observeAsState()
                val blockContactsError by presenceSearchFragment.presenceBlockingViewModel.onError
                    .observeAsState()

                presenceSearchFragment.SubscribeUI(
                    users,
                    searchState,
                    blockContactsDialog,
                    blockContactsError,
                    snackbarHostState
                )
            }
        }
    }
}
