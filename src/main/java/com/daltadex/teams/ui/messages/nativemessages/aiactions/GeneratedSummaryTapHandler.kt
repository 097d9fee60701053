/*
 * Handles pointer input on a generated summary. A long press marks it as selected and records
 * where the popup menu should open. Both results go out through MutableState holders that the
 * caller reads.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset

internal class GeneratedSummaryTapHandler(
    private val isSelected: MutableState<Boolean>,
    private val popupMenuOffset: MutableState<IntOffset>
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // Only onLongPress is supplied, so plain taps and double taps change no state.
        detectTapGestures(onLongPress = { offset ->
            isSelected.value = true
            popupMenuOffset.value = IntOffset(offset.x.toInt(), offset.y.toInt())
        })
    }
}
