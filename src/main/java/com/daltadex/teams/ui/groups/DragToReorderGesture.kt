/*
 * Runs a long-press-then-drag gesture on the given pointer input scope and turns its events into
 * steps on one shared vertical offset animatable. On drag start it performs haptic feedback,
 * resets the target and launches a step that stops any running animation. Each drag event adds the
 * pointer's vertical movement to the target and launches an update that snaps the offset and
 * recomputes how many neighbouring items slide. On drag end it launches the settle animation,
 * which reports the move.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.positionChange
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Suppress("LongParameterList")
internal class DragToReorderGesture(
    private val pointerInputScope: PointerInputScope,
    private val onStartDrag: () -> Unit,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val fragment: SpaceGroupsManagementFragment,
    private val itemHeight: Int,
    private val updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val spaceGroupIndex: Int,
    private val onStopDrag: (Int, Int) -> Unit,
    private val haptic: HapticFeedback
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        // These refs are passed by reference into OnDragUpdate and OnDragEndAnimation, so the
        // counts written by the updates are the ones the end step reads.
        val numberOfSlidItems = Ref.IntRef()
        val previousNumberOfSlidItems = Ref.IntRef()
        val listOffset = Ref.IntRef()
        val dragTarget = Ref.FloatRef()

        // NaN marks that no drag event has been seen yet in this gesture.
        val onStartDragAction: () -> Unit = {
            dragTarget.element = Float.NaN
            coroutineScope.launch { OnDragStartAnimation(offsetY).invoke() }
            onStartDrag()
        }

        // The target is accumulated from every event of the gesture, starting at the offset on the
        // first event. The launched step then snaps to that value.
        val onDragAction: (change: PointerInputChange) -> Unit = { change ->
            if (dragTarget.element.isNaN()) dragTarget.element = offsetY.value
            dragTarget.element += change.positionChange().y
            val verticalDragOffset = dragTarget.element

            // Used a new scope as snapTo cannot be called in the body of onDrag
            coroutineScope.launch {
                OnDragUpdate(
                    offsetY,
                    verticalDragOffset,
                    previousNumberOfSlidItems,
                    numberOfSlidItems,
                    fragment,
                    itemHeight,
                    updateSlideState,
                    spaceGroupIndex,
                    listOffset
                )()
            }

            if (change.positionChange() != Offset.Zero) change.consume()
        }

        val onDragEndAction: () -> Unit = {
            coroutineScope.launch {
                // The chip settles a whole number of item heights away in the offset's direction.
                // The reported new index is spaceGroupIndex plus listOffset, so index 2 with
                // listOffset -1 reports (2, 1).
                OnDragEndAnimation(offsetY, itemHeight, numberOfSlidItems, onStopDrag, spaceGroupIndex, listOffset)()
            }
        }

        pointerInputScope.detectDragGesturesAfterLongPress(
            onDragStart = {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                onStartDragAction()
            },
            onDragEnd = { onDragEndAction() },
            onDrag = { change, _ -> onDragAction(change) }
        )
    }
}
