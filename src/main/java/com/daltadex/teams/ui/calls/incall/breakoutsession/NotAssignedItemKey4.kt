/*
 * Gives the key for an index by handing items[index] to the stored key function.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

class NotAssignedItemKey4(private val key: (item: Any?) -> Any,
                          private val items: List<Any?>) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
