/*
 * Adapts a per-item key selector into an index-based lookup; these keys must be non-null.
 */
package com.daltadex.teams.ui.settings.presence

internal class ItemKeyFunction(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {

    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
