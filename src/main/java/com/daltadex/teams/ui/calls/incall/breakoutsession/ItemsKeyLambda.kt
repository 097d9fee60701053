package com.daltadex.teams.ui.calls.incall.breakoutsession

// Maps a list index to the key of the item at that index
class ItemsKeyLambda(private val key: (item: Any) -> Any?, private val items: List<Any>): Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException for an index outside items; null keys pass through.
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(items[index])
    }
}
