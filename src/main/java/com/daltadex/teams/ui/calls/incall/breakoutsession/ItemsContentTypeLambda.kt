package com.daltadex.teams.ui.calls.incall.breakoutsession

// Maps a list index to the content type of the item at that index
class ItemsContentTypeLambda(private val contentType: (item: Any) -> Any?, private val items: List<Any>): Function1<Int, Any?> {

    /**
     * Throws IndexOutOfBoundsException for an index outside items; null types pass through.
     */
    override fun invoke(index: Int): Any? {
        return contentType.invoke(items[index])
    }
}
