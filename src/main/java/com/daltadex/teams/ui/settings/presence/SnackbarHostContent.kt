/*
 * Hosts snackbars for the given state and draws each message as toolkit primary text instead of
 * the default snackbar.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

import com.daltadex.teams.uitoolkit.components.text.WebexText

@Composable
private fun SnackbarHostContent(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = @Composable { data ->
            WebexText.PrimaryText(
                data.visuals.message,
                modifier = Modifier.semantics {
                    // Reuses the message as the content description, so screen readers announce
                    // the same text that is shown.
                    contentDescription = data.visuals.message
                }
            )
        }
    )
}
