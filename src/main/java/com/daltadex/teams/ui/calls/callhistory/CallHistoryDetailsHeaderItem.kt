/*
 * Renders the call history details header inside a lazy list item by handing the stored call
 * history item to the fragment's header composable.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.runtime.Composable
import androidx.compose.foundation.lazy.LazyItemScope
import com.daltadex.scf.commonhead.models.CallHistoryItem

internal class CallHistoryDetailsHeaderItem(
    private val fragment: CallHistoryDetailsFragment,
    private val callHistoryItem: CallHistoryItem,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
    ) {
        fragment.CallHistoryDetailsHeader(callHistoryItem)
    }
}
