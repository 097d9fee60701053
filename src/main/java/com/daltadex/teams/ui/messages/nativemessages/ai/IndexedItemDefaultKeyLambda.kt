/*
 * Key function that reads the item at the index, so a bad index throws, then always returns null.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

class IndexedItemDefaultKeyLambda(private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
