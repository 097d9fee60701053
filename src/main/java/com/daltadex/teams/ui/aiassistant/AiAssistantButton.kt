/*
 * Previews AiAssistantButton with and without an icon, and the FTE list item in its active and
 * disabled states, each using a long question as its text. Every preview passes ThemeType.DARK to
 * WebexTeamsTheme under the light/dark preview annotation.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.daltadex.teams.meetingsweek.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@PreviewLightDark
@Composable
private fun WithIconAiAssistantButtonPreview() {
    // The icon comes from the meetingsweek module's R, not the app's own R.
    WebexTeamsTheme(ThemeType.DARK) {
        // Only the text, icon, active flag and click handler are passed; every other parameter
        // keeps its default.
        AiAssistantButton.AiAssistantButton(
            buttonText = "Was my name mentioned in the last five minutes?",
            icon = R.drawable.ic_new_chat,
            isActive = true,
            onClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun NoIconAiAssistantButtonPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        // Leaves out the icon to preview the button without one.
        AiAssistantButton.AiAssistantButton(
            buttonText = "Was my name mentioned in the last five minutes?",
            isActive = true,
            onClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun AiAssistantFTEListItemPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        // A long string is used for both the text and the tooltip.
        AiAssistantButton.AiAssistantFTEListItem(
            buttonText = "Was my name mentioned in the last five minutes?",
            toolTip = "Was my name mentioned in the last five minutes?",
            isActive = true,
            onClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun AiAssistantFTEListItemDisabledPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        // Same item as above with isActive = false, to preview the disabled state.
        AiAssistantButton.AiAssistantFTEListItem(
            buttonText = "Was my name mentioned in the last five minutes?",
            toolTip = "Was my name mentioned in the last five minutes?",
            isActive = false,
            onClick = { },
        )
    }
}
