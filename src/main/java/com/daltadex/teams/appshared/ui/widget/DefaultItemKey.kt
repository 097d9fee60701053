/*
 * Key function that maps every item, including null, to null.
 */
package com.daltadex.teams.appshared.ui.widget

object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
