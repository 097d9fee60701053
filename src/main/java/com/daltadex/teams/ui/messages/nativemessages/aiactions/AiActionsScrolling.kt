/*
 * Animates a lazy list to its end. One helper scrolls every time, and the other scrolls only when
 * a card is in progress or the stream is non-empty.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun scrollToLastItemIfNeeded(
    hasNewCardInProgress: Boolean,
    streamSize: Int,
    listState: LazyListState
) {
    // Scrolling is skipped when no card is pending and streamSize is zero or negative.
    if (hasNewCardInProgress || streamSize > 0) {
        // The target index is totalItemsCount, one past the last item, and the trailing content
        // padding is used as the scroll offset.
        listState.animateScrollToItem(index = listState.layoutInfo.totalItemsCount,
            scrollOffset = listState.layoutInfo.afterContentPadding)
    }
}

internal suspend fun scrollToLastItem(
    listState: LazyListState
) {
    listState.animateScrollToItem(index = listState.layoutInfo.totalItemsCount,
        scrollOffset = listState.layoutInfo.afterContentPadding)
}
