/*
 * Logs the scroll direction, then asks the messages list view model to load more rows; true means
 * back in time.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.logging.TeamsLogger

internal fun MessagesViewModel.loadMoreRowsBlock(backWard: Boolean) {
    if (backWard) {
        TeamsLogger.debug("NativeScroll", " invoked scroll more request back in time")
    } else {
        TeamsLogger.debug("NativeScroll", " invoked scroll more request forward in time")
    }
    messagesListVM.loadMoreRows(backWard)
}
