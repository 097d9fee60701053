/*
 * A suspending block launched after a move-to-session selection to hide the breakout assignment
 * modal bottom sheet.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import kotlinx.coroutines.CoroutineScope

internal class HideBottomSheetOnSelect(
    private val breakoutAssignState: BreakoutAssignState
) : (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        breakoutAssignState.modalBottomSheetState.hide()
    }
}
