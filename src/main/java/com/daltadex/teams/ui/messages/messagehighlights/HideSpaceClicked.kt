/*
 * Closes the context menu, records hide-space telemetry, then sets showDialog so the composable
 * observing it shows the dialog.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.runtime.MutableState

internal suspend fun hideSpaceClicked(
    closeContextMenu: () -> Any,
    messageHighlightsViewModel: MessageHighlightsViewModel,
    showDialog: MutableState<Boolean>
) {
    closeContextMenu()
    messageHighlightsViewModel.longPressHideSpaceClickedTelemetry()
    showDialog.value = true
}
