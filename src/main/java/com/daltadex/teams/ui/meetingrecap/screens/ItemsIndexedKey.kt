/*
 * Turns an index-and-item key function into a lookup by index alone.
 */
package com.daltadex.teams.ui.meetingrecap.screens

private class ItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
