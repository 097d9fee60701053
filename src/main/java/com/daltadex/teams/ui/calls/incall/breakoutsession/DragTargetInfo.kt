/*
 * Holds Compose-observable state for a drag-and-drop gesture: the drag flag, the current and
 * starting window positions, the dragged composable and its payload, so readers recompose on
 * change.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset

class DragTargetInfo {
    var isDragging by mutableStateOf(false)
    var dragPositionInWindow by mutableStateOf(Offset.Zero)
    var preDragPositionInWindow by mutableStateOf(Offset.Zero)
    var draggableComposable by mutableStateOf<(@Composable () -> Unit)?>(null)
    var dataToDrop by mutableStateOf<Any?>(null)
}
