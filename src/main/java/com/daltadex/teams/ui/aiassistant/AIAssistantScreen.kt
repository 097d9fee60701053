package com.daltadex.teams.ui.aiassistant

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.daltadex.scf.commonhead.models.AssistantFTEButton
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.teams.meetingsweek.R
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

@PreviewLightDark
@Composable
private fun PreviewSetupAiAssistantButtonMessagingDark() {
    // All four properties are set explicitly so the preview does not depend on the defaults of
    // Button.
    val messageButton =
        Button().apply {
            text = "Summarize messages"
            tooltip = "Summarize recent messages"
            isEnabled = true
            isHidden = false
        }
    WebexTeamsTheme {
        // Covers the no-icon case: drawRightIcon is false and rightIcon is 0, which is never a
        // valid Android resource id.
        AIAssistantScreen.SetupAiAssistantButton(
            messageButton,
            rightIcon = 0,
            drawRightIcon = false,
            onButtonCallback = {},
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewSetupAiAssistantButtonMeetingDark() {
    val messageButton =
        Button().apply {
            text = "Custom range"
            tooltip = "Select summary range"
            isEnabled = true
            isHidden = false
        }
    WebexTeamsTheme {
        // Covers the icon case: drawRightIcon is true with a real drawable for rightIcon.
        AIAssistantScreen.SetupAiAssistantButton(
            messageButton,
            rightIcon = R.drawable.ic_arrow_down,
            drawRightIcon = true,
            onButtonCallback = {},
        )
    }
}

@LightDarkPreview @Composable private fun PreviewMessagingSummaryFeedback() {
    WebexTeamsTheme {
        // Messaging variant: the title and the Yes/No buttons are passed together.
        SummaryFeedback(
            title = "Was this useful to you?",
            buttons =
                listOfNotNull(
                    Button().apply {
                        text = "Yes"
                        tooltip = "Yes"
                        isEnabled = true
                    },
                    Button().apply {
                        text = "No"
                        tooltip = "No"
                        isEnabled = true
                    },
                ),
            onAiAssistantActionCallback = { },
        )
    }
}

@LightDarkPreview @Composable private fun PreviewMeetingsSummaryFeedback() {
    WebexTeamsTheme {
        // Meetings variant: same Yes/No buttons, passed through full-summary parameters.
        FullSummaryFeedback(
            fullSummaryButtons =
                listOfNotNull(
                    Button().apply {
                        text = "Yes"
                        tooltip = "Yes"
                        isEnabled = true
                    },
                    Button().apply {
                        text = "No"
                        tooltip = "No"
                        isEnabled = true
                    },
                ),
            fullSummaryTitle = "Was this useful to you?",
            onAiAssistantActionCallback = { },
        )
    }
}

@PreviewLightDark
@Composable
private fun PreviewEmptyStateViewDark() {
    // Fills every caption and three enabled FTE buttons so the whole empty state is drawn.
    val initialState =
        AssistantInitialState().apply {
            mainCaptionTitle = "Catch up instantly"
            mainCaptionSubtitle = "Summaries keep everyone aligned."
            initialSummaryLabel = "Latest summary"
            fteButtons =
                listOf(
                    AssistantFTEButton().apply {
                        text = "Summarize"
                        tooltip = "Summarize messages"
                        isEnabled = true
                    },
                    AssistantFTEButton().apply {
                        text = "Was my name mentioned?"
                        tooltip = "Was my name mentioned?"
                        isEnabled = true
                    },
                    AssistantFTEButton().apply {
                        text = "What are the action items?"
                        tooltip = "What are the action items?"
                        isEnabled = true
                    },
                )
        }

    WebexTeamsTheme {
        AIAssistantScreen.EmptyStateView(
            initialState = initialState,
            summaryDateTime = "Jan 16 2026 at 13:20",
            onAiAssistantActionCallback = {},
        )
    }
}
