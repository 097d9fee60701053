/*
 * Binds one selected room to the add-room menu handler, so the menu only reports the chosen entry
 * type and the room is supplied here.
 */
package com.daltadex.teams.ui.meetings.scheduling

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

internal class SelectedRoomsAddMenuClick(
    private val onAddRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit,
    private val room: MeetingInvitee
) : Function1<AddRoomContextMenuItemType, Unit> {
    override fun invoke(menuItemType: AddRoomContextMenuItemType) {
        onAddRoomMenuClickAction(menuItemType, room)
    }
}
