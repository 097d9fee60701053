package com.daltadex.teams.util

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import java.io.File

/**
 * Returns the duration in milliseconds. It returns 0 when the file is missing or when the duration
 * metadata is absent or not numeric.
 */
fun File.getMediaDuration(context: Context): Long {
    if (!exists()) {
        return 0L
    }

    val mediaMetaRetriever = MediaMetadataRetriever()
    mediaMetaRetriever.setDataSource(context, Uri.parse(absolutePath))

    val duration = mediaMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    mediaMetaRetriever.release()
    return duration?.toLongOrNull() ?: 0L
}
