/*
 * Returns null for every argument, whatever item it is given.
 */
package com.daltadex.teams.ui.filters

object FilterItemsDefaultKey : Function1<Any?, Void?> {
    override fun invoke(it: Any?): Void? = null
}
