package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import java.util.UUID
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow

abstract class CallHistoryFragmentV2 : BrickletBaseFragment() {

    val itemSelectedList = mutableStateListOf<UUID>()

    @Composable
    fun <T : List<Any>?> CombinedView(
        combinedListFlow: StateFlow<List<Any>>,
        contentListFlow: StateFlow<T>,
    ) {
        val combinedList = combinedListFlow.collectAsStateWithLifecycle()
        val contentList = contentListFlow.collectAsStateWithLifecycle()
        val listState = rememberLazyListState()
        val isBrickletPresent = Ref.BooleanRef()

        // Count the bricklet entries of the combined list
        val callHistoryItemsCount =
            remember(
                combinedViewLambda23(combinedList),
            ) {
                combinedViewLambda23(combinedList).count { it is Bricklet }
            }

        // Add a LaunchedEffect that is triggered whenever callHistoryItemsCount changes
        val previousCount = remember { mutableStateOf(callHistoryItemsCount) }
        LaunchedEffect(callHistoryItemsCount) {
            combinedViewCountSync(callHistoryItemsCount, previousCount, listState)
        }

        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            // Render aggregated entries in one LazyColumn.
            LazyColumn(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("recent_calls_list"),
                state = listState,
            ) {
                combinedViewLazyContent(isBrickletPresent, combinedList)
            }
            if (isActionMode()) {
                BottomActionModeBar(
                    combinedViewLambda24(contentList)?.size ?: 0,
                    itemSelectedList.size,
                )
            }
        }

        // Observe scroll state and maintain load-more trigger behavior using Compose state.
        val shouldLoadMore =
            remember {
                // derivedStateOf lets readers recompose only when the boolean flips, not on every
                // scroll frame.
                derivedStateOf {
                    val lastVisibleIndex = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    // The trailing bottom spacer counts as an item, so this is true only once the
                    // spacer is on screen. With 20 entries plus the spacer, lastIndex is 20. An
                    // empty list gives lastIndex -1 and the fallback index 0, so the result is
                    // false.
                    val lastIndex = listState.layoutInfo.totalItemsCount - 1
                    (lastVisibleIndex ?: 0) == lastIndex
                }
            }
        // Helper to check if any call history or recording items are present
        val hasItems =
            remember {
                derivedStateOf {
                    combinedViewLambda23(combinedList).any {
                        it is CallHistoryItem || it is CallRecordingItem
                    }
                }
            }
        // The effect restarts only when one of these keys changes, so staying at the end fires at
        // most one load until a key flips.
        LaunchedEffect(combinedViewLambda35(shouldLoadMore), combinedViewLambda39(hasItems)) {
            if (combinedViewLambda35(shouldLoadMore) && combinedViewLambda39(hasItems)) {
                val shouldShowMore =
                    if (combinedViewLambda24(contentList)?.any { it is CallRecordingItem } == true) {
                        isShowMoreRecordings()
                    } else {
                        isShowMore()
                    }
                if (shouldShowMore) {
                    showMoreCallHistory()
                }
            }
        }
    }

    private fun LazyListScope.combinedViewLazyContent(
        isBrickletPresent: Ref.BooleanRef,
        combinedList: State<List<Any>>,
    ) {
        val listSize = combinedViewLambda23(combinedList).size
        val stickyHeaderIndex =
            combinedViewLambda23(combinedList).indexOfFirst {
                it is Triple<*, *, *>
            }
        // This is set while the list content is built, before any item runs, so every item reads
        // the value for the current list.
        isBrickletPresent.element = combinedViewLambda23(combinedList).indexOfFirst { it is Bricklet } != -1
        for (index in 0 until listSize) {
            // The header goes just before the first Triple. indexOfFirst returns -1 when there is
            // none, so no header is added.
            if (stickyHeaderIndex == index) {
                stickyHeader(key = "sticky_header") {
                    combinedViewStickyHeader()
                }
            }
            val item = combinedViewLambda23(combinedList)[index]
            // Keys must be unique within the LazyColumn, so at most one Empty and one Loading
            // entry can appear.
            val itemKey =
                when (item) {
                    is Bricklet -> "bricklet_${item.hashCode()}"
                    is CallHistoryItem -> "history_${item.id}"
                    is CallRecordingItem -> "recording_${item.id}"
                    is BrickletBaseFragment.Empty -> "empty"
                    is BrickletBaseFragment.Loading -> "loading"
                    else -> "item_$index"
                }
            item(key = itemKey) {
                combinedViewItem(index, isBrickletPresent, stickyHeaderIndex, combinedList)
            }
        }

        // Spacer at the end of the list
        item(key = "bottom_spacer") { Spacer(modifier = Modifier.height(40.dp)) }
    }
}
