package com.daltadex.teams.ui.people

// Maps an item index to the lazy list key of the guest at that index.
class SearchGuestItemKey(
    private val key: (Int, Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any {
        // An index outside items throws IndexOutOfBoundsException before key runs.
        return key.invoke(index, items[index])
    }
}
