/*
 * Reports one press gesture to an interaction source. It emits a Press at the touch point, waits
 * for the gesture to end, then emits a matching Release.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

suspend fun PressGestureScope.handlePress(
    interactionSource: MutableInteractionSource,
    pressPosition: Offset
) {
    val pressInteraction = PressInteraction.Press(pressPosition)
    interactionSource.emit(pressInteraction)
    // A Release follows whether tryAwaitRelease ends with a lift or a cancellation.
    tryAwaitRelease()
    // Passing the original Press lets observers match it and clear the pressed state.
    interactionSource.emit(PressInteraction.Release(pressInteraction))
}
