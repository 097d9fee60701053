/*
 * Returns contentType's result for the item at the given index. An index outside items throws.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

class NotAssignedItemContentType8(private val contentType: (item: Any?) -> Any?,
                                  private val items: List<Any?>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
