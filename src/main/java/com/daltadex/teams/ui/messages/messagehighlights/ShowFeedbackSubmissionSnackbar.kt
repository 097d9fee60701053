/*
 * Shows the feedback confirmation text in a snackbar, suspending until it is dismissed or its
 * action runs.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material3.SnackbarHostState

internal suspend fun showFeedbackSubmissionSnackbar(
    snackbarHostState: SnackbarHostState,
    feedbackConfirmationString: String
) {
    snackbarHostState.showSnackbar(feedbackConfirmationString)
}
