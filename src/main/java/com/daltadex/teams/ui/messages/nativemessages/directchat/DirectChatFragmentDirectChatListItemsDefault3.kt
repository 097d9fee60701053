/*
 * Maps a list index to contentType applied to the item there, and items.get throws for an index
 * outside the list.
 */
package com.daltadex.teams.ui.messages.nativemessages.directchat

class DirectChatFragmentDirectChatListItemsDefault3(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType(items.get(index))
    }
}
