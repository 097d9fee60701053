package com.daltadex.teams.ui.settings.developeroptions

/**
 * Feature list items key provider
 */
class FeatureListItemsKey<T>(private val key: (T) -> Any, private val items: List<T>) :
    (Int) -> Any {
    /**
     * Reads the list captured at construction; keys must stay unique within it.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
