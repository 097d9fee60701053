/*
 * Returns null for every argument, whatever its type.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

object DirectChatFragmentDirectChatListItemsDefault5 : Function1<Any, Nothing?> {
    override fun invoke(p1: Any): Nothing? {
        return null
    }
}
