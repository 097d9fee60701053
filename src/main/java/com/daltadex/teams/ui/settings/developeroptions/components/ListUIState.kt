/*
 * Wraps a list as a keyed HasItems state, or as NoItems when the list is empty.
 */
package com.daltadex.teams.ui.settings.developeroptions.components

interface ListUIState<out T> {
    data class HasItems<T>(val items: List<T>, val key: (Int, T) -> Any) : ListUIState<T>

    class NoItems<T> : ListUIState<T>

    companion object {
        /**
         * By default each item's key is its index, so [a, b] gets keys 0 and 1.
         */
        fun <T> toListUIState(items: List<T>, key: (Int, T) -> (Any) = { idx: Int, item: T -> idx }): ListUIState<T> {
            return when (items.isEmpty()) {
                true -> NoItems()
                false -> HasItems(items, key)
            }
        }
    }
}
