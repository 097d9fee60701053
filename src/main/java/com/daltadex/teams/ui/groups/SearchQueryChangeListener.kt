/*
 * Reacts to search field edits by starting a search only when the text differs from the captured
 * query, while always storing the new value.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.ui.text.input.TextFieldValue

internal class SearchQueryChangeListener(
    private val query: TextFieldValue,
    private val fragment: AddSpacesToGroupFragment
) : (TextFieldValue) -> Unit {
    override fun invoke(value: TextFieldValue) {
        if (value.text != query.text) {
            fragment.startSearch(value.text)
        }

        fragment.currentQuery.value = value

    }
}
