/*
 * Draws one row of a lazy vertical list of not-assigned participants. The lazy list calls this
 * object with a row index, and it looks up that participant and hands it to
 * NotAssignedItemVertical, together with the shared avatar model, the check callback and the
 * select-mode flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.avatars.AvatarViewModel

/**
 * Every row drawn by one instance shares the same callback and select-mode flag.
 */
internal class NotAssignedVerticalItemContent(
    private val items: List<BreakoutSessionParticipant>,
    private val avatarViewModel: AvatarViewModel,
    private val onItemCheckChanged: (BreakoutSessionParticipant, Boolean) -> Unit,
    private val isInSelectStatus: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie in 0 until items.size, or this lookup throws
        // IndexOutOfBoundsException.
        val item = items[index]
        NotAssignedItemVertical(
            avatarViewModel,
            onItemCheckChanged,
            isInSelectStatus,
            item
        )
    }
}
