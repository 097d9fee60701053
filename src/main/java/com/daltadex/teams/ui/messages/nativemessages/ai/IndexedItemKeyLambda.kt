/*
 * Key function that passes an index and the item at that index to key and returns its result.
 */
package com.daltadex.teams.ui.messages.nativemessages.ai

class IndexedItemKeyLambda(private val key: (Int, Any?) -> Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
