/*
 * Checks that SendOnReturnKeyHandler, built with true, consumes both the press and the release of
 * Enter and reports exactly one SendMessage event.
 */
package com.daltadex.teams.ui.messages.nativemessages.composeview

import androidx.compose.ui.input.key.KeyEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * With return as the send key, Enter on a hardware keyboard sends the message and types nothing.
 */
@RunWith(RobolectricTestRunner::class)
class SendOnReturnKeyHandlerTest {

    @Test
    fun enterSendsOnceAndNeitherKeyEventReachesTheField() {
        val events = mutableListOf<ComposeViewEvent>()
        // The lambda collects each ComposeViewEvent the handler emits, so the list shows how many
        // sends one key press produced.
        val handler = SendOnReturnKeyHandler(true) { events += it }

        val down = handler(KeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER)))
        val up = handler(KeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_ENTER)))

        // Both events must return true so that neither the press nor the release is passed on to
        // the text field.
        assertTrue(down)
        assertTrue(up)
        assertEquals(listOf<ComposeViewEvent>(ComposeViewEvent.SendMessage), events)
    }
}
