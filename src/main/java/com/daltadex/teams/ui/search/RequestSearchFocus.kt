/*
 * Suspends the caller's coroutine for 300 ms, then requests focus.
 */
package com.daltadex.teams.ui.search

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

internal suspend fun requestSearchFocus(focusRequester: FocusRequester) {
    delay(300L)
    focusRequester.requestFocus()
}
