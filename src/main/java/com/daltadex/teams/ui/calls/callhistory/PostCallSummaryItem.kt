/*
 * Shows the post-call summary section for a call history item, combining the call notes of its
 * first call details entry with the summary view model's content, fetch state and failure message.
 * Each of the three values is collected as Compose state, so a change in any of them recomposes
 * this item.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.collectAsState
import com.daltadex.scf.commonhead.models.CallHistoryCallNotes
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.SummaryFetchState

internal class PostCallSummaryItem(
    private val callHistoryItem: CallHistoryItem,
    private val fragment: CallHistoryDetailsFragment,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        val callDetailsItem = callHistoryItem.callDetailsList.firstOrNull()
        // With no call details entry, or an entry without notes, a default CallHistoryCallNotes is
        // used.
        var notesItem = callDetailsItem?.callNotes ?: CallHistoryCallNotes()
        val summaryContent = fragment.summaryViewModel.summaryContent.collectAsState()
        val summaryFetchState = fragment.summaryViewModel.summaryFetchState.collectAsState()
        val failedMessage = fragment.summaryViewModel.failedMessage.collectAsState()
        // A failed summary fetch replaces the call notes with the failure message
        if (summaryFetchState.value == SummaryFetchState.Failed) {
            notesItem = CallHistoryCallNotes().apply {
                fetchState = SummaryFetchState.Failed
                noContentMessage = failedMessage.value
            }
        }
        PostCallSummarySection(notesItem, summaryContent.value)
    }
}
