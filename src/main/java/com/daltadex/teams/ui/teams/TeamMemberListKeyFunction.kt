package com.daltadex.teams.ui.teams

/**
 * Turns an (index, item) key lambda into an index-only key. index must be a valid index into items.
 */
class TeamMemberListKeyFunction constructor(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
