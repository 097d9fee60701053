package com.daltadex.teams.ui.aiassistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.daltadex.teams.meetingsweek.R
import com.daltadex.teams.uitoolkit.theme.ThemeType
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@PreviewLightDark
@Composable
private fun WithIconAiAssistantButtonPreview() {
    // ThemeType.DARK is passed explicitly, so the light variant from @PreviewLightDark gets the
    // same theme argument.
    WebexTeamsTheme(ThemeType.DARK) {
        AiAssistantButton(
            title = "Was my name mentioned in the last five minutes?",
            iconRes = R.drawable.ic_new_chat,
            enabled = true,
            onClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun NoIconAiAssistantButtonPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        // Leaves out iconRes to preview the button without an icon.
        AiAssistantButton(
            title = "Was my name mentioned in the last five minutes?",
            enabled = true,
            onClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun AiAssistantFTEListItemPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        // A long string is used for both text and labelText.
        AiAssistantFTEListItem(
            text = "Was my name mentioned in the last five minutes?",
            labelText = "Was my name mentioned in the last five minutes?",
            isEnabled = true,
            onClick = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun AiAssistantFTEListItemDisabledPreview() {
    WebexTeamsTheme(ThemeType.DARK) {
        // Same item as above with isEnabled = false, to preview the disabled state.
        AiAssistantFTEListItem(
            text = "Was my name mentioned in the last five minutes?",
            labelText = "Was my name mentioned in the last five minutes?",
            isEnabled = false,
            onClick = { },
        )
    }
}
