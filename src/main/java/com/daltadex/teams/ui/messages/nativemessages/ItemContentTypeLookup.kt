package com.daltadex.teams.ui.messages.nativemessages

/**
 * Content type lookup function for LazyColumn items
 * Maps an index to the content type of the item at that position
 */
private class ItemContentTypeLookup(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws. The content type comes from the item itself.
        val item = items[index]
        return contentType(item)
    }
}
