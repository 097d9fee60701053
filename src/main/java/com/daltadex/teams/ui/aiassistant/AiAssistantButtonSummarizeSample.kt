/*
 * Renders a preview of the list-item form of the AI assistant button, labelled for summarizing
 * unread content, with a click handler that does nothing.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true, backgroundColor = 0x00000000.toLong())
@Composable
fun AiAssistantButtonSummarizeSample() {
    AiAssistantButton.AiAssistantFTEListItem(
        onClick = {},
        buttonText = "Summarize unread",
        modifier = Modifier
            .padding(horizontal = 25.dp, vertical = 5.dp)
            .fillMaxWidth()
    )
}
