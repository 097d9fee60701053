/*
 * Gathers file helpers: importing content URIs and remote URLs into private storage, naming and
 * classifying files by extension or MIME type, managing cache and content directories, decoding
 * and encoding images, and sharing files through a FileProvider. Content imports resolve a name
 * with getContentFileName, check with isInsideDirectory that the target stays inside its base
 * directory, then stream the data with streamCopy or a channel transfer. Virtual documents are
 * opened through a MIME type picked by getMimeTypeForVirtualFiles. Most helpers log an IOException
 * and return null, an empty string or false; copyFile, copy(InputStream, OutputStream) and
 * getInputStreamForVirtualFile throw instead.
 */
package com.daltadex.teams.util

import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FilenameFilter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.URL
import java.net.URLConnection
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.FileChannel
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.UUID

/**
 * Returns the duration metadata in milliseconds. The result is 0 when the file is missing or the
 * value is absent or not numeric. The retriever is released in finally even when setDataSource
 * throws, and that exception still propagates.
 */
fun File.getMediaDuration(context: Context): Long {
    if (!exists()) {
        return 0L
    }

    val mediaMetaRetriever = MediaMetadataRetriever()
    val duration = try {
        mediaMetaRetriever.setDataSource(context, Uri.parse(absolutePath))
        mediaMetaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
    } finally {
        mediaMetaRetriever.release()
    }
    return duration?.toLongOrNull() ?: 0L
}

object FileUtils {
    /**
     * Folder under filesDir where getContentDirectory(context, uri) creates one subfolder per
     * source URI.
     */
    const val CONTENTDIR = "content"
    /**
     * Authority handed to FileProvider.getUriForFile. It must match a provider declared for the
     * app, otherwise getUriForFile throws and getUriForFile here returns null.
     */
    const val FILEPROVIDER_AUTHORITY = "com.cisco.wx2.android.android.fileprovider"
    const val thumbnailResizeHeight = 200
    const val thumbnailResizeWidth = 320

    /**
     * RGB_565 uses 2 bytes per pixel, half of ARGB_8888.
     */
    val thumbnailImageColor = Bitmap.Config.RGB_565
    const val thumbnailMaxSize = 1228800

    /**
     * Only creates the folder under the app cache when it is missing; existing contents are kept.
     * The returned path ends with a slash, for example <cache>/thumbs/.
     */
    fun mkCacheDir(dirName: String): String {
        TeamsLogger.info("FileUtils", "A directory $dirName is deleted and created a new")
        val dir = "${getCacheDir(TeamsApplication.applicationContext()).absolutePath}/$dirName/"
        mkdir(dir)
        return dir
    }

    fun getCacheDir(context: Context): File {
        return context.cacheDir
    }

    /**
     * File.createTempFile rejects prefixes shorter than three characters, so "ab" becomes
     * "tmp_ab". createTempFile inserts a random part before ext. An IOException gives null.
     */
    fun getTmpFile(tmpDir: File, name: String, ext: String): File? {
        tmpDir.mkdirs()
        var fileName = name
        if (fileName.length < 3) {
            fileName = "tmp_$fileName"
        }
        try {
            return File.createTempFile(fileName, ext, tmpDir)
        } catch (e: IOException) {
            TeamsLogger.error(e, "Error creating temp file")
        }

        return null
    }

    enum class Cache {
        THUMBNAIL,
        MEDIA,
        AVATAR
    }

    /**
     * Each URI gets its own folder named by Strings.sha256 of its string form, so the same URI
     * always lands in the same folder. mkdirs runs on every call.
     */
    fun getContentDirectory(context: Context, uri: Uri): File {
        val contentDirectory = getContentDirectory(context)
        val path = uri.toString()
        val key = Strings.sha256(path)
        val contentPath = File(contentDirectory, key)
        contentPath.mkdirs()
        return contentPath
    }

    fun getContentDirectory(context: Context): File {
        return File(context.filesDir, CONTENTDIR)
    }

    /**
     * Copies in 10240-byte chunks until read returns -1. Both streams are closed in every case, so
     * callers must not reuse them. An IOException is logged, not thrown, and can leave a partial
     * copy at the destination.
     */
    fun streamCopy(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(10240)
        var len: Int
        try {
            len = inputStream.read(buffer, 0, 10240)
            while (len >= 0) {
                outputStream.write(buffer, 0, len)
                len = inputStream.read(buffer, 0, 10240)
            }
            outputStream.flush()
        } catch (e: IOException) {
            TeamsLogger.error(e, "Failed copying stream")
        } finally {
            close(inputStream)
            close(outputStream)
        }
    }

    /**
     * Copies the content at url to getContentDirectory(url)/fileName and returns that path. It
     * returns "" when fileName escapes the folder (for example "../x") or when the source cannot
     * be opened.
     */
    fun getFilePathFromContentResolver(application: Application, url: String, fileName: String): String {
        val contentDirectory = getContentDirectory(application.applicationContext, Uri.parse(url))
        val outputChannelFile = File(contentDirectory, fileName)
        if (!isInsideDirectory(contentDirectory, outputChannelFile)) {
            TeamsLogger.error(null, "File name does not resolve inside the content directory: $fileName")
            return ""
        }

        // If there's a problem accessing the media at (media) URI, the file will not copied in cache directory
        TeamsLogger.debug("FileProcessTrack", "attempting to get inputStream")
        var inputStream: InputStream?
        try {
            inputStream = if (isVirtualFile(application, Uri.parse(url))) {
                getInputStreamForVirtualFile(application, Uri.parse(url))
            } else {
                application.applicationContext.contentResolver.openInputStream(Uri.parse(url))
            }
        } catch (e: FileNotFoundException) {
            CrashlyticsLogUtils.logException(e, "Error copying file.")
            UcfAssert.record(e, "Error copying file.")
            return ""
        }
        TeamsLogger.debug("FileProcessTrack", "finish acquiring inputStream")
        // streamCopy logs copy errors itself, so the path is returned whether or not every byte
        // was written.
        streamCopy(inputStream!!, FileOutputStream(outputChannelFile))
        TeamsLogger.debug("FileProcessTrack", "finish copying inputStream")
        return outputChannelFile.path
    }

    /**
     * Accepts null and swallows close failures, so it can run in finally blocks without masking an
     * earlier exception.
     */
    fun close(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
                // Failures while closing are ignored.
            }
        }
    }

    fun getVideoExtensionByMimeType(mimeType: String): String? {
        return if (mimeType.isNotEmpty() && "*/*" != mimeType) {
            MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
        } else {
            "mp4"
        }
    }

    /**
     * retrieve extension of filename. If there is no provided extension, that means the file
     * is a content URI from a photo/video and does not have a providedFileName. we must query
     * the resolver to retrieve the extension using its title and mimetype
     *
     * @return formatted filename consisting of the mediaStore media title and appropriate extension.
     * null if there is a failure retrieving these values.
     */
    fun getContentFileName(providedContext: Context, cacheType: Cache, uri: Uri, fileName: String?): String? {
        var calculatedFileName = fileName
        // The resolver lookup runs only when no name is supplied and the scheme is content. A
        // supplied name is kept, apart from the thumbnail suffix added below.
        if (calculatedFileName.isNullOrEmpty() && "content" == uri.scheme) {
            if (DocumentsContract.isDocumentUri(providedContext, uri)) {
                // Nothing to do for document URIs.
            } else if (MediaStore.AUTHORITY == uri.authority) {
                // Nothing to do for media store URIs.
            }
            var cursor: Cursor? = null
            var mimeType: String
            try {
                val projection = arrayOf(MediaStore.MediaColumns.DISPLAY_NAME)
                cursor = providedContext.contentResolver.query(uri, projection, null, null, null)
                if (cursor == null) {
                    return null
                }
                // Only the first row is read; with no row the name keeps its original null or
                // empty value.
                if (cursor.moveToNext()) {
                    calculatedFileName = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME))
                }
                val currentFileExt = SharedMimeUtils.getExtension(calculatedFileName)
                if (currentFileExt.isNullOrEmpty()) {
                    // When the name has no extension, one is derived from the MIME type; virtual
                    // documents report theirs through getStreamTypes instead of getType. Example:
                    // "IMG_01" with a recognised image type becomes "IMG_01." plus the mapped
                    // extension.
                    mimeType = if (!isVirtualFile(providedContext, uri)) {
                        getMimeTypeFromUri(providedContext, uri)
                    } else {
                        getMimeTypeForVirtualFiles(providedContext, uri)
                    }
                    val calculatedFileExt = SharedMimeUtils.getExtensionByMimeType(mimeType)
                    if (!TextUtils.isEmpty(calculatedFileExt)) {
                        calculatedFileName = calculatedFileName!!.trim { it <= ' ' } + "." + calculatedFileExt
                    } else {
                        TeamsLogger.debug("Unable to classify selected file=$calculatedFileName, mimeType=$mimeType, uri=$uri")
                    }
                }
            } catch (exception: Exception) {
                TeamsLogger.error(exception, "Caught exception ")
            } finally {
                close(cursor)
            }
        }

        // A null name becomes "", which getDocumentPath treats as no name.
        if (calculatedFileName == null) {
            return ""
        }
        // An empty name falls back to the URI's last path segment, which can itself be null.
        if (calculatedFileName.isEmpty()) {
            calculatedFileName = uri.lastPathSegment
        }

        val contentType = if (calculatedFileName != null) {
            SharedMimeUtils.getContentTypeByFilename(calculatedFileName)
        } else {
            null
        }
        // Thumbnail entries must be images, so a name not classified as IMAGE gets ".png"
        // appended; for example "clip.mp4" would become "clip.mp4.png".
        if (cacheType == Cache.THUMBNAIL && contentType != SharedMimeUtils.ContentType.IMAGE) {
            calculatedFileName = "$calculatedFileName.png"
        }
        return calculatedFileName
    }

    /**
     * A null or empty type from the resolver becomes "".
     */
    fun getMimeTypeFromUri(context: Context, uri: Uri): String {
        var mimeType = context.contentResolver.getType(uri)
        if (TextUtils.isEmpty(mimeType)) {
            mimeType = ""
        }
        return mimeType ?: ""
    }

    /**
     * check if the file in provided content provider URI is a virtual file
     *
     * @param providedContext must be any context
     * @param uri a provider URI
     * @return true if the file is a virtual file else false.
     */
    fun isVirtualFile(providedContext: Context, uri: Uri): Boolean {
        // Non-document URIs return false without a query. A null cursor makes the !! throw. Only
        // the first row's COLUMN_FLAGS is tested; an empty result counts as flags 0, so the file
        // is treated as not virtual.
        if (!DocumentsContract.isDocumentUri(providedContext, uri)) {
            return false
        }
        val cursor = providedContext.contentResolver.query(uri,
                                                       arrayOf(DocumentsContract.Document.COLUMN_FLAGS),
                                                       null,
                                                       null,
                                                       null)!!
        val flags: Int = if (cursor.moveToFirst()) {
            cursor.getInt(0)
        } else {
            0
        }
        cursor.close()
        return (flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0
    }

    /**
     * Returns the app's private filesDir, not a public downloads folder; getGalleryLocation builds
     * its folders under it.
     */
    fun getDownloadsFile(context: Context): File {
        return context.applicationContext.filesDir
    }

    /**
     * True only for a non-empty name classified as an image that is not a GIF and whose data type
     * is File or Buffer.
     */
    fun isImageFile(file: StagedFile): Boolean {
        val fullPath = file.fileName
        if (fullPath.isEmpty()) {
            return false
        }

        val contentType = SharedMimeUtils.getContentTypeByFilename(fullPath)
        val isGif = SharedMimeUtils.getExtension(fullPath).equals("gif")

        if (contentType != SharedMimeUtils.ContentType.IMAGE || isGif ||
            file.dataType != StagedFileDataType.File && file.dataType != StagedFileDataType.Buffer) {
            return false
        }
        return true
    }

    /**
     * Uses the same rules as isImageFile, but for video. The GIF test runs first, so a GIF is
     * never reported as video.
     */
    fun isVideoFile(file: StagedFile): Boolean {
        val fullPath = file.fileName
        if (fullPath.isEmpty()) {
            return false
        }
        if (SharedMimeUtils.getExtension(fullPath).equals("gif")) {
            return false
        }
        val contentType = SharedMimeUtils.getContentTypeByFilename(fullPath)
        if (contentType != SharedMimeUtils.ContentType.VIDEO ||
            file.dataType != StagedFileDataType.File && file.dataType != StagedFileDataType.Buffer) {
            return false
        }
        return true
    }

    /**
     * True for eligible images and videos as judged above; GIFs and data types other than File or
     * Buffer are excluded.
     */
    fun isFileCompressable(stagedFile: StagedFile): Boolean {
        return (isImageFile(stagedFile) || isVideoFile(stagedFile))
    }

    /**
     * You can `openFileDescription` or create an input stream only if you know mime types, which
     * means that the only way to get a checked file is if the file provider tells us exactly which
     * file types it supports.
     */
    @Throws(IOException::class)
    fun getInputStreamForVirtualFile(context: Context, uri: Uri): InputStream {
        // Opens a typed asset descriptor for the first stream type the provider offers, preferring
        // PDF. With no offered type it throws FileNotFoundException, which
        // getFilePathFromContentResolver catches. A null descriptor makes the !! throw.
        val mimeTypes = getMimeTypeForVirtualFiles(context, uri)
        if (TextUtils.isEmpty(mimeTypes)) {
            throw FileNotFoundException()
        }

        val fd = context.contentResolver.openTypedAssetFileDescriptor(uri, mimeTypes, null)!!
        return fd.createInputStream()
    }

    /**
     * Asks first for types compatible with application/pdf, then for any type. Returns the first
     * offered type or "". Example: a provider that offers only text/plain gets text/plain from the
     * second query.
     */
    private fun getMimeTypeForVirtualFiles(context: Context, uri: Uri): String {
        var mimeTypes = context.contentResolver.getStreamTypes(uri, "application/pdf")
        if (mimeTypes == null || mimeTypes.isEmpty()) {
            mimeTypes = context.contentResolver.getStreamTypes(uri, "*/*")
        }
        return if (mimeTypes != null && mimeTypes.isNotEmpty()) mimeTypes[0] else ""
    }

    /**
     * Writes uri into cacheDir/displayName, or into a temp file from ImageUtils when no name is
     * given. Returns the written file, or null after an IOException. If the resolver cannot open
     * the URI, its string is retried as a java.net.URL, so http(s) sources are fetched over the
     * network.
     */
    fun downloadExternalFile(context: Context, uri: Uri, displayName: String?): File? {
        var channelFileInput: InputStream? = null
        var channelResult: FileOutputStream? = null
        try {
            var param = ""
            if (displayName != null) {
                val cacheDir = getCacheDir(context)
                val namedFile = File(cacheDir, displayName)
                // Rejects names such as "../prefs.xml" that would resolve outside the cache
                // directory.
                if (!isInsideDirectory(cacheDir, namedFile)) {
                    throw IOException("File name does not resolve inside the cache directory: $displayName")
                }
                param = namedFile.absolutePath
            } else {
                val tmpFile = ImageUtils.getTmpFile(context, "download", ".tmp")
                param = tmpFile.absolutePath
            }

            channelFileInput = try {
                context.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                val url = URL(uri.toString())
                url.openConnection().getInputStream()
            }

            val destFile = File(param)
            destFile.parentFile?.mkdirs()
            channelResult = FileOutputStream(destFile)
            val fileChannel = channelResult.channel

            // A null stream becomes a NullPointerException. That is not an IOException, so it is
            // not caught here, although finally still closes both streams.
            if (channelFileInput == null) {
                throw NullPointerException()
            }

            val readChannel = Channels.newChannel(channelFileInput)
            var p = 0L
            var mAmountTransferred: Long = 0
            // Each transferFrom moves at most 4096 bytes at position p, and the loop ends on the
            // first call that moves 0. Example: a 10000-byte source moves 4096, 4096, 1808, then
            // 0.
            do {
                mAmountTransferred = fileChannel.transferFrom(readChannel, p, 4096)
                p += mAmountTransferred
            } while (mAmountTransferred != 0L)
            fileChannel.close()
            readChannel.close()
            return destFile
        } catch (e: IOException) {
            TeamsLogger.error(e, "Failed downloading file $uri")
        } finally {
            close(channelFileInput)
            close(channelResult)
        }
        return null
    }

    /**
     * For a file URI, the target is cacheDir/<last segment>: an existing match is returned as is,
     * otherwise the content is copied there. A content URI is downloaded under its resolved name,
     * or under a temp name when the name is empty. Other schemes, or a failed file copy, are
     * logged and give null.
     */
    fun getDocumentPath(context: Context, uri: Uri): File? {
        if ("file" == uri.scheme) {
            try {
                val fileName = uri.lastPathSegment
                val cacheDir = File(context.cacheDir, fileName!!)
                if (!isInsideDirectory(context.cacheDir, cacheDir)) {
                    throw IOException("File name does not resolve inside the cache directory: $fileName")
                }
                // Equal URIs mean the source already is this cache file, so copying it onto itself
                // is skipped.
                if (Uri.fromFile(cacheDir) == uri) {
                    return cacheDir
                } else {
                    val stream = context.contentResolver.openInputStream(uri)
                    if (stream != null) {
                        cacheDir.createNewFile()
                        streamCopy(stream, FileOutputStream(cacheDir))
                        return cacheDir
                    }
                }
            } catch (e: IOException) {
                TeamsLogger.error(e, "Unable to open file")
            }
        }

        if ("content" == uri.scheme) {
            return downloadExternalFile(context, uri, getContentFileName(context, Cache.MEDIA, uri, null)?.takeIf { it.isNotEmpty() })
        }

        TeamsLogger.error(null, "Unable to open uri $uri")
        return null
    }

    /**
     * Appends "\n" after every line, so a file without a trailing newline gains one and "\r\n"
     * endings become "\n". Returns null if opening or reading fails.
     */
    fun readFile(file: File): String? {
        try {
            val buffer = BufferedReader(FileReader(file))
            try {
                val contents = StringBuilder()
                var line: String? = buffer.readLine()
                while (line != null) {
                    contents.append(line)
                    contents.append("\n")
                    line = buffer.readLine()
                }
                return contents.toString()
            } finally {
                close(buffer)
            }
        } catch (e: IOException) {
            TeamsLogger.error(e, "Error reading file: " + file.absolutePath)
        }

        return null
    }

    /**
     * Creates the folder and any missing parents. A failure is only logged, and the File is
     * returned either way.
     */
    fun mkdir(dirName: String): File {
        val dir = File(dirName)
        if (!dir.exists() && !dir.mkdirs()) {
            TeamsLogger.error(null, "Failed to make directory")
        }
        return dir
    }

    /**
     * Does nothing when the source is missing. Otherwise it creates or truncates destFile and
     * transfers the source from position 0 in one call. IOExceptions propagate after both channels
     * are closed.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        if (!sourceFile.exists()) {
            return
        }

        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(sourceFile).channel
            destination = FileOutputStream(destFile).channel
            if (source != null) {
                destination!!.transferFrom(source, 0, source.size())
            }
        } finally {
            close(source)
            close(destination)
        }
    }

    /**
     * Copies in 8192-byte chunks until read returns 0 or -1. It neither flushes nor closes; the
     * caller owns both streams.
     */
    @Throws(IOException::class)
    fun copy(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(8192)
        var read: Int
        while (inputStream.read(buffer).also { read = it } > 0) {
            outputStream.write(buffer, 0, read)
        }
    }

    /**
     * Copies the input URI's content into the output URI, opened in "rw" mode, and returns true
     * only once the copy has finished. A null descriptor or null input stream is logged and gives
     * false.
     */
    fun copy(context: Context, inputUri: Uri, outputUri: Uri, deleteAfterSave: Boolean): Boolean {
        var status = false
        try {
            val assetFileDescriptor = context.contentResolver.openAssetFileDescriptor(outputUri, "rw")
            if (assetFileDescriptor != null) {
                val stream = assetFileDescriptor.createOutputStream()
                val inputStream = context.contentResolver.openInputStream(inputUri)
                if (inputStream != null) {
                    try {
                        copy(inputStream, stream)
                        stream.flush()
                    } finally {
                        close(inputStream)
                        close(stream)
                    }
                    status = true
                } else {
                    TeamsLogger.error(null, "Failed to write : $inputUri because: Create file stream failed")
                }
            } else {
                TeamsLogger.error(null, "Failed to write : $inputUri because: Open file descriptor failed")
            }
        } catch (e: IOException) {
            TeamsLogger.error(e, "Failed to write : $inputUri because: $e")
        } finally {
            // The input is deleted when this is requested and the copy succeeded.
            if (deleteAfterSave && status) {
                context.contentResolver.delete(inputUri, null, null)
            }
        }
        return status
    }

    /**
     * Removes the named folder under the app cache together with everything in it.
     */
    fun deleteCacheDir(directory: String) {
        val dir = "${getCacheDir(TeamsApplication.applicationContext()).absolutePath}/$directory/"
        deleteDir(dir)
    }

    /**
     * Only builds the path and creates nothing; unlike mkCacheDir, the path has no trailing slash.
     */
    fun getCacheFile(directory : String) : String {
        return "${getCacheDir(TeamsApplication.applicationContext()).absolutePath}/$directory"
    }

    fun deleteDir(directory: String) {
        val dir = File(directory)
        deleteDir(dir)
    }

    /**
     * Deletes depth-first because File.delete fails on a non-empty directory. The result reflects
     * only the final delete of dir itself. A null or missing path gives false.
     */
    fun deleteDir(dir: File?): Boolean {
        var result = false
        if (dir != null) {
            if (dir.isDirectory) {
                val children = dir.list()
                if (children != null) {
                    children.indices.forEach { deleteDir(File(dir, children[it])) }
                }
                result = dir.delete()
            } else if (dir.isFile) {
                result = dir.delete()
            }
        }
        return result
    }

    //Reads the image bounds without decoding its pixels
    fun getImageDimensions(imageFilePath: String): Rect? {
        // An empty path gives a zero-size rect. When the file cannot be decoded, outWidth and
        // outHeight stay at -1, giving Rect(0, 0, -1, -1) rather than null; null comes only from
        // an exception.
        if (imageFilePath.isEmpty()) {
            return Rect(0, 0, 0, 0)
        }

        var rect: Rect? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFilePath, options)
            rect = Rect(0, 0, options.outWidth, options.outHeight)
        } catch (e: Exception) {
            TeamsLogger.debug("SendMessage", " Could not load the image size throwing a exception with message , ${e.localizedMessage} and stack trace ${e.stackTrace}")
        }
        return rect
    }

    //Decodes an image with the preferred config, halving it while it stays at least outWith by outHeight
    fun downSampleImage(imageFilePath: String, outWith: Int, outHeight: Int, preferredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap? {
        var bitmap : Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(imageFilePath, options)
            options.inSampleSize = 1
            // Doubles inSampleSize while the halved size still covers the target in both
            // dimensions. Example: 4000x3000 with target 1000x700 accepts 2 (2000x1500) and 4
            // (1000x750), stops at 8 (500x375), and decodes at 4. A target of zero or less keeps
            // full size.
            while (outWith > 0 && outHeight > 0 && options.outWidth / (options.inSampleSize * 2) >= outWith && options.outHeight / (options.inSampleSize * 2) >= outHeight) {
                options.inSampleSize *= 2
            }
            options.inJustDecodeBounds = false
            options.inPreferredConfig = preferredConfig

            bitmap = BitmapFactory.decodeFile(imageFilePath, options)
        }
        catch(e : Exception) {
            TeamsLogger.debug("SendMessage", " Could not load the image throwing a exception with message , ${e.localizedMessage} and stack trace ${e.stackTrace}")
        }
        return bitmap
    }

    //Decodes an image and scales it to reduce memory consumption where inSampleSize is used to retain aspect ratio
    fun downSampleImage(imageFilePath: String, samplingSize: Int, preferredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888) : Bitmap?{
        // The caller picks samplingSize directly. BitmapFactory rounds other values down to a
        // power of two and treats 1 or less as full size. A failed decode gives null.
        var bitmap : Bitmap? = null
        try {
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = false
            options.inSampleSize = samplingSize
            options.inPreferredConfig = preferredConfig

            bitmap = BitmapFactory.decodeFile(imageFilePath, options)
        }
        catch(e : Exception) {
            TeamsLogger.debug("SendMessage", " Could not load the image throwing a exception with message , ${e.localizedMessage} and stack trace ${e.stackTrace}")
        }
        return bitmap
    }

    /**
     * An empty path is skipped. Otherwise the file is created or overwritten; lossless formats
     * such as PNG ignore quality.
     */
    fun encodeImage(srcBitmap: Bitmap, targetFilePath: String, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100) {
        if (targetFilePath.isEmpty()) {
            return
        }
        try {
            val fileOutputStream = FileOutputStream(targetFilePath)
            srcBitmap.compress(format, quality, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
        } catch (e: IOException) {
            TeamsLogger.error(e, "Error encoding image")
        }
    }

    /**
     * Compresses into the caller's stream, copies the bytes into a new direct ByteBuffer, then
     * resets the stream for reuse. The buffer's position is left at its end, so callers must flip
     * or rewind it before reading.
     */
    fun encodeImageBytes(srcBitmap: Bitmap, outputStream: ByteArrayOutputStream, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG, quality: Int = 100): ByteBuffer? {
        try {
            srcBitmap.compress(format, quality, outputStream)
            val buff = ByteBuffer.allocateDirect(outputStream.size())
            buff.put(outputStream.toByteArray())
            outputStream.reset()
            return buff
        } catch (e: IOException) {
            TeamsLogger.error(e, "Error encoding image")
        }
        return null
    }

    /**
     * Only a non-empty regular file counts as existing. An empty file, or a directory, is deleted
     * and reported as missing; delete fails on a non-empty directory, which then stays.
     */
    fun fileExists(file: File): Boolean {
        val exists = file.exists()
        if (exists && !(file.isFile && file.length() != 0L)) {
            file.delete()
            return false
        }
        return file.exists() && file.isFile && file.length() != 0L
    }

    fun fileExists(filePath: String): Boolean {
        return if (filePath.isEmptyOrBlank()) false else fileExists(File(filePath))
    }

    fun generateFileName(fileUrl: String): String {
        val fileNameSplit = fileUrl.split('/')

        val flagFileName: String = when {
            fileNameSplit.size == 1 -> {
                if (fileNameSplit[0].contains(".")) {
                    // prefix a 5 char random string to avoid file name conflicts
                    val fileName: String = getRandomString(5) + fileNameSplit[0]
                    fileName
                } else {
                    //we received a file url with no file name and extension.
                    TeamsLogger.debug("SendMessage", " Failed To generate a file name for fileUrl, $fileUrl")
                    val fileName: String = getRandomString(5)
                    fileName
                }
            }
            fileNameSplit[(fileNameSplit.size - 1)].contains(".") -> {
                //join the last two path segments into a file name
                val fileName: String = fileNameSplit[(fileNameSplit.size - 2)] + fileNameSplit[(fileNameSplit.size - 1)]
                fileName
            }
            else -> {
                //we received a file url with no file name and extension.
                TeamsLogger.debug("SendMessage", " Failed To generate a file name for fileUrl, $fileUrl")
                val fileName: String = getRandomString(5)
                fileName
            }
        }

        return flagFileName
    }

    /**
     * Each of the length characters is drawn uniformly by SecureRandom from 62 digits and letters;
     * length 0 gives "".
     */
    fun getRandomString(length: Int): String {
        val upperCaseString: String = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        val lowerCaseString = "abcdefghijklmnopqrstuvwxyz"
        val digitsString = "0123456789"
        val randomStringBuffer = StringBuilder()
        val rand = SecureRandom()
        val characterSet = digitsString + upperCaseString + lowerCaseString

        for (i in 0 until length) {
            randomStringBuffer.append(characterSet[rand.nextInt(characterSet.length)])
        }

        return randomStringBuffer.toString()
    }

    /**
     * Returns an empty list for a null path or an unmappable file, otherwise a one-element list.
     */
    fun getUrisFromPath(filePath: String?): ArrayList<Uri> {
        val tasks = ArrayList<Uri>()
        if (filePath != null) {
            val sourceUri = getUriForFile(TeamsApplication.applicationContext(), File(filePath))
            if (sourceUri != null) {
                tasks.add(sourceUri)
            }
        }
        return tasks
    }

    /**
     * This method takes file as parameter and returns the uri
     */
    fun getUriForFile(context: Context, file: File): Uri? {
        // FileProvider throws IllegalArgumentException for files outside its configured paths;
        // that case is logged and gives null.
        var uriForFile: Uri? = null
        try {
            uriForFile = FileProvider.getUriForFile(context, FILEPROVIDER_AUTHORITY, file)
        } catch (iae: IllegalArgumentException) {
            TeamsLogger.warn("FileUtils", "getUriForFile")
        }
        return uriForFile
    }

    /**
     * Resolves the intent's default activities once, then grants flags by package name for every
     * URI. Other apps that resolve the intent get access only through the flags added to the
     * intent at the end.
     */
    fun grantUriPermission(context: Context, intent: Intent, fileUris: ArrayList<Uri>, flags: Int) {
        val resInfoList: List<ResolveInfo> = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (fileUri in fileUris) {
            //Grant the permission to the first email app that handles the intent.
            for (resolveInfo in resInfoList) {
                val packageName: String = resolveInfo.activityInfo.packageName
                if (isEmailApp(packageName)) {
                    context.grantUriPermission(packageName, fileUri, flags)
                    break
                }
            }
            //Always grant the permission to the exchange app as well.
            context.grantUriPermission("com.android.exchange", fileUri, flags)
        }
        intent.addFlags(flags)
    }

    /**
     * Names the file by the current time in the given SimpleDateFormat pattern (Locale.US) plus
     * extension. Two calls within the pattern's smallest unit return the same File.
     */
    fun createFile(baseFolder: File, format: String, extension: String): File {
        return File(baseFolder, SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension)
    }

    fun createFileToDownload(baseFolder: File, fileName: String, extension: String): File {
        return File(baseFolder, fileName + extension)
    }

    private fun isEmailApp(packageName: String): Boolean {
        return TextUtils.equals("com.android.email", packageName)
    }

    /**
     * Canonical paths resolve ".." and symbolic links before the prefix test. The added separator
     * stops a sibling such as "cache2" from matching base "cache", and the base directory itself
     * does not count as inside.
     */
    private fun isInsideDirectory(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }

    /**
     * Builds a fixed media path under getDownloadsFile plus conversationId; with the default empty
     * id, that is the media folder itself. If the folder still does not exist after mkdirs, a
     * NullPointerException is thrown.
     */
    fun getGalleryLocation(context: Context, conversationId: String = ""): File {
        val webexTeamsDir = FileUtils.getDownloadsFile(context).absolutePath + "/WebexTeams/media/" + conversationId
        val teamsDir = File(webexTeamsDir)
        teamsDir.mkdirs()
        if (teamsDir.exists()) {
            return teamsDir
        } else {
            throw NullPointerException()
        }
    }
    /**
     * Guesses only from the name's extension through URLConnection's file-name map; unknown
     * extensions give false.
     */
    fun isImageFile(path: String): Boolean {
        val mimeType = URLConnection.guessContentTypeFromName(path)
        return mimeType != null && mimeType.startsWith("image")
    }

    /**
     * The same name-based guess for video; any exception from the guess gives false.
     */
    fun isVideoFile(path: String): Boolean {
        try {
            val mimeType = URLConnection.guessContentTypeFromName(path)
            return mimeType != null && mimeType.startsWith("video")
        } catch (e : Exception) {
            //handle the exception when the URL is invalid
            return false
        }
    }

    //Checking centrally for M4A extension, Please add any audio Extensions you need to check
    fun isAudioFile(path: String): Boolean {
        // Only the three listed casings count, so "m4A" gives false.
        val extension = SharedMimeUtils.getExtension(path)
        return extension.equals("m4a") || extension.equals("M4a") || extension.equals("M4A")
    }

    /**
     * Deletes direct children whose names end in "." plus the extension, without entering
     * subfolders. A match that is not a regular file, or that fails to delete, is logged. A
     * missing or unreadable folder gives a null list, and nothing happens.
     */
    fun deleteFilesWithExtension(directory : File, extension : String){
        val filesToDelete = directory.listFiles(FilenameFilter { _, name -> name.endsWith(".$extension") })
        if(filesToDelete != null){
            filesToDelete.forEach {
                if (it != null && (!it.isFile || !it.delete())) TeamsLogger.error("Feedback", null, "Failed to delete file [$it].")
            }
        }
    }


    /**
     * 1. The purpose of this method to obtain the file path from the cache dir
     * 2. The filenames are stored with two differentiators (identifier flag + content Index)
     * 3. We need one complete name of the file without the extension
     * 4. We query the cache dir to check for a file that matches file flag + content index
     * 5- Once the file is found we return the complete file path
     * @param fileName :- File name of the file we want to read from cache
     * @param directory :- Cache dir path
     * @param fileIdentifierFlag :- File identifier flag
     * @param contentIndex :- Content Index of the file
     * @return File path of the file, or an empty string if none matches
     */
    fun getFilePathFromCache(fileName: String, directory: String, fileIdentifierFlag : UUID, contentIndex : Int): String {
        val cacheFile = File(fileName)
        val fileNameWithoutExtension = cacheFile.nameWithoutExtension
        // The key is the name without its extension, then "_", the UUID and the index with no
        // separator. Example: "report.pdf" with index 3 searches for "report_<uuid>3", which a
        // path containing "report_<uuid>30" also matches.
        val fileNameFlagAndIdentifier = "${fileNameWithoutExtension}_${fileIdentifierFlag}$contentIndex"
        val cacheDirectory = File(directory)
        var filePath : File? = null

        run breakLoop@{
            // walkBottomUp visits deeper files before their parents, and the labelled return stops
            // the whole walk at the first match. A missing folder never matches, so the result is
            // "".
            cacheDirectory.walkBottomUp().forEach {
                if (it.isFile && it.absolutePath.contains(fileNameFlagAndIdentifier)) {
                    filePath = it
                    return@breakLoop
                }
            }
        }
        return filePath?.absolutePath ?: ""
    }
}
