package com.daltadex.teams.ui.calls.incall.whiteboard.views

/**
 * Maps a list item index to the key given by [key] for the item at that index.
 */
class ListViewItemsKey(
    private val key: (item: Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * Index must lie within items, or the lookup throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = key.invoke(items[index])
}
