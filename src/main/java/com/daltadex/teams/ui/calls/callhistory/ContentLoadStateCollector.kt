/*
 * Turns each emitted value into a load state for the wrapped collector: null gives Loading, an
 * empty list gives Empty, and any other list gives Content.
 */
package com.daltadex.teams.ui.calls.callhistory

import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.teams.ui.calls.callhistory.CallHistoryFragmentV2.ContentLoadState
import kotlinx.coroutines.flow.FlowCollector

internal class ContentLoadStateCollector<T>(private val collector: FlowCollector<ContentLoadState>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Because of erasure, this cast checks only that the value is a List, and a non-null value
        // that isn't a list throws ClassCastException.
        val itemValue = (value as List<CallRecordingItem>?)
        val contentLoadState = when {
            itemValue === null -> ContentLoadState.Loading
            itemValue.isEmpty() -> ContentLoadState.Empty
            else -> ContentLoadState.Content
        }
        collector.emit(contentLoadState)
    }
}
