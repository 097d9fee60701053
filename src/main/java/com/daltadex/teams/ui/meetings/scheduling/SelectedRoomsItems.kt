/*
 * Renders the selected room at a list index as a keyed row, and binds that room into the click and
 * menu callbacks so the shared handlers learn which room was acted on.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.AddRoomContextMenuItemType

/**
 * One row of the selected rooms list.
 */
class SelectedRoomsItems(
    private val items: List<MeetingInvitee>,
    private val onRoomClickAction: (MeetingInvitee) -> Unit,
    private val onAddRoomMenuClickAction: (AddRoomContextMenuItemType, MeetingInvitee) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val room = items[index]
        // Keying by contactId keeps the remembered wrappers with their room when the list
        // reorders.
        key(room.contactId) {
            // The tag follows the row position, not the room, so removing an earlier room shifts
            // the tags; for example, the room now at index 2 gets
            // meeting_scheduler_selected_room_2.
            val modifier = Modifier.testTag("meeting_scheduler_selected_room_$index")
            // The wrappers are rebuilt only when the handler or the room instance changes.
            val onRoomClick = remember(onRoomClickAction, room) { SelectedRoomsRoomClick(onRoomClickAction, room) }
            val onMenuClick = remember(onAddRoomMenuClickAction, room) {
                SelectedRoomsAddMenuClick(onAddRoomMenuClickAction, room)
            }
            SelectedRoom(modifier, room, onRoomClick, onMenuClick)
        }
    }
}
