/*
 * Maps a lazy-list row index to a content type by passing the participant at that index to the
 * wrapped contentType function.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant

internal class NotAssignedVerticalListContentType(
    private val contentType : (Any?) -> Any?,
    private val items : List<BreakoutSessionParticipant>
) :(Int) -> Any?{

    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}
