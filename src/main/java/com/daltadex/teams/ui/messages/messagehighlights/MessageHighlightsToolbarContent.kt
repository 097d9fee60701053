/*
 * Passes the back-navigation callback, the info-button callback and the dual-pane flag straight
 * through to MessageHighlightsToolbar, in the same order.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.Composable

@Composable
fun MessageHighlightsToolbarContent(
    navigateBackWithTelemetry: () -> Unit,
    infoButtonClicked: () -> Unit,
    isDualPane: Boolean
) {
    MessageHighlightsToolbar(
        navigateBackWithTelemetry,
        infoButtonClicked,
        isDualPane
    )
}
