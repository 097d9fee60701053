/*
 * Turns a list index into the key computed for the item at that index.
 */
package com.daltadex.teams.ui.filters

class FilterItemsKeyAt(private val key: (Any?) -> Any?, private val items: List<Any?>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? = key(items.get(index))
}
