/*
 * Shows the given success text in a snackbar and suspends until it goes away.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSuccessBannerSnackbar(
    snackbarHostState: SnackbarHostState,
    text: String
) {
    snackbarHostState.showSnackbar(text)
}
