/*
 * Renders the expandable header's title as medium-size secondary text, with no test tag or
 * semantics changes.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class ExpandableHeaderTitle(
    private val headlineText: String
) {

    @Composable
    fun Content() {
        WebexText.SecondaryText(text = headlineText, fontSize = FontSize.MEDIUM)
    }
}
