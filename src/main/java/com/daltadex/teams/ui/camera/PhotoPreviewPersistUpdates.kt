/*
 * Writes a preview page's brush strokes into the photo's own file. Views are read and drawn on
 * Main, while decoding and writing the file run in the caller's context. The fragment then gets a
 * success or failure telemetry event and the page is reloaded.
 */
package com.daltadex.teams.ui.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.photoeditor.PhotoEditorView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

/**
 * Draws the strokes of this entry's editor page onto its image file, then leaves drawing mode and
 * shows the saved image. With finishWhenDone the preview is closed afterwards.
 */
internal suspend fun PhotoEntry.photoPreviewPersistUpdates(
    fragment: PhotoPreviewFragment,
    finishWhenDone: Boolean
) {
    // The pager tags each page with its entry's imageId.
    val editorView = withContext(Dispatchers.Main) {
        // With no view for this page the call ends here, with nothing saved and no telemetry sent.
        fragment.view?.findViewWithTag<PhotoEditorView>(imageId)
    } ?: return
    val path = imageLocation?.path
    // The decoded bitmap is copied as mutable because a Canvas can draw only into a mutable
    // bitmap; a missing path or a failed decode leaves source null.
    val source = path?.let { BitmapFactory.decodeFile(it) }?.copy(Bitmap.Config.ARGB_8888, true)

    val edited = withContext(Dispatchers.Main) {
        val image = editorView.sourceImage
        // Zero sizes are ruled out here because they are the divisors of the scale below.
        if (source == null || image.width == 0 || image.height == 0) return@withContext null
        val canvas = Canvas(source)
        // Maps view pixels to file pixels: a 4000×3000 file shown as a 1000×750 image scales by 4,
        // and a brush view starting 20 px left of the image then shifts strokes 20 view px, which
        // is 80 file px, to the left.
        canvas.scale(source.width / image.width.toFloat(), source.height / image.height.toFloat())
        canvas.translate(
            (editorView.brushView.left - image.left).toFloat(),
            (editorView.brushView.top - image.top).toFloat()
        )
        editorView.brushView.draw(canvas)
        source
    }

    // edited is non-null only when source, and so path, is non-null; compress's own result decides
    // saved.
    val saved = edited != null && try {
        FileOutputStream(File(path!!)).use { edited.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    } catch (e: Exception) {
        TeamsLogger.error("PhotoPreview", e, "Could not save the edited photo")
        false
    }

    withContext(Dispatchers.Main) {
        if (saved) {
            fragment.sendTelemetry(
                CameraTelemetry.Companion.ACTION.SUCCESS,
                arrayListOf(),
                CameraTelemetry.Companion.ACTIONSTEP.RESULT
            )
        } else {
            fragment.sendTelemetry(
                CameraTelemetry.Companion.ACTION.FAILURE,
                arrayListOf(Pair(CameraTelemetry.Companion.ADDITONALMESSAGETYPE.FAILUREREASON, "Could not save the edited photo")),
                CameraTelemetry.Companion.ACTIONSTEP.RESULT
            )
        }
        editorView.finishBrushMode(true)
        editorView.loadUsingGlide()
        if (finishWhenDone) {
            fragment.handleFinishClicked()
        }
    }
}
