/*
 * Turns a per-item content-type function into an index lookup that returns
 * contentType(items[index]). An index outside the list throws.
 */
package com.daltadex.teams.ui.aiassistant

class SummariesListContentTypeAt<T>(
    private val contentType: (T) -> Any?,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
