/*
 * Holds the snackbar content lambda as one shared instance, which the search screen's SnackbarHost
 * uses to render each message as a standard snackbar.
 */
package com.daltadex.teams.ui.settings.presence

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.daltadex.teams.uitoolkit.components.WebexSnackbar

@Suppress("ObjectPropertyName")
internal object ComposableSingletonsBlockPresenceSearchFragmentKt {
    /**
     * Snackbar shown by the snackbar host of the search screen
     */
    internal val snackbar: @Composable (SnackbarData) -> Unit = { snackbarData ->
        WebexSnackbar.StandardSnackbar(
            snackbarData = snackbarData
        )
    }
}
