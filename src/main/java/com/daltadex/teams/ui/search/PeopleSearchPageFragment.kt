/*
 * Search page for people and bots, hosted in a pager. It fills in the hooks of
 * SearchViewPagerFragment: the page type, the result and state LiveData from the shared search
 * view model, the title, and the empty-result description. A scroll listener for the same query
 * type is attached in onCreateView and detached in onDestroy. Three services are resolved lazily
 * from the Koin scope and used only to decide whether a title is shown. Page-change and keyboard
 * events from the container go to the base class handlers.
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
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.PermissionRequest
import com.daltadex.teams.appshared.utils.PermissionsHelperV2
import com.daltadex.teams.security.AppConfig
import org.koin.android.ext.android.getKoinScope

open class PeopleSearchPageFragment : SearchViewPagerFragment(), PageChangeListener {
    /**
     * Resolved from the fragment's Koin scope on first access, not at construction; synchronized
     * so concurrent first reads share one instance.
     */
    private val mobileSettingsViewModel: MobileSettingsViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MobileSettingsViewModel>()
    }

    private val permissionsHelper: PermissionsHelperV2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<PermissionsHelperV2>()
    }

    private val appConfig: AppConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AppConfig>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The base view is built first; then a listener for QueryType.PeopleAndBots is created and
        // attached to the recycler.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        scrollListener = ScrollListener(QueryType.PeopleAndBots)
        addScrollToRecyclerView()
        return view
    }

    override fun getSearchListPageType(): SearchFragment.SearchListPageTypes = SearchFragment.SearchListPageTypes.SEARCH_LIST_PEOPLE

    /**
     * Result and state both come from the people-and-bots pair of the same view model, so they
     * describe one query.
     */
    override fun getSearchResultObservable(): MutableLiveData<List<QueryResult>> = searchViewModel.peopleAndBotsSearchResult

    override fun getSearchStateObservable(): MutableLiveData<SearchViewModel.SearchState> = searchViewModel.peopleAndBotSearchState

    /**
     * All three must hold. For example, if the setting is on and READ_CONTACTS is granted but app
     * config disables local contacts, the result is false and no title is shown.
     */
    override fun isNeedShowTitle(): Boolean {
        return mobileSettingsViewModel.isLocalContactSearchEnabled
                && permissionsHelper.hasAllPermissions(PermissionRequest.READ_CONTACTS)
                && appConfig.isLocalContactsEnabled()
    }

    override fun getTitleId(): Int {
        return R.string.people
    }

    override fun getEmptySearchResultIconContentDescription(): Int {
        return R.string.search_list_result_empty_people
    }

    override fun onPageChange() {
        onViewPagerChanged()
    }

    override fun onKeyboardHidden() {
        handleOnKeyboardHidden()
    }

    /**
     * The scroll listener is removed before the base teardown runs, undoing the attach done in
     * onCreateView.
     */
    override fun onDestroy() {
        removeScrollFromRecyclerView()
        super.onDestroy()
    }
}
