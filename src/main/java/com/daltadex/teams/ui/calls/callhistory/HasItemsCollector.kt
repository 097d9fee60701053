/*
 * Forwards, for each upstream list of recording items, whether it holds any items.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallRecordingItem
import kotlinx.coroutines.flow.FlowCollector

internal class HasItemsCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Empty lists forward false.
        collector.emit((value as List<CallRecordingItem>).isNotEmpty())
    }
}
