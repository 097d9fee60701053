/*
 * Backs the preview screen for one attachment of one message, which is identified by messageId and
 * contentIndex. It registers as a callback with an IFilesViewModel and turns that model's answers
 * into LiveData: the file model, its thumbnail, preview pages, download progress and download
 * results. init must run first because it sets outPutDirectory and the ids.
 * downloadProgressViewModel must also be assigned before load, the download checks or any download
 * callback runs, because it is lateinit. fileDownloadType is shared state: downloadFile sets it,
 * it is echoed in each DownloadResult, and it goes back to None once a result is posted.
 */
package com.daltadex.teams.ui.content

import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.DownloadState
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.Preview
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModel
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelCallback
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.util.CrashlyticsLogUtils
import com.daltadex.teams.util.FileUtils
import com.daltadex.teams.util.MimeUtils
import com.daltadex.teams.appshared.utils.SharedMimeUtils
import com.daltadex.scf.utils.UcfAssert

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Most callbacks act only when both messageId and contentIndex match this attachment; the blocked
 * and confirmation callbacks do not check the ids.
 */
class PreviewContentViewModel(
    val context: Context,
    private val scfViewModel: IFilesViewModel,
    val contentResolver: ContentResolver
) : ViewModel(), IFilesViewModelCallback {

    /**
     * Registering at construction means callbacks can arrive before init; onCleared undoes this
     * with unregister.
     */
    init {
        scfViewModel.register(this)
    }

    /**
     * Only the first call to init takes effect, so later calls keep the first conversation and
     * ids.
     */
    var isDoneInitializing = false

    /**
     * Tracks in-progress downloads under the getSavedName key; using it before it is assigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var downloadProgressViewModel: DownloadProgressViewModel

    /**
     * Kept as a string and compared with UUID.toString() in the callbacks; while it is blank,
     * checkIfNeedsToDownload returns false.
     */
    var messageId = ""

    /**
     * Set by init; only checkIfNeedsToDownload checks that it is initialized, and getFile and
     * getFilePathIfExists assume it is.
     */
    lateinit var outPutDirectory: File
    /**
     * Carries the final path or failure for the pending action; clearDownloadState posts null
     * here.
     */
    private val downloadCompleteResult = MutableLiveData<DownloadResult>()
    val liveConversationFile = MutableLiveData<ConversationFile>()
    val livePreviewChanged = MutableLiveData<Preview>()
    val downloadCompletedProgress = MutableLiveData<DownloadingProgress>()

    /**
     * Filled with the title and message from onFileDownloadBlocked.
     */
    val downloadBlockedNotificationData = MutableLiveData<Pair<String, String>>()
    private val _downloadConfirmationRequested = MutableLiveData<MessageAlert>()
    val downloadConfirmationRequested: LiveData<MessageAlert> = _downloadConfirmationRequested

    fun isDownloadComplete(): MutableLiveData<DownloadResult> {
        return downloadCompleteResult
    }

    var contentIndex = 0
    /**
     * Set in load from the MIME type; decides whether onPreviewChanged posts to livePreviewChanged
     * or to the page cache.
     */
    private var isGif: Boolean = false
    var fileName = ""

    //Map of pages to their asynchronously updated liveData
    val previewPagesCache = HashMap<Long, MutableLiveData<Preview>>()

    /**
     * None means no action is waiting. Any other value is the action whose result observers expect
     * next.
     */
    var fileDownloadType: FileDownloadType = FileDownloadType.None
        private set

    fun isDownloadEnabled(): Boolean {
        return scfViewModel.isFileDownloadEnabled()
    }

    /**
     * Unregistering stops callbacks into a cleared ViewModel, and clearing the cache drops the
     * per-page LiveData.
     */
    override fun onCleared() {
        scfViewModel.unregister()
        previewPagesCache.clear()
    }

    /**
     * Must run before load or any download method, since those read outPutDirectory and messageId.
     */
    fun init(conversationId: String, messageId: String, contentIndex: Int) {
        if (isDoneInitializing) return
        isDoneInitializing = true

        outPutDirectory = FileUtils.getGalleryLocation(context, conversationId)
        this.messageId = messageId
        this.contentIndex = contentIndex
        scfViewModel.initializeForPreview(
            conversationId.toUuid(),
            false
        )
    }


    /**
     * Returns liveConversationFile at once and fills it later. The file model is fetched on
     * Dispatchers.Default, and any usable local copy is posted as a finished download right away.
     */
    fun load(conversationId: String, messageId: String, contentIndex: Int): LiveData<ConversationFile> {
        viewModelScope.launch(Dispatchers.Default) {
            val cf = getConversationFile(messageId, contentIndex)
            isGif = SharedMimeUtils.getMimeType(cf.fileName) == "image/gif"
            fileName = cf.fileName

            // May delete partial local files as a side effect; see getFilePathIfExists.
            val path = getFilePathIfExists(cf)
            if (path.isNotBlank()) {
                isDownloadComplete().postValue(
                    DownloadResult(true, path, fileDownloadType)
                )
                // The pending action has been answered with the local copy, so it is cleared.
                fileDownloadType = FileDownloadType.None
            }
            // viewModelScope runs on the main dispatcher by default, which setting .value
            // requires.
            viewModelScope.launch {
                liveConversationFile.value = cf
                // Without preview pages or a thumbnail, ask for a thumbnail directly;
                // gifs are shown through previews instead
                if (cf.numPreviewPages == 0L && cf.thumbnail == null) {
                    if (!isGif) {
                        TeamsLogger.debug(
                            TAG,
                            "attempting to get thumbnail for $messageId $contentIndex ${cf.fileName}"
                        )
                        cf.thumbnail = scfViewModel.getContentThumbnail(cf.messageId, cf.contentIndex)
                    }
                    // getContentThumbnail may still return null; the model is re-set only when a
                    // thumbnail arrived, so observers see it.
                    if (cf.thumbnail != null) {
                        liveConversationFile.value = cf
                    }
                    TeamsLogger.debug(
                        TAG,
                        "fetch result to get thumbnail for $messageId $contentIndex isnull = ${cf.thumbnail == null}"
                    )
                }
            }
        }
        return liveConversationFile
    }

    /**
     * getOrPut returns the same LiveData for repeated requests of a page. The preview arrives
     * later through onPreviewChanged, which posts into this entry. Observe the result at once,
     * because entries without observers are pruned on the next preview callback.
     */
    fun getContentPreview(page: Int): LiveData<Preview> {
        TeamsLogger.debug(TAG, "request content preview for page $page messageId " + this.messageId)
        val livePreview = previewPagesCache.getOrPut(page.toLong()) { MutableLiveData() }
        scfViewModel.getContentPreview(this.messageId.toUuid(), contentIndex.toLong(), page.toLong())
        return livePreview
    }

    /**
     * Limits onConversationFileChanged to one thumbnail request for the life of this ViewModel.
     */
    private var hasDoneRetry = false


    /**
     * Plain concatenation with no separator: messageId "m1" and contentIndex 2 give "m12".
     */
    private fun getSavedName(): String {
        return messageId + contentIndex
    }

    /**
     * Checks three locations in order and returns the first usable absolute path, or "" if none is
     * usable. The order is the unique getFile name, then the plain file name in outPutDirectory,
     * then contentDownloadPath.
     */
    fun getFilePathIfExists(conversationFile: ConversationFile): String {

        // Inside apply, exists() and absolutePath refer to the unique file from getFile.
        getFile(conversationFile).apply {
            val path = File(conversationFile.contentDownloadPath)
            val dir = FileUtils.createFileToDownload(outPutDirectory, conversationFile.fileName, "")
            // The unique file counts only when the model's state is Complete; any other state
            // marks it as partial.
            if (exists() && conversationFile.sharedContentDownloadState == DownloadState.Complete) {
                return absolutePath
            } else if (exists()) {
                // A partial file is kept while its download is still running, and deleted
                // otherwise.
                if (downloadProgressViewModel.isAlreadyDownloading(getSavedName()).not()) {
                    delete()
                }
            }

            // The plain-name file is accepted without checking the download state.
            if (dir.exists()) {
                return dir.absolutePath
            }
            else if (path.exists() && conversationFile.sharedContentDownloadState == DownloadState.Complete) {
                return path.absolutePath
            } else {
                // Runs whenever the plain-name file is missing and contentDownloadPath is absent
                // or not Complete.
                path.delete()
            }

            return ""
        }
    }

    /**
     * Returns true only when no usable local copy exists and no download for this attachment is
     * running. When it returns false with an action pending and nothing in progress, it posts the
     * local path instead. Example: state Complete and the unique file exists, so the first block
     * is skipped, the unique path is posted, and the action is reset.
     */
    fun checkIfNeedsToDownload(conversationFile: ConversationFile?): Boolean {
        // A blank messageId, a null file or no init means there is nothing to check, so it returns
        // false.
        if (messageId.isBlank() || conversationFile == null || !::outPutDirectory.isInitialized) {
            TeamsLogger.debug(
                "FilesViewModel",
                " messageId was " + messageId + ", conversationFile " +
                        (conversationFile == null) + "," + "outPutDirectory " +
                        (::outPutDirectory.isInitialized)
            )
            return false
        }

        getFile(conversationFile).apply {
            val path = File(conversationFile.contentDownloadPath)
            val dir = FileUtils.createFileToDownload(outPutDirectory, conversationFile.fileName, "")
            if (!exists() || conversationFile.sharedContentDownloadState != DownloadState.Complete) {
                if (!downloadProgressViewModel.isAlreadyDownloading(getSavedName())) {
                    // The contentDownloadPath copy must also be unusable and the plain-name file
                    // must be missing before a download is needed.
                    if ((conversationFile.sharedContentDownloadState != DownloadState.Complete || !path.exists()) && !dir.exists()) {
                        return true
                    }
                }
            }

            // A pending action gets a local copy, checked in the same priority as the condition
            // above.
            if (fileDownloadType != FileDownloadType.None && !downloadProgressViewModel.isAlreadyDownloading(getSavedName())) {
                if (exists() && conversationFile.sharedContentDownloadState == DownloadState.Complete) {
                    isDownloadComplete().postValue(DownloadResult(true, absolutePath, fileDownloadType))
                } else if (path.exists() && conversationFile.sharedContentDownloadState == DownloadState.Complete) {
                    isDownloadComplete().postValue(
                        DownloadResult(
                            true,
                            conversationFile.contentDownloadPath,
                            fileDownloadType
                        )
                    )
                } else if (dir.exists()) {
                    isDownloadComplete().postValue(DownloadResult(true, dir.absolutePath, fileDownloadType))
                }
                // Reset even when none of the three branches posted a result.
                fileDownloadType = FileDownloadType.None
            }

            return false
        }

    }

    /**
     * Inserts a MediaStore row with IS_PENDING set to 1, copies the local file into it, then sets
     * IS_PENDING to 0. A FileNotFoundException deletes the row and reports false. A null insert
     * result also reports false. With no loaded file the callback is never called.
     */
    fun saveFile(uriType: Uri, relativeLocation: String, callback: (result: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val cf = liveConversationFile.value
            if (cf != null) {
                val contentValues = getContentValues(cf)
                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, relativeLocation)
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1)
                val uri = contentResolver.insert(uriType, contentValues)

                uri?.run {
                    try {
                        val out = contentResolver.openOutputStream(this)
                        out?.apply {
                            liveConversationFile.value?.let {
                                val pathString = getFilePathIfExists(it)
                                val file = File(pathString)
                                val fin = FileInputStream(file)
                                FileUtils.streamCopy(fin, this)
                            }
                        }
                        val values = ContentValues()
                        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                        contentResolver.update(this, values, null, null)
                        callback(true)
                    } catch (e: FileNotFoundException) {
                        contentResolver.delete(this, null, null)
                        callback(false)
                        CrashlyticsLogUtils.logException(e, "Exception while saving file in folder $relativeLocation")
                        UcfAssert.record(e, "Failed to save file in folder $relativeLocation")
                    }
                } ?: callback(false)
            }
        }
    }

    /**
     * Copies the local file into the directory at path and registers the copy through the DATA
     * column. mkdir creates only the last level of the path.
     */
    fun saveFileLegacy(path: String, callback: (result: Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val downloadDir = File(path)
            if (!downloadDir.exists()) {
                downloadDir.mkdir()
            }

            val cf = liveConversationFile.value
            if (cf != null) {
                try {
                    // Throws FileNotFoundException for names outside the directory, which the
                    // catch below turns into a false result.
                    val file = fileInDirectory(downloadDir, cf.fileName)
                    val pathString = getFilePathIfExists(cf)
                    val fin = FileInputStream(File(pathString))
                    FileUtils.streamCopy(fin, FileOutputStream(file))
                    val contentValues = getContentValues(cf)
                    contentValues.put(MediaStore.MediaColumns.DATA, file.absolutePath)
                    contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                    callback(true)
                } catch (e: FileNotFoundException) {
                    callback(false)
                    CrashlyticsLogUtils.logException(e, "Exception while saving file to $path")
                    UcfAssert.record(e, "Failed to save file to $path")
                }
            }
        }
    }

    /**
     * File(name).name keeps only the last segment, so "a/b.png" becomes "b.png". A name of ".."
     * resolves to the parent directory and fails the canonical prefix check.
     */
    private fun fileInDirectory(directory: File, name: String): File {
        val file = File(directory, File(name).name)
        if (!file.canonicalPath.startsWith(directory.canonicalPath + File.separator)) {
            throw FileNotFoundException("Invalid file name: $name")
        }
        return file
    }

    /**
     * The MIME type is derived from the file name's extension through SharedMimeUtils.
     */
    fun getContentValues(conversationFile: ConversationFile): ContentValues {
        val contentValues: ContentValues = ContentValues()
        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, conversationFile.fileName)
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, SharedMimeUtils.getMimeType(conversationFile.fileName))
        contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
        return  contentValues
    }

    /**
     * Repeats the pending action after the user confirms, this time with allowUnscannable set to
     * true.
     */
    fun confirmDownloadFileRequested(conversationFile: ConversationFile?) {
        downloadFile(fileDownloadType, conversationFile, true)
    }

    /**
     * Sets the action first, so that checkIfNeedsToDownload can answer it from a local copy. If a
     * download is needed, it deletes the stale unique file, clears a previous Complete state,
     * marks the download as running, then requests it into outPutDirectory.
     */
    fun downloadFile(
        action: FileDownloadType,
        conversationFile: ConversationFile?,
        allowUnscannable: Boolean = false
    ) {
        fileDownloadType = action
        if (checkIfNeedsToDownload(conversationFile)) {

            // checkIfNeedsToDownload returns true only for a non-null file, so the !! follows from
            // that check.
            getFile(conversationFile!!).delete() //delete old or damaged files

            // With shouldCompare set, the stored state is cleared only when it was Complete.
            resetFileDownloadStatus(conversationFile, true)

            downloadProgressViewModel.addDownloadingFile(getSavedName())

            scfViewModel.downloadFile(
                conversationFile.messageId, contentIndex,
                outPutDirectory.absolutePath + "/",
                allowUnscannable, false
            )
        }
    }

    fun getFile(conversationFile: ConversationFile): File {
        // The extension gets a leading dot only when it is non-blank: "png" becomes ".png", and
        // null or blank gives "".
        val extension = (SharedMimeUtils.getExtension(conversationFile.fileName) ?: "")
            .run {
                if (isNotBlank()) {
                    ".$this"
                } else {
                    this
                }
            }
        // The name is the ':'-free name without its extension, then "_", messageId and contentIndex,
        // plus the extension with its dot. For example, messageId "m1" and contentIndex 2 give the
        // suffix "_m12".
        val fileName = conversationFile.fileName.replace(":", "_").substringBeforeLast('.') + "_" +
                messageId + contentIndex
        return FileUtils.createFileToDownload(outPutDirectory, fileName, extension)
    }

    private fun resetFileDownloadStatus(
        conversationFile: ConversationFile?,
        shouldCompare: Boolean = false
    ) {
        conversationFile?.apply {
            if (shouldCompare && this.sharedContentDownloadState != DownloadState.Complete) return
            // reset file download status in case this file downloaded before and now we need to download it again
            scfViewModel.clearDownloadState(
                this.conversationId, this.messageId, this.contentIndex.toInt()
            )
        }
    }

    /**
     * Replaces ':' just as getFile does, under the downloads directory from the application
     * context.
     */
    fun getFileFullPath(fileName: String): String {
        return ("${FileUtils.getDownloadsFile(TeamsApplication.applicationContext()).absolutePath}/${fileName.replace(":", "_")}")
    }

    fun isFileShareEnabled(): Boolean {
        return scfViewModel.isFileShareEnabled()
    }

    /**
     * Posts null so observers drop the last result.
     */
    fun clearDownloadState() = isDownloadComplete().postValue(null)

    /**
     * Gifs use the single livePreviewChanged; other types go to their page's cached LiveData, if
     * one exists.
     */
    override fun onPreviewChanged(preview: Preview) {
        TeamsLogger.debug(TAG, "request content preview complete for page ${preview.page} messageId ${preview.messageId}")
        if (preview.messageId.toString() == this.messageId && preview.contentIndex == contentIndex.toLong()) {
            if (isGif) {
                livePreviewChanged.postValue(preview)
            } else {
                previewPagesCache.get(preview.page)?.postValue(preview)
            }
        }

        // Pruning runs on every preview callback, including callbacks for other attachments.
        previewPagesCache.values.removeAll { !it.hasObservers() }
    }

    override fun onConversationFileAdded(addedConversationFiles: List<ConversationFile>) {
        onGetConversationFiles(addedConversationFiles, false)
    }

    /**
     * Posts null when the loaded file is among the removed ones; the match is on the model's
     * messageId and contentIndex.
     */
    override fun onConversationFileRemoved(removedConversationFiles: List<ConversationFile>) {
        liveConversationFile.value?.let { current ->
            removedConversationFiles.firstOrNull { cf ->
                cf.messageId == current.messageId && cf.contentIndex == current.contentIndex
            }?.also {
                liveConversationFile.postValue(null)
            }
        }
    }

    override fun onConversationFileChanged(changedConversationFiles: List<ConversationFile>) {
        changedConversationFiles.find {
            it.messageId.toString() == this.messageId && it.contentIndex == contentIndex.toLong()
        }?.also { cf ->
            val isPreviewable = isContentPreviewFile(cf)

            // Ask for a thumbnail once for files that are not shown through previews
            if (cf.thumbnail == null && !isPreviewable && !hasDoneRetry) {
                // The flag is set before the call, so the request is made at most once even if it
                // fails.
                hasDoneRetry = true
                TeamsLogger.debug(TAG, "attempting to get thumbnail for $messageId $contentIndex ${cf.fileName}")
                cf.thumbnail = scfViewModel.getContentThumbnail(cf.messageId, cf.contentIndex)
            }

            fileName = cf.fileName
            // Posts only when there is something to show: a thumbnail, or a type shown through
            // previews.
            if (cf.thumbnail != null || isPreviewable) {
                liveConversationFile.postValue(cf)
            }
            TeamsLogger.debug(TAG, "fetch result to get thumbnail for $messageId $contentIndex isnull = ${cf.thumbnail == null}")
        }
    }

    /**
     * A null thumbnail keeps the previous one, but the model is still reposted.
     */
    override fun onConversationFileThumbnailChanged(conversationFile: ConversationFile, thumbnail: Image?) {
        if (conversationFile.messageId.toString() == this.messageId && conversationFile.contentIndex == contentIndex.toLong()) {
            thumbnail?.let { conversationFile.thumbnail = it }
            liveConversationFile.postValue(conversationFile)
        }
    }

    override fun onFileDownloadComplete(messageId: UUID, contentIndex: Int, downloadFilePath: String) {
        TeamsLogger.debug("FilesViewModel", "Download success for  file: $downloadFilePath")

        // Clears the in-progress mark under this attachment's key before checking whether the ids
        // match.
        downloadProgressViewModel.removeDownloadingFile(this.getSavedName())

        if (this.messageId == messageId.toString() && this.contentIndex == contentIndex) {
            // Updates the loaded file, if there is one yet.
            liveConversationFile.value?.apply {
                // Updating the loaded model lets later getFilePathIfExists calls find
                // contentDownloadPath as Complete.
                contentDownloadPath = downloadFilePath
                sharedContentDownloadState = DownloadState.Complete
            }

            isDownloadComplete().postValue(
                DownloadResult(true, downloadFilePath, fileDownloadType)
            )
            fileDownloadType = FileDownloadType.None
        }
    }

    /**
     * The failure title travels in DownloadResult.path, with success set to false.
     */
    override fun onFileDownloadFailed(messageId: UUID, contentIndex: Int, failureTitile: String) {
        TeamsLogger.error("FilesViewModel", null, "Downloading file failed with error: $failureTitile")

        downloadProgressViewModel.removeDownloadingFile(this.getSavedName())

        if (this.messageId == messageId.toString() && this.contentIndex == contentIndex) {
            isDownloadComplete().postValue(
                DownloadResult(false, failureTitile, fileDownloadType)
            )
            fileDownloadType = FileDownloadType.None

        }
    }

    override fun onFileDownloadBlocked(messageId: UUID, contentIndex: Int, title: String, message: String) {
        TeamsLogger.error("FilesViewModel", null, "Downloading file failed for message id: $messageId")

        downloadProgressViewModel.removeDownloadingFile(this.getSavedName())

        // Posted for any blocked download; the ids are not checked.
        downloadBlockedNotificationData.postValue(Pair(title, message))
    }

    override fun onFileDownloadProgress(messageId: UUID, contentIndex: Int, progress: Int) {
        TeamsLogger.debug("FilesViewModel", progress.toString())

        if(messageId.toString() == this.messageId && contentIndex == this.contentIndex) {
            downloadCompletedProgress.postValue(DownloadingProgress(progress))
        }

        // Reaching FINISH_PROGRESS clears the in-progress mark even when the ids do not match.
        if (progress == FINISH_PROGRESS) {
            downloadProgressViewModel.removeDownloadingFile(this.getSavedName())
        }
    }

    override fun onFileDownloadConfirmationRequested(messageId: UUID, contentIndex: Int, confirmationAlert: MessageAlert) {
        TeamsLogger.info("FilesViewModel", "Downloading file requires confirmation for message id: $messageId")

        downloadProgressViewModel.removeDownloadingFile(this.getSavedName())

        // Posting 100 ends the progress display while the confirmation alert is shown;
        // confirmDownloadFileRequested resumes the download.
        downloadCompletedProgress.postValue(DownloadingProgress(100))

        _downloadConfirmationRequested.postValue(confirmationAlert)
    }

    fun getConversationFile(messageId: String, contentIndex: Int): ConversationFile {
        return scfViewModel.getConversationFile(messageId.toUuid(), contentIndex.toLong())
    }

    private fun deleteFailedToDownloadFile(failureTitle: String) {
        File(failureTitle).absoluteFile.delete()
    }

    /**
     * GIF, PDF and PowerPoint files are shown through page previews rather than a thumbnail.
     */
    fun isContentPreviewFile(
        conversationFile: ConversationFile
    ) = (SharedMimeUtils.getMimeType(conversationFile.fileName) == "image/gif") ||
            (SharedMimeUtils.getContentTypeByFilename(conversationFile.fileName) == SharedMimeUtils.ContentType.PDF) ||
            (SharedMimeUtils.getContentTypeByFilename(conversationFile.fileName) == SharedMimeUtils.ContentType.POWERPOINT)

    /**
     * path holds the file path on success and the failure title on failure.
     */
    data class DownloadResult(
        val success: Boolean,
        val path: String,
        val downloadType: FileDownloadType
    )

    companion object {
        private const val TAG = "ContentPreview"
        val FINISH_PROGRESS = 100
    }

    enum class FileDownloadType {
        None, Playable, Share, View, Open, Save
    }
}
