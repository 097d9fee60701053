/*
 * Runs a message search narrowed to one sender and publishes the results as a state flow for the
 * UI. At construction it closes earlier search sessions, configures the shared search view model
 * for message queries with an initial limit of 30, and registers itself as the callback. Results
 * come back through the callbacks: a fresh search replaces the list, and each searchMore page is
 * appended to it. searchSentBySelf must run before searchMoreSentMessages for pages to append to a
 * list. onCleared closes the sessions and unregisters.
 */
package com.daltadex.teams.ui.filters.sent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.QueryModifier
import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.scf.commonhead.models.QueryTypeInfo
import com.daltadex.scf.commonhead.models.SearchConfig
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModel
import com.daltadex.scf.commonhead.viewmodels.ISearchViewModelCallback
import com.daltadex.teams.appshared.utils.WbxResult
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SentMessagesViewModel(
    private val scfSearchViewModel: ISearchViewModel,
) : ViewModel(), ISearchViewModelCallback {

    private val _sentMessagesState = MutableStateFlow<WbxResult<List<QueryResult>>>(
        WbxResult.Loading()
    )
    /**
     * Stays Loading until a callback sets a value, and keeps the upstream subscribed for 5000 ms
     * after the last collector leaves.
     */
    var sentMessagesState: StateFlow<WbxResult<List<QueryResult>>> = _sentMessagesState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        WbxResult.Loading()
    )

    private val queryTypes = listOf(QueryType.Messages)
    val queryTypeInfo = QueryTypeInfo().apply {
        types = queryTypes
    }
    /**
     * Passed as the last argument of every search call.
     */
    private val extractModifiers = true

    /**
     * Sessions are closed before initialize and register, so the search starts from a fresh state.
     */
    init {
        scfSearchViewModel.closeSearchSessions()
        scfSearchViewModel.initialize(
            SearchConfig().apply {
                initialSearchLimit = 30L
                queryTypes = this@SentMessagesViewModel.queryTypes
            }
        )
        scfSearchViewModel.register(this)
    }

    fun searchSentBySelf(fromParticipantId: UUID) {
        // The query text is empty, so the only filter is a From modifier that targets the
        // participant id as a string.
        ArrayList<QueryModifier>().also {
            it.add(QueryModifier().apply {
                type = QueryType.From
                modifierTargetId = fromParticipantId.toString()
            })
        }.also {
            scfSearchViewModel.search("", it, queryTypeInfo, extractModifiers)
        }
    }

    fun searchMoreSentMessages() {
        scfSearchViewModel.searchMore(QueryType.Messages)
    }

    override fun onCleared() {
        scfSearchViewModel.closeSearchSessions()
        scfSearchViewModel.unregister()
    }

    // ISearchViewModelCallback methods
    override fun onSearchResults(
        queryType: QueryType,
        queryResults: List<QueryResult>,
        isFinishedSearch: Boolean,
        isMoreResults: Boolean,
        searchId: String,
    ) {
        // A fresh search replaces the held list, along with any pages appended to it earlier.
        _sentMessagesState.value = WbxResult.Success(queryResults)
    }

    override fun onSearchMoreResults(
        queryType: QueryType,
        queryResults: List<QueryResult>,
        isFinishedSearch: Boolean,
        isMoreResults: Boolean,
        searchId: String,
    ) {
        // Appends the new page to the current data: holding 30 results and receiving 30 more gives
        // 60. If there is no data yet, for example while Loading, the page stands alone.
        _sentMessagesState.update { _ ->
            WbxResult.Success(_sentMessagesState.value.data?.plus(queryResults) ?: queryResults)
        }
    }

}
