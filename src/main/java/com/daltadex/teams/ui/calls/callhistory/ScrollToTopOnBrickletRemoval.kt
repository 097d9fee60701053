package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

/**
 * This function scrolls the LazyColumn to the top if any of the Bricklet item gets removed.
 */
internal suspend fun scrollToTopOnBrickletRemoval(
    brickletCount: Int,
    previousBrickletCount: MutableState<Int>,
    listState: LazyListState
) {
    // Only a drop in count scrolls to the top; a rise or an unchanged count just records the new
    // value.
    if (brickletCount < previousBrickletCount.value) {
        listState.scrollToItem(0, 0)
    }
    // Stored after the check so the next call compares against this count.
    previousBrickletCount.value = brickletCount
}
