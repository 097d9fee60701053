/*
 * Draws a section header as extra-large primary text with start and top padding, and exposes it to
 * accessibility services as a heading.
 */
package com.daltadex.teams.ui.hometab.headers

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun HeaderText(headerText: String) {
    // The test tag is the text plus "_header", so "Recents" becomes "Recents_header", and two
    // headers with equal text share a tag.
    WebexText.PrimaryText(
        text = headerText,
        modifier = Modifier.padding(start = 16.dp, top = 10.dp)
            .testTag(headerText + "_header")
            .semantics(mergeDescendants = false) {
                // Lets screen readers jump between headers.
                heading()
            },
        fontSize = FontSize.XXLARGE,
        isHeading = true
    )
}
