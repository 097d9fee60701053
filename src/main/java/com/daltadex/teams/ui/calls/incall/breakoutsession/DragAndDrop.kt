/*
 * Implements long-press drag and drop in Compose through one shared DragTargetInfo that
 * LongPressDraggable provides via LocalDragTargetInfo. DragTarget and DragListTarget write into it
 * during a gesture: the start sets isDragging, the window position and the shadow; each move saves
 * the previous position and adds the delta; the end stores dataToDrop and then clears position and
 * isDragging. LongPressDraggable draws the shadow at the current position while dragging.
 * DropTarget compares that position with its own bounds and hands over dataToDrop once dragging
 * stops. DragListTarget also scrolls its LazyColumn when the pointer nears an edge.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.launch

/**
 * Pixel value used both as the edge margin and as the scroll step. With a list bottom at 1000 and
 * a downward drag at y 930, 930 + 80 = 1010 > 1000, so the list scrolls 80.
 */
private const val DRAG_AUTO_SCROLL_DISTANCE = 80.0f

val LocalDragTargetInfo = compositionLocalOf { DragTargetInfo() }

@Composable
fun LongPressDraggable(
  modifier: Modifier = Modifier,
  content: @Composable BoxScope.() -> Unit
) {
  // One state per LongPressDraggable, shared with every target and drop target composed inside it.
  val state = remember { DragTargetInfo() }
  CompositionLocalProvider(
    LocalDragTargetInfo provides state
  ) {
    Box(modifier = modifier.fillMaxSize()) {
      content()
      // Declared after content so the shadow overlay draws on top of it.
      if (state.isDragging) {
        val draggedSize = remember { mutableStateOf(IntSize.Zero) }
        val position = remember { mutableStateOf(Offset.Zero) }
        Box(modifier = Modifier
          .onGloballyPositioned {
            draggedSize.value = it.size
            position.value = it.localToWindow(Offset.Zero)
          }
          .graphicsLayer {
            val offset = (state.dragPositionInWindow)
            scaleX = 1.0f
            scaleY = 1.0f
            // Stays invisible until layout reports a size, so the shadow does not show before its
            // own window position is known.
            alpha = if (draggedSize.value == IntSize.Zero) 0.0f else .9f
            // Moves the box from its laid-out window position to the pointer. With the box at (0,
            // 100) and the drag at (50, 400), the translation is (50, 300).
            translationX = offset.x - position.value.x
            translationY = offset.y - position.value.y
          }
        ) {
          // Draws whatever shadow the dragging target set; null draws nothing.
          state.draggableComposable?.invoke()
        }
      }
    }
  }
}

@Composable
fun <T> DragListTarget(
  modifier: Modifier = Modifier,
  state: LazyListState = rememberLazyListState(),
  shadowContents: @Composable (T) -> Unit,
  content: LazyListScope.() -> Unit,
) {
  val dragInfo = LocalDragTargetInfo.current
  val position = remember { mutableStateOf(Offset.Zero) }
  val isMovingDown = remember { mutableStateOf(false) }
  val isMovingUp = remember { mutableStateOf(false) }
  val data = remember { mutableStateOf<T?>(null) }
  val coroutineScope = rememberCoroutineScope()
  // Values read in this composition; the positioning callback below compares them to find the drag
  // direction.
  var prePosition = dragInfo.preDragPositionInWindow
  var newPosition = dragInfo.dragPositionInWindow

  // Get LazyColumn position in window
  val modifier = modifier.onGloballyPositioned { coordinates ->
    position.value = coordinates.localToWindow(Offset.Zero)
    val listRect = coordinates.boundsInWindow()
    val newPositionY = newPosition.y

    // Direction comes from the last two drag positions; equal y values set neither flag, so no
    // scroll starts.
    isMovingDown.value = newPositionY > prePosition.y
    isMovingUp.value = newPositionY < prePosition.y

    // Runs from the layout callback, so a new scroll can be launched each time the list is
    // positioned during a drag.
    if (isMovingDown.value && listRect.bottom < (newPositionY + DRAG_AUTO_SCROLL_DISTANCE)) {
      coroutineScope.launch {
        state.animateScrollBy(DRAG_AUTO_SCROLL_DISTANCE)
      }
    } else if (isMovingUp.value && listRect.top > (newPositionY - DRAG_AUTO_SCROLL_DISTANCE)) {
      coroutineScope.launch {
        state.animateScrollBy(-DRAG_AUTO_SCROLL_DISTANCE)
      }
    }
  }.pointerInput(state) {
    // The end copies the hit item's data into dataToDrop before clearing. A cancel clears without
    // setting it, so it stays null from the start.
    detectDragGesturesAfterLongPress(
      onDragStart = { offset ->
        dragInfo.draggableComposable = null
        data.value = null
        dragInfo.dataToDrop = null
        val item = state.layoutInfo.visibleItemsInfo
          .firstOrNull {
            // The touch y is relative to the list, as are item offsets. A y on a shared boundary
            // matches both items, and the first one wins.
            offset.y.toInt() >= it.offset && offset.y.toInt() <= it.offset + it.size
          }
        if (item != null) {
          // Unchecked cast: items are expected to carry their drag payload as contentType.
          data.value = item.contentType as T
          data.value?.let { targetData ->
            dragInfo.draggableComposable = {
              shadowContents(targetData)
            }
          }
        }
        dragInfo.isDragging = true
        dragInfo.dragPositionInWindow = position.value + Offset(0.0f, offset.y)
        dragInfo.preDragPositionInWindow = position.value + Offset(0.0f, offset.y)
      },
      onDragEnd = {
        dragInfo.dataToDrop = data.value
        clearCurrentState(dragInfo)
      },
      onDragCancel = {
        clearCurrentState(dragInfo)
      },
      onDrag = { change, dragAmount ->
        change.consume()

        dragInfo.preDragPositionInWindow = dragInfo.dragPositionInWindow
        dragInfo.dragPositionInWindow += dragAmount
      }
    )
  }

  LazyColumn(
    modifier = modifier,
    state = state,
    content = content
  )
}

@Composable
fun <T> DragTarget(
  modifier: Modifier = Modifier,
  dragData: T,
  shadowContents: @Composable (() -> Unit)? = null,
  content: @Composable () -> Unit
) {
  val state = LocalDragTargetInfo.current
  val position = remember { mutableStateOf(Offset.Zero) }
  // pointerInput(Unit) never restarts the gesture, so these keep the callbacks reading the latest
  // dragData and shadow.
  val currentDragData by rememberUpdatedState(dragData)
  val currentShadowContents by rememberUpdatedState(shadowContents)

  val newModifier = modifier.onGloballyPositioned { coordinates ->
    position.value = coordinates.localToWindow(Offset.Zero)
  }
  Box(
    modifier = newModifier.pointerInput(Unit) {
      // Only the touch y is added, so the shadow starts at the target's left edge.
      detectDragGesturesAfterLongPress(
        onDragStart = { offset ->
          state.draggableComposable = null
          state.dataToDrop = null
          state.isDragging = true
          state.dragPositionInWindow = position.value + Offset(0.0f, offset.y)
          state.preDragPositionInWindow = position.value + Offset(0.0f, offset.y)
          state.draggableComposable = currentShadowContents
        },
        onDragEnd = {
          state.dataToDrop = currentDragData
          clearCurrentState(state)
        },
        onDragCancel = {
          clearCurrentState(state)
        },
        onDrag = { change, dragAmount ->
          change.consume()
          state.preDragPositionInWindow = state.dragPositionInWindow
          state.dragPositionInWindow += dragAmount
        }
      )
    }
  ) {
    content()
  }
}

/**
 * Leaves dataToDrop and draggableComposable set, so the payload outlives the drag until the next
 * drag start resets them.
 */
private fun clearCurrentState(currentState: DragTargetInfo) {
  currentState.dragPositionInWindow = Offset.Zero
  currentState.preDragPositionInWindow = Offset.Zero
  currentState.isDragging = false
}

@Composable
fun <T> DropTarget(
  modifier: Modifier = Modifier,
  content: @Composable BoxScope.(Boolean, T?) -> Unit
) {
  val dragInfo = LocalDragTargetInfo.current
  val dragPosition = dragInfo.dragPositionInWindow

  var isCurrentDropTarget by remember { mutableStateOf(false) }

  Box(modifier = modifier.onGloballyPositioned {
    // True when the drag position read in this composition lies inside this box's window bounds.
    isCurrentDropTarget = it.boundsInWindow().contains(dragPosition)
  }) {
    // Data is passed only after the drag has stopped over this box; the cast to T is unchecked.
    val data =
      if (isCurrentDropTarget && !dragInfo.isDragging) dragInfo.dataToDrop as T? else null
    content(isCurrentDropTarget, data)
  }
}
