package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

// ───────────────────────────────────────────────────────────────────────────────
// Previews – FileListItem
// ───────────────────────────────────────────────────────────────────────────────

@Preview(name = "List item – can download")
@Composable
fun FileListItemPreviewContract() {
    // Scanning and uploading flags fall back to constructor defaults; providerName is repeated in
    // semanticDescription, so change both together.
    val state = FileListItemState(
        messageId = "preview",
        fileName = "Contract.pdf",
        formattedSize = "3.1 MB",
        null,
        null,
        canDownload = true,
        providerName = "OneDrive",
        semanticDescription = "Contract PDF file, 3.1 MB, OneDrive",
    )
    FileListItem(state, onClick = {}, onLongClick = {})
}
