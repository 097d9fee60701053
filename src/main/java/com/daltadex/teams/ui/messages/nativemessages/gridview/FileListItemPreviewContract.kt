/*
 * Previews a list item with a storage label set, so its rendering can be checked in the Compose
 * preview pane.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// ───────────────────────────────────────────────────────────────────────────────
// Previews – FileListItem
// ───────────────────────────────────────────────────────────────────────────────

@Preview(name = "List item – can download")
@Composable
fun FileListItemPreviewContract() {
    // The unnamed nulls fill the fourth and fifth parameters by position, which Kotlin allows
    // after named arguments only because those sit in their own slots.
    val state = FileListItemState(
        key = "preview",
        fileName = "Contract.pdf",
        fileSize = "3.1 MB",
        null,
        null,
        ecmLabel = "OneDrive",
        contentDescription = "Contract PDF file, 3.1 MB, OneDrive",
    )
    FileListItem(state, onClick = {}, onLongClick = {})
}
