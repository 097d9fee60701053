/*
 * Draws one row of a lazy list of invitees by index. It looks up the invitee, gets its avatar
 * through AvatarViewModel, and renders a SearchResultsInvitee that passes taps on to
 * onInviteeSelected.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.avatars.AvatarViewModel

class ItemsIndexedItem(
    private val items: List<MeetingInvitee>,
    private val avatarViewModel: AvatarViewModel,
    private val onInviteeSelected: (MeetingInvitee) -> Unit
) {

    @Composable
    operator fun invoke(
        @Suppress("UNUSED_PARAMETER") scope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        val meetingInviteeAvatar =
            getMeetingInviteeAvatar(avatarViewModel, item)
        // Keying the row by contactId ties its composed state to the invitee, so a different
        // invitee at the same index starts fresh.
        key(item.contactId) {
            SearchResultsInvitee(
                index = index,
                invitee = item,
                avatar = meetingInviteeAvatar,
                onInviteeSelected = onInviteeSelected
            )
        }
    }
}
