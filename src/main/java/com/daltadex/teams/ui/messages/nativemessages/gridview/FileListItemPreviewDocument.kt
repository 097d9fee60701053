package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "List item – PDF file")
@Composable
fun FileListItemPreviewDocument() {
    // Both flags are passed as false, so this preview does not depend on the constructor defaults
    // for them.
    val state = FileListItemState(
        messageId = "preview",
        fileName = "Document.pdf",
        formattedSize = "2.5 MB",
        null,
        null,
        canDownload = true,
        isScanning = false,
        isUploading = false,
        semanticDescription = "Document PDF file, 2.5 MB",
    )
    FileListItem(state, onClick = {}, onLongClick = {})
}
