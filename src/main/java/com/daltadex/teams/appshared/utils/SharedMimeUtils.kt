/*
 * Sorts files into content kinds and icon types from their names. A name gives its lower-cased
 * extension, the extension gives a mime type from the platform's MimeTypeMap, and
 * getContentTypeByFilename tests fixed extension sets before those mime prefixes. getIconType maps
 * that kind onto the message list's icon types and checks a separate executable set only for files
 * that have no other kind.
 */
package com.daltadex.teams.appshared.utils

import android.webkit.MimeTypeMap
import com.daltadex.scf.commonhead.models.MessageSharedContentIconType
import java.util.Locale

/**
 * File kinds from file names and mime types, as the file lists and previews show them.
 */
object SharedMimeUtils {

    enum class ContentType {
        IMAGE,
        WORD,
        EXCEL,
        POWERPOINT,
        PDF,
        VIDEO,
        AUDIO,
        SKETCH,
        ZIP,
        TEXT,
        UNKNOWN
    }

    /** Size of a file-type icon: the plain one, 12dp or 72dp. */
    enum class DrawableSize {
        DEFAULT,
        SIZE12,
        SIZE72
    }

    /**
     * The sets hold lower-case extensions only, matching what getExtension returns.
     */
    private val wordExtensions = setOf("doc", "docx", "docm", "dot", "dotx", "odt", "rtf", "pages")
    private val excelExtensions = setOf("xls", "xlsx", "xlsm", "xlt", "xltx", "csv", "ods", "numbers")
    private val powerPointExtensions = setOf("ppt", "pptx", "pptm", "pps", "ppsx", "pot", "potx", "odp", "key")
    private val zipExtensions = setOf("zip", "rar", "7z", "tar", "gz", "tgz", "bz2")
    private val textExtensions = setOf("txt", "log", "md", "json", "xml")
    private val executableExtensions = setOf("exe", "msi", "apk", "dmg", "bat")

    /** The extension after the last dot, lower case; empty when there is none. */
    fun getExtension(fileName: String?): String {
        if (fileName.isNullOrEmpty()) return ""
        val dot = fileName.lastIndexOf('.')
        // A dot at the end yields no extension, so "report.PDF" gives "pdf", "archive." gives ""
        // and ".bashrc" gives "bashrc".
        return if (dot in 0 until fileName.length - 1) fileName.substring(dot + 1).lowercase(Locale.ROOT) else ""
    }

    fun getMimeType(fileName: String?): String? {
        val extension = getExtension(fileName)
        if (extension.isEmpty()) return null
        // Null both when there is no extension and when MimeTypeMap knows none for it.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    fun getExtensionByMimeType(mimeType: String?): String? =
        mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }

    fun getContentTypeByFilename(fileName: String?): ContentType {
        val extension = getExtension(fileName)
        // A missing mime type becomes "", so none of the prefix tests below match.
        val mimeType = getMimeType(fileName).orEmpty()
        // The extension sets are tested before the mime prefixes, so "data.csv" is EXCEL even if
        // its mime type starts with "text/".
        return when {
            extension == "sketch" -> ContentType.SKETCH
            extension == "pdf" -> ContentType.PDF
            extension in wordExtensions -> ContentType.WORD
            extension in excelExtensions -> ContentType.EXCEL
            extension in powerPointExtensions -> ContentType.POWERPOINT
            extension in zipExtensions -> ContentType.ZIP
            mimeType.startsWith("image/") -> ContentType.IMAGE
            mimeType.startsWith("video/") -> ContentType.VIDEO
            mimeType.startsWith("audio/") -> ContentType.AUDIO
            extension in textExtensions || mimeType.startsWith("text/") -> ContentType.TEXT
            else -> ContentType.UNKNOWN
        }
    }

    /** The icon kind that the message list shows for a shared file of this name. */
    fun getIconType(fileName: String?): MessageSharedContentIconType =
        when (getContentTypeByFilename(fileName)) {
            ContentType.IMAGE -> MessageSharedContentIconType.Image
            ContentType.WORD, ContentType.TEXT -> MessageSharedContentIconType.Text
            ContentType.EXCEL -> MessageSharedContentIconType.SpreadSheet
            ContentType.POWERPOINT -> MessageSharedContentIconType.Ppt
            ContentType.PDF -> MessageSharedContentIconType.Pdf
            ContentType.VIDEO -> MessageSharedContentIconType.Video
            ContentType.AUDIO -> MessageSharedContentIconType.Audio
            ContentType.ZIP -> MessageSharedContentIconType.Zip
            // Only files with no other kind are checked for executables, so "setup.EXE" gives Exe;
            // a sketch file has no icon kind of its own and shows Default.
            ContentType.SKETCH, ContentType.UNKNOWN ->
                if (getExtension(fileName) in executableExtensions) MessageSharedContentIconType.Exe else MessageSharedContentIconType.Default
        }
}
