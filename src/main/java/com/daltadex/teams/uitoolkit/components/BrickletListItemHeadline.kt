package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Headline text of a bricklet list item, tagged with [headerTextTag] for tests.
 */
internal class BrickletListItemHeadline(
    private val headerTextTag: String,
    private val headlineText: String
) {

    /**
     * The large primary style sets the headline above the medium supporting text and the small
     * status row.
     */
    @Composable
    fun Content() {
        WebexText.PrimaryText(
            text = headlineText,
            modifier = Modifier.testTag(headerTextTag),
            fontSize = FontSize.LARGE
        )
    }
}
