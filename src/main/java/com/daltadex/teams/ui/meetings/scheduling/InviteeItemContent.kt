/*
 * Draws one selected invitee for a lazy list slot, picking it from the list by index and fetching
 * its avatar through the avatar view model. Menu clicks from the row are passed to the shared
 * callback together with the invitee they came from.
 */
package com.daltadex.teams.ui.meetings.scheduling

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.teams.ui.avatars.AvatarViewModel
import com.daltadex.teams.ui.meetings.InviteeContextMenuItemType

class InviteeItemContent(
    private val items: List<MeetingInvitee>,
    private val avatarViewModel: AvatarViewModel,
    private val onInviteeMenuClickAction: (InviteeContextMenuItemType, MeetingInvitee) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val selectedInvitee = items[index]
        val avatar = getMeetingInviteeAvatar(avatarViewModel, selectedInvitee)

        // Keying by contact ID ties composition state to the invitee rather than to its position
        // in the list.
        key(selectedInvitee.contactId) {
            // The wrapping lambda is remembered, so it is rebuilt only when the callback or the
            // invitee changes.
            SelectedInvitee(
                modifier = Modifier.testTag("meeting_scheduler_selected_invitee_$index"),
                invitee = selectedInvitee,
                avatar = avatar,
                onMenuClickAction = remember(onInviteeMenuClickAction, selectedInvitee) {
                    { menuItem -> onInviteeMenuClickAction(menuItem, selectedInvitee) }
                }
            )
        }
    }
}
