/*
 * Handles taps on an assigned breakout contact row by saving the press position, in dp, into a
 * shared mutable state. When the row is clickable, it also sets the expanded state to open the
 * menu and passes the contact to the optional click callback. The composable that owns both states
 * reads them.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import com.daltadex.scf.commonhead.models.BreakoutSessionContact

internal class AssignedDetailItemTapHandler(
    private val localDensity: Density,
    private val isClickable: Boolean,
    private val onDetailItemClick: ((BreakoutSessionContact) -> Unit)?,
    private val item: BreakoutSessionContact,
    private val offsetOfPressDP: MutableState<DpOffset>,
    private val expanded: MutableState<Boolean>
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = { offset: Offset ->
            // The vertical offset is negated so the menu opens relative to the press point
            with(localDensity) {
                // The pixel offset is converted using the stored density. The position is saved
                // even when the row is not clickable, so a later menu still anchors correctly.
                offsetOfPressDP.value = DpOffset(offset.x.toDp(), -offset.y.toDp())
            }
            if (isClickable) {
                expanded.value = true
                // A null callback is skipped, but the menu is still expanded.
                onDetailItemClick?.invoke(item)
            }
        })
    }

}
