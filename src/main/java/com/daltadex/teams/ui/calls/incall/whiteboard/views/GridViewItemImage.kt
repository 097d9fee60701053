/*
 * Wraps the shared whiteboard image view as a composable function object for grid cells, passing
 * the item and its thumbnail-request callback through and always using the non-compact layout.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.Composable

import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

internal class GridViewItemImage(
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx,
    private val onRequestThumbnail: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        WhiteboardListView.ImageView(
            itemInfo,
            onThumbnailFetch = onRequestThumbnail,
            compact = false
        )
    }
}
