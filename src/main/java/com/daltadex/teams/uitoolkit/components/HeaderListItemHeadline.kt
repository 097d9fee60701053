/*
 * Renders a header list item's headline as medium-size secondary text.
 */
package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class HeaderListItemHeadline(
    private val headlineText: String
) {

    @Composable
    fun Content() {
        // Unlike the bricklet headline, this text is hidden from accessibility services, so screen
        // readers do not announce it from this node.
        WebexText.SecondaryText(
            text = headlineText,
            modifier = Modifier.semantics { hideFromAccessibility() },
            fontSize = FontSize.MEDIUM
        )
    }
}
