/*
 * Waits for the next frame, then requests focus, ignoring any exception the request throws.
 */
package com.daltadex.teams.onboarding.utils

import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.focus.FocusRequester

suspend fun FocusRequester.requestFocusOnNextFrameSafely() {
    withFrameNanos {}
    runCatching {
        requestFocus()
    }
}
