/*
 * Callback invoked with the AlbumEntry the user has clicked.
 */
package com.daltadex.teams.ui.camera

interface OnPhotoClickListener {
    fun onAlbumClicked(album: AlbumEntry)
}
