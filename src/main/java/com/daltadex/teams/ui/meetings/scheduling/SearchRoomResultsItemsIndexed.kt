/*
 * Draws the room-search result at a list index, keyed by the room's contactId so its composition
 * state stays with that room when the results shift.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.MeetingInvitee

/**
 * One row of the room search results.
 */
class SearchRoomResultsItemsIndexed(
    private val items: List<MeetingInvitee>,
    private val onRoomSelected: (MeetingInvitee) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws IndexOutOfBoundsException if index is outside items.
        val room = items[index]
        key(room.contactId) {
            SearchResultsRoom(index, room, onRoomSelected)
        }
    }
}
