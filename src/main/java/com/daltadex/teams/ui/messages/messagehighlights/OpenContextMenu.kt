/*
 * Shows the bottom-sheet context menu, suspending until its show animation completes.
 */
package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetState

internal suspend fun openContextMenu(contextMenuState: ModalBottomSheetState) {
    contextMenuState.show()
}
