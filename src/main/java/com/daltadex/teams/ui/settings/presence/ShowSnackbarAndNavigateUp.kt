/*
 * Shows a short snackbar, then navigates up from the fragment. showSnackbar suspends until the
 * snackbar is dismissed, so navigation waits for it.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun showSnackbarAndNavigateUp(
    snackbarHostState: SnackbarHostState,
    message: String,
    context: BlockPresenceSearchFragment,
) {
    snackbarHostState.showSnackbar(message = message, duration = SnackbarDuration.Short)
    context.handleNavigateUp()
}
