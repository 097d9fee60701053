/*
 * Exposes whether the recording list has entries, as a Boolean flow derived value by value from
 * the upstream list flow.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallRecordingItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasItemsFlow(private val upstream: Flow<List<CallRecordingItem>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasItemsCollector(collector))
    }
}
