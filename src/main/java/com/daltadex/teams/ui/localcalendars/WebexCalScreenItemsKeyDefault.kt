/*
 * A per-item key function that returns null for every item.
 */
package com.daltadex.teams.ui.localcalendars

object WebexCalScreenItemsKeyDefault : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
