/*
 * Maps a lazy-list row index to a key by passing the participant at that index to the wrapped key
 * function.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

internal class NotAssignedVerticalListKey(
    private val key :(Any?) -> Any,
    private val items: List<BreakoutSessionParticipant>
):(Int) -> Any{
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }

}
