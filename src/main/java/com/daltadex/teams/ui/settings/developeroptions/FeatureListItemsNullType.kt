package com.daltadex.teams.ui.settings.developeroptions

/**
 * Default content type for feature list items
 */
object FeatureListItemsNullType : (Any?) -> Nothing? {
    /**
     * Every item gets a null content type, so all items count as one type.
     */
    override fun invoke(item: Any?): Nothing? = null
}
