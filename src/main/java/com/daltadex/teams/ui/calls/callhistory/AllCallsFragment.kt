/*
 * Provides the All tab of the calling hub history, with an optional filter by phone line.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.lifecycleScope
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.scf.commonhead.models.CallingHubTabType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class AllCallsFragment(selectedLine: Int = 0) :
    CallHistoryFragmentV2(CallingHubTabType.All, selectedLine) {

    /**
     * Lazy delays this until first use, when the view model and lifecycleScope can be used. A
     * selectedLine of 0 or less uses the unfiltered flow. With selectedLine 2, only items whose
     * lineId is 2 are kept, and the upstream stays collected for 5 seconds after the last
     * subscriber leaves.
     */
    override val callHistoryList: StateFlow<List<CallHistoryItem>> by lazy {
        if (selectedLine > 0) callingHubCallHistoryViewModel.callHistoryAllItems
            .map { historyItems -> historyItems.filter { it.lineId == selectedLine } }
            .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), emptyList())
        else callingHubCallHistoryViewModel.callHistoryAllItems
    }


    /**
     * All tab should not use this val currently
     */
    override val callRecordingsList: StateFlow<List<CallRecordingItem>> = MutableStateFlow(emptyList())

}
