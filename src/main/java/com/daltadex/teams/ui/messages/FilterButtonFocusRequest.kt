/*
 * Moves focus to the filter button, then clears the fragment's pending flag for filter focus.
 */
package com.daltadex.teams.ui.messages

import androidx.compose.ui.focus.FocusRequester

suspend fun requestFilterButtonFocus(focusRequester: FocusRequester, fragment: SpaceListFragment) {
    focusRequester.requestFocus()
    // Runs only after requestFocus returns.
    fragment.accessibilityFocusFilterClicked = false
}
