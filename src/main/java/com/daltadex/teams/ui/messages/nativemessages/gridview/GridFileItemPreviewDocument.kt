/*
 * Previews a PDF grid file item with an aspect ratio of 1f in the Compose preview pane.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// ───────────────────────────────────────────────────────────────────────────────
// Previews – GridFileItem
// ───────────────────────────────────────────────────────────────────────────────

@Preview(name = "Grid item – PDF file + download")
@Composable
fun GridFileItemPreviewDocument() {
    val state = GridFileItemState(
        key = "preview",
        fileName = "Document.pdf",
        fileSize = "2.5 MB",
        null,
        null,
        contentDescription = "Document PDF file, 2.5 MB",
        aspectRatio = 1f,
    )
    // Unlike the list previews, the grid item is called with only its state and no click handlers.
    GridFileItem(state)
}
