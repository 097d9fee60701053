/*
 * Adapts a per-item content-type selector into an index-based function over a fixed list.
 */
package com.daltadex.teams.ui.settings.presence

internal class ItemContentTypeFunction(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {

    /**
     * The index must lie within the list's range.
     */
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
