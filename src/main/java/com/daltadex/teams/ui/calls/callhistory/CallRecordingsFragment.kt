/*
 * Shows the recordings tab of call history: the call list stays empty, and recordings come from
 * the shared view model, narrowed to one line when a positive line number is given.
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

class CallRecordingsFragment(
    selectedLine: Int = 0
) : CallHistoryFragmentV2(CallingHubTabType.Recordings, selectedLine) {
    /**
     * Starts empty and is never set here, so only recordings feed this tab.
     */
    override val callHistoryList: StateFlow<List<CallHistoryItem>> = MutableStateFlow(emptyList())
    /**
     * Lazy, so the view model and lifecycleScope are first read on first access, not at
     * construction.
     */
    override val callRecordingsList: StateFlow<List<CallRecordingItem>> by lazy {
        // Zero or below means no filter; for example selectedLine 2 keeps only items whose lineId
        // is 2.
        if (selectedLine > 0) {
            val lineFilteredList = callingHubCallHistoryViewModel.callRecordingItems.map { items ->
                items.filter { it.lineId == selectedLine }
            }
            // Turns the filtered flow back into a StateFlow that starts empty and keeps upstream
            // running 5000 ms after the last collector leaves.
            lineFilteredList.stateIn(
                lifecycleScope,
                SharingStarted.WhileSubscribed(5000),
                emptyList()
            )
        } else {
            callingHubCallHistoryViewModel.callRecordingItems
        }
    }
}
