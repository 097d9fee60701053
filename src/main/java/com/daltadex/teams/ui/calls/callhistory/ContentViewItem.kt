/*
 * Renders the entry at index as a call history row with its avatar. The element must be a
 * CallHistoryItem, or the cast throws ClassCastException.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallHistoryItem

@Composable
internal fun CallHistoryFragmentV2.ContentViewItem(
    itemScope: LazyItemScope,
    items: List<Any>,
    index: Int
) {
    val item = items[index] as CallHistoryItem
    val avatarLiveData = getAvatar(item.contactId, item.conversationId, item.primaryTextLabel.text)
    CallItemView(isActionMode(), avatarLiveData, item, itemSelectedList)
}
