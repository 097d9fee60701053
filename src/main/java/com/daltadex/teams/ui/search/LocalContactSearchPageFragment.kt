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
 * Local Contact search fragment
 * it is used as one of the fragment pages in viewpager
 * to show local contacts info, info can be updated by search view interface
 */
class LocalContactSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {

    /**
     * After super builds the view, sets an AddressBook scroll listener and then attaches it to the
     * recycler view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        scrollListener = ScrollListener(QueryType.AddressBook)
        addScrollToRecyclerView()
        return view
    }
    /**
     * Reuses the people page type, although the data comes from the address book.
     */
    override fun getSearchListPageType(): SearchFragment.SearchListPageTypes {
        return SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE
    }

    /**
     * Results and state both come from the address book queries.
     */
    override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>> {
        return searchViewModel.addressBookSearchResult
    }

    override fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState> {
        return searchViewModel.addressBookSearchState
    }
    override fun getTitleId(): Int {
        return R.string.phone_contacts
    }

    override fun getEmptySearchResultIconContentDescription(): Int {
        return R.string.search_list_result_empty_people
    }

    /**
     * we show title for contacts page
     */
    override fun isNeedShowTitle(): Boolean {
        return true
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

    /**
     * Detaches the scroll listener before the base fragment is destroyed.
     */
    override fun onDestroy() {
        removeScrollFromRecyclerView()
        super.onDestroy()
    }
}
