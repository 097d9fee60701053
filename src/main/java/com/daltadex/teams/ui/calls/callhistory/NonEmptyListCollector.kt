/*
 * For each list it receives, tells the wrapped collector whether that list has any elements.
 */
package com.daltadex.teams.ui.calls.callhistory

import kotlinx.coroutines.flow.FlowCollector

internal class NonEmptyListCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) = collector.emit(value.isNotEmpty())
}
