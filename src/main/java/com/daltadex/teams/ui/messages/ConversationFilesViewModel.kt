/*
 * Bridges a shared files view model and the Android UI for one conversation's Files tab and its
 * linked folder. Calls go out to the wrapped view model, and results come back through the
 * registered callback methods, which post them into LiveData that the UI observes. Two private
 * lists hold the merged conversation files and linked-folder files, and both are updated under the
 * instance lock. Thumbnails and previews are cached per file as LiveData, and downloads are
 * recorded in the download tracker so progress callbacks can update them. initialize must run
 * before any download call or download callback, because those read the lateinit spaceId.
 */
package com.daltadex.teams.ui.messages

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.daltadex.scf.commonhead.models.ContentType
import com.daltadex.scf.commonhead.models.ConversationFile
import com.daltadex.scf.commonhead.models.ECMEasyShareFileShareSource
import com.daltadex.scf.commonhead.models.ECMFolder
import com.daltadex.scf.commonhead.models.ECMFolderErrorDetails
import com.daltadex.scf.commonhead.models.ECMFolderFile
import com.daltadex.scf.commonhead.models.ECMFolderFilesResult
import com.daltadex.scf.commonhead.models.FilesModel
import com.daltadex.scf.commonhead.models.FilesViewMode
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertWithAccessibility
import com.daltadex.scf.commonhead.models.Preview
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModel
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelCallback
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.content.FilePayload
import java.io.File
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

open class ConversationFilesViewModel (private val scfFilesViewModel: IFilesViewModel,
                                  private val downloadTracker: DownloadTracker
) : ViewModel(), IFilesViewModelCallback {
    companion object {
        private const val LOGTAG: String = "ConversationFiles"
    }
    /**
     * Compose state for the update-file-share dialog; this class only creates it and leaves
     * reading and setting it to callers.
     */
    var stateShowUpdateFileShareDialog = mutableStateOf(false)

    /**
     * Holds no value of its own: both get and set go straight through to the wrapped view model.
     */
    var filesViewMode: FilesViewMode
        get() = scfFilesViewModel.viewMode
        set(value) {
            scfFilesViewModel.viewMode = value
        }

    /**
     * One download's status as posted to contentDetail. downloadState and downloadProgress are var
     * so that onFileDownloadProgress can update the entry held by the tracker in place instead of
     * creating a new one.
     */
    data class ContentDetail(
        val spaceId: UUID,
        val messageId: UUID,
        val contentIndex: Int,
        val filePath: String = Strings.empty(),
        val reason: DownloadReason = DownloadReason.NONE,
        var downloadState: DownloadState = DownloadState.COMPLETED,
        var downloadProgress: Int = 0,
        val failureTitle: String = ""
    )

    data class ContentDownloadFailed(
        val messageId: UUID,
        val contentIndex: Int,
        val failureTitle: String,
        val reason: DownloadReason = DownloadReason.NONE
    )

    data class ContentDownloadProgress(
        val messageId: UUID,
        val contentIndex: Int,
        val progress: Int,
        val reason: DownloadReason = DownloadReason.NONE
    )

    enum class DownloadReason {
        NONE,
        PLAY,
        SAVE,
        SHARE,
        OPEN
    }

    enum class DownloadState {
        IN_PROGRESS,
        COMPLETED,
        FAILED
    }

    /**
     * Set by initialize. downloadFile and the download callbacks read it, and they throw if it is
     * read before initialize has run.
     */
    private lateinit var spaceId: UUID
    /**
     * Set once by getInitialFiles and never reset, so the initial fetch happens at most once for
     * each view model.
     */
    private var hasCalledInitialFiles = false

    open fun initialize(conversationId: UUID, doesNeedThumbnail:Boolean=false) {
        TeamsLogger.debug(LOGTAG, "initialize conversationId=${conversationId}")

        // The empty list is posted only until the first fetch has been made. Calling initialize
        // again after files have loaded leaves the shown list alone.
        if (!hasCalledInitialFiles) {
            liveConversationFiles.postValue(ArrayList())
        }
        this.doesNeedThumbnail = doesNeedThumbnail

        scfFilesViewModel.initialize(conversationId, true);
        this.spaceId = conversationId
    }

    fun getInitialFiles() {
        if (!hasCalledInitialFiles) {
            hasCalledInitialFiles = true
            scfFilesViewModel.getInitialFiles()
        }
    }

    override fun onCleared() {
        scfFilesViewModel.shutdown()
        scfFilesViewModel.unregister()
    }

    data class DownloadConfirmationRequestMessage(val messageId: UUID, val contentIndex: Int, val confirmationAlert: MessageAlert)
    data class FileTransferAlert(val messageId: UUID, val contentIndex: Int, val title: String, val message: String)
    private val livePreviewChanges = MutableLiveData<Preview>()
    private val liveDownloadConfirmationRequest = MutableLiveData<DownloadConfirmationRequestMessage>()
    private val liveFileTransferAlert = MutableLiveData<FileTransferAlert>()
    private val liveECMFolderFilesResult = MutableLiveData<ECMFolderFilesResult>()
    private val liveFilesViewModel = MutableLiveData<FilesModel>()
    private val liveConversationFiles = MutableLiveData<List<ConversationFile>>()
    private val liveEcmFolderFiles = MutableLiveData<List<ECMFolderFile>>()
    private val liveResyncPermissionCompleted = MutableLiveData<Triple<UUID, UUID, Int>>()

    open fun getLiveDownloadConfirmationRequest() = liveDownloadConfirmationRequest
    open fun getFileTransferAlert() = liveFileTransferAlert

    // Files tab (conversation) //////////

    private var scfConversationFiles = listOf<ConversationFile>()
    private var scfEcmFolderFiles = listOf<ECMFolderFile>()
    private var scfSaysThereAreMoreFiles = false
    private var scfSaysThereAreMoreEcmFiles = false
    private var doesNeedThumbnail = false

    open fun getConversationFiles(): LiveData<List<ConversationFile>> = liveConversationFiles
    /**
     * Uses the first linked folder only. This needs at least one entry in ecmFolders, because an
     * empty list makes the index throw. Results come back through onECMFolderFilesUpdated.
     */
    open fun getDefaultECMFolderFiles(loadMore: Boolean) {
        val ecmFolder = this.scfFilesViewModel.filesViewModel.ecmFolders[0]
        scfFilesViewModel.getECMFolderFiles(ecmFolder, loadMore)
    }
    open fun getEcmFolderFiles(): LiveData<List<ECMFolderFile>> = liveEcmFolderFiles
    open fun getLiveECMFolderFilesResult(): LiveData<ECMFolderFilesResult> = liveECMFolderFilesResult
    open fun getLiveFilesViewModel(): LiveData<FilesModel> = liveFilesViewModel
    open fun getFilesViewModel(): FilesModel = scfFilesViewModel.filesViewModel
    open fun getResyncPermissionCompleted() = liveResyncPermissionCompleted
    private val liveContentDetail = MutableLiveData<ContentDetail>()

    open val contentDetail: MutableLiveData<ContentDetail>
        get() { return liveContentDetail }

    open fun getPreviewChanges(): MutableLiveData<Preview> = livePreviewChanges
    open fun areMoreFilesAvailable(): Boolean = scfSaysThereAreMoreFiles
    open fun areMoreEcmFilesAvailable(): Boolean = scfSaysThereAreMoreEcmFiles
    /**
     * The next page arrives through onGetConversationFiles, which also updates
     * scfSaysThereAreMoreFiles.
     */
    open fun getMoreFiles() { scfFilesViewModel.getNextFiles() }

    /**
     * Keyed by the message id string followed straight away by the content index digits, for
     * example "<uuid>3" for index 3. Callbacks can arrive on other threads, which is why this is a
     * concurrent map.
     */
    private val liveContentThumbnails = ConcurrentHashMap<String, MutableLiveData<Image>>()

    open fun getContentThumbnail(messageId: UUID, contentIndex: Long): LiveData<Image> {
        val key = "$messageId$contentIndex"

        // Drop cached thumbnail requests that nobody observes anymore
        liveContentThumbnails.entries.removeAll { !(key == it.key) && ! it.value.hasObservers() }

        val liveData = liveContentThumbnails[key]
        if (liveData == null) {
            val newLiveData = MutableLiveData<Image>()
            // Get the thumbnail immediately at request.
            val thumbnail = scfFilesViewModel.getContentThumbnail(messageId, contentIndex)
            // setValue, unlike postValue, must be called on the main thread, so this method must
            // be called from there too.
            newLiveData.value = thumbnail
            // The LiveData is cached only when the first lookup gives a thumbnail. On null the
            // caller still gets the LiveData, but later updates keyed by this file cannot reach
            // it.
            if (thumbnail != null) {
                liveContentThumbnails[key] = newLiveData
            }
            return newLiveData
        }
        return liveData
    }

    fun requestContentThumbnail(messageId: UUID, contentIndex: Long) {
        val key = "$messageId$contentIndex"
        // Creates an empty placeholder so that the async result delivered to
        // onConversationFileThumbnailChanged has a LiveData to post into.
        if (!liveContentThumbnails.containsKey(key)) {
            liveContentThumbnails[key] = MutableLiveData()
        }
        scfFilesViewModel.getContentThumbnailAsync(messageId, contentIndex)
    }

    override fun onConversationFileThumbnailChanged(conversationFile: ConversationFile, thumbnail: Image?) {
        val key = "${conversationFile.messageId}${conversationFile.contentIndex}"
        // A thumbnail for a key with no cached LiveData is dropped.
        liveContentThumbnails[key]?.postValue(thumbnail)
    }

    /**
     * Keyed by fileId. An entry is created before its preview exists, and onPreviewChanged fills
     * it in later.
     */
    private val liveEcmContentThumbnails = ConcurrentHashMap<String, MutableLiveData<Image>>()

    open fun getEcmContentThumbnail(file: ECMFolderFile): LiveData<Image> {
        val key = file.fileId

        // A preview is requested only for a file that has no entry yet. Once an entry exists,
        // later calls reuse it until clearEcmFolderData empties the map.
        val liveData = liveEcmContentThumbnails[key]
        if (liveData == null) {
            val newLiveData = MutableLiveData<Image>()
            // Request the preview; it is delivered through onPreviewChanged.
            scfFilesViewModel.getECMFilePreview(file)
            liveEcmContentThumbnails[key] = newLiveData
            return newLiveData
        }
        return liveData
    }

    open fun hasEcmAccount(contentType : ContentType) : Boolean {
        return scfFilesViewModel.hasEcmAccount(contentType)
    }

    fun downloadFile(messageId: UUID, contentIndex: Int, downloadDirectory: String, downloadUnscanned: Boolean = false, reason: DownloadReason = DownloadReason.PLAY, preferTranscodedFormat: Boolean = true) {
        // The file is recorded as IN_PROGRESS before the download starts, so progress callbacks
        // that arrive at once can find it through peekDownloads.
        downloadTracker.trackDownloads(ContentDetail(spaceId, messageId, contentIndex, downloadDirectory, reason, DownloadState.IN_PROGRESS ))
        scfFilesViewModel.downloadFile(messageId, contentIndex, downloadDirectory, downloadUnscanned, preferTranscodedFormat)
    }

    fun downloadFileWithoutScanning(messageId: UUID, contentIndex: Int, downloadDirectory: String, reason: DownloadReason = DownloadReason.PLAY, preferTranscodedFormat: Boolean = true) {
        downloadFile(messageId, contentIndex, downloadDirectory, true, reason, preferTranscodedFormat)
    }

    fun isMobileFilesEnhancementsEnabled(): Boolean {
       return scfFilesViewModel.isFilesEnhancementsEnabled
    }

    open fun removeEcmFolder(folder: ECMFolder) {
        scfFilesViewModel.removeECMFolder(folder)
        clearEcmFolderData()
    }

    /**
     * Clearing the thumbnail map detaches any LiveData handed out earlier: later previews are no
     * longer posted into them. An empty list is always posted, even when nothing was held before.
     */
    open fun clearEcmFolderData() {
        if (scfEcmFolderFiles.isNotEmpty()) {
            scfEcmFolderFiles = listOf()
        }
        liveEcmContentThumbnails.clear()
        liveEcmFolderFiles.postValue(scfEcmFolderFiles)
    }

    override fun onFileDownloadComplete (messageId: UUID, contentIndex: Int, downloadFileName: String) {
        // A new detail is built rather than the tracked one being reused. As a result, reason
        // falls back to NONE and filePath holds the downloaded file name.
        val contentDetail = ContentDetail(
            spaceId,
            messageId,
            contentIndex,
            downloadFileName,
            downloadState = DownloadState.COMPLETED
        )
        downloadTracker.dropDownloads(contentDetail)
        liveContentDetail.postValue(contentDetail)
    }

    override fun onFileDownloadProgress (messageId: UUID, contentIndex: Int, progress: Int) {
        // Progress for a download that the tracker does not know, such as one already dropped, is
        // ignored.
        val currentContentDetail = downloadTracker.peekDownloads(spaceId,
            messageId,
            contentIndex)
        currentContentDetail?.let {
            it.downloadProgress = progress
            it.downloadState = DownloadState.IN_PROGRESS
            liveContentDetail.postValue(it)
        }
    }

    /**
     * filePath is left empty and reason is NONE. Only the failure title says what happened.
     */
    override fun onFileDownloadFailed (messageId: UUID, contentIndex: Int, failureTitle: String) {
        val contentDetail = ContentDetail(
            spaceId,
            messageId,
            contentIndex,
            downloadState = DownloadState.FAILED,
            failureTitle = failureTitle
        )
        downloadTracker.dropDownloads(contentDetail)
        liveContentDetail.postValue(contentDetail)
    }

    override fun onFilesViewModelChanged(filesViewModel: FilesModel) {
        liveFilesViewModel.postValue(filesViewModel)
    }

    override fun onECMFolderFilesUpdated(ecmFilesResult: ECMFolderFilesResult) {
        // When no linked folders remain, the held files and thumbnails are cleared, and the result
        // is ignored.
        val ecmList = getFilesViewModel().ecmFolders
        if (ecmList.isNullOrEmpty()) {
            clearEcmFolderData()
            return
        }
        // A placeholder result goes only to liveECMFolderFilesResult, and the held file list and
        // the more-files flag stay as they were. Only a real result is merged into the list.
        if (ecmFilesResult.showPlaceholder) {
            liveECMFolderFilesResult.postValue(ecmFilesResult)
        } else {
            scfSaysThereAreMoreEcmFiles = ecmFilesResult.hasMoreFiles
            val ecmFilesFromScf = ecmFilesResult.ecmFiles
            handleAddedOrChangedEcmFolderFiles(ecmFilesFromScf)
        }
    }

    override fun onPreviewChanged(preview: Preview) {
        // Feeds the per-file LiveData created by getEcmContentThumbnail, and also posts every
        // preview to livePreviewChanges, including previews for conversation content.
        val liveData = liveEcmContentThumbnails[preview.fileId]
        liveData?.postValue(preview.previewImage)
        livePreviewChanges.postValue(preview)
    }

    override fun onGetConversationFiles(conversationFiles: List<ConversationFile>, hasMoreFiles: Boolean) {
        TeamsLogger.debug(LOGTAG, "onGetConversationFiles, inbound list size = ${conversationFiles.size}, hasMoreFiles = $hasMoreFiles")
        scfSaysThereAreMoreFiles = hasMoreFiles
        handleAddedOrChangedConversationFiles(conversationFiles)
    }

    override fun onConversationFileAdded(addedConversationFiles: List<ConversationFile>) {
        TeamsLogger.debug(LOGTAG, "onConversationFileAdded, inbound list size = ${addedConversationFiles.size}")
        handleAddedOrChangedConversationFiles(addedConversationFiles)
    }

    override fun onConversationFileChanged(changedConversationFiles: List<ConversationFile>) {
        TeamsLogger.debug(LOGTAG, "onConversationFileChanged, inbound list size = ${changedConversationFiles.size}")
        val changedFiles = arrayListOf<ConversationFile>()
        changedConversationFiles.forEach {
            // Only entries that have a real position (contentIndex of 0 or more) and a non-empty
            // file name are merged. For example, a change with contentIndex -1 is dropped.
            if (it.contentIndex >= 0 && it.fileName != "") {
                changedFiles.add(it)
            }
        }
        handleAddedOrChangedConversationFiles(changedFiles)
    }

    override fun onConversationFileRemoved(removedConversationFiles: List<ConversationFile>) {
        TeamsLogger.debug(LOGTAG, "onConversationFileRemoved, inbound list size = ${removedConversationFiles.size}")

        synchronized (this) {
            // Files match by the pair (messageId, contentIndex). An empty input keeps the list as
            // it was but still posts it.
            val removedConversationFilesMap = removedConversationFiles.map { file -> Pair(file.messageId, file.contentIndex) }
            scfConversationFiles = scfConversationFiles.filterNot { file -> removedConversationFilesMap.contains(Pair(file.messageId, file.contentIndex)) }
            liveConversationFiles.postValue(scfConversationFiles)
        }
    }

    override fun onConversationFileDelete(conversationId: UUID, messageIds: List<UUID>) {
        TeamsLogger.debug(LOGTAG, "onConversationFileDelete, conversationId: $conversationId, messageIds: $messageIds")
    }

    private fun handleAddedOrChangedConversationFiles (conversationFilesFromScf: List<ConversationFile>) {

        // Incoming files come first, and distinctBy keeps the first one it sees, so an updated
        // copy of (m, 2) replaces the held copy. The list is then sorted newest publishedTime
        // first, using the private compareTo below.
        synchronized(this) {   // Synchronize as we'll be making substantial changes to scfConversationFile
            // Append added/changed files to list.  Discard duplications.  Sort.
            scfConversationFiles = (conversationFilesFromScf + scfConversationFiles)
                .distinctBy { listOf(it.messageId, it.contentIndex) }
                .sortedWith { a, b -> a.compareTo(b) }

            liveConversationFiles.postValue(scfConversationFiles)
        }

        // Outside the lock, and only for the incoming files. A fresh thumbnail is pushed only into
        // LiveData that are already cached; keys with no entry are skipped.
        if (doesNeedThumbnail) {
            // Ensure you pull the thumbnail for FilesTab
            conversationFilesFromScf.forEach {
                val key = "${it.messageId}${it.contentIndex}"
                val thumbnail = scfFilesViewModel.getContentThumbnail(it.messageId, it.contentIndex)
                liveContentThumbnails[key]?.postValue(thumbnail)
            }
        }
    }

    private fun handleAddedOrChangedEcmFolderFiles (ecmFolderFilesFromScf: List<ECMFolderFile>) {

        // Same merge as for conversation files, but files are matched by fileId alone, so an
        // incoming file replaces the held file with the same id.
        synchronized(this) {   // Synchronize as we'll be making substantial changes to scfEcmFolderFile
            // Append added/changed files to list.  Discard duplications.  Sort.
            scfEcmFolderFiles = (ecmFolderFilesFromScf + scfEcmFolderFiles)
                .distinctBy { listOf(it.fileId) }
                .sortedWith { a, b -> a.compareTo(b) }

            liveEcmFolderFiles.postValue(scfEcmFolderFiles)
        }

        // Makes sure every incoming file has a cached LiveData and, if it is new, a pending
        // preview request.
        ecmFolderFilesFromScf.forEach {
            getEcmContentThumbnail(it)
        }
    }

    fun getSingleConversationFile(messageId: UUID, contentIndex: Int): ConversationFile = scfFilesViewModel.getConversationFile(messageId, contentIndex.toLong())

    /**
     * The conversation file is fetched synchronously once the LiveData is first observed, and it
     * is emitted once; later changes to the file are not pushed.
     */
    fun getConversationFile(messageId: UUID, contentIndex: Int): LiveData<ConversationFile> = liveData {
        emit(getSingleConversationFile(messageId, contentIndex))
    }

    fun getContentPreview(messageId: UUID, contentIndex: Int, pageNumber: Int) {
        scfFilesViewModel.getContentPreview(messageId, contentIndex.toLong(), pageNumber.toLong())
    }

    override fun onFileDownloadConfirmationRequested(messageId: UUID, contentIndex: Int, confirmationAlert: MessageAlert) {
        liveDownloadConfirmationRequest.postValue(DownloadConfirmationRequestMessage(messageId, contentIndex, confirmationAlert))
    }

    override fun onFileDownloadBlocked(messageId: UUID, contentIndex: Int, title: String, message: String) {
        liveFileTransferAlert.postValue(FileTransferAlert(messageId, contentIndex, title, message))
    }

    // Scanning State
    private var isScanningInProgress = false

    fun setIsScanningInProgress(isScanningInProgress: Boolean) {
        this.isScanningInProgress = isScanningInProgress
    }

    open fun isDownloadEnabled() = scfFilesViewModel.isFileDownloadEnabled
    fun isFileShareEnabled() = scfFilesViewModel.isFileShareEnabled

    /**
     * 7 × 24 × 60 × 60 × 1000 = 604,800,000 ms, divided by 84 gives 7,200,000 ms, which is two
     * hours.
     */
    private val HLS_EXPIRATION_TIME = (7 * 24 * 60 * 60 * 1000L) / 84

    /**
     * Builds mediaDir/spaceId/messageId/contentIndex/ with a trailing separator and creates the
     * directory, so callers can append a file name and write to it.
     */
    fun getContentDownloadDir(context: Context, payload: FilePayload): String {
        val path = FileUtils.getMediaDirectory(context)
            .toString() + "/" + payload.spaceId + "/" + payload.messageId + "/" + payload.contentIndex + File.separator
        FileUtils.mkdir(path)
        return path
    }


    /**
     * Same layout as getContentDownloadDir with the file name added, but this one does not create
     * the directory.
     */
    fun getContentPath(context: Context, payload: FilePayload): String {
        return FileUtils.getMediaDirectory(context)
            .toString() + "/" + payload.spaceId + "/" + payload.messageId + "/" + payload.contentIndex + "/" + payload.contentFileName
    }

    fun getHlsPlaylistPath(context: Context, payload: FilePayload): String {
        var path = getContentDownloadDir(context, payload)
        // A blank name, or the literal text "null", gives an empty path. The directory is still
        // created in either case.
        path = if (!payload.hlsPlaylistFileName.isEmptyOrBlank() && payload.hlsPlaylistFileName != "null") {
            path + payload.hlsPlaylistFileName
        } else {
            ""
        }
        return path
    }

    open fun isContentDownloaded(payload: FilePayload): Boolean {
        val isContentInTracker = downloadTracker.isContentDownloading(payload)
        val isContentDownloadedAtPath = FileUtils.fileExists(payload.contentPath)

        // A file that is still being written is not treated as downloaded, even if part of it
        // already exists on disk.
        return !isContentInTracker && isContentDownloadedAtPath
    }

    open fun isHlsDownloaded(payload: FilePayload): Boolean {
        val isM3u8InTracker = downloadTracker.isContentDownloading(payload)
        val isM3u8DownloadedAtPath = FileUtils.fileExists(payload.hlsPlaylistPath)
        val isHlsExpired = isHlsExpired(payload.hlsPlaylistPath)

        // Needs all three: not being downloaded, the playlist present, and the playlist less than
        // two hours old.
        return !isM3u8InTracker && isM3u8DownloadedAtPath && !isHlsExpired
    }

    open fun isHlsExpired(hlsFilePath: String) : Boolean {
        val modifiedTime = FileUtils.getLastModifiedTime(hlsFilePath)
        // A missing modified time counts as expired. For example, a playlist last written three
        // hours ago gives 10,800,000 ms, which is at least 7,200,000, so it has expired.
        return if (modifiedTime != null) {
            val currentDate = Date()
            val currentTime = currentDate.time
            (currentTime - modifiedTime) >= HLS_EXPIRATION_TIME
        }
        else {
            true
        }
    }

    open fun resyncPermission(conversationId: UUID, messageId: UUID, contentIndex: Int, isEdit: Boolean, fileSource : ECMEasyShareFileShareSource) {
        scfFilesViewModel.resyncPermission(conversationId, messageId, contentIndex, isEdit, fileSource)
    }

    open fun isPeopleInSpacePermission(messageId: UUID, contentIndex: Int): Boolean {
        return scfFilesViewModel.isPeopleInSpacePermission(messageId, contentIndex)
    }

    override fun onResyncPermissionCompleted(conversationId: UUID, messageId: UUID, contentIndex: Int) {
        liveResyncPermissionCompleted.postValue(Triple(conversationId, messageId, contentIndex))
    }

    // Cache of the file the user has clicked, so its ECM fileUrl can be retrieved from that same file.
    // Must be set before it is read, which otherwise throws because the property is lateinit.
    lateinit var conversationFile: ConversationFile

    // Link File Folder Alert Banner /////////////
    var isUserClosedAlertBanner = false
        /**
         * Only userClosedBanner sets this, and nothing here resets it, so once closed the banner
         * stays hidden for the life of this view model.
         */
        private set
    //to check alerts exits or not
    private val ecmFolderErrorDetailsLiveData = MutableLiveData<ECMFolderErrorDetails>()
    open val ecmFolderErrorDetailsUpdates: MutableLiveData<ECMFolderErrorDetails>
        get() = ecmFolderErrorDetailsLiveData

    override fun onECMFolderMetadataUpdated(ecmFolderErrorDetails: ECMFolderErrorDetails) {
        ecmFolderErrorDetailsLiveData.postValue(ecmFolderErrorDetails)
    }

    fun verifyEcmFolder() {
        scfFilesViewModel.verifyECMFolderDetails()
    }

    fun shouldShowAlertBanner(): Boolean {
        // Uses the latest posted details. isFolderURLUpdated must be exactly false, so a null
        // value keeps the banner hidden.
        return  (ecmFolderErrorDetailsLiveData.value?.showUpdateAlertBanner == true) &&
                (isUserClosedAlertBanner != true) &&
                (ecmFolderErrorDetailsLiveData.value?.isFolderURLUpdated == false)
    }

    fun shouldShowFailureAlertBanner(): Boolean {
        return  (ecmFolderErrorDetailsLiveData.value?.showUpdateFailureAlertBanner == true)
    }

    fun getAlertBannerText(): String {
       return (ecmFolderErrorDetailsLiveData.value?.alertBannerText ?: "")
    }

    //default Place holder  ///
    fun showUnableToConnectView(): Boolean {
       // Both the placeholder title and the subtitle must be non-empty. When no details have been
       // posted yet, this returns false.
       return (ecmFolderErrorDetailsUpdates.value?.placeholderSubtitleText?.isNotEmpty() == true
               && ecmFolderErrorDetailsUpdates.value?.placeholderTitleText?.isNotEmpty() == true)
    }

    fun isLinkFolderEmpty(): Boolean {
        // Reads the last placeholder result posted by onECMFolderFilesUpdated, not the merged file
        // list. When nothing has been posted, the count is 0 and the folder counts as empty.
        return ((getLiveECMFolderFilesResult().value?.ecmFiles?.size ?: 0) == 0)
    }

    fun userClosedBanner() {
        isUserClosedAlertBanner = true
    }


    /**
     * This getter and the two below return an empty string when no details, or no field, have been
     * posted.
     */
    fun getPlaceHolderTitle(): String {
        return (ecmFolderErrorDetailsLiveData.value?.placeholderTitleText ?: "")
    }

    fun getPlaceHolderSubTitle(): String {
        return (ecmFolderErrorDetailsLiveData.value?.placeholderSubtitleText ?: "")
    }
    fun getButtonActionText(): String {
        return (ecmFolderErrorDetailsLiveData.value?.placeholderButton?.text ?: "")
    }

    fun getAccessibilityText(): String {
        return (ecmFolderErrorDetailsLiveData.value?.placeholderButton?.accessibleText ?: "")
    }

    fun getUnlinkAlerts(): MessageAlertWithAccessibility =
         scfFilesViewModel.unlinkAlertDetails

    // Registered last so callbacks only arrive once every property is set up
    init {
        scfFilesViewModel.register(this)
    }

}

/**
 * Order of the files list: the most recently shared file first.
 */
private operator fun ConversationFile.compareTo(other: ConversationFile): Int =
    other.publishedTime.compareTo(publishedTime)

/**
 * Order of a linked folder's files: the most recently published file first.
 */
private operator fun ECMFolderFile.compareTo(other: ECMFolderFile): Int =
    other.publishedTime.compareTo(publishedTime)
