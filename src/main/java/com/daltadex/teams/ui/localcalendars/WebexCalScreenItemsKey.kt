/*
 * Turns a per-item key function into an index-based key lookup over items.
 */
package com.daltadex.teams.ui.localcalendars

class WebexCalScreenItemsKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
