/*
 * Suspends while the modalBottomSheetState held by the given BreakoutAssignState animates to
 * hidden, so it must run inside a coroutine.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

/**
 * Hides the not-assigned bottom sheet.
 */
internal suspend fun hideNotAssignedBottomSheet(breakoutEditNotAssignedState: BreakoutAssignState) {
    with(breakoutEditNotAssignedState) {
        modalBottomSheetState.hide()
    }
}
