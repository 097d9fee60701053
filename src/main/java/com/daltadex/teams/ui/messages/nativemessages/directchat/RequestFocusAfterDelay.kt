package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

/**
 * Requests focus on [focusRequester] after a short delay.
 */
internal suspend fun requestFocusAfterDelay(focusRequester: FocusRequester) {
    // Waits 100 ms first. If the coroutine is cancelled during the wait, focus is never requested.
    delay(100)
    focusRequester.requestFocus()
}
