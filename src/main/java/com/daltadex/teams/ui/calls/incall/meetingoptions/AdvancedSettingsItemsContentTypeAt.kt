/*
 * Turns an item-based content-type function into an index-based one by first looking up the item
 * at that index.
 */
package com.daltadex.teams.ui.calls.incall.meetingoptions

class AdvancedSettingsItemsContentTypeAt(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
