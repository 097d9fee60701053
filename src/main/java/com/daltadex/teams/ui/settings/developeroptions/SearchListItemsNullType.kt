package com.daltadex.teams.ui.settings.developeroptions

/**
 * Search list items null type provider
 */
object SearchListItemsNullType : (Any?) -> Nothing? {
    /**
     * Every item gets a null content type, so all items count as one type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
