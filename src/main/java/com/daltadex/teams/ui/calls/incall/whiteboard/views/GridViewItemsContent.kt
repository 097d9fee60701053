/*
 * Supplies the per-index cell content for a lazy grid. Each call looks up the list entry at the
 * given index, casts it to a whiteboard item and renders it as a grid item. The shared modifier
 * and the click, more-menu and thumbnail callbacks are passed through unchanged.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

class GridViewItemsContent(
    private val items: List<*>,
    private val modifier: Modifier,
    private val onItemClicked: (whiteboardItem: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit,
    private val onMoreMenuItemClicked: (whiteboardItem: WhiteboardSourceViewModel.WhiteboardItemEx, menuItem: Any) -> Unit,
    private val onRequestThumbnail: (whiteboardItem: WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Every entry must be a whiteboard item, because any other type throws ClassCastException
        // at this cast.
        val item = items[index] as WhiteboardSourceViewModel.WhiteboardItemEx

        WhiteboardListView.GridViewItem(
            ex = item,
            modifier = modifier,
            onClick = onItemClicked,
            onMoreMenuClick = onMoreMenuItemClicked,
            onThumbnailClick = onRequestThumbnail
        )
    }
}
