/*
 * Installs tap detection on a pointer input scope and reports only long presses, passing the press
 * position to the callback.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal class AiAssistantFragmentSummaryContent11(
    private val onLongPressed: (Offset) -> Unit
) {
    /**
     * Suspends while gesture detection runs, so it must be called from a pointer input coroutine.
     */
    suspend operator fun invoke (scope: PointerInputScope) {
        scope.detectTapGestures(onLongPress = { offset: Offset ->
            onLongPressed(offset)
        } )
    }
}
