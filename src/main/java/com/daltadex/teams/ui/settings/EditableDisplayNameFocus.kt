/*
 * Moves input focus to the node that focusRequester is attached to.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.ui.focus.FocusRequester

fun requestEditFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}
