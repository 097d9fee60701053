package com.daltadex.teams.ui.messages.messagehighlights

import androidx.compose.material.ModalBottomSheetState

internal class ContextMenuHideAction(private val contextMenuState: ModalBottomSheetState) {

  // Runs inside the coroutine launched when the context menu is closed.
  suspend operator fun invoke() {
    // Suspends until the sheet's hide animation completes or is cancelled.
    contextMenuState.hide()
  }
}
