/*
 * Waits 300 ms and then requests focus, but only if the search bar flag is already true; otherwise
 * it returns at once.
 */
package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.delay

suspend fun requestSearchBarFocus(
    focusRequester: FocusRequester,
    isSearchBarVisible: MutableState<Boolean>,
) {
    if (isSearchBarVisible.value) {
        delay(300)
        focusRequester.requestFocus()
    }
}
