package com.daltadex.teams.ui.whiteboardhub.views

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

/**
 * Content for a new whiteboard item in the grid.
 * @param onNewWhiteboardClicked Callback for when the new whiteboard item is clicked.
 */
class NewWhiteboardItemContent(
    private val onNewWhiteboardClicked: () -> Unit
) {
    /**
     * Declared as a LazyGridItemScope extension, so it can only be called inside a lazy grid item.
     */
    @Composable
    fun LazyGridItemScope.Content() {
        NewWhiteboardItem(
            onNewWhiteboardClicked = onNewWhiteboardClicked
        )
    }
}
