/*
 * Watches the search field's text and, once typing pauses for 300 ms, asks the fragment to filter
 * its language list.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

@OptIn(FlowPreview::class)
internal suspend fun observeSearchText(
    searchText: MutableState<TextFieldValue>,
    fragment: MessageTranslationLanguageSettingsFragment
) {
    snapshotFlow { searchText.value.text }
        .debounce(300L)
        .collectLatest { query ->
            fragment.filterLanguageList(query)
        }
}
