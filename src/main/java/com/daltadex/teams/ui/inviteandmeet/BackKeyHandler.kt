/*
 * Turns a Back key press into a navigation-up callback for a Compose key listener.
 */
package com.daltadex.teams.ui.inviteandmeet

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

internal class BackKeyHandler(private val onNavigationUp: () -> Unit) : (KeyEvent) -> Boolean {
    override fun invoke(event: KeyEvent): Boolean {
        // Only key-down counts, so one press navigates once; returning true consumes the event,
        // and all other keys pass through.
        return if (event.type == KeyEventType.KeyDown && event.key == Key.Back) {
            onNavigationUp()
            true
        } else {
            false
        }
    }
}
