/*
 * Renders the given label as medium-weight primary text, padded 6 dp left and right and 3 dp top
 * and bottom. No theme wrapper is applied, so the caller's theme carries through.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
fun SummaryAIGeneratedLabelContent(aiGeneratedLabel: String) {
    WebexText.PrimaryText(
        text = aiGeneratedLabel,
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 3.dp),
        fontWeight = FontWeight.Medium,
    )
}
