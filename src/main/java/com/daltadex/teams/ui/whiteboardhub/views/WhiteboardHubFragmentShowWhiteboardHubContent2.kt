/*
 * Renders the whiteboard hub top bar as either a search field or a titled toolbar, chosen by the
 * isSearchBarVisible flag that the caller owns. Every piece of state is a MutableState passed in,
 * so writes made here recompose any composable reading the same holders, and the visibility and
 * sort-menu holders are passed on to the toolbar content. Each search action follows the same
 * order: it updates searchText, reports the query text to the event handlers, then asks the
 * fragment to update its whiteboard configuration with that text as the filter. Cancel also hides
 * the search bar; clear leaves it shown.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubContentViewData
import com.daltadex.teams.ui.whiteboardhub.WhiteboardHubEventHandlers
import com.daltadex.teams.ui.widget.Toolbar
import com.daltadex.teams.uitoolkit.components.WebexSearch

/**
 * Holds no state of its own; each MutableState belongs to the caller and is only read or written
 * here.
 */
class WhiteboardHubFragmentShowWhiteboardHubContent2(
    val topBarModifier: Modifier,
    val focusRequester: FocusRequester,
    val searchText: MutableState<TextFieldValue>,
    val eventHandlers: WhiteboardHubEventHandlers,
    val fragment: WhiteboardHubFragment,
    val whiteboardHubData: WhiteboardHubContentViewData,
    val isSearchBarVisible: MutableState<Boolean>,
    val hasFocus: MutableState<Boolean>,
    val showSortMenu: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        // Reading the value during composition subscribes to it, so flipping the flag anywhere
        // swaps the search field and the toolbar.
        if (isSearchBarVisible.value) {
            // The focus callback writes into hasFocus, which is passed back in as hasFocus, so the
            // field's focus flag follows real focus changes.
            WebexSearch.Search(
                modifier = topBarModifier,
                focusRequester = focusRequester,
                textFieldValue = searchText.value,
                placeholder = {
                    Text(text = stringResource(id = R.string.search_whiteboard))
                },
                hasFocus = hasFocus.value,
                onFocusUpdate = {
                    hasFocus.value = it
                },
                onTextChange = {
                    onSearchTextChanged(it)
                },
                onLeadingIconClicked = { onCancelSearch() },
                onTrailingIconClicked = { onClearSearch() },
            )
        } else {
            Toolbar(
                modifier = topBarModifier,
                title = whiteboardHubData.whiteBoardHubInfo.headerInfo.headerLabel.text,
                showNavigation = true,
                onNavigate = eventHandlers.onNavigateUp,
                content = {
                    WhiteboardHubToolbarContent(
                        whiteboardHubData = whiteboardHubData,
                        eventHandlers = eventHandlers,
                        fragment = fragment,
                        isSearchBarVisible = isSearchBarVisible,
                        showSortMenu = showSortMenu
                    ).run { Content() }
                }
            )
        }
    }

    /**
     * searchText is assigned before it is read back, so the handler and the fragment both get the
     * new text; typing "ab" sends "ab" to both.
     */
    private fun onSearchTextChanged(value: TextFieldValue) {
        searchText.value = value
        eventHandlers.onSearchQueryChanged(
            searchText.value.text
        )
        fragment.updateWhiteboardConfiguration(
            filter = searchText.value.text,
            whiteboardHubData = whiteboardHubData
        )
    }

    /**
     * The leading icon hides the bar, empties the text, reports the empty query, signals the
     * cancel, then updates the fragment with an empty filter.
     */
    private fun onCancelSearch() {
        isSearchBarVisible.value = false
        searchText.value = TextFieldValue("")
        eventHandlers.onSearchQueryChanged(
            searchText.value.text
        )
        eventHandlers.onCancelSearchClicked()
        fragment.updateWhiteboardConfiguration(
            filter = searchText.value.text,
            whiteboardHubData = whiteboardHubData
        )
    }

    /**
     * Same as cancel except that the bar stays visible and onCancelSearchClicked is not called.
     */
    private fun onClearSearch() {
        searchText.value = TextFieldValue("")
        eventHandlers.onSearchQueryChanged(
            searchText.value.text
        )
        fragment.updateWhiteboardConfiguration(
            filter = searchText.value.text,
            whiteboardHubData = whiteboardHubData
        )
    }
}
