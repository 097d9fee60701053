/*
 * Gathers file and media helpers in one stateless object plus top-level extensions. The object
 * resolves app folders under the context's files, cache, data and external directories. It copies
 * bytes from content and file Uris into local files, reads and deletes files, and checks images
 * and videos for size, resolution and dimensions. Copies that report progress do so through
 * FileOperationListener, whose callbacks are switched onto the main dispatcher, while
 * getFilePathFromContentResolver runs its copy on the IO dispatcher. The extensions classify paths
 * by the MIME type guessed from the file name and, on StagedFile, decide thumbnail eligibility and
 * build thumbnails, compressed-file paths and video encoder formats. Several helpers close the
 * streams they are given, so callers must not reuse a stream after passing it in.
 */
package com.daltadex.teams.appshared.utils

import android.app.Application
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaCodecInfo
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.util.Size
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.logging.TeamsLogger
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.FileReader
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
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no mutable state; every helper takes the Context, path or stream it needs, so calls can
 * come in any order.
 */
object FileUtils {

    private const val SHAREDPREFSDIR = "shared_prefs"
    private const val CONTENTDIR = "content"
    /**
     * Pixel-count bounds for virtual background videos: 320*480 is 153,600 pixels and 1920*1080 is
     * 2,073,600, and isValidVideoForVBG compares width times height against both.
     */
    private const val MIN_VBG_RESOLUTION = 320 * 480
    private const val MAX_VBG_RESOLUTION = 1920 * 1080
    /**
     * 300 MiB, that is 314,572,800 bytes, compared against the size column the content provider
     * reports.
     */
    private const val MAX_VBG_FILE_SIZE = 300 * 1024 * 1024
    private const val REACTION_DIR = "images/reactions"
    private const val DYNAMIC_RESOURCE_DIR = "files/dynamic_dependencies"
    /**
     * Appended to the value of getApplicationId to form the FileProvider authority that
     * getUriForFile passes to FileProvider.
     */
    private const val FILEPROVIDER_AUTHORITY_SUFFIX = ".android.fileprovider"

    fun getFileProviderAuthority(context: Context): String {
        return context.getApplicationId() + FILEPROVIDER_AUTHORITY_SUFFIX
    }

    /**
     * Returns null instead of throwing when the file cannot be created, for example when tmpDir is
     * not writable.
     */
    fun getTmpFile(tmpDir: File, name: String, ext: String): File? {
        var myPrefix = name
        // The mkdirs result is ignored; if the folder still does not exist, createTempFile reports
        // the failure with an IOException.
        tmpDir.mkdirs()
        if (myPrefix.length < 3) { // File.createTempFile, prefix needs to be at least 3 characters long.
            myPrefix = "tmp_$myPrefix"
        }
        return try {
            File.createTempFile(myPrefix, ext, tmpDir)
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error creating temp file")
            null
        }
    }

    /**
     * Unlike the File overload, this one does not pad short names, so callers must pass a name of
     * at least three characters or createTempFile throws IllegalArgumentException.
     */
    @Throws(IOException::class)
    fun getTmpFile(context: Context, name: String, ext: String): File {
        val tmpDir = getCacheDir(context)
        tmpDir.mkdirs()
        return File.createTempFile(name, ext, tmpDir)
    }

    fun getCacheDir(context: Context): File = context.cacheDir

    /**
     * Returns cache/logs and creates it if absent; as a cache subfolder it can be cleared along
     * with the rest of the cache.
     */
    fun getLogsDir(context: Context): File {
        val logsDir = File(getCacheDir(context), "logs")
        logsDir.mkdirs()
        return logsDir
    }

    fun getAudioDumpDir(context: Context): String? {
        // Null when external storage is unavailable, because getExternalFilesDir returns null
        // then.
        return context.getExternalFilesDir("audio")?.absolutePath
    }

    fun getProfilingDumpDir(context: Context): String? {
        return context.getExternalFilesDir(null)?.absolutePath
    }

    /**
     * Each Uri gets its own folder under files/content, named by Strings.sha256 of the Uri string,
     * so equal Uri strings share a folder and a later copy with the same file name overwrites the
     * earlier one.
     */
    fun getContentDirectory(context: Context, uri: Uri): File {
        val contentRootDir = File(context.filesDir, CONTENTDIR)
        val contentDir = File(contentRootDir, Strings.sha256(uri.toString()))
        contentDir.mkdirs()
        return contentDir
    }

    fun getSharedPrefsDirectory(context: Context): File {
        // canonicalPath resolves symlinks and relative parts, so the result names the real
        // shared_prefs folder under the data directory.
        val sharedPrefsDir = File(context.getDataDir().canonicalPath, SHAREDPREFSDIR)
        sharedPrefsDir.mkdirs()
        return sharedPrefsDir
    }

    /**
     * Nests the conversation id as a single path segment under the media folder, giving
     * files/<label>/media/<id>, and creates it.
     */
    fun getConversationMediaDirectory(context: Context, conversationId: String): File {
        val mediaDir = File(getMediaDirectory(context), conversationId)
        mediaDir.mkdirs()
        return mediaDir
    }

    fun getMediaDirectory(context: Context): File {
        // The value of getAppLabel names the top folder, so the media root is files/<label>/media.
        val myDir = File(context.filesDir, context.getAppLabel())
        val mediaDir = File(myDir, MEDIA_DIR)
        mediaDir.mkdirs()
        return mediaDir
    }

    /**
     * Unlike the other getters, this does not create the folder, so callers must check that it
     * exists; the path is <dataDir>/files/dynamic_dependencies/images/reactions.
     */
    fun getReactionDirectory(context: Context): File {
        val rootDir = File(context.dataDir, DYNAMIC_RESOURCE_DIR)
        return File(rootDir, REACTION_DIR)
    }

    /**
     * Copies in 24 KiB chunks until read returns -1, flushes, then closes both streams whatever
     * happens, so the caller gives up both streams. IO errors are logged and rethrown after the
     * streams are closed.
     */
    fun streamCopy(inputStream: InputStream, outputStream: OutputStream) {
        val buffer = ByteArray(24 * 1024)
        try {
            var numRead: Int
            while (true) {
                numRead = inputStream.read(buffer, 0, buffer.size)
                // Only a negative count ends the loop; a zero-length read writes nothing and reads
                // again.
                if (numRead < 0) {
                    break
                }
                outputStream.write(buffer, 0, numRead)
            }
            outputStream.flush()
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Failed copying stream")
            throw e
        } finally {
            close(inputStream)
            close(outputStream)
        }
    }

    /**
     * Copies [inputStream] into [file] and gives the file's path, or null when the copy fails.
     */
    private fun copyFileStream(file: File, inputStream: InputStream): String? {
        // Creating the parent lets the copy land in a content folder that does not exist yet.
        file.parentFile?.mkdirs()
        return if (saveInputStreamToPath(inputStream, file.absolutePath)) file.absolutePath else null
    }

    /**
     * Copies the document behind url into getContentDirectory/fileName and returns that local
     * path, or an empty string when the stream cannot be opened or the copy fails. Opening runs on
     * the caller's dispatcher; only the copy switches to Dispatchers.IO.
     */
    suspend fun getFilePathFromContentResolver(
        application: Application,
        url: String,
        fileName: String
    ): String {
        val contentDirectory =
            getContentDirectory(application.applicationContext, Uri.parse(url))
        val id = fileName
        val file = File(contentDirectory, id)
        var path = ""
        val resourceUri = Uri.parse(url)
        val inputStream: InputStream? =
            try {
                TeamsLogger.debug("FileProcessTrack", "Attempting to acquire InputStream.")
                // Virtual documents have no direct byte stream, so they are opened through a typed
                // asset descriptor instead of openInputStream.
                if (isVirtualFile(application, resourceUri)) {
                    getInputStreamForVirtualFile(application, resourceUri)
                } else {
                    application.applicationContext.contentResolver.openInputStream(resourceUri)
                }
            } catch (e: FileNotFoundException) {
                CrashlyticsLogUtils.logException(e, "Error getting InputStream file.")
                UcfAssert.record(e, "Error getting InputStream file.")
                // Each failure to open returns the still-empty path, so callers test for an empty
                // string rather than catch exceptions.
                return path

            } catch (e: SecurityException) {
                TeamsLogger.error(
                    "FileProcessTrack",
                    e,
                    "Did not have permission to open InputStream for file."
                )
                return path
            } catch (e: IllegalStateException) {
                TeamsLogger.error("FileProcessTrack", e, "Cannot access pending or trashed media item.")
                CrashlyticsLogUtils.logException(e, "Cannot access pending or trashed media item.")
                return path
            }
        TeamsLogger.debug("FileProcessTrack", "Finished acquiring InputStream.")
        // openInputStream may return null; then nothing is copied and the empty path is returned.
        inputStream?.let {
            withContext(Dispatchers.IO) {
                try {
                    // A failed copy gives null and maps to the empty string. A
                    // FileNotFoundException comes from opening the destination before any stream
                    // is closed, so the catch closes the source.
                    path = copyFileStream(file, it) ?: ""
                } catch (e: FileNotFoundException) {
                    close(it)
                    TeamsLogger.error("FileProcessTrack", e, "Failed to copy content to local file.")
                }
            }
        }
        return path
    }

    /**
     * Closes quietly: null is ignored and an IOException is swallowed, so it can run in finally
     * blocks without replacing the exception already in flight.
     */
    fun close(closeable: Closeable?) {
        if (closeable != null) {
            try {
                closeable.close()
            } catch (e: IOException) {
            }

        }
    }

    fun getVideoExtensionByMimeType(mimeType: String): String? {
        // An empty or wildcard type defaults to mp4; otherwise the platform map decides and
        // returns null for types it does not know.
        if (mimeType.length == 0 || "*/*" == mimeType) return "mp4"
        return MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)
    }

    /**
     * Returns a display name for uri. A supplied non-empty fileName is kept; otherwise a content
     * Uri is queried for DISPLAY_NAME and given an extension from its MIME type when it has none.
     * Query failures are logged and swallowed. A THUMBNAIL request for a name that does not
     * classify as an image gets .png appended, so clip.mp4 becomes clip.mp4.png.
     */
    fun getContentFileName(
        providedContext: Context,
        cacheType: Cache,
        uri: Uri,
        fileName: String?
    ): String? {
        var providedContext = providedContext
        var fileName = fileName

        if (fileName == null || fileName.length == 0) {
            if ("content" == uri.scheme) {
                val proj: Array<String>
                if (DocumentsContract.isDocumentUri(providedContext, uri)) {
                } else if ("media" == uri.authority) {
                }

                var cursor: Cursor? = null
                try {
                    // Query the uri to get the filename
                    proj = arrayOf(OpenableColumns.DISPLAY_NAME)
                    cursor = providedContext.getContentResolver().query(uri, proj, null, null, null)

                    // With no cursor the provider gave nothing, and null is returned before the
                    // thumbnail suffix step.
                    if (cursor == null) return null

                    // Only the first row is read; with no rows, fileName keeps its null or empty
                    // value.
                    if (cursor.moveToNext()) {
                        val column_index = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                        fileName = cursor.getString(column_index)
                    }

                    // If the name has no extension, try to construct one.
                    var ext: String? = SharedMimeUtils.getExtension(fileName)
                    if (ext == null || ext.length == 0) {
                        var mimeType: String?
                        if (!isVirtualFile(providedContext, uri)) {
                            mimeType = getMimeTypeFromUri(providedContext, uri)
                        } else {
                            mimeType = getMimeTypeForVirtualFiles(providedContext, uri)
                        }

                        // Use the mimetype to get the extension
                        ext = SharedMimeUtils.getExtensionByMimeType(mimeType)
                        // The name is trimmed before the dot and extension are added, so " report
                        // " with ext pdf becomes report.pdf.
                        if (ext != null && ext.length != 0) {
                            // ended up with fileName must append ext
                            fileName = fileName!!.trim { it <= ' ' } + "." + ext
                        } else {
                            TeamsLogger.debug("FileProcessTrack",
                                "Unable to classify selected file=" + fileName + ", mimeType=" + mimeType
                                    + ", uri=" + uri
                            )
                        }
                    }
                } catch (e: Exception) {
                    TeamsLogger.error("FileProcessTrack", e, "Caught exception ")
                } finally {
                    close(cursor)
                }
            }
        }
        // A name that is still null here, including any non-content Uri passed without a name,
        // gives an empty string.
        if (fileName == null) {
            return ""
        }
        // An empty name falls back to the Uri's last path segment, which can itself be null.
        if (fileName.length == 0) {
            fileName = uri.lastPathSegment
        }

        var type: SharedMimeUtils.ContentType? = null
        // append .png is needed if the file is not image type
        if (fileName != null) {
            type = SharedMimeUtils.getContentTypeByFilename(fileName)
        }

        // Any name whose type is not IMAGE, including one whose type is unknown, gets the .png
        // suffix for the thumbnail cache.
        if (cacheType == Cache.THUMBNAIL && type != SharedMimeUtils.ContentType.IMAGE) {
            fileName = "$fileName.png"
        }
        return fileName
    }

    fun getMimeTypeFromUri(context: Context, uri: Uri): String {
        // Returns an empty string instead of null when the resolver knows no type.
        return context.contentResolver.getType(uri) ?: ""
    }

    fun getMimeTypeFromFileName(fileName: String): String? {
        // The extension comes from getFileExtensionFromUrl, which drops any query or fragment
        // first; an unknown extension gives null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(fileName))
    }

    /**
     * True only for document Uris whose COLUMN_FLAGS value includes FLAG_VIRTUAL_DOCUMENT.
     * Non-document Uris return false without a query, and an empty cursor leaves flags at 0, which
     * means not virtual.
     */
    fun isVirtualFile(providedContext: Context, uri: Uri): Boolean {
        if (!DocumentsContract.isDocumentUri(providedContext, uri)) {
            return false
        }

        val cursor = providedContext.getContentResolver().query(uri,
            arrayOf(DocumentsContract.Document.COLUMN_FLAGS), null, null, null)!!
        var flags = 0
        if (cursor.moveToFirst()) {
            flags = cursor.getInt(0)
        }
        cursor.close()
        return flags and DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT != 0
    }

    /**
     * Opens an input stream for a virtual document, using the first stream type it offers.
     *
     * @param context The context.
     * @param uri The Uri to open.
     * @throws FileNotFoundException if the document offers no stream type
     */
    @Throws(IOException::class)
    fun getInputStreamForVirtualFile(context: Context, uri: Uri): InputStream {
        // Picks the type through getMimeTypeForVirtualFiles, which prefers a PDF rendering; an
        // empty result means the document offers no stream type.
        val mimeTypes = getMimeTypeForVirtualFiles(context, uri)

        if (TextUtils.isEmpty(mimeTypes)) {
            throw FileNotFoundException()
        }
        // openTypedAssetFileDescriptor asks the provider to deliver the document converted to the
        // chosen type.
        val fd = context.contentResolver
            .openTypedAssetFileDescriptor(uri, mimeTypes, null)
        return fd!!.createInputStream()
    }

    /**
     * Asks for PDF first, then for any type, and returns the first type offered or an empty string
     * when none is; callers treat empty as unsupported.
     */
    private fun getMimeTypeForVirtualFiles(context: Context, uri: Uri): String {
        var mimeTypes = context.contentResolver
            .getStreamTypes(uri, "application/pdf")
        if (mimeTypes == null || mimeTypes.size == 0) {
            // We'll take what we can get
            mimeTypes = context.contentResolver
                .getStreamTypes(uri, "*/*")
        }

        return if (mimeTypes != null && mimeTypes.size != 0) {
            mimeTypes[0]

        } else ""
    }

    /**
     * Write the given data stream to a new file in the app's cache directory.
     * @param context
     * @param uri
     * @param displayName
     * @return the file or null if failure.
     */
    fun downloadExternalFile(context: Context, uri: Uri, displayName: String?): File? {
        var from: InputStream? = null
        var fos: FileOutputStream? = null
        try {
            // With a display name, the target sits in the cache folder under that name and is
            // checked by resolveInsideDir; without one, a fresh download*.tmp file is created.
            val path = if (displayName != null) {
                resolveInsideDir(getCacheDir(context), displayName).absolutePath
            } else {
                getTmpFile(context, "download", ".tmp").absolutePath
            }

            // If the resolver cannot open the Uri, its string is read as a URL through
            // URLConnection; a string that is not a valid URL throws MalformedURLException, an
            // IOException, which the catch below handles.
            from = try {
                context.contentResolver.openInputStream(uri)
            } catch (e: FileNotFoundException) {
                val url = URL(uri.toString())
                val connection = url.openConnection()
                connection.getInputStream()
            }
            val to = File(path)
            to.parentFile?.mkdirs()

            fos = FileOutputStream(to)

            val toChannel = fos.channel
            val fromChannel = Channels.newChannel(from)

            // Each transferFrom call copies up to 4096 bytes at position pos, and the loop ends on
            // the first call that moves no bytes.
            var pos: Long = 0
            var count: Long
            do {
                count = toChannel.transferFrom(fromChannel, pos, 4096)
                pos += count
            } while (count != 0L)
            toChannel.close()
            fromChannel.close()
            return to

        } catch (e: FileNotFoundException) {
            // Errors are logged and the method falls through to return null, while the finally
            // block closes both streams either way.
            TeamsLogger.error("FileProcessTrack", e, "Failed downloading file " + uri)
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Failed downloading file " + uri)
        } finally {
            close(from)
            close(fos)
        }

        return null
    }

    /**
     * Canonicalizes both paths and requires the target to lie strictly below baseDir. A name of
     * ../x, or one that resolves to baseDir itself, throws IOException, while sub/x.pdf passes.
     */
    @Throws(IOException::class)
    private fun resolveInsideDir(baseDir: File, name: String): File {
        val base = baseDir.canonicalFile
        val target = File(base, name).canonicalFile
        // Appending the separator stops a sibling such as cache2 from matching as a prefix of
        // cache.
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IOException("File name resolves outside of directory: $name")
        }
        return target
    }

    /**
     *
     * Get the document from content resolver with the given uri
     *
     * @param context
     * @param uri
     * @return Documents file
     */
    fun getDocumentPath(context: Context, uri: Uri): File? {
        // A file Uri is copied into the cache folder under its last segment, unless it already
        // points at that exact cache file, which is returned as it is.
        if ("file" == uri.scheme) {
            try {
                val fn = uri.lastPathSegment
                val ret = File(context.getCacheDir(), fn!!)
                if (Uri.fromFile(ret) == uri) {
                    return ret
                }

                val inputStream = context.contentResolver.openInputStream(uri)
                if (inputStream != null) {
                    ret.createNewFile()
                    // streamCopy closes both the resolver stream and the new FileOutputStream.
                    streamCopy(inputStream, FileOutputStream(ret))
                    return ret
                }
            } catch (e: IOException) {
                TeamsLogger.error("FileProcessTrack", e, "Unable to open file")
            }

        }

        // Content Uris are copied by downloadExternalFile; an empty resolved name becomes null, so
        // a temp file name is used instead.
        if ("content" == uri.scheme) {
            val fileName = getContentFileName(context, Cache.MEDIA, uri, null)?.takeIf { it.isNotEmpty() }
            return downloadExternalFile(context, uri, fileName)
        }

        // Other schemes end here with null, as do file Uris whose copy threw or whose stream came
        // back null.
        TeamsLogger.error("FileProcessTrack", null, "Unable to open uri $uri")
        return null
    }

    /**
     * Reads text with the platform default charset and appends a newline after every line, so the
     * result ends in a newline even if the file did not. Returns null on a read failure.
     */
    fun readFile(file: File): String? {
        try {
            BufferedReader(FileReader(file)).use { br ->
                val sb = StringBuilder()
                var line: String?
                line = br.readLine()
                while (line != null) {
                    sb.append(line)
                    sb.append("\n")
                    line = br.readLine()
                }
                br.close()
                return sb.toString()
            }
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack", e, "Error reading file: " + file.absolutePath)
        }

        return null
    }

    /**
     * Decodes every byte with the platform default charset and closes the given stream in every
     * case; a null stream gives an empty string, not null.
     */
    fun readFile(inputStream: InputStream?): String? {
        val outputStream = ByteArrayOutputStream()
        try {
            inputStream?.copyTo(outputStream)

            return outputStream.toString()
        } catch (e: Exception) {
            TeamsLogger.error("FileProcessTrack", e, "Error with reading file: " + e.message)
        } finally {
            outputStream.close()
            // Close the InputStream separately
            inputStream?.close()
        }

        return null
    }

    // Reads a raw resource into a string (the stream is closed by readFile)
    fun readFileFromResource(context: Context, rawRes: Int): String? {
        val resources = context.resources
        val inputStream = resources.openRawResource(rawRes)
        return readFile(inputStream)
    }

    /**
     * Creates the path with its parents if missing. A failure is only logged and the File is
     * returned anyway, so callers must check it.
     */
    fun mkdir(dirName: String): File {
        val file = File(dirName)
        if (!file.exists() && !file.mkdirs()) {
            TeamsLogger.error("FileProcessTrack", null, "Failed to make directory")
        }
        return file
    }

    /**
     * Copies with one channel transfer of the source size; a missing source is a silent no-op, and
     * an existing destination is truncated first.
     */
    @Throws(IOException::class)
    fun copyFile(sourceFile: File, destFile: File) {
        if (!sourceFile.exists()) {
            return
        }

        val source: FileChannel? = FileInputStream(sourceFile).getChannel()
        var destination: FileChannel? = null
        try {
            destination = FileOutputStream(destFile).getChannel()
            destination!!.transferFrom(source, 0, source!!.size())
        } finally {
            FileUtils.close(source)
            if (destination != null) FileUtils.close(destination)
        }
    }

    /**
     * Copies until read returns 0 or -1 and leaves both streams open, unlike streamCopy, so the
     * caller closes them.
     */
    @Throws(IOException::class)
    fun copy(inputStream: InputStream, outputStream: OutputStream) {
        val buf = ByteArray(8192)
        var len = 0
        len = inputStream.read(buf)
        while (len > 0) {
            outputStream.write(buf, 0, len)
            len = inputStream.read(buf)
        }
    }

    /**
     * Copies inputUri into outputUri, opened in rw mode, and deletes inputUri when deleteAfterSave
     * is set and the copy succeeded. Returns false when either side cannot be opened or an
     * IOException occurs.
     */
    fun copy(context: Context, inputUri: Uri, outputUri: Uri, deleteAfterSave: Boolean): Boolean {
        var success = false
        try {
            val writeFd = context.contentResolver.openAssetFileDescriptor(outputUri, "rw")
            if (writeFd != null) {
                val outputStream = writeFd.createOutputStream()
                val inputStream = context.contentResolver.openInputStream(inputUri)
                if (inputStream != null) {
                    // streamCopy closes both streams here, so only the failure branch below closes
                    // them by hand.
                    streamCopy(inputStream, outputStream)
                    success = true
                } else {
                    close(outputStream)
                    close(writeFd)
                    TeamsLogger.error("FileProcessTrack",
                        null,
                        "Failed to write : $inputUri because: Create file stream failed"
                    )
                }
            } else {
                TeamsLogger.error("FileProcessTrack",
                    null,
                    "Failed to write : $inputUri because: Open file descriptor failed"
                )
            }
        } catch (e: IOException) {
            TeamsLogger.error("FileProcessTrack",
                e,
                "Failed to write : $inputUri because: $e"
            )
            return false
        } finally {
            // The delete runs in finally but depends on success, so a failed copy never removes
            // the source.
            if (deleteAfterSave && success) {
                context.contentResolver.delete(inputUri, null, null)
            }
        }

        return success
    }

    /**
     * Copies a raw resource to fullDestination unless a file of the same length is already there,
     * in which case it returns true without writing. Returns false when the destination has no
     * parent path or the copy throws; the parent folder is not created.
     */
    @Throws(IOException::class)
    fun copyFromResourceToFullFilePath(
        applicationContext: Context,
        resId: Int,
        fullDestination: String
    ): Boolean {
        TeamsLogger.debug("FileCopyFromResource",
            "Going to potentially copy from resource id '" + resId + "' to '" + fullDestination + "'"
        )
        val inputStream = applicationContext.resources.openRawResource(resId)
        // available() serves as the expected size of the raw resource and is compared with the
        // existing file's length below.
        val expectedNewFileSize = inputStream.available()
        val destinationParentFolder = File(fullDestination).parentFile
        if (destinationParentFolder == null) {
            return false
        } else {
            // fileExists deletes a zero-length file or a directory at this path and reports it as
            // absent, so such a destination is always copied again.
            val destinationFileAlreadyExists = fileExists(fullDestination)
            val currentSizeOfExistingFile =
                if (destinationFileAlreadyExists) File(fullDestination).length().toInt() else -1

            // Check if the destination file already exists and the size matches - if it does, no need to copy
            // Note: This doesn't prevent against the case where the destination file maybe only exists partially from an interrupted copy/write
            if (destinationFileAlreadyExists && currentSizeOfExistingFile == expectedNewFileSize) {
                TeamsLogger.debug("FileCopyFromResource",
                    "Destination file appeared to be already existing and has size of '$currentSizeOfExistingFile'. Skipped copy."
                )
            } else {
                // Copy the file
                TeamsLogger.debug("FileCopyFromResource",
                    "Destination file doesn't appear to exist (fileExists=$destinationFileAlreadyExists) or currentSize of '" + currentSizeOfExistingFile + "' isn't matching expected of '" + expectedNewFileSize + "'. Copying"
                )
                try {
                    streamCopy(inputStream, FileOutputStream(File(fullDestination)))
                } catch (exception: Exception) { // e.g. IOException
                    TeamsLogger.debug("FileCopyFromResource",
                        "Error while trying to copy resource:" + exception.message
                    )
                    close(inputStream)
                    return false
                }

            }
            // Reached after a skip or a copy; on the copy path streamCopy has already closed the
            // stream, so this close matters for the skip path.
            inputStream.close()
            return true
        }
    }

    fun deleteCacheDir(applicationContext: Context, directory: String) {
        // Deletes cache/<directory> recursively; the trailing slash does not change the resolved
        // File.
        deleteDir(getCacheDir(applicationContext).absolutePath + "/" + directory + "/")
    }

    fun deleteDir(directory: String) {
        deleteDir(File(directory))
    }

    /**
     * Deletes recursively and returns false for null or when any entry could not be removed.
     */
    fun deleteDir(dir: File?): Boolean {
        return dir?.deleteRecursively() ?: false
    }

    /**
     * An empty path gives an empty Rect; otherwise width and height come from getMediaDimensions,
     * which gives the default MediaDimensions for non-media names or unreadable files.
     */
    fun getImageDimensions(imageFilePath: String): Rect? {
        if (imageFilePath.isEmpty()) {
            return Rect(0, 0, 0, 0)
        }

        val mediaDimensions = imageFilePath.getMediaDimensions()

        // Let others handle null Rect
        try {
            return Rect(0, 0, mediaDimensions.mediaWidth, mediaDimensions.mediaHeight)
        } catch (exception: Exception) {
            TeamsLogger.debug("SendMessage",
                " Could not load the image size " + "throwing a exception with message , " + exception.localizedMessage +
                    " and stack trace " + exception.stackTrace
            )
            return null
        }

    }

    /**
     * Decodes in two passes: the first reads only the bounds, and the second decodes at the
     * power-of-two sample size from getInSampleSize. Any exception gives null, and BitmapFactory
     * itself returns null for a file it cannot decode.
     */
    fun downSampleImage(
        imageFilePath: String,
        outWith: Int,
        outHeight: Int,
        preferredConfig: Bitmap.Config = Bitmap.Config.ARGB_8888,
    ): Bitmap? {
        return try {
            val outDimension = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
                inPreferredConfig = preferredConfig
            }
            BitmapFactory.decodeFile(imageFilePath, outDimension)
            outDimension.inSampleSize =
                getInSampleSize(outDimension.outWidth, outDimension.outHeight, outWith, outHeight)
            outDimension.inJustDecodeBounds = false

            BitmapFactory.decodeFile(imageFilePath, outDimension)
        } catch (exception: Exception) {
            TeamsLogger.debug("SendMessage",
                " Could not load the image " + "throwing a exception with message , " + exception.localizedMessage +
                    " and stack trace " + exception.stackTrace
            )
            null
        }
    }

    /**
     * Doubles the sample size while the halved image still covers both requested sides. For
     * 4000x3000 and a request of 1000x700: 2 gives 2000x1500, 4 gives 1000x750, and 8 would give
     * 500 < 1000, so the result is 4. A request with a side of 0 or less gives 1.
     */
    private fun getInSampleSize(width: Int, height: Int, reqWidth: Int, reqHeight: Int): Int {
        var sampleSize = 1
        if (reqWidth <= 0 || reqHeight <= 0) return sampleSize
        while (width / (sampleSize * 2) >= reqWidth && height / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        return sampleSize
    }

    /**
     * Compresses the bitmap into outputStream, copies the bytes into a direct ByteBuffer, then
     * resets the stream so the caller can reuse it. Returns null only when an IOException is
     * caught.
     */
    fun encodeImageBytes(
        srcBitmap: Bitmap,
        outputStream: ByteArrayOutputStream,
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 100): ByteBuffer? {
        try {
            srcBitmap.compress(format, quality, outputStream)
            val directBuffer = ByteBuffer.allocateDirect(outputStream.size())
            directBuffer.put(outputStream.toByteArray())
            // Rewinding puts the position back at 0, so readers see the whole encoded image.
            directBuffer.rewind()
            //Reset the stream
            outputStream.reset()
            return directBuffer

        } catch (e : IOException) {
            TeamsLogger.error("FileProcessTrack",e,"Error encoding image")
        }
        return null
    }

    /**
     * Counts only non-empty regular files as existing. As a side effect, a directory or a
     * zero-length file at the path is deleted and reported as absent; a directory that cannot be
     * deleted is still reported as absent.
     */
    fun fileExists(file: File): Boolean {
        if (file.exists() && (!file.isFile || file.length() == 0L)) {
            file.delete()
            return false
        }

        return file.exists() && file.isFile && file.length() != 0L
    }

    fun fileExists(filePath: String): Boolean {
        if (filePath.isEmptyOrBlank()) {
            return false
        }

        val file = File(filePath)
        // Uses the File overload, so the same delete side effect applies to string paths.
        return fileExists(file)
    }

    /**
     * Builds a name from the last path segment. A single segment with a dot gets five random
     * characters in front, so a.jpg becomes Xy3k9a.jpg. A longer path whose last segment has a dot
     * joins the last two segments, so /files/abc/photo.png becomes abcphoto.png. Anything else
     * becomes five random characters.
     */
    fun generateFileName(fileUrl: String): String {
        val breakedString = fileUrl.split('/')
        var fileName: String? = null
        if(breakedString.size == 1){
            if(breakedString[0].contains(".")){
                fileName = breakedString[0]
                val randomStr = getRandomString(5)
                fileName = randomStr+fileName
            } else {
                TeamsLogger.debug("SendMessage", " Failed To generate a file name for fileUrl, $fileUrl")
                fileName = getRandomString(5)
            }
        } else if(breakedString[breakedString.size-1].contains(".")){
            fileName = breakedString[breakedString.size-2] + breakedString[breakedString.size-1]
        } else {
            TeamsLogger.debug("SendMessage", " Failed To generate a file name for fileUrl, $fileUrl")
            fileName = getRandomString(5)
        }
        return fileName
    }

    /**
     * Draws each character uniformly from 62 digits and letters with SecureRandom; a length of 0
     * gives an empty string.
     */
    fun getRandomString(length: Int): String {
        val charset = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"
        val random = SecureRandom()
        return (0 until length)
            .map { _ -> charset[random.nextInt(charset.length)] }
            .joinToString("")
    }

    /**
     * Returns a list of at most one Uri; a null path, or a file outside the FileProvider roots,
     * gives an empty list.
     */
    fun getUrisFromPath(
        applicationContext: Context,
        filePath: String?
    ): ArrayList<Uri> {
        val uris = ArrayList<Uri>()
        if (filePath != null) {
            val uri = getUriForFile(applicationContext, File(filePath))
            if (uri != null) {
                uris.add(uri)
            }
        }

        return uris
    }

    fun getUriForFile(context: Context, file: File): Uri? {
        try {
            // FileProvider throws IllegalArgumentException when the file lies outside its
            // configured roots; the catch logs that and returns null.
            return FileProvider.getUriForFile(context, getFileProviderAuthority(context), file)
        } catch (e: IllegalArgumentException) {
            TeamsLogger.warn("FileProcessTrack", "getUriForFile")
        }

        return null
    }

    /**
     * For each Uri, grants flags to the first resolved package that isEmailApp accepts and always
     * to com.android.exchange, then adds flags to the intent itself so the receiver chosen at
     * launch gets them too.
     */
    fun grantUriPermission(
        context: Context,
        intent: Intent,
        fileUris: ArrayList<Uri>,
        flags: Int) {
        val pm = context.packageManager
        val resInfoList = pm.findIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        for (uri in fileUris) {
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName

                if (isEmailApp(packageName!!)) {
                    context.grantUriPermission(packageName, uri, flags)
                    // The break stops at the first match, so at most one email package per Uri
                    // gets the grant from this loop.
                    break
                }
            }

            // default exchange app
            context.grantUriPermission("com.android.exchange", uri, flags)
        }

        intent.addFlags(flags)
    }

    /**
     * Names the file after the current time in the given SimpleDateFormat pattern with Locale.US
     * and does not create it; two calls within the pattern's precision give the same File.
     */
    fun createFile(baseFolder: File, format: String, extension: String): File {
        return File(baseFolder,
            SimpleDateFormat(format, Locale.US).format(System.currentTimeMillis()) + extension
        )
    }

    private fun isEmailApp(packageName: String): Boolean {
        return "com.android.email" == packageName
    }

    /**
     * Lists files ending in .<extension> and deletes each one; a match that is a directory or
     * fails to delete is logged. A missing folder gives a null listing, and nothing happens.
     */
    fun deleteFilesWithExtension(directory: File, extension: String) {
        val fileListMatchingExtension = directory.listFiles { _, name -> name.endsWith(".${extension}") }
        fileListMatchingExtension?.forEach { file ->
            if (file != null && (!file.isFile || !file.delete())) {
                TeamsLogger.error("Feedback", null, "Failed to delete file [$file].")
            }
        }
    }

    /**
     * Deletes the shared store database files when asked, then removes every user subfolder of
     * filesDir that holds both the persistent and the roaming store databases; folders lacking
     * either file are left untouched.
     */
    fun deleteSQLiteDBFiles(applicationContext: Context, deleteSharedStoreDb: Boolean = true) {
        TeamsLogger.debug("SharedPrefsUtils", "Attempting delete of SQLiteDB files. deleteSharedStoreDb=$deleteSharedStoreDb")

        if (deleteSharedStoreDb) {
            deleteDbAndAssociatedFiles(applicationContext, "spark_shared_store")
        }

        val userDirs = applicationContext.filesDir.listFiles { existentFile ->
            existentFile.isDirectory
        }

        userDirs?.forEach { userSubdir ->
            val userSubDirFile = File(applicationContext.filesDir, userSubdir.name)

            val persistentStoreFile = File(userSubDirFile, "spark_persistent_store.db")
            val roamingStoreFile = File(userSubDirFile, "spark_roaming_store.db")

            // The && chain short-circuits, so deleteDir runs only when both files exist, and an
            // error is logged only when that delete fails.
            if (persistentStoreFile.exists() && roamingStoreFile.exists() && !FileUtils.deleteDir(userSubDirFile)) {
                TeamsLogger.error("SharedPrefsUtils", null, "Error during subdirectory deletion for ${userSubDirFile.name}")
            }
        }
    }

    fun deleteUserDB(applicationContext: Context) {
        // Keeps the shared store and deletes only the per-user folders.
        deleteSQLiteDBFiles(applicationContext, false)
    }

    /**
     * Deletes <prefix>.db and its -shm and -wal companions; delete also returns false for a
     * missing file, so each absent file is logged as an error.
     */
    private fun deleteDbAndAssociatedFiles(applicationContext: Context, dbNamePrefix: String) {
        listOf("db", "db-shm", "db-wal").forEach { sqliteSuffix ->
            if (!java.io.File(applicationContext.filesDir.absolutePath, "$dbNamePrefix.$sqliteSuffix").delete()) {
                TeamsLogger.error("SharedPrefsUtils", null, "Error deleting SQLite '$dbNamePrefix.$sqliteSuffix' file")
            }
        }
    }

    /**
     * Describes one MediaStore insert: toDestinationDir picks the collection and the relative
     * folder, destinationFileName gives the display name and MIME type, and sourceFilePath is the
     * local file to copy.
     */
    class FileMoveHeader(
        val context : Context,
        private val toDestinationDir: Dir,
        val destinationFileName: String,
        val sourceFilePath: String
    ) {
        private fun getDestinationDir() : String {
            // Any value other than PICTURES goes to the downloads folder built by
            // getDownloadsDirectoryStr.
            return when(toDestinationDir) {
                Dir.PICTURES -> getPicturesDirectoryStr(context)
                else -> getDownloadsDirectoryStr(context)
            }
        }

        fun getRelativePath() : String {
            return getDestinationDir()
        }

        fun getDestinationFileType() : String? {
            return SharedMimeUtils.getMimeType(destinationFileName)
        }

        fun getDestinationUri() : Uri {
            // Picks the MediaStore collection that matches the folder; MediaStore.Downloads exists
            // only from API 29.
            return when(toDestinationDir) {
                Dir.PICTURES -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                Dir.DOWNLOADS -> MediaStore.Downloads.EXTERNAL_CONTENT_URI
            }
        }
    }

    /**
     * Inserts a MediaStore row for the header and streams the source file into it, reporting
     * through progress; the source file is copied, not deleted. If insert returns null, the method
     * returns with no callback; if the output stream cannot be opened, onComplete(false) is posted
     * on the main dispatcher.
     */
    suspend fun moveFileTo(
        context: Context,
        fileMoveHeader: FileMoveHeader,
        progress: FileOperationListener
    ) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileMoveHeader.destinationFileName)
        values.put(MediaStore.MediaColumns.MIME_TYPE, fileMoveHeader.getDestinationFileType())
        values.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, fileMoveHeader.getRelativePath())

        val resolver: ContentResolver = context.contentResolver
        val fileUri = resolver.insert(fileMoveHeader.getDestinationUri(), values)
        // A null Uri returns before the source file is opened, so no input stream exists on that
        // path.
        val outputStream = if (fileUri == null) return else resolver.openOutputStream(fileUri)
        val inputStream = FileInputStream(File(fileMoveHeader.sourceFilePath))

        // copyWithProgress takes care of closing the streams
        outputStream?.let { return copyWithProgress(inputStream, it, progress) } ?: withContext(Dispatchers.Main.immediate) {
            progress.onComplete(false)
        }

        // Reached only when no output stream was opened; the success path returned from
        // copyWithProgress, which closes the input itself.
        runCatching { inputStream.close() }
    }

    /**
     * Copies in 8 KiB chunks, posts onProgress only when the whole percent changes, then posts
     * onComplete with the result, all on Dispatchers.Main.immediate. Both streams are closed at
     * the end whatever the outcome.
     */
    private suspend fun copyWithProgress(
        inputStream: InputStream,
        outputStream: OutputStream,
        progress: FileOperationListener
    ) {
        val buf = ByteArray(8192)
        var len: Int

        // available() is the total size here; for a FileInputStream it counts the bytes left,
        // which is the whole file before any read.
        val fileSize = inputStream.available()
        var consumed = 0
        var percent = 0

        fun closeStreams() {
            runCatching {
                inputStream.close()
                outputStream.close()
            }
        }

        // runCatching captures any throwable from the loop, so a read or write failure becomes
        // onComplete(false) and a logged exception instead of propagating.
        runCatching {
            while (true) {
                len = inputStream.read(buf)
                if (len <= 0) break
                outputStream.write(buf, 0, len)
                consumed += len
                // For a 20000 byte file read as 8192, 8192 and 3616 bytes, this gives 40, 81 and
                // then 100.
                val newPercent = floor(consumed.toDouble() / fileSize * 100).toInt()
                if (percent != newPercent) {
                    withContext(Dispatchers.Main.immediate) {
                        progress.onProgress(newPercent)
                    }
                }
                percent = newPercent
            }
        }.onSuccess {
            withContext(Dispatchers.Main.immediate) {
                progress.onComplete(true)
            }
        }.onFailure { throwable ->
            withContext(Dispatchers.Main.immediate) {
                progress.onComplete(false)
            }
            CrashlyticsLogUtils.logException(throwable, "File IO operation failed.")
            UcfAssert.assert_(false, throwable.localizedMessage ?: "")
        }

        closeStreams()

    }

    /**
     * copyWithProgress calls these on the main dispatcher; onProgress receives a whole percent,
     * and onComplete is called exactly once per copy.
     */
    interface FileOperationListener {
        fun onProgress(progress: Int)
        fun onComplete(isSuccessful: Boolean)
    }
    /**
     * Passed to getContentFileName, where only THUMBNAIL changes the result.
     */
    enum class Cache {
        THUMBNAIL,
        MEDIA,
        AVATAR
    }

    /**
     * to maps each value to the matching Environment public folder name, which becomes the root of
     * the MediaStore relative path.
     */
    enum class Dir {
        PICTURES, DOWNLOADS;

        companion object {
            fun to(dir: Dir): String {
                return when(dir) {
                    PICTURES -> Environment.DIRECTORY_PICTURES
                    DOWNLOADS -> Environment.DIRECTORY_DOWNLOADS
                }
            }
        }
    }
    /**
     * Built as the Environment pictures folder name, the platform separator, and the value of
     * getAppLabel.
     */
    private fun getPicturesDirectoryStr(context: Context?) =
        "${Dir.to(Dir.PICTURES)}${File.separator}${context?.getAppLabel()}"

    private fun getDownloadsDirectoryStr(context: Context?) =
        "${Dir.to(Dir.DOWNLOADS)}${File.separator}${context?.getAppLabel()}"

    /**
     * Overwrites path with the full contents of input in 1 KiB buffered chunks and closes both
     * sides. Opening the destination throws FileNotFoundException out of the method, while read or
     * write errors are logged and give false.
     */
    @Throws(FileNotFoundException::class)
    fun saveInputStreamToPath(input: InputStream, path: String): Boolean {
        val bis = BufferedInputStream(input)
        // The false argument truncates an existing file instead of appending to it.
        val bos = BufferedOutputStream(FileOutputStream(path, false))
        var byte: Int
        try {
            val data = ByteArray(1024)
            byte = bis.read(data) // read the first chunk
            while (byte != -1) {
                bos.write(data, 0, byte) // write the chunk
                byte = bis.read(data) // read the next chunk
            }
            // close the file and stream
            bis.close()
            bos.close()
        } catch (exception: Exception) {
            TeamsLogger.error("FileProcessTrack", exception, "Caught exception")
            return false
        } finally {
            // This also closes both streams after a failed copy; errors from closing are only
            // logged.
            try {
                bis.close()
                bos.close()
            } catch (exception: Exception) {
                TeamsLogger.error("FileProcessTrack", exception, "Caught exception")
            }
        }
        return true
    }

    fun getVbgFilePath(context: Context): String {
        // Empty string when external storage is unavailable.
        return context.getExternalFilesDir("vbg")?.absolutePath ?: ""
    }

    /**
     * Checks the file size first, then the pixel count, and values exactly at a limit pass.
     * 1280x720 is 921,600 pixels and passes, 3840x2160 is too large, and 240x320, which is 76,800
     * pixels, is below the minimum. If the resolution cannot be read, Size(0,0) gives 0 pixels and
     * LOWER_MIN_RESOLUTION_ERROR.
     */
    fun isValidVideoForVBG(context: Context, uri: Uri) : VbgError {
        val filesize = getFileSize(context, uri)
        if (filesize > MAX_VBG_FILE_SIZE) {
            return VbgError.EXCEED_MAX_SIZE_ERROR
        } else if (filesize <= 0) {
            // getFileSize(context, uri) had failed,
            return VbgError.UNKNOWN_ERROR
        }

        val size = getVideoResolution(context, uri)
        if (size.width * size.height > MAX_VBG_RESOLUTION) {
            return VbgError.EXCEED_MAX_RESOLUTION_ERROR
        }
        if (size.width * size.height < MIN_VBG_RESOLUTION) {
            return VbgError.LOWER_MIN_RESOLUTION_ERROR
        }

        return VbgError.NO_ERROR
    }

    /**
     * Null for blank paths, for missing or empty files, or when lastModified is denied; the
     * fileExists check also deletes a zero-length file or a directory at the path.
     */
    fun getLastModifiedTime(filePath: String): Long? {
        if (filePath.isEmptyOrBlank()) {
            return null
        }

        val file = File(filePath)
        if (!fileExists(file)) {
            return null
        }

        return try {
            file.lastModified()
        } catch (securityException: SecurityException) {
            null
        }
    }

    /**
     * Reads the provider's SIZE column from the first row. A missing cursor, column or row, or any
     * exception, leaves 0, which isValidVideoForVBG treats as a failed lookup.
     */
    fun getFileSize(context: Context, uri: Uri) : Long {
        var cursor: Cursor? = null
        var size = 0L
        try {
            cursor = context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.SIZE), null, null, null)
            val colIndex = cursor?.getColumnIndex(MediaStore.Images.Media.SIZE)
            cursor?.moveToFirst()
            size = if (cursor == null) {
                0L
            } else {
                colIndex?.let { cursor.getLong(it) } ?: 0L
            }
        } catch (exception: Exception) {
            TeamsLogger.error("FileProcessTrack", exception, "Caught exception")
        } finally {
            cursor?.close()
        }

        return size
    }

    /**
     * Reads the width and height metadata; a missing value makes the !! throw, which is caught and
     * leaves Size(0,0). The retriever is released in every case.
     */
    private fun getVideoResolution(context: Context, uri: Uri): Size {
        val retriever = MediaMetadataRetriever()
        var size = Size(0, 0)
        try {
            retriever.setDataSource(context, uri)

            //Get Height
            val h =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt()
            //Get Width
            val w =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt()

            size = Size(w!!, h!!)
        } catch (e: Exception) {
            TeamsLogger.error("FileProcessTrack", e, "Caught exception ")
        } finally {
            retriever.release()
        }
        return size
    }

    /**
     * Returned by isValidVideoForVBG; NO_ERROR means the video passed every check.
     */
    enum class VbgError {
        NO_ERROR,
        FORMAT_ERROR,
        EXCEED_MAX_SIZE_ERROR,
        EXCEED_MAX_RESOLUTION_ERROR,
        LOWER_MIN_RESOLUTION_ERROR,
        UNKNOWN_ERROR
    }

    const val ATTACHMENT_COUNT_LIMIT = 10L
    /**
     * 30,000,000 bytes, the same figure isCompressible uses as its literal.
     */
    const val ATTACHMENT_FILE_COMPRESSION_THRESHOLD = 30 * 1000 * 1000
    const val FILE_OPERATION_SUCCESSFUL = true
    const val FILE_OPERATION_FAILURE = false
    /**
     * Folder name under files/<label> that getMediaDirectory uses.
     */
    const val MEDIA_DIR = "media"
}

/**
 * This function checks if the uri has the content scheme
 */
fun Uri.isContent(): Boolean {
    // A file or http Uri, or a null scheme, compares unequal and gives false.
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
    // encodeImageBytes resets this stream after copying out the bytes.
    val encodingStream = ByteArrayOutputStream()
    val thumbnailImage = Image()

    // Any failure is logged and yields the blank Image, so callers always get an Image, possibly
    // with no raw data or size.
    return kotlin.runCatching {
        // A null thumbnail skips encoding, and the blank Image is returned.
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
        // For a file it cannot decode, BitmapFactory sets outWidth and outHeight to -1, which
        // isValid rejects.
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
        try {
            // setDataSource throws for an unreadable path; getOrElse turns that into default
            // dimensions, and finally still releases the retriever.
            mediaMetaDataRetriever.setDataSource(this)
            val stringWidth =
                mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val stringHeight =
                mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // Missing or non-numeric metadata becomes 0, which isValid rejects.
            val width = stringWidth?.toIntOrNull() ?: 0
            val height = stringHeight?.toIntOrNull() ?: 0
            MediaDimensions(width, height)
        } finally {
            mediaMetaDataRetriever.release()
        }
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

/**
 * Any type that starts with video counts; an extension with no known type gives false.
 */
fun String.isVideo() = runCatching { getMimeType().startsWith("video") }.getOrDefault(false)

private fun String.isImage() = runCatching { getMimeType().startsWith("image") }.getOrDefault(false)

/**
 * Checked on its own because isImage also accepts GIF names.
 */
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

/**
 * These StagedFile checks use only the path's extension, never the file's contents.
 */
fun StagedFile.isVideo() = fileFullPath.isVideo()

fun StagedFile.isImage() = fileFullPath.isImage()

fun StagedFile.isGif() = fileFullPath.isGif()

/**
 * True for any non-blank originalGiphyUrl, whatever the dataType.
 */
fun StagedFile.isGiphy() = originalGiphyUrl.isNotBlank()

// Only files larger than 30,000,000 bytes are compressible
fun StagedFile.isCompressible() =
    !isGif() && (isImage() || isVideo()) && File(fileFullPath).length() > 30_000_000L

/**
 * Membership in the five drive data types; canHaveThumbnail rules these out before any other test.
 */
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

/**
 * Parses the stored path as a Uri; a bare file path gives a Uri with no scheme.
 */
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

/**
 * Builds an AVC encoder format from the source video's width and height and from the value of
 * METADATA_KEY_BITRATE, held in frameRate. MEDIUM and SMALL divide all three by compressionFactor,
 * and missing metadata becomes 0. Frame rate, I-frame interval and color format are the same for
 * every level.
 */
fun StagedFile.getVideoCompressionFormat(compressionLevel: CompressionLevel): MediaFormat {

    // Initialize MediaMetaDataRetriever
    val mediaMetaDataRetriever = MediaMetadataRetriever()
    // No runCatching here, so an unreadable path throws to the caller.
    try {
        mediaMetaDataRetriever.setDataSource(fileFullPath)
    } catch (e: Exception) {
        mediaMetaDataRetriever.release()
        throw e
    }

    // Obtain attributes for MediaFormat
    val stringWidth =
        mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
    val width = stringWidth?.toIntOrNull() ?: 0

    val stringHeight =
        mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
    val height = stringHeight?.toIntOrNull() ?: 0

    val stringFrameRate =
        mediaMetaDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)
    // This value feeds KEY_BIT_RATE below and is divided like the sides, so 8,000,000 with a
    // factor of 2 gives 4,000,000.
    val frameRate = stringFrameRate?.toIntOrNull() ?: 0
    mediaMetaDataRetriever.release()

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
            // Same computation as MEDIUM; the two levels differ only through their
            // compressionFactor.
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
    // The flexible YUV 4:2:0 format lets the codec choose its own planar or semi-planar layout.
    format.setInteger(
        MediaFormat.KEY_COLOR_FORMAT,
        MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible
    )
    return format
}

/**
 * Both File helpers classify by the extension of the absolute path.
 */
fun File.isVideo() = absolutePath.isVideo()

fun File.isAudio() = absolutePath.isAudio()

/**
 * Adds FLAG_GRANT_READ_URI_PERMISSION when either the data Uri or the EXTRA_STREAM Uri has the
 * content scheme; other schemes leave the flags unchanged.
 */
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
