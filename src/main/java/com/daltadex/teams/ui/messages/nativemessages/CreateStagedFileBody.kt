/*
 * Fills in an ExtendedStagedFile for shared content: it picks a file name, resolves a full path
 * through the content resolver and validates it, then sets a thumbnail and hands the item to
 * showFileToast, or shows an error toast and passes null. Only the name lookup runs on the view
 * model's ioDispatcher; everything else stays on the caller's dispatcher.
 */
package com.daltadex.teams.ui.messages.nativemessages

import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.daltadex.teams.R
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.FileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend inline fun CoroutineScope.createStagedFileBody(model: MessagesViewModel,
                                                                    uri: Uri,
                                                                    fileNameFromSharing: String?,
                                                                    item: ExtendedStagedFile,
                                                                    stagedFileUri: String?,
                                                                    fileName: String?,
                                                                    showFileToast: (ExtendedStagedFile?) -> Unit

) {
    TeamsLogger.debug("FileProcess", "staged type = content  uripath = $uri")
    // TextUtils.isEmpty treats null and "" alike, so either falls through to the URI lookup.
    if (!TextUtils.isEmpty(fileNameFromSharing)) {
        item.fileName = fileNameFromSharing
    } else {

        TeamsLogger.debug("FileProcessTrack", "will begin to getFileNameFromUri")
        val finalName = withContext(model.ioDispatcher){
            TeamsLogger.debug("FileProcessTrack", "acquired the ioDispatcher")
            val name = model.getFileNameFromUri(uri)
            TeamsLogger.debug("FileProcessTrack", "finished fetching name from uri")
            return@withContext name
        }

        TeamsLogger.debug("FileProcessTrack", "resumed work")
         if (!TextUtils.isEmpty(finalName)) {
             item.fileName = finalName
        } else {
            // Last fallback; stagedFileUri must be non-null here or this throws.
            item.fileName = FileUtils.generateFileName(stagedFileUri!!)
        }
    }

    TeamsLogger.debug("FileProcessTrack", "will attempt to getFilePathFromContentResolver")
    // fileName must be non-null on every call, since it is dereferenced unconditionally.
    item.fileFullPath = FileUtils.getFilePathFromContentResolver(model.application, fileName!!, item.fileName)
     TeamsLogger.debug("FileProcessTrack", "finished getting from  getFilePathFromContentResolver")
    if (!model.validateFileToStage(item.fileFullPath)) {
        // A failed validation ends here without calling showFileToast at all.
        return
    }
    if (item.fileName.isBlank()) {
        // Runs on the caller's dispatcher, which withContext restored above.
        Toast.makeText(model.application, R.string.toast_error_file_copy, Toast.LENGTH_LONG).show()
        showFileToast.invoke(null)
    } else {
        model.setItemThumbnail(item, item.fileName)

        TeamsLogger.debug("FileProcess", "staged type = content  prepareditem = ${item.fileFullPath} thumbnailisnull = ${item.thumbnailImage == null}")
        // Invoked only after the thumbnail is set.
        showFileToast.invoke(item)
    }
}
