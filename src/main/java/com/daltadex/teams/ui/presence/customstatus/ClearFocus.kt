/*
 * Forcibly clears Compose focus, even from an element that holds it.
 */
package com.daltadex.teams.ui.presence.customstatus

import androidx.compose.ui.focus.FocusManager

suspend fun clearFocus(focusManager: FocusManager) {
    focusManager.clearFocus(true)
}
