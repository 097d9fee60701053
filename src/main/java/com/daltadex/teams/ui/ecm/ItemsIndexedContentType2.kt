package com.daltadex.teams.ui.ecm

internal class ItemsIndexedContentType2(
    private val items: List<Any>,
) : (Int) -> Any? {
    // No content type is assigned to the items.
    override fun invoke(index: Int): Any? {
        // The lookup keeps the bounds check although the item is discarded.
        items[index]
        return null
    }
}
