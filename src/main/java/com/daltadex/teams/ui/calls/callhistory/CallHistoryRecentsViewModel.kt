/*
 * Bridges a calling-hub view model to Android UI state. The constructor registers this object as
 * that model's callback and seeds the filters from initialize(). Later, onCallingHubInfoChanged
 * pushes refreshed info through the same updateFiltersInfo path, and onCleared unregisters.
 * Calling filters are narrowed to Missed and Recordings tab items, while multi-line filters pass
 * through as received. Tab selection is held separately in a StateFlow that only selectTab
 * changes.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.BlindCallPullAlertStrings
import com.daltadex.scf.commonhead.models.CallingHubInfo
import com.daltadex.scf.commonhead.models.CallingHubTabItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import com.daltadex.scf.commonhead.models.MultilineFilterModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallingHubViewModelCallback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

open class CallHistoryRecentsViewModel(
    private val scfCallingHubViewModel: ICallingHubViewModel
) : ViewModel(), ICallingHubViewModelCallback {

    /**
     * Allow-list for the tab items exposed as filters; an item of any other type, All included, is
     * dropped by updateFiltersInfo.
     */
    private val supportedFilters =
        listOf(
            CallingHubTabType.Missed,
            CallingHubTabType.Recordings
        )

    private val _callingFiltersLiveData: MutableLiveData<List<CallingHubTabItem>> =
        MutableLiveData(emptyList())

    /**
     * This live data holds the data for calling filters.
     */
    val callingFilters: LiveData<List<CallingHubTabItem>>
        get() = _callingFiltersLiveData

    private val _multilineFilterLiveData: MutableLiveData<List<MultilineFilterModel>> =
        MutableLiveData(emptyList())

    /**
     * This live data holds the data for multi-line filter.
     */
    val multilineFilter: LiveData<List<MultilineFilterModel>>
        get() = _multilineFilterLiveData

    /**
     * The initial selection is the All tab, which supportedFilters excludes, so it never has a
     * matching item in callingFilters.
     */
    private val _selectedTab =
        MutableStateFlow(SelectedTab(CallingHubTabType.All, SelectedLine(-1, "")))
    val selectedTab: StateFlow<SelectedTab> = _selectedTab.asStateFlow()

    init {
        scfCallingHubViewModel.register(this)
        updateFiltersInfo(scfCallingHubViewModel.initialize())
    }

    public override fun onCleared() {
        super.onCleared()
        scfCallingHubViewModel.unregister()
    }

    /**
     * This callback is to be invoked when calling hub info is updated.
     */
    override fun onCallingHubInfoChanged(info: CallingHubInfo) {
        updateFiltersInfo(info)
    }

    fun selectTab(selectedTab: CallingHubTabType, selectedLine: SelectedLine) {
        _selectedTab.value = SelectedTab(selectedTab, selectedLine)
    }

    fun getBlindCallPullAlertStrings(): BlindCallPullAlertStrings {
        return scfCallingHubViewModel.blindCallPullAlertStrings
    }

    private fun updateFiltersInfo(hubInfo: CallingHubInfo) {
        // postValue is used instead of setValue, so calls from any thread, including the
        // constructor path, are delivered on the main thread; if two posts happen before delivery,
        // only the last one is seen.
        _callingFiltersLiveData.postValue(
            hubInfo.tabInfo.items.filter {
                supportedFilters.contains(it.itemType)
            }
        )
        _multilineFilterLiveData.postValue(hubInfo.multilineFilterInfo)
    }
}
