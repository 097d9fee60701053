/*
 * Shows the new direct chat button as a lazy list item, and its click opens search with an empty
 * string. The remembered handler is rebuilt only when fragment changes.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

internal class DirectChatFragmentDirectChatList115(
    private val fragment: DirectChatFragment,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        fragment.NewDirectChatButton(
            onClick = remember(fragment) { { fragment.goToSearch("") } },
        )
    }
}
