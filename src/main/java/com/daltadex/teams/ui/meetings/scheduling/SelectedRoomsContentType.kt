package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

class SelectedRoomsContentType(
    private val items: List<MeetingInvitee>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        // Out-of-range positions still throw; null puts every row in one content type.
        items[it]
        return null
    }
}
