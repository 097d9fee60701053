package com.daltadex.teams.ui.messages.nativemessages.gridview

/**
 * UI state for a single media item in the grid
 */
data class GridMediaItemState(
    // Core identification
    val key: String,
    
    // Thumbnail loading state
    val thumbnailState: ThumbnailLoadState = ThumbnailLoadState.Loading,
    
    // Media type info
    val isVideo: Boolean = false,
    val isGif: Boolean = false,
    
    // Play button visibility and GIF animation setting
    val showPlayButton: Boolean = false,
    val isGifAnimationDisabled: Boolean = false,
    
    // Overlays state
    val uploadProgress: Float? = null,
    val isUploading: Boolean = false,
    val isScanning: Boolean = false,
    
    // ECM info
    val ecmLabel: String? = null,
    
    // Accessibility
    val contentDescription: String = "",
    
    // Size info
    val aspectRatio: Float = 1f
)
