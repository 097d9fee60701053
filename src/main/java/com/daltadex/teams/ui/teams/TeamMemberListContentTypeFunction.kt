package com.daltadex.teams.ui.teams

/**
 * Every index gets the same null content type. items[p1] still throws for an index outside items.
 */
class TeamMemberListContentTypeFunction(private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        items[p1]
        // All items share the same (null) content type.
        return null
    }
}
