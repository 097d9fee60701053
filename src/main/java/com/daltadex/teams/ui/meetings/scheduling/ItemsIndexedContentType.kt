package com.daltadex.teams.ui.meetings.scheduling

/**
 * Every index gets null, so all rows share one content type.
 */
class ItemsIndexedContentType<T>(private val items: List<T>) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // No content type is used; the item is still looked up for its index.
        items[index]

        return null
    }
}
