/*
 * Renders a preview of the first-run banner with a fixed title, body and two action labels. The
 * learn-more, view and dismiss callbacks are all empty lambdas, so nothing in the preview reacts
 * to taps.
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
fun AiAssistantFteBannerSample() {
    AiAssistantFteBanner(
        title = "Cisco AI Assistant is available",
        body = "Use AI Assistant to catch up and ask questions about what has happened in the call.",
        learnMoreText = "Learn more",
        viewAiAssistantText = "View AI Assistant",
        onLearnMoreClick = {},
        onViewAiAssistantClick = {},
        onDismiss = {},
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
    )
}
