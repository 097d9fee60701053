package com.daltadex.teams.ui.settings.developeroptions

/**
 * Search list items key provider
 */
class SearchListItemsKey<T>(private val key: (T) -> Any, private val items: List<T>) :
    (Int) -> Any {
    /**
     * Reads the list captured at construction; keys must stay unique within it.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
