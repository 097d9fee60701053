package com.daltadex.teams.ui.search

import com.daltadex.scf.commonhead.models.QueryResult

/**
 * Matches conversation id records that belong to the given query result.
 */
internal class SearchViewModelOneOnOneSpaceMatcher(
    private val queryResult: QueryResult
) : suspend (SearchViewModel.ConversationIdRecord) -> Boolean {
    override suspend fun invoke(record: SearchViewModel.ConversationIdRecord): Boolean {
        // Relies on QueryResult equality, so only records for an equal result match.
        return record.queryResult == queryResult
    }
}
