/*
 * Previews a DOCX list item that is scanning and not uploading, in the Compose preview pane.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "List item – scanning DOCX")
@Composable
fun FileListItemPreviewReport() {
    // The description ends with "scanning" to match the flag set below.
    val state = FileListItemState(
        key = "preview",
        fileName = "Report.docx",
        fileSize = "1.8 MB",
        null,
        null,
        isScanning = true,
        isUploading = false,
        contentDescription = "Report Word document, 1.8 MB, scanning",
    )
    FileListItem(state, onClick = {}, onLongClick = {})
}
