package com.daltadex.teams.ui.messages.nativemessages.gridview

import androidx.annotation.DrawableRes

/**
 * Where the thumbnail of a grid cell stands: still loading, loaded (with the image data Glide or Coil
 * loads), failed, too large to fetch on its own, or an item that has no thumbnail and shows an icon.
 */
sealed class ThumbnailLoadState {
    object Loading : ThumbnailLoadState()

    data class Available(val imageData: Any) : ThumbnailLoadState()

    object FailedToDownload : ThumbnailLoadState()

    object TooLarge : ThumbnailLoadState()

    data class NoThumbnail(@DrawableRes val defaultIcon: Int) : ThumbnailLoadState()
}
