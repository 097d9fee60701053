/*
 * Closes the context menu, logs the positive feedback click, sends the feedback through the view
 * model, then shows a confirmation snackbar.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState

internal suspend fun sendPositiveFeedback(
    closeContextMenu: () -> Any,
    messageHighlightsViewModel: MessageHighlightsViewModel,
    snackbarHostState: SnackbarHostState,
    feedbackConfirmationString: String
) {
    closeContextMenu()
    messageHighlightsViewModel.longPressPositiveFeedbackClickedTelemetry()
    messageHighlightsViewModel.sendPositiveFeedback()
    // Suspends until the snackbar is dismissed.
    snackbarHostState.showSnackbar(feedbackConfirmationString)
}
