package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.CallRecordingItem
import kotlinx.coroutines.flow.StateFlow
import java.util.UUID

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {

    private val itemSelectedList = mutableStateListOf<UUID>()


    /************************  recordings view  *************************/
    @Composable
    fun RecordingsContentView(recordingsListFlow: StateFlow<List<CallRecordingItem>?>) {
        val recordingsList by recordingsListFlow.collectAsStateWithLifecycle()
        val recordingsListState = rememberLazyListState()
        Column(Modifier.fillMaxSize()) {
            LazyColumn(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .testTag("recent_calls_list"),
                recordingsListState
            ) {
                // Keying by id keeps item state and scroll position stable when the flow emits a
                // new list.
                recordingsList?.let { list ->
                    items(list, key = { it.id }) { recording ->
                        RecordingListItem(recording)
                    }
                }
                // The empty trailing item keeps totalItemsCount at least 1. A null or empty list
                // then counts as scrolled to bottom, since index 0 equals 1 - 1.
                item { }
            }

            if (isActionMode()) {
                val list = recordingsList
                BottomActionModeBar(list?.size ?: 0, itemSelectedList.size)
            }
        }

        // True while the last item of the list is visible.
        val scrolledToBottom by remember {
            // derivedStateOf recomposes readers only when the boolean changes, not on every layout
            // pass.
            derivedStateOf {
                val lastVisibleItemIndex = recordingsListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisibleItemIndex == (recordingsListState.layoutInfo.totalItemsCount - 1)
            }
        }
        // Keyed on the boolean, so the effect restarts only when it flips. More history loads once
        // per arrival at the bottom, not on every scroll frame.
        LaunchedEffect(scrolledToBottom) {
            if (scrolledToBottom && isShowMoreRecordings()) {
                showMoreCallHistory()
            }
        }
    }


}
