/*
 * Wraps one whiteboard item and its thumbnail-request callback so that calling the object as a
 * composable draws that item's image through the shared list view.
 */
package com.daltadex.teams.ui.calls.incall.whiteboard.views

import androidx.compose.runtime.Composable
import com.daltadex.teams.ui.calls.incall.whiteboard.WhiteboardSourceViewModel

class ItemImageContent(
    private val itemInfo: WhiteboardSourceViewModel.WhiteboardItemEx,
    private val onRequestThumbnail: (WhiteboardSourceViewModel.WhiteboardItemEx) -> Unit
) {
    @Composable
    operator fun invoke() {
        WhiteboardListView.ImageView(itemInfo, onRequestThumbnail)
    }
}
