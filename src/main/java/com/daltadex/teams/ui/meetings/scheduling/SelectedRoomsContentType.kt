/*
 * Gives every selected-room row the content type null, so all rows share one type.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

class SelectedRoomsContentType(
    private val items: List<MeetingInvitee>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here.
        items[index]
        return null
    }
}
