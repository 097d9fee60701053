/*
 * Turns a key function that takes an index and an item into a per-index key lookup over the
 * selected rooms.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

class SelectedRoomsKeyLambda(
    private val key: Function2<Int, Any?, Any>,
    private val items: List<MeetingInvitee>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
