package com.daltadex.teams.appshared.utils

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Parcelable

import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.logging.TeamsLogger

import java.io.ByteArrayOutputStream
import java.io.File
import java.net.URLConnection

/**
 * This function checks if the uri has the content scheme
 */
fun Uri.isContent(): Boolean {
    return scheme == ContentResolver.SCHEME_CONTENT
}

/**
 * This function is used for getting stagedFile thumbnail image
 */
fun StagedFile.getAttachmentThumbnail(): Image {
    return when (dataType) {
        // Giphy items keep the thumbnail they already carry, and one is built from the file path
        // only when that is null.
        StagedFileDataType.GiphyUrl -> thumbnailImage ?: getThumbnail()
        else -> getThumbnail()
    }
}

/**
 * This function builds the thumbnail [Image] object of [StagedFile]
 */
private fun StagedFile.getThumbnail(): Image {
    val encodingStream = ByteArrayOutputStream()
    val thumbnailImage = Image()

    // Any failure is logged and yields the blank Image, so callers always get an Image, possibly
    // with no raw data or size.
    return kotlin.runCatching {
        val thumbnail = WebexThumbnailUtils.createThumbnail(fileFullPath)
        thumbnail?.let {
            FileUtils.encodeImageBytes(it, encodingStream)?.let { rawImageData ->
                thumbnailImage.rawImageData = rawImageData
                thumbnailImage.imgHeight = thumbnail.height
                thumbnailImage.imgWidth = thumbnail.width
            }
            // The bitmap is recycled whether or not encoding produced bytes, and only after its
            // width and height are read.
            thumbnail.recycle()
        }
        thumbnailImage
    }.onFailure { ex -> TeamsLogger.error("FileProcessTrack", message = ex.message.orEmpty()) }.getOrDefault(thumbnailImage)
}

/**
 * This function helps to find height and width of video/image
 */

fun String.getMediaDimensions(): MediaDimensions {
    // Video is checked before image; any other type gets the default MediaDimensions.
    return when {
        isVideo() -> getVideoDimensions()
        isImage() -> getImageDimensions()
        else -> MediaDimensions()
    }
}

/**
 * This function obtains media dimensions wxh from the image
 */
private fun String.getImageDimensions(): MediaDimensions {
    return kotlin.runCatching {
        val bmOptions =
            BitmapFactory.Options().apply {
                // Only the header is read, so decodeFile returns no bitmap and fills outWidth and
                // outHeight alone.
                inJustDecodeBounds = true
            }
        BitmapFactory.decodeFile(this, bmOptions)
        MediaDimensions(bmOptions.outWidth, bmOptions.outHeight)
    }.getOrElse {
        MediaDimensions()
    }
}

/**
 * This function obtains media dimensions wxh from the video
 */
private fun String.getVideoDimensions(): MediaDimensions {
    return kotlin.runCatching {
        val mediaMetaDataRetriever = MediaMetadataRetriever()
        mediaMetaDataRetriever.setDataSource(this)
        val stringWidth =
            mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
        val stringHeight =
            mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
        // Missing or non-numeric metadata becomes 0, which isValid rejects.
        val width = stringWidth?.toIntOrNull() ?: 0
        val height = stringHeight?.toIntOrNull() ?: 0
        MediaDimensions(width, height)
    }.getOrElse {
        MediaDimensions()
    }
}

/**
 * Both sides must be strictly positive; a zero or negative side makes the dimensions unusable.
 */
fun MediaDimensions.isValid() = mediaHeight > 0 && mediaWidth > 0

/**
 * The type is guessed from the file name's extension alone and is null when unknown. The
 * runCatching in the callers turns the resulting exception into false.
 */
private fun String.getMimeType() = URLConnection.guessContentTypeFromName(this)

fun String.isVideo() = runCatching { getMimeType().startsWith("video") }.getOrDefault(false)

private fun String.isImage() = runCatching { getMimeType().startsWith("image") }.getOrDefault(false)

fun String.isGif() = runCatching { getMimeType().startsWith("image/gif") }.getOrDefault(false)

fun String.isBmp() =
    runCatching {
        // BMP is matched against exact type spellings, not a prefix.
        getMimeType() in
            setOf("image/bmp", "image/x-ms-bmp", "image/x-bmp", "image/x-windows-bmp")
    }.getOrDefault(false)

private fun String.isAudio() = runCatching { getMimeType().startsWith("audio") }.getOrDefault(false)

/**
 * The timestamp makes every call return a new id, even for the same file and space.
 */
fun StagedFile.getStagedFileId(spaceId: String = "") =
    "spaceId=$spaceId&fileUrl=$fileFullPath&timestamp=${System.currentTimeMillis()}"

fun StagedFile.isVideo() = fileFullPath.isVideo()

fun StagedFile.isImage() = fileFullPath.isImage()

fun StagedFile.isGif() = fileFullPath.isGif()

fun StagedFile.isGiphy() = originalGiphyUrl.isNotBlank()

// Only files larger than 30,000,000 bytes are compressible
fun StagedFile.isCompressible() =
    !isGif() && (isImage() || isVideo()) && File(fileFullPath).length() > 30_000_000L

fun StagedFile.isDriveContent() =
    dataType in
        setOf(
            StagedFileDataType.ECM_OneDriveForBusiness,
            StagedFileDataType.ECM_OneDrivePersonal,
            StagedFileDataType.ECM_SharePoint,
            StagedFileDataType.ECM_GoogleDrive,
            StagedFileDataType.ECM_Box
        )

/**
 * Drive content never gets a thumbnail. Giphy items qualify only if they already hold raw image
 * data.
 */
fun StagedFile.canHaveThumbnail() =
    !isDriveContent() &&
        (isImage() ||
            isVideo() ||
            (dataType == StagedFileDataType.GiphyUrl && thumbnailImage?.rawImageData != null))

fun StagedFile.getFileUri(): Uri = Uri.parse(fileFullPath)

/**
 * The millisecond prefix keeps repeated compressions of the same name apart, as in
 * "<cache>/<millis>_clip.mp4".
 */
fun StagedFile.getCompressedFileUrl(context: Context): String {
    return FileUtils.getCacheDir(context).toString() +
        "/" +
        System.currentTimeMillis() +
        "_$fileName"
}

/**
 * Progress must lie strictly between 0 and 100, so 0 and 100 never count as in progress.
 */
fun StagedFile.isCompressionInProgress() =
    compressionProgress in 1..99 && !isCompressionCompleted && compressedFileFullPath.isNotEmpty()

fun StagedFile.getVideoCompressionFormat(compressionLevel: CompressionLevel): MediaFormat {

    // Initialize MediaMetaDataRetriever
    val mediaMetaDataRetriever = MediaMetadataRetriever()
    // No runCatching here, so an unreadable path throws to the caller.
    mediaMetaDataRetriever.setDataSource(fileFullPath)

    // Obtain attributes for MediaFormat
    val stringWidth =
        mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
    val width = stringWidth?.toIntOrNull() ?: 0

    val stringHeight =
        mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
    val height = stringHeight?.toIntOrNull() ?: 0

    val stringFrameRate =
        mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
    val frameRate = stringFrameRate?.toIntOrNull() ?: 0

    val format =
        when (compressionLevel) {
            // UNSPECIFIED is handled like ACTUAL_SIZE: original size and no bit rate set.
            CompressionLevel.UNSPECIFIED,
            CompressionLevel.ACTUAL_SIZE -> {
                // MediaFormat with Actual stream attributes (No Compression)
                MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
            }
            // Integer division truncates; with a factor of 2, 1920x1080 becomes 960x540.
            CompressionLevel.MEDIUM -> {
                // MediaFormat with decreased stream attributes
                MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_AVC,
                    width / compressionLevel.compressionFactor,
                    height / compressionLevel.compressionFactor
                ).apply {
                    setInteger(
                        MediaFormat.KEY_BIT_RATE,
                        frameRate / compressionLevel.compressionFactor
                    )
                }
            }
            CompressionLevel.SMALL -> {
                // MediaFormat with decreased stream attributes (High Compression)
                MediaFormat.createVideoFormat(
                    MediaFormat.MIMETYPE_VIDEO_AVC,
                    width / compressionLevel.compressionFactor,
                    height / compressionLevel.compressionFactor
                ).apply {
                    setInteger(
                        MediaFormat.KEY_BIT_RATE,
                        frameRate / compressionLevel.compressionFactor
                    )
                }
            }
        }

    // Additional Format Attributes
    format.setInteger(MediaFormat.KEY_FRAME_RATE, 25)
    // The interval is in seconds: one key frame every 15 seconds at the fixed 25 fps.
    format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 15)
    format.setInteger(
        MediaFormat.KEY_COLOR_FORMAT,
        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
    )
    return format
}

fun File.isVideo() = absolutePath.isVideo()

fun File.isAudio() = absolutePath.isAudio()

fun Intent.grantContentUriReadPermission() {
    if (data?.scheme == ContentResolver.SCHEME_CONTENT) {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    val streamUri =
        if (hasAndroid13()) {
            getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
        } else {
            getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
        }
    if (streamUri?.scheme == ContentResolver.SCHEME_CONTENT) {
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
