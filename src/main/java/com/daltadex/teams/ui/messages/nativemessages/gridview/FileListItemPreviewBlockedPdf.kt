/*
 * Shows a blocked PDF list item in the Compose preview pane, built from fixed values.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "List item – blocked PDF")
@Composable
fun FileListItemPreviewBlockedPdf() {
    val state = FileListItemState(
        key = "preview",
        fileName = "Blocked.pdf",
        fileSize = "1.2 MB",
        null,
        null,
        isBlocked = true,
        contentDescription = "Blocked PDF file, 1.2 MB",
    )
    // Click and long-click handlers do nothing, so taps in interactive preview have no effect.
    FileListItem(state, onClick = {}, onLongClick = {})
}
