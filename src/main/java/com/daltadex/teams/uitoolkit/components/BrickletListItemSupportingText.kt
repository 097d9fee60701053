package com.daltadex.teams.uitoolkit.components

import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Optional supporting text of a bricklet list item; nothing is shown when it is null.
 */
internal class BrickletListItemSupportingText(
    private val supportingText: String?
) {

    @Composable
    fun Content() {
        // A null value emits no text element at all, not an empty one.
        supportingText?.let { supportingText ->
            WebexText.SecondaryText(text = supportingText, fontSize = FontSize.MEDIUM)
        }
    }
}
