/*
 * Draws one call recording row in a lazy list: picks the item by index, asks the fragment for its
 * avatar, then renders it with the fragment's selection state.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.daltadex.scf.commonhead.models.CallRecordingItem

internal class RecordingItemContent(
    private val items: List<CallRecordingItem>,
    private val fragment: CallHistoryFragmentV2
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        // Index must be within items.
        val item = items[i]
        val avatarData =
            fragment.getAvatar(item.contactId, item.conversationId, item.primaryTextLabel.text)
        fragment.CallRecordingItemView(
            fragment.isActionMode(), avatarData, item,
            fragment.itemSelectedList
        )
    }
}
