/*
 * Messages page of the search view pager. It supplies the base fragment with the messages page
 * type, the messages result and state LiveData from the search view model and the empty-messages
 * description string. PageChangeListener calls for page changes and keyboard hiding are forwarded
 * unchanged to the base handlers.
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
 * Messages search fragment
 * it is used as one of the fragment pages in viewpager
 * to show current messages info, info can be updated by search view interface
 */
class MessagesSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    /**
     * The QueryType.Messages scroll listener is assigned after the base view is built and before
     * addScrollToRecyclerView. onDestroy removes it before calling super.onDestroy.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        scrollListener = ScrollListener(QueryType.Messages)
        addScrollToRecyclerView()
        return view
    }

    override fun getSearchListPageType(): SearchFragment.SearchListPageTypes {
        return SearchFragment.SearchListPageTypes.SEARCH_LIST_MESSAGES
    }

    override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>> {
        return searchViewModel.messagesSearchResult
    }

    override fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState> {
        return searchViewModel.messagesSearchState
    }

    override fun getEmptySearchResultIconContentDescription(): Int {
        return R.string.search_list_result_empty_messages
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
