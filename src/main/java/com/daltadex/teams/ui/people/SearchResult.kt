/*
 * Holds the state and result list of one people search and reports whether it has finished. The
 * fields are mutable so reset can clear an instance in place. equals and hashCode use both fields,
 * so changing either field changes the hash.
 */
package com.daltadex.teams.ui.people

import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.teams.ui.search.SearchViewModel

data class SearchResult(
    var searchState: SearchViewModel.SearchState = SearchViewModel.SearchState.INITIAL,
    var results: List<QueryResult> = emptyList()
) {
    /**
     * True for both COMPLETED and COMPLETED_NO_RESULT, so a finished search with no results also
     * counts as complete.
     */
    val isSearchComplete: Boolean
        get() = (searchState == SearchViewModel.SearchState.COMPLETED) || (searchState == SearchViewModel.SearchState.COMPLETED_NO_RESULT)

    fun reset() {
        searchState = SearchViewModel.SearchState.INITIAL
        results = emptyList()
    }

    /**
     * Shows only the list size and the state's flags, not the results themselves.
     */
    override fun toString(): String {
        return "SearchResult(size=${results.size}, " +
                "$searchState(isSearchFinished:${searchState.isSearchFinished}," +
                " resultType:${searchState.resultType}," +
                " isMoreResults:${searchState.isMoreResults}" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchResult) {
            return false
        }
        if (searchState != other.searchState) {
            return false
        }
        if (results != other.results) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = searchState.hashCode()
        // For example, a state hash of 2 and a results hash of 5 give 31 * 2 + 5 = 67.
        result = 31 * result + results.hashCode()
        return result
    }
}
