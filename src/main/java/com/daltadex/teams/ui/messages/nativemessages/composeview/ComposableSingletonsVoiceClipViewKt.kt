/*
 * Stacks two VoiceClipView instances in a top-arranged, start-aligned column that differ only in
 * voiceClipButtonState, so both states render one above the other.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Shows an unlocked and a locked [VoiceClipView] in a column, with no-op callbacks.
 */

@Composable
fun VoiceClipViewPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Passes false for the button state; both event callbacks are empty lambdas, so taps do
        // nothing.
        VoiceClipView(
            voiceClipButtonState = false,
            composeViewEvent = {},
            clickedEvent = {})
        // Passes true and sits below the first instance in the Column.
        VoiceClipView(
            voiceClipButtonState = true,
            composeViewEvent = {},
            clickedEvent = {})
    }
}
