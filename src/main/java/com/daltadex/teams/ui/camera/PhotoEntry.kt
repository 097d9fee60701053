/*
 * Open, mutable media record built on BaseEntry: numeric fields start at -1, strings empty, the
 * location null and the three type flags false until callers assign them.
 */
package com.daltadex.teams.ui.camera

import android.net.Uri

open class PhotoEntry : BaseEntry() {
    var imageId: String = ""
    var photoDate: Long = -1
    var width: Int = -1
    var height: Int = -1
    var size: Int = -1
    var bucketId: Int = -1
    var bucketName: String = ""
    var orientation: Int = -1
    var duration: Long = -1
    var imageLocation: Uri? = null
    var isVideo = false
    var isWebexPhoto = false
    var isAudioFile = false
}
