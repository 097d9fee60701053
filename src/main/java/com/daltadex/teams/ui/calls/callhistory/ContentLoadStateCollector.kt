package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.teams.ui.calls.callhistory.CallHistoryFragmentV2.ContentLoadState
import kotlinx.coroutines.flow.FlowCollector

private class ContentLoadStateCollector(
    private val collector: FlowCollector<ContentLoadState>
) : FlowCollector<List<Any>?> {

    /**
     * A null list maps to Loading, an empty list to Empty, and any other list to Content.
     */
    override suspend fun emit(value: List<Any>?) = when {
        value == null -> collector.emit(ContentLoadState.Loading)
        value.isEmpty() -> collector.emit(ContentLoadState.Empty)
        else -> collector.emit(ContentLoadState.Content)
    }
}
