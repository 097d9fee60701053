package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.isShiftPressed
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

// Sends the message when Enter is released without Shift held.
internal class SendOnReturnKeyHandler(
    private val useReturnAsSendKey: Boolean,
    private val composeViewEvent: (ComposeViewEvent) -> Unit
) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent): Boolean {
        // Only key-up triggers a send, so one press sends once. Shift+Enter falls through to the
        // field.
        return if (useReturnAsSendKey &&
            event.key == Key.Enter &&
            !event.isShiftPressed
        ) {
            if (event.type == KeyEventType.KeyUp) {
                composeViewEvent(ComposeViewEvent.SendMessage)
            }
            // True consumes both key-down and key-up, so the field does not also insert a line break.
            true
        } else {
            false
        }
    }
}
