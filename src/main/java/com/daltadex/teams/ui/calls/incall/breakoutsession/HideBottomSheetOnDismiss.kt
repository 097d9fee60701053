/*
 * A suspending block, launched in a coroutine, that hides the modal bottom sheet held by the
 * breakout assignment state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import kotlinx.coroutines.CoroutineScope

internal class HideBottomSheetOnDismiss(
    private val breakoutAssignState: BreakoutAssignState
) : (suspend (CoroutineScope) -> Unit) {

    override suspend fun invoke(scope: CoroutineScope) {
        breakoutAssignState.modalBottomSheetState.hide()
    }
}
