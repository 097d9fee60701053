package com.daltadex.teams.ui.messages.giphy

class GiphyDashboardGridContentType(
    private val items: List<Any?>
) : (Int) -> Any? {
    // The item is still read, but no content type is assigned.
    override fun invoke(index: Int): Any? {
        // An index outside items still throws here, even though null is returned.
        items[index]
        return null
    }
}
