package com.daltadex.teams.ui.search

import com.daltadex.scf.commonhead.models.QueryResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow start action that requests the one-on-one space for the query result.
 */
internal class SearchViewModelOneOnOneSpaceCollector(
    private val model: SearchViewModel,
    private val queryResult: QueryResult
) : suspend (FlowCollector<SearchViewModel.ConversationIdRecord>) -> Unit {
    /**
     * Emits nothing to the collector; it only starts the request, so records must come from
     * another source.
     */
    override suspend fun invoke(collector: FlowCollector<SearchViewModel.ConversationIdRecord>) {
        model.scfSearchViewModel.getOrCreateOneToOneSpaceAsync(queryResult)
    }
}
