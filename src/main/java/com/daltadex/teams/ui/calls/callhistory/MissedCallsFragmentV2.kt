/*
 * Shows the missed-call part of the call history and has no recordings. When a positive line id is
 * given, it narrows the view model's missed items to that line.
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

class MissedCallsFragmentV2(selectedLine: Int = 0) :
    CallHistoryFragmentV2(CallingHubTabType.Missed, selectedLine) {

    override val callHistoryList: StateFlow<List<CallHistoryItem>> by lazy {
        // A line id of zero or less shows every line. For example, selectedLine 3 keeps only items
        // whose lineId is 3. That filtered flow starts empty and stays active five seconds after
        // its last subscriber leaves.
        if (selectedLine > 0) {
            callingHubCallHistoryViewModel.callHistoryMissedItems
                .map { items -> items.filter { it.lineId == selectedLine } }
                .stateIn(lifecycleScope, SharingStarted.WhileSubscribed(5000), emptyList())
        } else {
            callingHubCallHistoryViewModel.callHistoryMissedItems
        }
    }

    override val callRecordingsList: StateFlow<List<CallRecordingItem>> =
        MutableStateFlow(emptyList())
}
