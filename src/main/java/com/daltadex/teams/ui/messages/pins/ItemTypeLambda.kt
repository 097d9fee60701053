package com.daltadex.teams.ui.messages.pins

// Lazy list content type; every item shares the same (null) type.
internal class ItemTypeLambda(private val items: List<PinnedMessage>) : (Int) -> Any? {
    /**
     * Still indexes items, so an out-of-range index throws before null is returned.
     */
    override operator fun invoke(index: Int): Any? = items[index].let { null }
}
