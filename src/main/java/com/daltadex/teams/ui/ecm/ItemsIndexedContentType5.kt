package com.daltadex.teams.ui.ecm

internal class ItemsIndexedContentType5(
    private val items: List<Any>,
) : (Int) -> Any? {
    // No content type is assigned to the items.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
