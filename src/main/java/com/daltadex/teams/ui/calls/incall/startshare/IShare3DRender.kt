/*
 * Contract for a 3D renderer that exposes its last captured frame as a bitmap, or null.
 */
package com.daltadex.teams.ui.calls.incall.startshare

import android.graphics.Bitmap
import java.io.File

interface IShare3DRender {
    fun getLastCaptureBitmap(): Bitmap?

    companion object {
        // Relative path built with the platform separator, so it has no leading separator.
        val DEFAULT_3D_FILES_STORAGE_PATH = "dynamic_dependencies" + File.separator + "ar_3d_objects"
    }
}
