package com.daltadex.teams.ui.meetingrecap.screens

private class ItemsIndexedType(
    private val items: List<Any>,
) : (Int) -> Any? {
    // The item is looked up, but no content type is reported.
    override fun invoke(index: Int): Any? {
        // The discarded lookup still throws for an index outside items.
        items[index]
        return null
    }
}
