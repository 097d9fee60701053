/*
 * Draws a single horizontally centred row for a MultilineLabelData: a coloured badge followed by
 * the label as secondary text. The composable reads only the data given at construction, so
 * showing different data needs a new instance.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daltadex.scf.commonhead.models.MultilineLabelData
import com.daltadex.teams.uitoolkit.components.FontSize
import com.daltadex.teams.uitoolkit.components.WebexMultilineLabel
import com.daltadex.teams.uitoolkit.components.text.WebexText

internal class MultilineLabelContent(
        private val data: MultilineLabelData
) {
    @Composable
    fun Content() {
        Row(
            modifier = Modifier
                    .clearAndSetSemantics {
                        testTag = "call_history_details_multiline_label"
                    }
                .semantics(mergeDescendants = true){},
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 4 dp horizontal padding keeps space between the badge and the text that follows
            // it.
            WebexMultilineLabel.MultilineLabel(data.badgeColor,Modifier.padding(horizontal = 4.dp))
            // With maxLines 1 and Ellipsis, a long label is cut off with an ellipsis instead of
            // wrapping onto more lines.
            WebexText.SecondaryText(
                text = data.label,
                fontSize = FontSize.MEDIUM,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
