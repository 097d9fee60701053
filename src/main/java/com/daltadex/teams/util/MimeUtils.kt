/*
 * Maps a file name to a file-type icon resource in one of three sizes. SharedMimeUtils classifies
 * the name into a ContentType, and a size-specific table turns that type into a drawable id. Each
 * table ends in a catch-all, so any unmatched type gets the unknown-file icon for that size. The
 * tables cover different sets of types, so the same file can get a specific icon at one size and
 * the unknown icon at another. Icons come partly from the palette R and partly from the app's own
 * R.
 */
package com.daltadex.teams.util

import androidx.annotation.DrawableRes
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.palette.R

/**
 * Retrieves default content-type drawables based on file-name extensions
 */
object MimeUtils {

    /**
     * @param filename String
     *
     * @return int drawable resource
     */
    fun getDefaultDrawableByFilename(
        filename: String,
        size: SharedMimeUtils.DrawableSize = SharedMimeUtils.DrawableSize.DEFAULT
    ): Int {
        // Classification happens once, before the size is considered, so every size sees the same
        // ContentType.
        val contentType = SharedMimeUtils.getContentTypeByFilename(filename)
        return when (size) {
            SharedMimeUtils.DrawableSize.SIZE72 -> getSize72Drawable(contentType)
            SharedMimeUtils.DrawableSize.SIZE12 -> getSize12Drawable(contentType)
            else -> {
                getDefaultDrawable(contentType)
            }
        }
    }

    @DrawableRes
    private fun getDefaultDrawable(contentType: SharedMimeUtils.ContentType): Int {
        return when (contentType) {
            SharedMimeUtils.ContentType.IMAGE -> R.drawable.ic_file_image_light
            SharedMimeUtils.ContentType.WORD -> R.drawable.ic_file_word_light
            SharedMimeUtils.ContentType.EXCEL -> R.drawable.ic_file_spreadsheet_light
            SharedMimeUtils.ContentType.POWERPOINT -> R.drawable.ic_file_powerpoint_light
            SharedMimeUtils.ContentType.PDF -> R.drawable.ic_file_pdf_light
            SharedMimeUtils.ContentType.VIDEO -> R.drawable.ic_file_video_light
            SharedMimeUtils.ContentType.AUDIO -> R.drawable.ic_file_audio_light
            // SKETCH is matched only in this table; at sizes 12 and 72 it falls through to the
            // unknown icon.
            SharedMimeUtils.ContentType.SKETCH -> com.daltadex.teams.R.drawable.ic_file_sketch
            SharedMimeUtils.ContentType.ZIP -> R.drawable.ic_file_zip_light
            else -> com.daltadex.teams.R.drawable.ic_file_unknown
        }
    }

    @DrawableRes
    private fun getSize12Drawable(contentType: SharedMimeUtils.ContentType): Int {
        return when (contentType) {
            SharedMimeUtils.ContentType.IMAGE -> com.daltadex.teams.R.drawable.ic_file_image_12
            SharedMimeUtils.ContentType.WORD -> com.daltadex.teams.R.drawable.ic_file_word_12
            SharedMimeUtils.ContentType.EXCEL -> com.daltadex.teams.R.drawable.ic_file_spreadsheet_12
            SharedMimeUtils.ContentType.POWERPOINT -> com.daltadex.teams.R.drawable.ic_file_powerpoint_12
            SharedMimeUtils.ContentType.PDF -> com.daltadex.teams.R.drawable.ic_file_pdf_12
            SharedMimeUtils.ContentType.VIDEO -> com.daltadex.teams.R.drawable.ic_file_video_12
            SharedMimeUtils.ContentType.AUDIO -> com.daltadex.teams.R.drawable.ic_file_audio_12
            SharedMimeUtils.ContentType.ZIP -> com.daltadex.teams.R.drawable.ic_file_zip_12
            else -> com.daltadex.teams.R.drawable.ic_file_unknown_12
        }
    }

    @DrawableRes
    private fun getSize72Drawable(contentType: SharedMimeUtils.ContentType): Int {
        // Only video, audio and zip have 72-sized icons, so images, documents and PDFs all get
        // ic_file_unknown_72.
        return when (contentType) {
            SharedMimeUtils.ContentType.VIDEO -> com.daltadex.teams.R.drawable.ic_file_video_72
            SharedMimeUtils.ContentType.AUDIO -> com.daltadex.teams.R.drawable.ic_file_audio_72
            SharedMimeUtils.ContentType.ZIP -> com.daltadex.teams.R.drawable.ic_file_zip_72
            else -> com.daltadex.teams.R.drawable.ic_file_unknown_72
        }
    }
}
