/*
 * Wraps one participant who is not yet assigned, together with their avatar LiveData, as a
 * no-argument composable function that renders NotAssignedItem with both values each time it is
 * invoked.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

internal class MainNotAssignedItemContent(
    private val item: BreakoutSessionParticipant,
    private val liveAvatar: LiveData<Avatar>
) :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        NotAssignedItem(item, liveAvatar)
    }
}
