/*
 * Turns an (index, item) key function into an index-only one that reads the item from items.
 */
package com.daltadex.teams.ui.ecm

internal class ItemsIndexedKey1(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
