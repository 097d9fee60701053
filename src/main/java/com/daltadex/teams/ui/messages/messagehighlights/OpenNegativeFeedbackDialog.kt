/*
 * Refreshes the negative feedback reasons before anything else, closes the context menu, logs the
 * click, then sets the flag that shows the negative feedback dialog.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.MutableState

internal suspend fun openNegativeFeedbackDialog(
    messageHighlightsViewModel: MessageHighlightsViewModel,
    closeContextMenu: () -> Any,
    showNegativeFeedbackDialog: MutableState<Boolean>
) {
    messageHighlightsViewModel.updateNegativeFeedbackReasons()
    closeContextMenu()
    messageHighlightsViewModel.longPressNegativeFeedbackClickedTelemetry()
    showNegativeFeedbackDialog.value = true
}
