/*
 * Waits 200 ms, then requests focus on the given requester only when isLastEntity is true.
 */
package com.daltadex.teams.ui.aiassistant

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun focusAfterDelay(isLastEntity: Boolean, focusRequester: FocusRequester) {
    delay(200)
    if (isLastEntity) {
        focusRequester.requestFocus()
    }
}
