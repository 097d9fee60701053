/*
 * Asks for older rows when backWard is true and newer ones otherwise, but only if
 * getMessageListRow holds a Message row; either end's search finds one exactly when any exists.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun MessagesViewModel.loadMoreRowsRequest(backWard: Boolean) {
  var row: MessagesListRow? = null

  // Waits for the main-dispatcher read to finish, so row is set before it is checked below.
  coroutineScope {
    launch(Dispatchers.Main) {
          if (backWard) {
            TeamsLogger.debug("NativeVMScroll", " invoked scroll more request back in time")
            row = getMessageListRow().firstOrNull { it.type == MessagesListRowType.Message }
          } else {
            TeamsLogger.debug("NativeVMScroll", " invoked scroll more request forward in time")
            row = getMessageListRow().lastOrNull { it.type == MessagesListRowType.Message }
          }
        }.join()
  }

  row?.let {
    messagesListVM.loadMoreRows(backWard)
  }
}
