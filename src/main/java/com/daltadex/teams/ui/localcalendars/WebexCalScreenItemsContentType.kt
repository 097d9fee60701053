/*
 * Turns a per-item content-type function into an index-based one by looking up items[index].
 */
package com.daltadex.teams.ui.localcalendars

class WebexCalScreenItemsContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
