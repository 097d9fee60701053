package com.daltadex.teams.ui.calls.incall.whiteboard.views

/**
 * Default key provider for the grid items: no key is assigned.
 */
object GridViewItemsDefaultKey : (Any) -> Any? {
    /**
     * Always returns null, whatever the item, so no per-item key is supplied.
     */
    override fun invoke(item: Any): Any? = null
}
