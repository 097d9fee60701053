/*
 * Plain mutable holder for one album: bucket, name, cover photo and its entries.
 */
package com.daltadex.teams.ui.camera

class AlbumEntry : BaseEntry() {
    var bucketID = -1
    var bucketName = ""
    var albumCover: PhotoEntry? = null
    var convId = ""
    var albumPhotos: ArrayList<BaseEntry> = arrayListOf()
    var isWebexAlbums = false
}
