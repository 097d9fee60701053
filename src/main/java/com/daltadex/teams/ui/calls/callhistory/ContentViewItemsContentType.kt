/*
 * Adapts a content type function for each item into a lookup by index over a fixed list.
 */
package com.daltadex.teams.ui.calls.callhistory

private class ContentViewItemsContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
