package com.daltadex.teams.ui.messages.nativemessages

/**
 * Key lookup function for LazyColumn items
 * Maps an index to the key of the item at that position
 */
private class ItemKeyLookup(
    private val key: (Any) -> Any?,
    private val items: List<Any>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An index outside items throws. The key comes from the item, not its position.
        val item = items[index]
        return key(item)
    }
}
