/*
 * Renders one unassigned participant row. It takes the entry at the given index from items and
 * hands it to NotAssignedItemVertical together with the stored avatar model, callback and select
 * flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.teams.ui.avatars.AvatarViewModel

class NotAssignedItemContent6(private val items: List<Any?>,
                              private val avatarViewModel: AvatarViewModel,
                              private val onItemCheckChanged: Function2<BreakoutSessionParticipant, Boolean, Unit>,
                              private val isInSelectStatus: Boolean
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // Any entry that is not a participant throws here. A null entry gets through the cast but
        // fails at the !! check.
        val item = items[index] as BreakoutSessionParticipant?
        NotAssignedItemVertical(avatarViewModel, onItemCheckChanged, isInSelectStatus, item!!)
    }
}
