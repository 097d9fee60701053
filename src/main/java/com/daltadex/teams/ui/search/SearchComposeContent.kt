/*
 * Renders a search field for a SearchFragment and turns its text edits into calls on the
 * fragment's search view model. Non-empty text clears the previous search map and runs a search,
 * while empty text clears the results, closes the telemetry session and resets the search state.
 * The text state starts from the view model's last searched value. A pending fragment.searchString
 * overrides it and is consumed, because it is set back to empty afterwards. The leading icon
 * leaves search, the trailing icon clears the field, and focus is requested on entry unless
 * accessibility is enabled.
 */
package com.daltadex.teams.ui.search

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daltadex.teams.appshared.telemetry.SearchTelemetryUtils
import com.daltadex.teams.appshared.utils.AccessibilityUtil
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.uitoolkit.components.WebexSearch

/**
 * Holds the fragment, which owns the view models and toolbar state, and the hosting ComposeView,
 * which is passed to the back key handler.
 */
class SearchComposeContent(
    private val fragment: SearchFragment,
    private val view: ComposeView
)
{
    @Composable
    fun invoke() {
        // Search field state, restored from the last searched value
        var textFieldValue = remember {
            mutableStateOf(
                fragment.searchViewModel.lastSearchedValue.value?.let {
                    // The cursor is placed at the end of the restored text, so for "abc" the
                    // selection is TextRange(3).
                    TextFieldValue(text = it, selection = TextRange(it.length))
                }
            )
        }

        val isDialog = fragment.isShowAsDialog
        // The focus flag is kept with rememberSaveable, so it survives recreation; the text state
        // uses plain remember.
        var hasFocus = rememberSaveable { mutableStateOf(false) }

        val focusRequester = remember { FocusRequester() }

        // Keyboard controller for hiding/showing keyboard
        val keyboardController = LocalSoftwareKeyboardController.current

        // This branch only runs for a non-empty pending string. Writing lastSearchedValue here
        // means a later onTextChange with the same text skips the duplicate search.
        if (fragment.searchString.length > 0) {
            textFieldValue.value =  fragment.searchString.let {
                TextFieldValue(text = it, selection = TextRange(it.length))
            }
            fragment.searchViewModel.lastSearchedValue.value = textFieldValue.value?.text ?: ""
            if(textFieldValue.value?.text?.isEmpty() == true) {
                fragment.clearSearchResult();
                fragment.searchViewModel.resetSearchState();
            } else {
                fragment.searchViewModel.clearSearchMap()
                fragment.searchViewModel.search(textFieldValue.value?.text ?: "")
            }
            // Clearing the pending string makes later recompositions skip this block.
            fragment.searchString = "";
        }

        // Dialog mode gets 24dp on the sides and top; otherwise the sides get 16dp and the top
        // 4dp. The bottom is 8dp in both modes.
        val horizontalPadding = if (isDialog) 24.dp else 16.dp
        val verticalPadding = if (isDialog) 24.dp else 4.dp

        Box(
            modifier = Modifier
                .padding(
                    start = horizontalPadding,
                    top = verticalPadding,
                    end = horizontalPadding,
                    bottom = 8.dp
                )
                .fillMaxWidth()
                .focusRequester(focusRequester),
            contentAlignment = Alignment.TopStart

        ) {
            WebexSearch.Search(
                modifier = Modifier
                    .fillMaxWidth().onKeyEvent {
                        // A new BackKeyHandler is built for each key event, and its Boolean result
                        // tells Compose whether the event was consumed.
                        BackKeyHandler(view = view, fragment = fragment)(it)
                    },
                focusRequester = focusRequester,
                textFieldValue = textFieldValue.value!!,
                onTextChange = {
                    textFieldValue.value = it
                    /* update toolbar visibility when the field switches between empty and non-empty */
                    if (fragment.isSearchFieldEmpty != (0 == textFieldValue.value?.text?.length)) {
                        // The flag is true only when the length is 0. It and the toolbar are
                        // updated only when emptiness flips, for example typing "a" into an empty
                        // field.
                        fragment.isSearchFieldEmpty = (0 == textFieldValue.value?.text?.length) == true
                        fragment.updateCallerIdToolbarVisibility()
                    }
                    //  Skip searching if the new text matches the last searched text
                    if (textFieldValue.value?.text?.isNotEmpty() == true && fragment.searchViewModel.lastSearchedValue.value == textFieldValue.value?.text) {
                        // This returns from the lambda only. A cursor move inside unchanged text
                        // "abc" therefore triggers no new search.
                        return@Search
                    }
                    fragment.searchViewModel.lastSearchedValue.value = textFieldValue.value?.text ?: ""
                    if (textFieldValue.value?.text?.isEmpty() == true) {
                        // For empty text, the aggressive hints setting is recorded before the
                        // telemetry session is ended.
                        fragment.clearSearchResult()
                        SearchTelemetryUtils.setAggressiveHintsEnabled(fragment.mobileSettingsViewModel.getHasAggressiveHintEnabled())
                        SearchTelemetryUtils.endSearchTelemetrySession()
                        fragment.searchViewModel.resetSearchState()
                    } else {
                        // The search map is emptied before each new query is issued.
                        fragment.searchViewModel.clearSearchMap()
                        fragment.searchViewModel.search(textFieldValue.value?.text ?: "")
                    }
                },
                onLeadingIconClicked = {
                    textFieldValue.value = TextFieldValue(text = "")
                    fragment.clearSearchInput()
                    SearchTelemetryUtils.setAggressiveHintsEnabled(fragment.mobileSettingsViewModel.getHasAggressiveHintEnabled())
                    SearchTelemetryUtils.endSearchTelemetrySession()

                    if (isDialog) {
                        // The leading icon exits search: a dialog is dismissed, and otherwise the
                        // fragment navigates up.
                        fragment.dismiss()
                    } else {
                        fragment.handleNavigateUp()
                    }

                },
                onTrailingIconClicked = {
                    textFieldValue.value = TextFieldValue(text = "")
                    fragment.isSearchFieldEmpty = true
                    fragment.updateCallerIdToolbarVisibility()
                    fragment.clearSearchInput()
                    SearchTelemetryUtils.setAggressiveHintsEnabled(fragment.mobileSettingsViewModel.getHasAggressiveHintEnabled())
                    SearchTelemetryUtils.endSearchTelemetrySession()
                    fragment.arguments.takeIf { it != null }?.apply {
                        // Clearing also drops the searchString argument, and focus then returns to
                        // the field for new input.
                        remove("searchString")
                    }
                    focusRequester.requestFocus()
                },
                hasFocus = hasFocus.value,
                onFocusUpdate = {
                    hasFocus.value = it
                },
                onSearch = {
                    TeamsLogger.debug("SEARCH-FRAGMENT-TAG", "Inside onImeAction")
                    keyboardController?.hide()
                    /* tell fragment currently visible pager is hiding keyboard */
                    fragment.viewPagerHolderViewModel.viewPagers.get(fragment.viewPagerHolderViewModel.currentPageSelected)?.onKeyboardHidden()
                }
            )
        }

        // Automatic focus is skipped while accessibility is enabled. Keying the effect on the
        // remembered focusRequester runs it once for the composition, not on every recomposition.
        if (!AccessibilityUtil.isAccessibilityEnabled(fragment.requireContext())) {
            LaunchedEffect(focusRequester) {
                requestSearchFocus(focusRequester)
            }
        }
    }

}
