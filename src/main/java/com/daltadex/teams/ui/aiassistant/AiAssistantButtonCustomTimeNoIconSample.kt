/*
 * Renders a preview of the AI assistant button with only a text label, 5 dp padding on every side
 * and a click handler that does nothing.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Preview(showBackground = true, backgroundColor = 0x00000000.toLong())
@Composable
fun AiAssistantButtonCustomTimeNoIconSample() {
    // No icon argument is passed, so the button uses that parameter's default.
    AiAssistantButton.AiAssistantButton(
        onClick = {},
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
        buttonText = "Custom Time",
    )
}
