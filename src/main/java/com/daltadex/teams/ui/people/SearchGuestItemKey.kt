package com.daltadex.teams.ui.people

// Maps an item index to the lazy list key of the guest at that index.
class SearchGuestItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {

    override fun invoke(p1: Int): Any {
        // An index outside items throws IndexOutOfBoundsException before key runs.
        return key.invoke(p1, items[p1])
    }
}
