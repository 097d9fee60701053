/*
 * Holds the whole item list and the row callbacks, so one instance can draw any row of a lazy list
 * by index. It passes the looked-up item and every callback unchanged to the list view's row
 * composable.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardMoreMenuItemType
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

// Renders one row of the whiteboard list for the item at the given index.
class WhiteboardItemContent(
    private val items: List<WhiteboardSourceViewModel.WhiteboardItemEx>,
    private val modifier: Modifier,
    private val onItemClicked: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit,
    private val onMoreMenuItemClicked: (WhiteboardSourceViewModel.WhiteboardItemEx, WhiteboardMoreMenuItemType) -> Unit,
    private val onRequestThumbnail: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // This throws IndexOutOfBoundsException when index is outside items, so the lazy list's
        // item count must equal the size of this list.
        val item = items[index]
        WhiteboardListView.ListViewItem(item, modifier, onItemClicked, onMoreMenuItemClicked, onRequestThumbnail)
    }
}
