/*
 * Binds one room to the room click handler.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee

internal class SelectedRoomsRoomClick(
    private val onRoomClickAction: (MeetingInvitee) -> Unit,
    private val room: MeetingInvitee
) : Function1<MeetingInvitee, Unit> {
    /**
     * The argument is ignored; the bound room is passed instead.
     */
    override fun invoke(it: MeetingInvitee) {
        onRoomClickAction(room)
    }
}
