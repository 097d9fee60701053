package com.daltadex.teams.ui.messages.nativemessages

import androidx.compose.runtime.Composable

/**
 * Wrapper composable that shows the new compose area.
 */
@Composable
internal fun MessageFragment.NewComposeAreaHost() {
    // Adds no state or parameters of its own. All behaviour lives in NewComposeArea.
    NewComposeArea()
}
