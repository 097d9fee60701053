/*
 * Devices page of the search view pager. It points the base fragment at the devices result and
 * state LiveData in the search view model, the devices page type and the empty-devices description
 * string. Page-change and keyboard-hidden notifications from PageChangeListener go straight to the
 * base class handlers.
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
 * Devices search fragment
 * it is used as one of the fragment pages in viewpager
 * to show current devices info, info can be updated by search view interface
 */
class DevicesSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    /**
     * The scroll listener is built for QueryType.Devices after the base view is created and before
     * addScrollToRecyclerView. onDestroy detaches it before the base class tears down.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        scrollListener = ScrollListener(QueryType.Devices)
        addScrollToRecyclerView()
        return view
    }

    override fun getSearchListPageType(): SearchFragment.SearchListPageTypes {
        return SearchFragment.SearchListPageTypes.SEARCH_LIST_DEVICES
    }

    override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>> {
        return searchViewModel.devicesSearchResult
    }

    override fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState> {
        return searchViewModel.devicesSearchState
    }

    override fun getEmptySearchResultIconContentDescription(): Int {
        return R.string.search_list_result_empty_devices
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
