/*
 * Suspends while the modalBottomSheetState in the given BreakoutAssignState animates to shown. It
 * is the counterpart of hideNotAssignedBottomSheet.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

/**
 * Shows the not-assigned bottom sheet.
 */
internal suspend fun showNotAssignedBottomSheet(
    breakoutEditNotAssignedState: BreakoutAssignState
) {
    with(breakoutEditNotAssignedState) {
        modalBottomSheetState.show()
    }
}
