/*
 * Builds the main content of the add-spaces step as a composable that takes the scaffold's inner
 * padding. It fills the space with a column, padded by what the fragment computes for the current
 * mode and layout direction. It then checks the fragment's section type info. If that info is not
 * valid, it logs an error and shows an OK-only alert whose button dismisses the fragment's UI.
 * Otherwise it renders the fragment's search with the current query, search state and results. The
 * result and selection callbacks pass straight through from construction.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.search.SearchViewModel
import com.daltadex.teams.uitoolkit.components.dialog.WebexAlertDialog

private class CreateSectionAndAddSpacesFragmentAddSpacesToGroupScreen4 internal constructor(private val fragment: CreateSectionAndAddSpacesFragment, private val showAsDialog: Boolean, private val query: MutableState<TextFieldValue>, private val searchState: SearchViewModel.SearchState, private val searchResults: List<SearchResult>, private val onSearchResultClicked: (SearchResult) -> Unit, private val onSelectedSpaceClicked: (SearchResult) -> Unit) :
    @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        // Read from the composition and passed on with the mode flag and inner padding; the
        // fragment derives the column's padding from all three.
        val layoutDirection = LocalLayoutDirection.current
        val contentPadding = fragment.calculateContentPadding(showAsDialog, innerPadding, layoutDirection)
        Column(
            modifier = Modifier
                    .fillMaxSize()
                    .padding(contentPadding)
                    // A tap anywhere in the content hides the clear icons
                    .pointerInput(PointerEventType.Press) {
                        // The key is a constant, so the tap detector is not restarted when this
                        // content recomposes.
                        detectTapGestures(onTap = { fragment.removeAllClearIcons() })
                    },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (!fragment.sectionTypeInfo
                            .isValid()) {
                TeamsLogger.error(
                    "Sections",
                    message = "Existing or new section name not provided. " +
                            fragment.sectionTypeInfo
                )
                // The OK label is read through the fragment, while the title and message use
                // stringResource from the composition.
                val okButtonText = fragment.getString(R.string.ok)
                val alertMessage = stringResource(
                    R.string.space_group_error_no_section_provided_alert_text
                )
                val alertTitle = stringResource(
                    R.string.space_group_error_no_section_provided_alert_title
                )
                WebexAlertDialog.showOkOnlyInfoAlert(
                    onOkButtonClick = { fragment.dismissUI() },
                    title = alertTitle,
                    message = alertMessage,
                        okButtonLabel = okButtonText
                )
            } else {
                // Reading query.value here subscribes this content to the query state, so typing
                // recomposes the search with the new text.
                fragment.AddSpacesToGroupSearch(
                        query = query.value,
                        searchState = searchState,
                        searchResults = searchResults,
                        onSearchResultClicked = onSearchResultClicked,
                        onSelectedSpaceClicked = onSelectedSpaceClicked
                )
            }
        }
    }
}
