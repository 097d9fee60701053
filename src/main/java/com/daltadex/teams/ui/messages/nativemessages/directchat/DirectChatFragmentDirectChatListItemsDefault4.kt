/*
 * Draws the menu row for the entry at index and marks it current when its label matches
 * currentHeaderText ignoring case, so "Everyone" against "everyone" counts as current. Its click
 * is wired to DirectChatFragmentDirectChatList11221, which navigates according to the entry's
 * action.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester

import com.daltadex.scf.commonhead.models.ChatSelectionMenuItem
import com.daltadex.teams.appshared.utils.Strings

class DirectChatFragmentDirectChatListItemsDefault4(
    private val items: List<MeetingChatMenuEntry>,
    private val currentHeaderText: String,
    private val fragment: DirectChatFragment,
    private val focusRequester: FocusRequester,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val entry = items.get(index)
        fragment.DirectChatItem(
            headerTitle = entry.label,
            isCurrentHeader = entry.label.equals(currentHeaderText, true),
            showUnread = (entry.rawItem as? ChatSelectionMenuItem)?.let { !it.isRead } ?: false,
            showEdit = false,
            lastSpeaker = Strings.empty(),
            time = Strings.empty(),
            threadCountShow = false,
            requester = focusRequester,
            subText = entry.subText,
            onItemClick = remember(entry, fragment) { DirectChatFragmentDirectChatList11221(entry, fragment) },
        )
    }
}
