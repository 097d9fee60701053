/*
 * Maps a list index to the content type that the given function computes for that entry.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

class ListViewItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
