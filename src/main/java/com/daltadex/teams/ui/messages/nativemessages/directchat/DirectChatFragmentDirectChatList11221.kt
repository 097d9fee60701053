/*
 * Runs the navigation for one chat selection menu entry, chosen by its action: the everyone chat,
 * a chat with several recipients, a recent direct chat, or a search filtered to panelists or
 * attendees.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.ChatSelectionMenuAction
import com.daltadex.scf.commonhead.models.ChatSelectionMenuItem

internal class DirectChatFragmentDirectChatList11221(
    private val entry: MeetingChatMenuEntry,
    private val fragment: DirectChatFragment,
) : Function0<Unit> {
    override fun invoke() {
        when (entry.action) {
            ChatSelectionMenuAction.EveryoneChat -> fragment.goToEveryoneChat()
            // A recipient chat opens only when rawItem is a ChatSelectionMenuItem with a non-empty
            // recipients list; otherwise the click does nothing.
            ChatSelectionMenuAction.AllPanelistsChat,
            ChatSelectionMenuAction.AllPanelistsAndSelfChat,
            -> (entry.rawItem as? ChatSelectionMenuItem)?.recipients?.takeIf { it.isNotEmpty() }?.let { recipients ->
                fragment.goToRecipientsChat(entry.label, recipients)
            }
            ChatSelectionMenuAction.AllPanelistsAndOtherUserChat -> (entry.rawItem as? ChatSelectionMenuItem)?.recipients
                ?.takeIf { it.isNotEmpty() }
                ?.let { recipients -> fragment.goToRecipientsChat(entry.label, recipients) }
                ?: return
            // A missing contactId, or a rawItem of another type, also leaves the click without
            // effect.
            ChatSelectionMenuAction.RecentDirectChat -> (entry.rawItem as? ChatSelectionMenuItem)?.contactId?.let { contactId ->
                fragment.goToDirectChat(contactId)
            }
            ChatSelectionMenuAction.ChatWithAPanelist -> fragment.goToSearch("Panelists")
            ChatSelectionMenuAction.ChatWithAnAttendee -> fragment.goToSearch("Attendees")
        }
    }
}
