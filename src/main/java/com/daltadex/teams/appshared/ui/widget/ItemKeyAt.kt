/*
 * Turns a per-item key function into an index-based key lookup.
 */
package com.daltadex.teams.appshared.ui.widget

class ItemKeyAt<T>(private val key: (T) -> Any, private val items: Array<out T>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }
}
