package com.daltadex.teams.ui.teams

/**
 * Turns an (index, item) key lambda into an index-only key. p1 must be a valid index into items.
 */
class SpaceListKeyFunction constructor(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }
}
