/*
 * Checks two FileUtils paths. The first registers a content provider whose query returns a
 * DISPLAY_NAME column with no rows, and supplies the file's bytes through the shadow content
 * resolver. getDocumentPath must still return a copy with the same contents. The second writes a
 * 400×300 PNG into the cache with ImageIO and asks for a 100×75 decode.
 */
package com.daltadex.teams.util

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.File
import javax.imageio.ImageIO
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A file picked for feedback is copied into the app's cache before it is attached; an image decodes down to the size asked. */
@RunWith(RobolectricTestRunner::class)
class FileUtilsTest {

    /** A files app that serves the file but gives no row for its name. */
    class Files : ContentProvider() {
        override fun onCreate() = true
        /**
         * The cursor has the column but no rows, so any lookup of the display name finds nothing.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME))
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun aPickedFileWhoseNameIsUnknownIsCopiedToATempFile() {
        val app = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://com.example.files/document/7")
        Robolectric.setupContentProvider(Files::class.java, "com.example.files")
        // Opening an input stream on this uri yields these registered bytes.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream("notes".toByteArray()))

        val copy = FileUtils.getDocumentPath(app, uri)

        assertEquals("notes", copy?.readText())
    }

    @Test
    fun aLargeImageIsDecodedDownToTheAskedSize() {
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        ImageIO.write(BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "png", photo)

        val bitmap = FileUtils.downSampleImage(photo.path, 100, 75)

        // Going from 400×300 to 100×75 keeps the 4:3 shape, so only the width is checked.
        assertEquals(100, bitmap?.width)
    }
}
