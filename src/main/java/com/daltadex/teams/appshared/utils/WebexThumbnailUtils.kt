package com.daltadex.teams.appshared.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.provider.MediaStore

/**
 * Builds the thumbnail bitmap of a local image or video file.
 */
object WebexThumbnailUtils {
    private const val THUMBNAIL_MAX_SIDE = 512

    /**
     * A video gives a frame of its own; an image is decoded and scaled down so that its longer side
     * is at most [THUMBNAIL_MAX_SIDE], keeping its proportions. Null when the file can't be read.
     */
    @Suppress("DEPRECATION")
    fun createThumbnail(filePath: String): Bitmap? {
        if (filePath.isVideo()) {
            return ThumbnailUtils.createVideoThumbnail(filePath, MediaStore.Images.Thumbnails.MINI_KIND)
        }
        val bitmap = BitmapFactory.decodeFile(filePath) ?: return null
        val longerSide = maxOf(bitmap.width, bitmap.height)
        if (longerSide <= THUMBNAIL_MAX_SIDE) return bitmap
        val scale = THUMBNAIL_MAX_SIDE.toFloat() / longerSide
        val thumbnail = Bitmap.createScaledBitmap(
            bitmap,
            maxOf(1, (bitmap.width * scale).toInt()),
            maxOf(1, (bitmap.height * scale).toInt()),
            true
        )
        if (thumbnail !== bitmap) bitmap.recycle()
        return thumbnail
    }
}
