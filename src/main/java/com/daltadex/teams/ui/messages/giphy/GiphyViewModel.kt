/*
 * Wraps a shared Giphy search view model for the messages UI. It registers itself as that model's
 * callback when built, puts dashboard results into a state flow and downloaded images into a
 * single-shot event, and unregisters when cleared. Search text goes into a state flow that is
 * debounced and turned into paged results. Each paging source is tracked so its own search view
 * model can be unregistered when a new query starts or this view model is cleared.
 */
package com.daltadex.teams.ui.messages.giphy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.GiphyImageType
import com.daltadex.scf.commonhead.models.GiphySearchType
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModel
import com.daltadex.scf.commonhead.viewmodels.IGiphySearchViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transformLatest

class GiphyViewModel(private val scfGiphySearchViewModel: IGiphySearchViewModel) : ViewModel(),
    IGiphySearchViewModelCallback {

    var selectedGiphy: GiphyFile? = null

    private val _giphyDashboard: MutableStateFlow<List<GiphyFile>> = MutableStateFlow(listOf())
    val giphyDashboard: StateFlow<List<GiphyFile>>
        get() = _giphyDashboard.asStateFlow()

    val giphyImageLive: SingleLiveEvent<GiphyData> = SingleLiveEvent()
    /**
     * A list, because the Paging library calls the pager factory again on each invalidation, so
     * one query can create several sources.
     */
    private val giphyPagingSources: MutableList<GiphyPagingSource> = mutableListOf()

    private val _searchQuery = MutableStateFlow("")
    private val pagingConfig = PagingConfig(pageSize = 20, enablePlaceholders = true)

    // Each non-blank query replaces the previous paging sources with a new pager
    val pagingDataFlow: Flow<PagingData<GiphyFile>> = _searchQuery
        .debounce(DEBOUNCE_MS)
        .transformLatest { query ->
            if (query.isBlank()) {
                // A blank query, including the initial "", emits empty data and leaves existing
                // sources registered.
                emitAll(flowOf(PagingData.empty()))
            } else {
                // Unregisters the previous query's sources before the new pager creates its own.
                clearPagingSource()
                emitAll(
                    Pager(config = pagingConfig) {
                        // Every call, including those after invalidation, adds another tracked
                        // source.
                        getPagingSource(query)
                    }.flow
                )
            }
        }
        .cachedIn(viewModelScope)

    companion object {
        private const val DEBOUNCE_MS = 300L
    }

    init {
        // Registration comes before initialize, so this object is already the callback when the
        // category search starts.
        scfGiphySearchViewModel.register(this)
        scfGiphySearchViewModel.initialize(GiphySearchType.Category)
    }

    override fun onCleared() {
        scfGiphySearchViewModel.unregister()
        clearPagingSource()
    }

    fun clearPagingSource() {
        giphyPagingSources.forEach {
            it.giphySearchViewModel.unregister()
        }
        giphyPagingSources.clear()
    }

    fun updateSearchQuery(query: String) {
        _searchQuery.value = query
    }

    private fun getPagingSource(giphyQuery: String): GiphyPagingSource {
        val pagingSource = GiphyPagingSource(giphyQuery)
        giphyPagingSources.add(pagingSource)
        return pagingSource
    }

    override fun onGiphyResults(results: List<GiphyFile>, searchType: GiphySearchType) {
        // Replaces the whole list and ignores searchType, so results of any search type land on
        // the dashboard.
        _giphyDashboard.value = results
    }

    override fun onGiphyImageDownloaded(
        giphyFile: GiphyFile,
        image: Image?,
        errorCode: Int
    ) {
        // A null image posts nothing, whatever errorCode says.
        image?.let { giphyImageLive.postValue(GiphyData(giphyFile, it, errorCode)) }
    }

    fun loadGiphyDashboard() {
        // The dashboard changes only when onGiphyResults is later called back, not through this
        // call.
        scfGiphySearchViewModel.searchGiphy("", 0)
    }

    fun downloadGiphyImage(
        giphyImageType: GiphyImageType,
        giphyFile: GiphyFile
    ) {
        scfGiphySearchViewModel.downloadGiphyImage(giphyImageType, giphyFile)
    }

    fun getGiphyTermsOfService(): String {
        return scfGiphySearchViewModel.giphyTermsOfService
    }
}
