/*
 * Shows snackbars for the highlights screen. Each message posted through the given
 * SnackbarHostState is drawn with the default Material 3 Snackbar.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

@Composable
fun MessageHighlightsSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(hostState = snackbarHostState, snackbar = { snackbarData -> Snackbar(snackbarData) })
}
