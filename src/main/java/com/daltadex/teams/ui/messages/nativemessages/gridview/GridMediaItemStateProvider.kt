/*
 * Feeds Compose previews a fixed sequence of nine item states, one for each visual case a grid
 * tile can show. The cases are plain loading, video, GIF with and without animation, uploading,
 * scanning, download failure, too large and an ECM label. Each entry gets a distinct key and sets
 * only the fields its case needs, leaving the rest at the data class defaults. A preview that uses
 * this provider therefore renders once per entry, in the order listed.
 */
package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

/**
 * Preview data for development and testing
 */
internal class GridMediaItemStateProvider : PreviewParameterProvider<GridMediaItemState> {
    /**
     * Only the error and too-large entries leave Loading, so they are the sole previews of failure
     * states. The video entry alone sets showPlayButton, while the disabled GIF sets only
     * isGifAnimationDisabled. Uploading pairs isUploading with a progress of 45f.
     */
    override val values: Sequence<GridMediaItemState> = sequenceOf(
        // Loading state
        GridMediaItemState(
            key = "loading",
            thumbnailState = ThumbnailLoadState.Loading,
            contentDescription = "Loading image",
        ),
        // Video state
        GridMediaItemState(
            key = "video",
            thumbnailState = ThumbnailLoadState.Loading,
            isVideo = true,
            showPlayButton = true,
            contentDescription = "Video thumbnail",
        ),
        // GIF with animation enabled
        GridMediaItemState(
            key = "gif_autoplay",
            thumbnailState = ThumbnailLoadState.Loading,
            isGif = true,
            contentDescription = "GIF with autoplay enabled",
        ),
        // GIF with animation disabled
        GridMediaItemState(
            key = "gif_no_autoplay",
            thumbnailState = ThumbnailLoadState.Loading,
            isGif = true,
            isGifAnimationDisabled = true,
            contentDescription = "GIF with autoplay disabled (shows play button)",
        ),
        // Uploading state
        GridMediaItemState(
            key = "uploading",
            thumbnailState = ThumbnailLoadState.Loading,
            uploadProgress = 45f,
            isUploading = true,
            contentDescription = "Uploading image",
        ),
        // Scanning state
        GridMediaItemState(
            key = "scanning",
            thumbnailState = ThumbnailLoadState.Loading,
            isScanning = true,
            contentDescription = "Scanning image",
        ),
        // Error state
        GridMediaItemState(
            key = "error",
            thumbnailState = ThumbnailLoadState.FailedToDownload,
            contentDescription = "Failed to load image",
        ),
        // Too large state
        GridMediaItemState(
            key = "toolarge",
            thumbnailState = ThumbnailLoadState.TooLarge,
            contentDescription = "Image too large",
        ),
        // ECM with label
        GridMediaItemState(
            key = "ecm",
            thumbnailState = ThumbnailLoadState.Loading,
            ecmLabel = "OneDrive",
            contentDescription = "OneDrive file",
        ),
    )
}
