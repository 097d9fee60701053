/*
 * Takes a Uri picked for sharing and reads its display name on the IO dispatcher. It rejects a
 * nameless pick, or a non-PDF pick when a PDF is required, with an alert. Otherwise it copies the
 * content into a private folder under filesDir and passes the File to returnShareFileResult.
 */
package com.daltadex.teams.ui.calls.incall

import android.net.Uri
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ScreenShareOptionFragment.handleFileResult1(isPdf: Boolean, resultUri: Uri) {
    val fileName = withContext(Dispatchers.IO) {
        // A detached fragment yields an empty name, so it takes the unsupported-content path
        // below.
        val context = context ?: return@withContext ""
        FileUtils.getContentFileName(context, FileUtils.Cache.MEDIA, resultUri, "") ?: ""
    }
    // && binds tighter than ||, and endsWith ignores case, so "report.PDF" passes while
    // "notes.txt" is rejected.
    if (fileName == "" || isPdf && !fileName.endsWith("pdf", true)) {
        WebexAlertDialog.Builder(context ?: return)
            .setTitle(R.string.cannot_share_content)
            .setMessage(R.string.cannot_share_content_for_not_support_type)
            .setNegativeButton(R.string.ok, null)
            .show()
        return
    }

    val context = context ?: return
    val baseDir = context.filesDir ?: return
    val folder = File(baseDir, "share_file_cache")
    if (!folder.exists()) {
        folder.mkdirs()
    }

    // Only the last path segment is kept, and the canonical check rejects names such as ".." that
    // would still resolve outside the cache folder.
    val cacheFile = File(folder, File(fileName).name)
    if (cacheFile.canonicalFile.parentFile != folder.canonicalFile) {
        return
    }
    if (cacheFile.exists()) {
        cacheFile.delete()
    }
    FileUtils.copy(requireContext(), resultUri, Uri.fromFile(cacheFile), false)
    returnShareFileResult(cacheFile)
}
