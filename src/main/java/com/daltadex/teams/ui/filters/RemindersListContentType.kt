/*
 * Turns an item-based content type function into an index-based one.
 */
package com.daltadex.teams.ui.filters

class RemindersListContentType(val contentType : Function1<Any?, Any?>, val items: List<Any>) : Function1<Int, Any?> {
    @Override
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items.get(index))
    }
}
