package com.daltadex.teams.ui.search

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.QueryResult

/**
 * Base fragment for search pages
 * Containing basic interface
 */
abstract class BaseSearchPageFragment : Fragment() {
    /**
     * @return page type of this search page
     */
    abstract fun getSearchListPageType(): SearchFragment.SearchListPageTypes

    /**
     * @return observable for search result
     */
    abstract fun getSearchResultObservable(): MutableLiveData<List<QueryResult>>

    /**
     * @return observable for search state
     */
    abstract fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState>

    /**
     * @return empty result content description id
     */
    abstract fun getEmptySearchResultIconContentDescription(): Int
}
