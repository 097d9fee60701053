/*
 * Item key function that returns null for every item it is given.
 */
package com.daltadex.teams.ui.calls.callhistory

private object ContentViewItemsDefaultKey : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
