package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * Whether a breakout dialog or drop-down menu is open. Held with `remember` by the composable that
 * owns it and handed to the pieces that open and close it; a change recomposes what reads it.
 */
class CommonOpenStatus(initiallyExpanded: Boolean = false) {
    var isExpanded by mutableStateOf(initiallyExpanded)
}
