/*
 * Renders a large filled button that starts AI notes. The StartAiNotesButton model supplies its
 * label, its accessibility description (the tooltip) and whether it is enabled. A click calls
 * openAINote on the MeetingsTabsFragment. The button's colours follow its pressed state, which
 * comes from an interaction source shared between this code and the button.
 */
package com.daltadex.teams.ui.meetings.recordings

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.StartAiNotesButton
import com.daltadex.teams.palette.R
import com.daltadex.teams.uitoolkit.components.button.BaseFilledButton
import com.daltadex.teams.uitoolkit.components.button.WebexButtonSize
import com.daltadex.teams.uitoolkit.components.button.getMessageButtonColors
import com.daltadex.teams.uitoolkit.theme.WebexTeamsTheme

// Button that opens the AI notes of a meeting.
internal class AiNoteButtonContent(
    private val aiNotesButton: StartAiNotesButton,
    private val fragment: MeetingsTabsFragment
) {
    @Composable
    operator fun invoke() {
        // The source is remembered so the same instance survives recomposition. The button reports
        // presses into it, and this code reads them back.
        val interactionSource =
            remember {
                MutableInteractionSource()
            }
        // The state changes on every press and release. Reading it below triggers recomposition,
        // which switches the message button colours.
        val isPressed = interactionSource.collectIsPressedAsState()

        // The click handler is remembered per fragment, so recomposition does not make a new
        // lambda while the fragment stays the same.
        BaseFilledButton(
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 8.dp),
            iconId = R.drawable.ic_meeting_summary_bold,
            text = aiNotesButton.text,
            contentDescription = aiNotesButton.tooltip,
            enabled = aiNotesButton.isEnabled,
            size = WebexButtonSize.LARGE,
            colors =
            getMessageButtonColors(colors = WebexTeamsTheme.colors.buttonMessageColors,
                isPressed = isPressed.value),
            interactionSource = interactionSource,
            onClick = remember(fragment) {
                { fragment.openAINote() }
            })
    }
}
