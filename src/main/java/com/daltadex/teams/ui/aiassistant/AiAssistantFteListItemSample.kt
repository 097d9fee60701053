/*
 * Renders a preview of the AI assistant list-item button with a short catch-up label and a click
 * handler that does nothing.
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
fun AiAssistantFteListItemSample() {
    // Padding before fillMaxWidth keeps 25 dp side insets.
    AiAssistantButton.AiAssistantFTEListItem(
        onClick = {},
        buttonText = "Catch me up",
        modifier = Modifier
            .padding(horizontal = 25.dp, vertical = 5.dp)
            .fillMaxWidth()
    )
}
