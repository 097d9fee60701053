/*
 * Clears the current focus, forcing release even from a focus-capturing element.
 */
package com.daltadex.teams.ui.settings

import androidx.compose.ui.focus.FocusManager

internal fun clearSearchFocus(focusManager: FocusManager) {
    focusManager.clearFocus(force = true)
}
