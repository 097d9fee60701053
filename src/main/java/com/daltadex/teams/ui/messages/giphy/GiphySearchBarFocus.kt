package com.daltadex.teams.ui.messages.giphy

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController

import kotlinx.coroutines.delay

/** Focuses the search bar, then hides the keyboard shortly after. */
internal suspend fun giphySearchBarFocus(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    focusRequester.requestFocus()
    // The keyboard is hidden 50 ms after focus is requested; a null controller leaves it as is.
    delay(50)
    keyboardController?.hide()
}
