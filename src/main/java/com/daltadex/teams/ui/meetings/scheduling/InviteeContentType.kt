/*
 * Maps an invitee index to a content type: it reads that list entry, then returns null.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

class InviteeContentType(
    private val items: List<MeetingInvitee>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
