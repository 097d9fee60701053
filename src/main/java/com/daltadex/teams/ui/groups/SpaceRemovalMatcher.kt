/*
 * A predicate matching search results that share the captured result's conversation ID.
 */
package com.daltadex.teams.ui.groups

private class SpaceRemovalMatcher(private val searchResult: SearchResult) :
    (SearchResult) -> Boolean {
    override fun invoke(it: SearchResult): Boolean {
        return it.conversationId == searchResult.conversationId
    }
}
