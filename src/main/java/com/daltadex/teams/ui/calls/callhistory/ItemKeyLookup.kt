/*
 * Maps a list index to the key computed for that item.
 */
package com.daltadex.teams.ui.calls.callhistory

class ItemKeyLookup(private val key: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override operator fun invoke(index: Int) = key(items[index])
}
