/*
 * Builds a grid key from an index and the list entry at it.
 */
package com.daltadex.teams.ui.messages.giphy

class GiphyDashboardGridItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}
