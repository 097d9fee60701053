/*
 * Draws one row of the combined call list by the runtime type of the element at index. Recordings
 * and call history entries get an avatar and a row view, and placeholders get empty or loading
 * views. Bricklets get a card and may get a divider.
 */
package com.daltadex.teams.ui.calls.callhistory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daltadex.scf.commonhead.models.Bricklet
import com.daltadex.scf.commonhead.models.CallHistoryItem
import com.daltadex.scf.commonhead.models.CallRecordingItem
import com.daltadex.teams.uitoolkit.components.WebexDivider
import kotlin.jvm.internal.Ref

@Composable
internal fun CallHistoryFragmentV2.CombinedViewItem(
    itemScope: LazyItemScope,
    index: Int,
    isBrickletDisplayed: Ref.BooleanRef,
    stickyListIndex: Int,
    list: State<List<Any>>
) {
    // Reading State.value here ties the row to the current list snapshot, so the row recomposes
    // when the list changes; an index past the end throws.
    val item = list.value[index]
    // The branches are tried in order, so the first type that matches wins.
    when (item) {
        is CallRecordingItem -> {
            val avatarLiveData = getAvatar(item.contactId, item.conversationId, item.primaryTextLabel.text)
            CallRecordingItemView(isActionMode(), avatarLiveData, item, itemSelectedList)
        }
        is CallHistoryItem -> {
            val avatarLiveData = getAvatar(item.contactId, item.conversationId, item.primaryTextLabel.text)
            CallItemView(isActionMode(), avatarLiveData, item, itemSelectedList)
        }
        is BrickletBaseFragment.Empty -> EmptyView()
        is BrickletBaseFragment.Loading -> LoadingView()
        is Bricklet -> {
            // This sets the Ref owned by the caller, so other code holding the same Ref sees that
            // a bricklet was composed.
            isBrickletDisplayed.element = true
            // While action mode is started the card is hidden, but the divider below can still be
            // drawn.
            if (!actionModeStarted.value) {
                BrickletItem(item)
            }
            // Adding a divider dynamically (using if) if the sticky header is at the item below the
            // Bricklet item and the Bricklet is not removed.
            if (stickyListIndex == index + 1 && isBrickletDisplayed.element) {
                WebexDivider.PrimaryDivider(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp)
                )
            }
        }
        else -> Unit
    }
}
