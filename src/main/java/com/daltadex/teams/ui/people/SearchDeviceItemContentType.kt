package com.daltadex.teams.ui.people

// Device results have no content type; the item is only looked up.
class SearchDeviceItemContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? {
        // Indexing still throws for an out-of-range index, though null is returned.
        items[index]
        return null
    }
}
