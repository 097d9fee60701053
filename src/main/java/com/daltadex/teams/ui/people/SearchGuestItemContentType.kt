package com.daltadex.teams.ui.people

// Guest results have no content type; the item is only looked up.
class SearchGuestItemContentType(
    private val items: List<Any>
) : Function1<Int, Any?> {

    override fun invoke(p1: Int): Any? {
        // Indexing still throws for an out-of-range p1, though null is returned.
        items[p1]
        return null
    }
}
