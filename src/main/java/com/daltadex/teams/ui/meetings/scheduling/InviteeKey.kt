/*
 * Turns an (index, invitee) key function into an index-only one by looking the invitee up in the
 * list.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

class InviteeKey(
    private val keyOf: (index: Int, item: MeetingInvitee) -> Any,
    private val items: List<MeetingInvitee>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return keyOf(index, items[index])
    }
}
