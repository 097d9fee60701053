package com.daltadex.teams.ui.settings.developeroptions

/**
 * Search list items content type provider
 */
class SearchListItemsContentType<T>(private val contentType: (T) -> Any?, private val items: List<T>) :
    (Int) -> Any? {
    /**
     * Reads the list captured at construction; index must be within it.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
