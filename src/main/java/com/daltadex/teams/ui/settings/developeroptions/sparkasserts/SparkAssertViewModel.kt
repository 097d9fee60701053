/*
 * Turns the repository's assert log flow into list UI state, building each emitted list on the
 * given dispatcher and keeping the latest result in a StateFlow.
 */
package com.daltadex.teams.ui.settings.developeroptions.sparkasserts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.teams.ui.settings.developeroptions.components.ListUIState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class SparkAssertViewModel(
    repository: SparkAssertRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.Default
) : ViewModel() {
    val uiState: StateFlow<ListUIState<SparkAssert>> =
        repository.getAssertLogFlow().map {
            // The key lambda ignores its first argument and supplies each assert's id;
            // distinctUntilChanged then drops results equal to the previous one.
            ListUIState.toListUIState(it) { _, t ->
                t.id
            }
        }.distinctUntilChanged().flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.Eagerly, ListUIState.toListUIState(emptyList()))
}
