package com.daltadex.teams.ui.messages.pins

// Lazy list key for the item at the given index.
internal class ItemKeyLambda(
    private val key: (Int, Any) -> Any,
    private val items: List<PinnedMessage>,
) : (Int) -> Any {
    /**
     * Index must be within items. The key gets both the index and the item.
     */
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
