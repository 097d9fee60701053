/*
 * Turns a two-argument key function into a key lookup by index alone.
 */
package com.daltadex.teams.ui.meetings.scheduling

class ItemsIndexedKey<T>(
    private val key: (Int, T) -> Any,
    private val items: List<T>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
