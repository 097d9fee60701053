/*
 * Turns a Compose key event into a back press on the activity dispatcher, returning whether the
 * event was handled.
 */
package com.daltadex.teams.ui.sharing

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.type

/**
 * Forwards a back key press to the [OnBackPressedDispatcher] and reports it as consumed.
 */
internal class BackPressKeyListener(private val dispatcher: OnBackPressedDispatcher) : (KeyEvent) -> Boolean {

    override fun invoke(event: KeyEvent) = when {
        // Only the key-down of Back counts, so the matching key-up returns false and does not
        // cause a second back press.
        event.type == KeyEventType.KeyDown && event.key == Key.Back -> {
            dispatcher.onBackPressed()
            true
        }
        else -> false
    }
}
