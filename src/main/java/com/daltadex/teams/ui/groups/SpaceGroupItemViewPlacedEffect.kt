/*
 * When isPlaced is set, launches a coroutine in the receiving scope that calls updateItemPosition
 * only if the current and destination indexes differ, and then clears isPlaced inside that
 * coroutine.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.SpaceGroupItemViewPlacedEffect(
    isPlaced: MutableState<Boolean>,
    currentIndex: MutableState<Int>,
    destinationIndex: MutableState<Int>,
    updateItemPosition: (Int, Int) -> Unit
) {
    if (isPlaced.value) {
        launch {
            if (currentIndex.value != destinationIndex.value) {
                updateItemPosition.invoke(currentIndex.value, destinationIndex.value)
            }
            isPlaced.value = false
        }
    }
}
