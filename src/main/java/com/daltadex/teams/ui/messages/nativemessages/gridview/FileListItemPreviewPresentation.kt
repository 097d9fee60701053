package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "List item – uploading PPTX")
@Composable
fun FileListItemPreviewPresentation() {
    val state = FileListItemState(
        messageId = "preview",
        fileName = "Presentation.pptx",
        formattedSize = "5.2 MB",
        null,
        null,
        canDownload = false,
        isScanning = false,
        transferProgress = 45f,
        isUploading = true,
        semanticDescription = "Presentation PowerPoint file, 5.2 MB, uploading 45%",
    )
    FileListItem(state, onClick = {}, onLongClick = {})
}
