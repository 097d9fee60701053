/*
 * Renders one row of a lazy rooms list. Called with a lazy item scope and an index, it reads that
 * entry from the held array and treats it as a contact. It finds the scheduler room with the same
 * contact id and passes both, with the click callback, to AddedRoom.
 */
package com.daltadex.teams.ui.meetings.information.views

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.meetings.information.RoomsListFragment

class AddedRoomsItemContent(
    private final val items: Array<Any?>,
    private final val meetingSchedulerRooms: List<MeetingInvitee>,
    private final val onItemClickListener: RoomsListFragment.OnItemClickCallback
) {
    @Composable
    operator fun invoke(
        items: LazyItemScope,
        index: Int
    ) {
        // The scope parameter is also named items and hides the array field, hence this.items; the
        // cast throws if the entry is not a MeetingDetailsContact.
        val contact = this.items.get(index) as MeetingDetailsContact
        // When no scheduler room matches, this default-constructed invitee is what gets rendered.
        var addedRoom: MeetingInvitee = MeetingInvitee()

        // Each scheduler room sharing the current room's contact id replaces it
        for (meetingInvitee in meetingSchedulerRooms) {
            if (meetingInvitee.contactId == contact.contactId) {
                addedRoom = meetingInvitee
            }
        }

        // Keying on the matched room's contact id ties AddedRoom's composition state to that room;
        // the test tag carries the row index, such as meeting_information_rooms_list_0.
        key(addedRoom.contactId) {
            AddedRoom(
                modifier = Modifier.testTag("meeting_information_rooms_list_$index"),
                room = addedRoom,
                meetingDetailRoom = contact,
                callback = this.onItemClickListener
            )
        }
    }

}
