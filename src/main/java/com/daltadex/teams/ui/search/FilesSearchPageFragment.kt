/*
 * Files page of the search view pager. It gives the base fragment the files page type, the view
 * model's files result and state LiveData and the empty-files description string. Page changes and
 * keyboard hiding reported through PageChangeListener are passed straight to the inherited
 * handlers.
 */
package com.daltadex.teams.ui.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.MutableLiveData

import com.daltadex.scf.commonhead.models.QueryResult
import com.daltadex.scf.commonhead.models.QueryType
import com.daltadex.teams.R

/**
 * Files search fragment
 * it is used as one of the fragment pages in viewpager
 * to show current files info, info can be updated by search view interface
 */
class FilesSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    /**
     * A new scroll listener tagged QueryType.Files is set once the base view exists and before
     * addScrollToRecyclerView runs. It is removed in onDestroy ahead of super.onDestroy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        scrollListener = ScrollListener(QueryType.Files)
        addScrollToRecyclerView()
        return view
    }

    override fun getSearchListPageType(): SearchFragment.SearchListPageTypes {
        return SearchFragment.SearchListPageTypes.SEARCH_LIST_FILES
    }

    override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>> {
        return searchViewModel.filesSearchResult
    }

    override fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState> {
        return searchViewModel.filesSearchState
    }

    override fun getEmptySearchResultIconContentDescription(): Int {
        return R.string.search_list_result_empty_files
    }
    /**
     * viewpager page change
     */
    override fun onPageChange() {
        onViewPagerChanged()
    }

    /**
     * keyboard hidden
     */
    override fun onKeyboardHidden() {
        handleOnKeyboardHidden()
    }

    override fun onDestroy() {
        removeScrollFromRecyclerView()
        super.onDestroy()
    }
}
