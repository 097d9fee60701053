package com.daltadex.teams.ui.settings

object DefaultItemKey : (Any?) -> Any? {
    /**
     * Always null, so lazy list items fall back to position-based keys.
     */
    override fun invoke(item: Any?): Any? = null
}
