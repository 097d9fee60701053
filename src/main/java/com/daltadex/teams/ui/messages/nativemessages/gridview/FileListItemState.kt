/*
 * Immutable display data for one file row: name, preformatted size text, optional icon and tint,
 * and flags for scanning, uploading, blocked and error states.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.graphics.drawable.Drawable

/**
 * The defaults describe a row with its icon shown, every flag off, and no progress, label or
 * malware status. Equality compares all fields, so any copy() that changes a field yields an
 * unequal state.
 */
data class FileListItemState(
        val key: String,
        val fileName: String,
        val fileSize: String,
        val fileIcon: Drawable?,
        val iconTint: Int?,
        val showIcon: Boolean = true,
        val isScanning: Boolean = false,
        val isUploading: Boolean = false,
        val uploadProgress: Int? = null,
        val isBlocked: Boolean = false,
        val isErrorState: Boolean = false,
        val ecmLabel: String? = null,
        val malwareStatus: MalwareStatus? = null,
        val contentDescription: String = "",
)
