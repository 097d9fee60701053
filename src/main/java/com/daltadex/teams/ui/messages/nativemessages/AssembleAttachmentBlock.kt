package com.daltadex.teams.ui.messages.nativemessages

import android.net.Uri
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.canHaveThumbnail
import com.daltadex.teams.appshared.utils.getAttachmentThumbnail
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isCompressible
import com.daltadex.teams.appshared.utils.isContent

/**
 * Attachment processing block for file in provided uri
 * 1. Obtains staged file
 * 2. Update File progress dialog value
 * 3. Update attachment and StagedFile id fields
 * 4. Add StagedFile to the internal attachment list
 */
internal suspend fun MessagesViewModel.assembleAttachmentBlock(uri: Uri) {
    val stagedFile = StagedFile()
    val fileName = getFileNameFromUri(uri)
    stagedFile.fileName = fileName
    stagedFile.dataType = StagedFileDataType.File

    // Stays empty when a non-content uri has no path.
    var sourcePath = ""
    if (!uri.isContent()) {
        sourcePath = uri.path.orEmpty()
    } else {
        val len = FileUtils.getFileSize(application.applicationContext, uri)
        // The progress dialog is shown only for content files over 30 * 1000 * 1000 = 30,000,000
        // bytes. Smaller files post false.
        fileProgressDialog.postValue(len > 30 * 1000 * 1000)
        sourcePath = FileUtils.getFilePathFromContentResolver(application, uri.toString(), stagedFile.fileName)
    }
    stagedFile.fileFullPath = sourcePath
    // Hides the dialog on both paths once the source path is resolved.
    fileProgressDialog.postValue(false)
    // get staged file id to track upload status
    stagedFile.stagedFileId = stagedFile.getStagedFileId(conversationId.toString())
    // check whether a thumbnail can be made
    stagedFile.canHaveThumbnail = stagedFile.canHaveThumbnail()

    // prepare the thumbnail
    if (stagedFile.canHaveThumbnail) {
        stagedFile.thumbnailImage = stagedFile.getAttachmentThumbnail()
    }

    stagedFile.isCompressible = stagedFile.isCompressible()
    addAttachment(stagedFile)
}
