package com.daltadex.teams.ui.settings

// Maps a lazy list index to the content type of the item at that position.
internal class ItemContentTypeLookup(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, because there is no bounds check.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
