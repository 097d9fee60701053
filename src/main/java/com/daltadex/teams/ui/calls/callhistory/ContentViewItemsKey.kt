/*
 * Adapts an item key function into a lookup by index over a fixed list.
 */
package com.daltadex.teams.ui.calls.callhistory

private class ContentViewItemsKey(
    private val key: (item: Any) -> Any,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = key(items[index])
}
