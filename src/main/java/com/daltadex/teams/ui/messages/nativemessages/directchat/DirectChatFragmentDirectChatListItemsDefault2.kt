/*
 * Maps a list index to key applied to the item there, and items.get throws for an index outside
 * the list.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

class DirectChatFragmentDirectChatListItemsDefault2(
    private val key: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return key(items.get(index))
    }
}
