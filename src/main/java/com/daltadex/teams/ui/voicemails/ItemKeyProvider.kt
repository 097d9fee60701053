/*
 * Adapts a key function over index and item to a lookup by index alone.
 */
package com.daltadex.teams.ui.voicemails

class ItemKeyProvider(private val key: (index: Int, item: Any?) -> Any, private val items: List<Any?>) :
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])

}
