/*
 * Sends each new call history list to the adapter and marks whether the adapter is serving the
 * missed-calls tab.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.lifecycle.Observer

import com.daltadex.scf.commonhead.models.CallHistoryRecord

class SubmitListObserver(
    private val adapter: CallHistoryAdapter,
    private val isMissedTab: Boolean = false
) : Observer<List<CallHistoryRecord>?> {
    override fun onChanged(value: List<CallHistoryRecord>?) {
        // A null list becomes an empty one, and each update hands the adapter a new mutable copy.
        adapter.submitList(value?.toMutableList() ?: mutableListOf())
        adapter.isMissedTab = isMissedTab
    }
}
