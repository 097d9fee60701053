package com.daltadex.teams.ui.people

internal class InviteContentsItemType(
    private val items: List<Any?>,
) : Function1<Int, Any?> {
    // Items have no content type; the item is only read.
    override fun invoke(index: Int): Any? {
        // The lookup still fails on an out-of-range index, even though nothing is returned.
        items[index]
        return null
    }
}
