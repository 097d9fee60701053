/*
 * Renders a developer-options screen with a search field above a list of feature toggles sorted
 * without regard to case. The class holds a fragment, a map of toggle groups and a selected-name
 * state, all passed in by the caller. When invoked as a composable, it keeps the search text
 * across recreation and passes that text and the sorted map to the fragment's list screen. A
 * tapped item's mName is written into featureToggleName, and switch changes go to the fragment's
 * view model.
 */
package com.daltadex.teams.ui.settings.developeroptions

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.FeatureSetting
import com.daltadex.teams.R
import com.daltadex.teams.uitoolkit.components.WebexSearch

/**
 * The map is only read here, on each composition; featureToggleName is the only state this class
 * writes.
 */
internal class FeatureToggleListContent(
    private val fragment: FeatureToggleListFragment,
    private val featureTogglesState: SnapshotStateMap<String, List<FeatureSetting>>,
    private val featureToggleName: MutableState<String?>,

    ) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {

        // TextFieldValue.Saver lets the typed text and selection survive configuration changes and
        // saved-state restoration.
        val searchText: MutableState<TextFieldValue> =
            rememberSaveable(stateSaver = TextFieldValue.Saver) {
                mutableStateOf(TextFieldValue(""))
            }

        val focusRequester = remember { FocusRequester() }
        // Set from onFocusChanged whenever the search field gains or loses focus.
        val containsFocus = remember { mutableStateOf(false) }

        // Read during composition so the Done keyboard action can clear focus from the search
        // field.
        val focusManager = LocalFocusManager.current
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            WebexSearch.SearchEditText(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 8.dp)
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .onFocusChanged { focusState ->
                        containsFocus.value = focusState.isFocused
                    },
                textFieldValue = searchText.value,
                onTextChange = {
                    searchText.value = it
                },
                onTrailingIconClicked = {
                    searchText.value = TextFieldValue()
                },
                placeholder = stringResource(id = R.string.search),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                }),
            )
            // The lowercase comparator orders "beta" and "Alpha" as Alpha, beta. Keys that differ
            // only by case compare equal, so only one such entry stays in the sorted result.
            // Reading the snapshot map here makes the sort run again when the map changes.
            val featureTogglesSorted = featureTogglesState.toSortedMap(
                compareBy {
                    it.lowercase()
                }
            )
            fragment.FeatureToggleListScreen(
                searchQuery = searchText.value,
                featureToggles = featureTogglesSorted,
                onLinkClick = {
                    featureToggleName.value = it.mName
                },
                onSwitchToggle = { item, new ->
                    fragment.mobileSettingsViewModel.setDeveloperFeatureToggle(item.mName, new)
                }
            )
        }
    }
}
