/*
 * Hosts the add-spaces search screen inside a ComposeView that is disposed when the fragment's
 * view lifecycle is destroyed. It observes the search view model's state and result LiveData,
 * starting from INITIAL and an empty list. It filters the results through the fragment and passes
 * them, with the current selection, into AddSpacesToGroupScreen. User actions flow back as
 * fragment calls that add a result, react to a clicked selected space, confirm the additions or
 * navigate up.
 */
package com.daltadex.teams.ui.groups

import com.daltadex.teams.ui.settings.toolkitThemeType
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@Composable
internal fun AddSpacesToGroupFragment.AddSpacesToGroupSearchContent(composeView: ComposeView) {
    composeView.apply {
        // Dispose the Composition when viewLifecycleOwner is destroyed
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // Each LiveData emission updates these delegated values and triggers recomposition, so the
        // screen redraws as the search progresses.
        val searchState by searchViewModel.getPeopleAndBotsAndSpacesSearchState().observeAsState(
            SearchViewModel.SearchState.INITIAL
        )
        val searchResult by searchViewModel.getPeopleAndBotsAndSpacesSearchResult().observeAsState(emptyList())

        // Filtering reruns on every recomposition against the latest result list.
        val filteredSearchResults = filterQueryResults(searchResult)

        WebexTeamsTheme(themeType = toolkitThemeType) {
            // Arguments after showAsDialog are positional: results, selection, state, then the
            // add, select, confirm and navigate-up callbacks. Keep this order in step with the
            // screen's parameters.
            AddSpacesToGroupScreen(
                showAsDialog = isShowAsDialog,
                filteredSearchResults,
                selectedSpaces,
                searchState,
                { searchResult ->
                    addSpace(searchResult)
                },
                { selectedSpace ->
                    selectedSpaceClicked(selectedSpace)
                },
                {
                    addSpacesToSection()
                },
                {
                    handleNavigateUp()
                }
            )
        }
    }
}
