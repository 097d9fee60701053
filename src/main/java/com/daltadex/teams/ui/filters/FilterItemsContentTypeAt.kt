/*
 * Turns a list index into the content type computed for the item at that index.
 */
package com.daltadex.teams.ui.filters

class FilterItemsContentTypeAt(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items.get(index))
}
