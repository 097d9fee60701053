/*
 * Same adapter: it looks up items[index] and passes both the index and the item to key.
 */
package com.daltadex.teams.ui.ecm

internal class ItemsIndexedKey4(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
