/*
 * Draws one lazy-list row per meeting chat menu entry as a new direct chat button showing the
 * entry's label. The index must be within the bounds of items, or the lookup throws.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class DirectChatListItemContent(
    private val items: List<MeetingChatMenuEntry>,
    private val fragment: DirectChatFragment,
) {

    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val entry = items[index]
        // The click handler is remembered per entry and fragment, so it keeps the same instance
        // until either of them changes.
        fragment.NewDirectChatButton(
            name = entry.label, onClick = remember(entry, fragment) { DirectChatFragmentDirectChatList11411(entry, fragment) }
        )
    }
}
