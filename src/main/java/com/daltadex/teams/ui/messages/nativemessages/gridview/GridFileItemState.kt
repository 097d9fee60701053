package com.daltadex.teams.ui.messages.nativemessages.gridview

import android.graphics.drawable.Drawable

/**
 * Immutable state model for a file item in the grid view.
 */
data class GridFileItemState(
    val key: String,
    val fileName: String,
    val fileSize: String,
    val fileIcon: Drawable?,
    val iconTint: Int?,
    val showIcon: Boolean = true,
    val isScanning: Boolean = false,
    val isUploading: Boolean = false,
    val uploadProgress: Float? = null,
    val isBlocked: Boolean = false,
    val isErrorState: Boolean = false,
    val ecmLabel: String? = null,
    val malwareStatus: MalwareStatus? = null,
    val contentDescription: String = "",
    val aspectRatio: Float = 1f,
    val isSmallTile: Boolean = false,
    val isSmallBreakpoint: Boolean = false,
    val isRegularVariant: Boolean = true,
)
