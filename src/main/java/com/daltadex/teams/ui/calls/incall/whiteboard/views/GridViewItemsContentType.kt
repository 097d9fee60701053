/*
 * Maps a grid index to the content type that the given function computes for that entry.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

class GridViewItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<*>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
