/*
 * Shows a text label as large, end-aligned, selectable primary text with fixed padding.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class AiAssistantFragmentUserQuery1(
    private val textLabel: String
) {
    @Composable
    fun Content () {
        // End alignment puts the text against the trailing edge, which is the right side in
        // left-to-right layouts. isSelectable lets the user select the text.
        WebexText.PrimaryText(
            textLabel,
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            fontSize = FontSize.LARGE,
            textAlign = TextAlign.End,
            isSelectable = true
        )
    }
}
