package com.daltadex.teams.ui.teams

/**
 * Every index gets the same null content type. items[index] still throws for an index outside items.
 */
class TeamMemberListContentTypeFunction(private val items: List<Any>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        // All items share the same (null) content type.
        return null
    }
}
