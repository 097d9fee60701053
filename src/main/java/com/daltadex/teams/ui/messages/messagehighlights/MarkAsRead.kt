/*
 * Closes the context menu, logs the click, marks the selected highlight read, then logs that the
 * highlight was marked read.
 */
package com.daltadex.teams.ui.messages.messagehighlights

internal suspend fun markAsRead(
    closeContextMenu: () -> Any,
    messageHighlightsViewModel: MessageHighlightsViewModel
) {
    closeContextMenu()
    messageHighlightsViewModel.longPressMarkAsReadClickedTelemetry()
    messageHighlightsViewModel.markSelectedHighlightAsRead()
    messageHighlightsViewModel.highlightMarkedAsReadTelemetry()
}
