/*
 * Supplies the column content of the move-to-session bottom sheet. It reads the current move
 * source contact and move info from their states and passes them to BreakoutMoveToSessionContent.
 * It also passes a move callback that asks the view model to move the contact, then launches a
 * coroutine that hides the sheet.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.BreakoutAssignmentMoveInfo
import com.daltadex.scf.commonhead.models.BreakoutSessionContact
import com.daltadex.scf.commonhead.models.BreakoutSessionItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class BreakoutAssignmentViewMoveContent(
    private val breakoutSessionContactMoveSource: State<BreakoutSessionContact?>,
    private val moveInfo: State<BreakoutAssignmentMoveInfo?>,
    private val breakoutAssignViewModel: BreakoutAssignViewModel,
    private val scope: CoroutineScope,
    private val breakoutAssignState: BreakoutAssignState
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The remember keys keep the same lambda across recompositions until one of them changes.
        // A null contact skips the move but still hides the sheet. A null item sends a null
        // session id to moveUser.
        val onMove: (BreakoutSessionContact?, BreakoutSessionItem?) -> Unit =
            remember(columnScope, breakoutAssignViewModel, scope, breakoutAssignState) {
                { contact, item ->
                    if (contact != null) {
                        breakoutAssignViewModel.moveUser(contact, item?.sessionId)
                    }
                    scope.launch(block = HideBottomSheetOnSelect(breakoutAssignState))
                }
            }
        BreakoutMoveToSessionContent(
            breakoutSessionContactMoveSource.value,
            moveInfo.value,
            onMove,
        )
    }
}
