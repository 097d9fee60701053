/*
 * Renders a preview of the AI assistant button with a text label, an arrow drawable and an empty
 * click handler.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daltadex.teams.meetingsweek.R

@Preview(showBackground = true, backgroundColor = 0x00000000.toLong())
@Composable
fun AiAssistantButtonCustomTimeSample() {
    AiAssistantButton.AiAssistantButton(
        onClick = {},
        modifier = Modifier.padding(horizontal = 5.dp, vertical = 5.dp),
        buttonText = "Custom Time",
        icon = R.drawable.ic_arrow_up
    )
}
