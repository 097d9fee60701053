/*
 * Renders one preview catalogue entry as a padded column in the container colour: the entry name
 * on top, then cardCount cards stacked below it. Each card is a padded block in the card colour,
 * and content is drawn inside every card.
 */
package com.daltadex.teams.uitoolkit.components.text

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

const val BODY_DEFAULT_REGULAR = "Body Default Regular"
const val BODY_BOLD_BOLD = "Body Bold Bold"
const val BODY_SECONDARY_REGULAR = "Body Secondary Regular"
const val CAPTION_REGULAR = "Caption Regular"
const val LIST_HEADER_MEDIUM = "List Header Medium"
const val APP_BAR_HEADER_BOLD = "App Bar Header Bold"

/**
 * One entry of a preview catalogue: the entry's name over [cardCount] cards, each showing [content].
 */
@Composable
fun Storybook(
    entryName: String,
    cardCount: Int,
    containerBackgroundColor: Color,
    cardBackgroundColor: Color,
    content: @Composable () -> Unit,
) {
    Column(modifier = Modifier.background(containerBackgroundColor).padding(16.dp)) {
        Text(text = entryName)
        // A cardCount of zero or less draws no cards, leaving only the entry name.
        repeat(cardCount) {
            // Modifier order matters here. The top padding comes before the background, so the 8dp
            // gap between cards shows the container colour. The 16dp padding after the background
            // is inner space inside the card colour.
            Column(modifier = Modifier.padding(top = 8.dp).background(cardBackgroundColor).padding(16.dp)) {
                content()
            }
        }
    }
}
