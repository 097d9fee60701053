/*
 * Turns a per-item content-type function into an index-based one over items.
 */
package com.daltadex.teams.appshared.ui.widget

class ItemContentTypeAt<T>(private val contentType: (T) -> Any?, private val items: Array<out T>) :
    (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
