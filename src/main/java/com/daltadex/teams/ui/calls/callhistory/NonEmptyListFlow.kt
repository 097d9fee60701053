/*
 * On each collect, runs the source flow and emits true for each non-empty list and false for each
 * empty one.
 */
package com.daltadex.teams.ui.calls.callhistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class NonEmptyListFlow(
    private val source: Flow<List<Any>>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(NonEmptyListCollector(collector))
    }
}
