/*
 * Turns an item-based key function into the index-based form.
 */
package com.daltadex.teams.ui.filters

class RemindersListItemKey(val key : Function1<Any?, Any>, val items: List<Any>) : Function1<Int, Any> {
    @Override
    override fun invoke(index: Int): Any {
        return key.invoke(items.get(index))
    }
}
