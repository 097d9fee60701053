/*
 * Shows a header with a clear-filter action above a lazily scrolled list of sent-message
 * bricklets, and asks for more results as the user nears the end. The list state is remembered
 * once and watched from a launched effect. Each change in the visible items is compared with the
 * total item count to decide whether to call loadMoreSentMessages.
 */
package com.daltadex.teams.ui.filters.sent

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import com.daltadex.scf.commonhead.models.Avatar
import com.daltadex.scf.commonhead.models.QueryResult
import java.util.UUID

@Composable
fun SentMessages(
    sentMessages: List<QueryResult>,
    formatDate: (Long) -> String,
    gotToSpace: (QueryResult) -> Unit,
    getAvatar: (UUID) -> LiveData<Avatar>,
    clearFilter: () -> Unit,
    loadMoreSentMessages: () -> Unit,
) {
    val sentMessagesListState = rememberLazyListState()

    // Keyed on the remembered list state, so the collector starts once and restarts only if that
    // state object changes.
    LaunchedEffect(sentMessagesListState) {
        snapshotFlow { sentMessagesListState.layoutInfo.visibleItemsInfo }
            .collect { visibleItems ->
                val lastVisibleItemIndex = visibleItems.lastOrNull()?.index ?: 0
                // Fires within five items of the end: with 30 items the threshold is 25, so
                // showing index 25 triggers loading. An empty list gives index 0 against -5, which
                // also triggers. The check runs on every visible-items emission, so it can call
                // more than once near the end.
                if (lastVisibleItemIndex >= sentMessagesListState.layoutInfo.totalItemsCount - 5) {
                    loadMoreSentMessages()
                }
            }
    }

    Column {
        SentMessagesHeader(clearFilter)
        LazyColumn(
            state = sentMessagesListState,
        ) {
            // The index is unused and items carry no key, so rows are tracked by position.
            itemsIndexed(sentMessages) { _, sentMessage ->
                SentMessageBricklet(
                    sentMessage = sentMessage,
                    formatDate = formatDate,
                    goToSpace = gotToSpace,
                    getAvatar = getAvatar
                )
            }
        }
    }
}
