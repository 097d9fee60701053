/*
 * Adapts the drag-to-reorder gesture into a pointer input handler. Each invocation opens a
 * coroutine scope and builds a new DragToReorderGesture from the stored callbacks, the shared
 * offset animatable and this pointer input scope, then runs it in that scope. The animation steps
 * the gesture launches are children of that scope, so invoke does not return until they finish or
 * are cancelled.
 */
package com.daltadex.teams.ui.groups

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

@Suppress("LongParameterList")
internal class DragToReorderHandler(
    private val onStartDrag: () -> Unit,
    private val offsetY: Animatable<Float, AnimationVector1D>,
    private val fragment: SpaceGroupsManagementFragment,
    private val itemHeight: Int,
    private val updateSlideState: (Int, SpaceGroupsManagementFragment.SlideState) -> Unit,
    private val spaceGroupIndex: Int,
    private val onStopDrag: (Int, Int) -> Unit,
    private val haptic: HapticFeedback
) : PointerInputEventHandler {

    override suspend fun PointerInputScope.invoke() {
        coroutineScope {
            // A new gesture object, and with it new count refs, is created for each invocation.
            DragToReorderGesture(
                this@invoke,
                onStartDrag,
                offsetY,
                fragment,
                itemHeight,
                updateSlideState,
                spaceGroupIndex,
                onStopDrag,
                haptic
            ).run(this)
        }
    }
}
