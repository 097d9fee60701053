/*
 * Previews a PPTX list item mid-upload, with progress 45 and the uploading flag on, in the Compose
 * preview pane.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "List item – uploading PPTX")
@Composable
fun FileListItemPreviewPresentation() {
    // The description repeats the 45% so that the spoken text matches the progress value passed
    // in.
    val state = FileListItemState(
        key = "preview",
        fileName = "Presentation.pptx",
        fileSize = "5.2 MB",
        null,
        null,
        isScanning = false,
        uploadProgress = 45,
        isUploading = true,
        contentDescription = "Presentation PowerPoint file, 5.2 MB, uploading 45%",
    )
    FileListItem(state, onClick = {}, onLongClick = {})
}
