/*
 * Renders the Compose UI for creating a section and adding spaces to it, switching between a
 * name-collection screen and a space-search screen through one remembered boolean. Each
 * composition reads search state and results from the fragment's search view model, filters them
 * through the fragment, and passes everything to one of the two fragment-defined screens inside
 * the toolkit theme. The callbacks act on the fragment's sectionTypeInfo: they add spaces, show
 * the invalid-section dialog, switch screens or dismiss the UI.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

class CreateSectionAndAddSpacesContent(
    private val view: ComposeView,
    private val fragment: CreateSectionAndAddSpacesFragment,
) {
    @Composable
    operator fun invoke() {
        // Dispose of the Composition when the view's LifecycleOwner is destroyed.
        view.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )

        // The starting screen is chosen once from sectionTypeInfo. remember keeps later switches
        // across recompositions, so changes to sectionTypeInfo after the first composition do not
        // reset the screen.
        val showCollectNewSectionNameScreen =
            remember { mutableStateOf(fragment.sectionTypeInfo.isCreatingNewSection()) }

        // Until the LiveData emits, INITIAL and an empty list are used, so the first frame shows
        // the initial search state with no results.
        val searchState: SearchViewModel.SearchState =
            fragment.searchViewModel.getPeopleAndBotsAndSpacesSearchState().observeAsState(SearchViewModel.SearchState.INITIAL).value
        val searchResults: List<QueryResult> =
            fragment.searchViewModel.getPeopleAndBotsAndSpacesSearchResult().observeAsState(emptyList()).value
        // Filtering runs again on every recomposition, using whatever results are current.
        val filteredSearchResults: List<SearchResult> = fragment.filterQueryResults(searchResults)


        WebexTeamsTheme(fragment.getToolkitThemeType()) {
            if (showCollectNewSectionNameScreen.value) {
                // The callbacks are wrapped in remember(fragment), so each lambda is rebuilt only
                // when a different fragment instance is passed.
                fragment.CollectNewSectionNameScreen(
                    showAsDialog = fragment.isShowAsDialog,
                    actionButtonDecorator = fragment.collectNewSectionNameActionButton(fragment.sectionTypeInfo),
                    sectionTypeInfo = fragment.sectionTypeInfo,
                    onActionButtonClicked = remember(fragment) {
                        {
                            // sectionTypeInfo is refreshed before the when, so the use case,
                            // validity and id checks below see the updated values.
                            fragment.updateSectionTypeInfo()
                            when (fragment.sectionTypeInfo.sectionUseCase) {
                                // For this use case the name screen finishes the flow itself. With
                                // a valid info and a non-null id, that single id is added; with a
                                // null id nothing happens.
                                SectionUseCase.CREATE_NEW_SECTION_ADD_SINGLE_SPACE -> {
                                    if (fragment.sectionTypeInfo.isValid()) {
                                        fragment.sectionTypeInfo.id?.let { spaceIdToAdd ->
                                            fragment.addSpacesToSection(fragment.sectionTypeInfo, listOf(spaceIdToAdd))
                                        }
                                    }
                                    else {
                                        fragment.showInvalidCreateSectionAlertDialog(fragment.sectionTypeInfo)
                                    }
                                }
                                // The other use cases continue to the search screen by clearing
                                // the flag, which recomposes into the else branch.
                                SectionUseCase.CREATE_NEW_SECTION,
                                SectionUseCase.ADD_SPACES_TO_EXISTING_SECTION,
                                SectionUseCase.NOT_SPECIFIED -> {
                                    showCollectNewSectionNameScreen.value = false
                                }
                            }
                        }
                    },
                )
            }
            else {
                fragment.AddSpacesToGroupScreen(
                    showAsDialog = fragment.isShowAsDialog,
                    actionButtonDecorator = fragment.addSpacesToSectionActionButton(),
                    searchResults = filteredSearchResults,
                    searchState = searchState,
                    onSearchResultClicked = remember(fragment) {
                        { spaceSelected: SearchResult ->
                            fragment.addSpace(spaceSelected)
                        }
                    },
                    onSelectedSpaceClicked = remember(fragment) {
                        { spaceSelected: SearchResult ->
                            fragment.selectedSpaceClicked(spaceSelected)
                        }
                    },
                    onActionButtonClicked = remember(fragment) {
                        {
                            // Validity decides between adding every conversation id the fragment
                            // currently holds and showing the alert for the current info.
                            if (fragment.sectionTypeInfo.isValid()) {
                                fragment.addSpacesToSection(fragment.sectionTypeInfo, fragment.getConversationIds())
                            }
                            else {
                                fragment.showInvalidCreateSectionAlertDialog(fragment.sectionTypeInfo)
                            }
                        }
                    },
                    onBack = remember(fragment) {
                        {
                            // Back returns to the name screen only while a new section is being
                            // created; otherwise the whole UI is dismissed.
                            if (fragment.sectionTypeInfo.isCreatingNewSection()) {
                                showCollectNewSectionNameScreen.value = true
                            }
                            else {
                                fragment.dismissUI()
                            }
                        }
                    }
                )
            }
        }
    }
}
