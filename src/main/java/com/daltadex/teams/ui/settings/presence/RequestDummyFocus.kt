package com.daltadex.teams.ui.settings.presence

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester

import kotlinx.coroutines.delay

// Moves focus to the dummy target once, after a short delay.
internal suspend fun requestDummyFocus(
    dummyFocusRequester: FocusRequester,
    focusCleared: MutableState<Boolean>
) {
    // The flag makes later calls no-ops and is set only after requestFocus returns.
    if (!focusCleared.value) {
        delay(100L)
        dummyFocusRequester.requestFocus()
        focusCleared.value = true
    }
}
