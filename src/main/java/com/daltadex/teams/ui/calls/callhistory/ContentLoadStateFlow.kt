/*
 * Turns a stream of nullable recording lists into content load states by routing each upstream
 * value through ContentLoadStateCollector.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.teams.ui.calls.callhistory.CallHistoryFragmentV2.ContentLoadState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ContentLoadStateFlow(private val upstream: Flow<List<CallRecordingItem>?>) : Flow<ContentLoadState> {
    override suspend fun collect(collector: FlowCollector<ContentLoadState>) {
        // A new upstream collection starts for each collector.
        upstream.collect(ContentLoadStateCollector(collector))
    }
}
