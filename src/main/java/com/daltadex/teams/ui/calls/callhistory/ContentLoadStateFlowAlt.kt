package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.teams.ui.calls.callhistory.CallHistoryFragmentV2.ContentLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts a nullable list flow into ContentLoadState values.
 */
internal class ContentLoadStateFlowAlt(private val upstream: Flow<List<CallRecordingItem>?>) : Flow<ContentLoadState> {
    override suspend fun collect(collector: FlowCollector<ContentLoadState>) {
        // Each collect starts a fresh upstream collection and hands every value to
        // ContentLoadStateCollector.
        upstream.collect(ContentLoadStateCollector(collector))
    }
}
