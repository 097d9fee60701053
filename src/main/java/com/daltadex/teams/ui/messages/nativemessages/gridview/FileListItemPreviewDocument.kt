/*
 * Previews a plain PDF list item with scanning and uploading both off, the baseline state in the
 * Compose preview pane.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "List item – PDF file")
@Composable
fun FileListItemPreviewDocument() {
    val state = FileListItemState(
        key = "preview",
        fileName = "Document.pdf",
        fileSize = "2.5 MB",
        null,
        null,
        isScanning = false,
        isUploading = false,
        contentDescription = "Document PDF file, 2.5 MB",
    )
    // Empty lambdas keep the item inert when tapped in preview.
    FileListItem(state, onClick = {}, onLongClick = {})
}
