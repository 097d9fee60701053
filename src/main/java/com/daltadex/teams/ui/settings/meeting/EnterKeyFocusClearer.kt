package com.daltadex.teams.ui.settings.meeting

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * A lambda class handling key events for the phone number input.
 * - `invoke(event: KeyEvent): Boolean`: This method is called when the handler is invoked.
 *   It takes a `KeyEvent` as a parameter.
 *   - It first checks if the type of the `KeyEvent` is `KeyEventType.KeyUp` AND if the key
 *     associated with the `KeyEvent` is `Key.Enter`.
 *   - If both conditions are true:
 *     - It calls `focusManager.clearFocus()` to remove focus from the currently focused element.
 *     - It returns `true` to indicate that the event has been handled.
 *   - If either condition is false (not the Enter key, or not a key-up event), it returns `false`, allowing the event
 *     to be processed by other handlers or to continue its default behavior.
 */
internal class EnterKeyFocusClearer(private val focusManager: FocusManager) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only the key-up half of Enter clears focus; the key-down event falls to the else branch
        // unconsumed, so other handlers still receive it.
        return if (event.type == KeyEventType.KeyUp && event.key == Key.Enter) {
            // Lose focus on Enter key release
            focusManager.clearFocus()
            // Returning true consumes the release so it is not passed on to further handlers.
            true
        } else {
            false
        }
    }
}
