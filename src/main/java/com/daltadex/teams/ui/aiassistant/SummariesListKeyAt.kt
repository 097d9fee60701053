/*
 * Turns a per-item key function into an index lookup that returns key(items[index]).
 */
package com.daltadex.teams.ui.aiassistant

class SummariesListKeyAt<T>(
    private val key: (T) -> Any?,
    private val items: List<T>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])
}
