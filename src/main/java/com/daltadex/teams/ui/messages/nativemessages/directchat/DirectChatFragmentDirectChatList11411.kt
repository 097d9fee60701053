/*
 * Maps a menu entry's action onto a search. The panelist and attendee actions pass their group
 * name as the search argument, and the five other actions open search with an empty string, so
 * every entry here leads to search.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import com.daltadex.scf.commonhead.models.ChatSelectionMenuAction

internal class DirectChatFragmentDirectChatList11411(
    private val entry: MeetingChatMenuEntry,
    private val fragment: DirectChatFragment,
) : Function0<Unit> {
    override fun invoke() {
        when (entry.action) {
            ChatSelectionMenuAction.ChatWithAnAttendee -> fragment.goToSearch("Attendees")
            ChatSelectionMenuAction.ChatWithAPanelist -> fragment.goToSearch("Panelists")
            ChatSelectionMenuAction.EveryoneChat,
            ChatSelectionMenuAction.AllPanelistsChat,
            ChatSelectionMenuAction.AllPanelistsAndSelfChat,
            ChatSelectionMenuAction.AllPanelistsAndOtherUserChat,
            ChatSelectionMenuAction.RecentDirectChat,
            -> fragment.goToSearch("")
        }
    }
}
