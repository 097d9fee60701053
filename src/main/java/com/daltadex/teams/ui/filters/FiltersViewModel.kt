/*
 * Connects a shared filters view model to the Android UI. It registers itself as that model's
 * callback in init and unregisters in onCleared, and in between the model's updates arrive through
 * onFilteredItemsChanged and onFilterOptionsChanged. Filtered items go through an allowlist, are
 * cached, and are then published on spaceFilters, while filter options are published as received
 * on filterOptions. The toggle getters read a fresh option list from the shared model on each call
 * instead of reading the StateFlow. Tab lists come from fixed companion lists, with PUBLIC removed
 * when that tab is disabled.
 */
package com.daltadex.teams.ui.filters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FilterEmptyState
import com.daltadex.scf.commonhead.models.FilterListOptionItem
import com.daltadex.scf.commonhead.models.FilterListType
import com.daltadex.scf.commonhead.models.FilterOptionType
import com.daltadex.scf.commonhead.models.FilterType
import com.daltadex.scf.commonhead.models.FilteredItem
import com.daltadex.scf.commonhead.models.FiltersConfig
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModel
import com.daltadex.scf.commonhead.viewmodels.IFiltersViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.ui.messages.SpaceListFragment.SpaceListPageType
import com.daltadex.teams.util.getMobileSettingsViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Only the methods marked open can be overridden; the callback handlers, the tab helpers and
 * getFilteredItem cannot.
 */
open class FiltersViewModel(private val scfFiltersViewModel: IFiltersViewModel) : ViewModel(),
    IFiltersViewModelCallback {

    /**
     * Empty until init assigns the first allowlisted list.
     */
    private val _spaceFilters = MutableStateFlow<List<FilteredItem>>(emptyList())
    val spaceFilters: StateFlow<List<FilteredItem>> = _spaceFilters.asStateFlow()

    private val _filterOptions = MutableStateFlow<List<FilterListOptionItem>>(emptyList())
    val filterOptions: StateFlow<List<FilterListOptionItem>> = _filterOptions.asStateFlow()

    val spaceListPageType = MutableLiveData<SpaceListPageType>()
    val handleScreenShare = SingleLiveEvent<Boolean>()
    /**
     * Last allowlisted list, kept equal to _spaceFilters.value and searched by getFilteredItem.
     */
    private var filteredItems = emptyList<FilteredItem>()

    init {
        // Registering before the first read means a change that arrives after that read still
        // reaches the callbacks.
        scfFiltersViewModel.register(this)

        filteredItems = allowlistFilters(scfFiltersViewModel.getFilteredItems())
        refreshFilterOptions()
        _spaceFilters.value = filteredItems
        // postValue dispatches asynchronously, so observers receive ALL as the starting page only
        // after the main thread handles it.
        spaceListPageType.postValue(SpaceListPageType.ALL)
    }

    fun updateConfiguration(config: FiltersConfig) {
        scfFiltersViewModel.initialize(config)
    }

    override fun onFilteredItemsChanged(items: List<FilteredItem>) {
        // Uses the same allowlist as init, so neither the cache nor the flow ever holds a type
        // that is not allowed.
        filteredItems = allowlistFilters(items)
        _spaceFilters.value = filteredItems
    }

    override fun onFilterOptionsChanged(items: List<FilterListOptionItem>) {
        // Options are published without any filtering, unlike filtered items.
        _filterOptions.value = items
    }

    fun refreshFilterOptions() {
        _filterOptions.value = scfFiltersViewModel.getFilterListOptions()
    }

    open fun setShowSectionsEnabled(isEnabled: Boolean) {
        scfFiltersViewModel.setShowSectionsEnabled(isEnabled)
    }

    open fun setSplitPeopleSpacesEnabled(isEnabled: Boolean) {
        scfFiltersViewModel.setSplitPeopleSpacesEnabled(isEnabled)
    }

    open fun sendSplitPeopleSpacesEvent(isEnabled: Boolean) {
        scfFiltersViewModel.sendSplitPeopleSpacesEvent(isEnabled)
    }

    open fun sendShowFavoriteOnTopEvent(isEnabled: Boolean) {
        scfFiltersViewModel.sendShowFavouriteOnTopEvent(isEnabled)
    }

    /**
     * True as soon as a ShowSections option exists, whatever its isOn value.
     */
    open fun isPinFavoriteAvailable(): Boolean {
        var isAvailable = false
        for (item in scfFiltersViewModel.getFilterListOptions()) {
            if (item.type == FilterOptionType.ShowSections) {
                isAvailable = true
            }
        }

        return isAvailable
    }

    /**
     * If several options match, the last one decides; if none match, the result is false.
     */
    open fun getSplitPeopleSpacesEnabled(): Boolean {
        var isEnabled = false
        for (item in scfFiltersViewModel.getFilterListOptions()) {
            if (item.type == FilterOptionType.SplitPeopleSpaces) {
                isEnabled = item.isOn
            }
        }

        return isEnabled
    }

    open fun isMessageHighlightsFeatureEnabled(): Boolean {
        return scfFiltersViewModel.isMessageHighlightsFeatureEnabled()
    }

    open fun getMessageHighlightsEnabled(): Boolean {
        // The feature check runs first, so a stored on-state is ignored while the feature is off.
        if (!isMessageHighlightsFeatureEnabled()) return false
        var isEnabled = false
        for (item in scfFiltersViewModel.getFilterListOptions()) {
            if (item.type == FilterOptionType.ShowMessageHighlights) {
                isEnabled = item.isOn
            }
        }

        return isEnabled
    }

    open fun setMessageHighlightsEnabled(isEnabled: Boolean) {
        scfFiltersViewModel.setMessageHighlightsEnabled(isEnabled)
    }

    /**
     * Reads the same ShowSections option that isPinFavoriteAvailable checks, but returns its isOn
     * instead of whether it exists.
     */
    open fun getPinFavouriteEnabled(): Boolean {
        var isEnabled = false
        for (item in scfFiltersViewModel.getFilterListOptions()) {
            if (item.type == FilterOptionType.ShowSections) {
                isEnabled = item.isOn
            }
        }

        return isEnabled
    }

    /**
     * Keeps the input order and drops any type not listed. Scheduled passes only while scheduled
     * send is enabled, and that setting is read again for each item. For example, [All, Scheduled,
     * Unread] with scheduled send off gives [All, Unread].
     */
    private fun allowlistFilters(filteredItems: List<FilteredItem>): List<FilteredItem> {
        val filteredResults = mutableListOf<FilteredItem>()

        for (item in filteredItems) {
            if (item.filterType == FilterType.All ||
                item.filterType == FilterType.Notifications ||
                item.filterType == FilterType.Unread ||
                item.filterType == FilterType.People ||
                item.filterType == FilterType.Favorites ||
                item.filterType == FilterType.MentionsToMe ||
                item.filterType == FilterType.MentionsToAll ||
                item.filterType == FilterType.Threads ||
                item.filterType == FilterType.Flags ||
                item.filterType == FilterType.Drafts ||
                item.filterType == FilterType.Ignored ||
                item.filterType == FilterType.SMS ||
                item.filterType == FilterType.Reminders ||
                item.filterType == FilterType.SentBySelf ||
                (item.filterType == FilterType.Scheduled && getMobileSettingsViewModel().isScheduledSendEnabled)
            ) {
                filteredResults.add(item)
            }
        }

        return filteredResults
    }

    /**
     * Searches the latest allowlisted items, set in init and updated by onFilteredItemsChanged.
     */
    fun getFilteredItem(filterType: FilterType): FilteredItem? {
        // Returns the first match, or null when that type was never supplied or was removed by the
        // allowlist.
        for (item in filteredItems) {
            if (item.filterType == filterType) {
                return item
            }
        }
        return null
    }

    fun getTopTabList(filterType: FilterType): List<SpaceListPageType> {
        // The People filter always uses PEOPLE and TEAMS, whatever the split setting; otherwise
        // split on gives five tabs and split off gives three.
        var tabList = if (filterType == FilterType.People) {
            tabListPeopleAndTeams
        } else if (getSplitPeopleSpacesEnabled()) {
            tabListSplitPeopleAndSpace
        } else {
            tabListAllAndTeams
        }

        if (!scfFiltersViewModel.isPublicSpacesSpaceListTabEnabled()) {
            // The companion lists are shared and read-only, so a copy is made before removal. With
            // split off and public tabs disabled, the result is [ALL, TEAMS]; the People list has
            // no PUBLIC, so it stays the same.
            tabList = tabList.toMutableList()
                .apply {
                    removeIf { it == SpaceListPageType.PUBLIC }
                }
        }

        return tabList
    }

    fun getTopTabListForSmsInCallinOnlyMode(): List<SpaceListPageType> {
        // Fixed list with no PUBLIC entry, so the public-tab check does not apply.
        return tabListAllUnreadAndHidden
    }

    fun getTabIndex(
        type: SpaceListPageType,
        tabList: List<SpaceListPageType>
    ): Pair<Int, SpaceListPageType> {
        // tabList must not be empty, because first() throws on an empty list. For SPACES with
        // [ALL, PUBLIC, TEAMS], the result is (0, ALL), and ALL is also posted as the current
        // page.
        return if (tabList.contains(type)) {
            tabList.indexOf(type) to type
        } else {
            0 to tabList.first().also {
                spaceListPageType.postValue(it)
            }
        }
    }

    override fun onCleared() {
        // Unregisters so the shared model no longer calls this cleared instance.
        scfFiltersViewModel.unregister()
        super.onCleared()
    }

    fun getEmptyState(filterType: FilterType, filterListType: FilterListType): FilterEmptyState {
        return scfFiltersViewModel.getFilterEmptyState(filterType, filterListType)
    }

    /**
     * Shared by all instances and never changed in place; getTopTabList copies before removing
     * entries.
     */
    companion object {
        private val tabListSplitPeopleAndSpace = listOf(
            SpaceListPageType.ALL,
            SpaceListPageType.PEOPLE,
            SpaceListPageType.SPACES,
            SpaceListPageType.PUBLIC,
            SpaceListPageType.TEAMS
        )

        private val tabListAllAndTeams = listOf(
            SpaceListPageType.ALL,
            SpaceListPageType.PUBLIC,
            SpaceListPageType.TEAMS
        )

        private val tabListPeopleAndTeams = listOf(
            SpaceListPageType.PEOPLE,
            SpaceListPageType.TEAMS
        )

        private val tabListAllUnreadAndHidden = listOf(
            SpaceListPageType.ALL,
            SpaceListPageType.UNREAD,
            SpaceListPageType.HIDDEN
        )
    }
}
