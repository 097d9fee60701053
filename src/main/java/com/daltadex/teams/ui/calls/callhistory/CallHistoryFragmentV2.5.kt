package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.CallHistoryItem
import java.util.UUID
import kotlinx.coroutines.flow.StateFlow

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {
    private val itemSelectedList: SnapshotStateList<UUID> = mutableStateListOf()

    @Composable
    fun ContentView(historyListFlow: StateFlow<List<CallHistoryItem>?>) {
        val itemsState = historyListFlow.collectAsStateWithLifecycle()
        val lazyListState = rememberLazyListState()

        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) lets the list take only the remaining height, keeping the bottom bar on
            // screen.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f).testTag("recent_calls_list"), state = lazyListState) {
                itemsState.value?.also { list ->
                    items(items = list, key = { it.id }) { item ->
                        ContentItem(item)
                    }
                }
                // Always-present last item that marks the end of the list for endReached.
                item {
                    Spacer(modifier = Modifier.fillMaxWidth())
                }
            }
            if (isActionMode()) {
                BottomActionModeBar(itemsState.value?.size ?: 0, itemSelectedList.size)
            }
        }

        // derivedStateOf triggers recomposition only when the boolean flips, not on every scroll.
        val endReached by remember {
            derivedStateOf {
                // Elvis binds tighter than ==, so an empty visible range counts as index 0. The
                // trailing spacer is always the last index, so this is true once it is visible,
                // even with a null list.
                lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0 == lazyListState.layoutInfo.totalItemsCount - 1
            }
        }
        // Load the next page once the last list item becomes visible
        LaunchedEffect(endReached) {
            if (endReached && isShowMore()) {
                showMoreCallHistory()
            }
        }
    }

}
