/*
 * Connects a meeting's file list UI to the shared files view model. It registers itself as that
 * view model's callback, asks it for pages of files, and forwards user actions like browse,
 * download, delete and upload. Incoming change batches are applied to a private list under a lock,
 * and a copy of the list is posted to observers. Selected files are resolved from their URI into a
 * path or name before upload, and content URIs are handled in a coroutine that is cancelled when
 * the view model is cleared.
 */
package com.daltadex.teams.ui.calls.content

import android.app.Application
import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.FileModel
import com.daltadex.scf.commonhead.models.FilesChanges
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2
import com.daltadex.scf.commonhead.viewmodels.IFilesViewModelV2Callback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.logging.TeamsLogger
import java.util.ArrayList
import java.util.Locale
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InMeetingFilesViewModel(
    private val application: Application,
    private val scfFilesViewModel: IFilesViewModelV2
) : ViewModel(), CoroutineScope, IFilesViewModelV2Callback {
    /**
     * This list is mutated only in onFilesChanged, and it is also the monitor that guards those
     * changes.
     */
    private val filesList = ArrayList<FileModel>()

    // mutableLiveData that is posted on every files change
    private val _filesListLiveData = MutableLiveData<List<FileModel>>()

    // public liveData that allow other classes to observe
    val liveFileList: LiveData<List<FileModel>>
        get() = _filesListLiveData.map { it.toList() }

    private val _fileValidationError = SingleLiveEvent<MessageAlert>()

    // use this method to obtain an instance of the resulting error from adding the file to the upload queue
    val liveFileValidationError: LiveData<MessageAlert>
        get() = _fileValidationError

    /**
     * Mirrors the hasMoreFiles flag of the most recent change batch.
     */
    var hasMoreFiles = false
        private set

    /**
     * True from a getNextFiles request until the next onFilesChanged call clears it.
     */
    var isFetchingMoreFile = false
        private set

    /**
     * Registration runs during construction, before viewModelJob is initialised in declaration
     * order, so a callback delivered inside register must not launch coroutines.
     */
    init {
        scfFilesViewModel.register(this)
    }

    private val viewModelJob = Job()

    /**
     * Coroutines start on Main unless a dispatcher is given, and they all share viewModelJob, so
     * onCleared cancels any prepareFile work still in flight.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + viewModelJob

    override fun onCleared() {
        viewModelJob.cancel()
        scfFilesViewModel.unregister()
    }

    /**
     * The uuid initialisation comes first, and then the first page of files is requested.
     */
    fun initialise(uuid: UUID) {
        scfFilesViewModel.initializeForFileExtension(uuid)
        getNextFiles()
    }

    /*
     * Requests the next page of files
     */
    fun getNextFiles() {
        // The flag is set before the request, so a callback that arrives synchronously still
        // leaves it cleared.
        isFetchingMoreFile = true
        scfFilesViewModel.getNextFiles(NULL_UUID)
    }

    fun onBrowseFile(fileKey: String) {
        scfFilesViewModel.showFileInFolder(fileKey)
    }

    /**
     * @param key - the file to be downloaded
     */
    fun downloadFile(key: String) {
        scfFilesViewModel.downloadFile(key)
    }

    /*
     * @param key - the key by which the file will be deleted
     */
    fun deleteFile(key: String) {
        scfFilesViewModel.deleteFile(key)
    }

    /*
     * To delete a file from the list, a confirmation messageAlert dialog is shown to confirm the operation
     * @return The deletion MessageAlert to be shown on the view
     */
    fun getDeleteDialog(): MessageAlert {
        return scfFilesViewModel.deleteFileConfirmationAlert
    }

    fun prepareFile(url: String) {
        val uri = Uri.parse(url)
        // The scheme is lowercased, so "FILE" and "file" take the same branch; a null scheme falls
        // through to else.
        when (uri.scheme?.lowercase(Locale.US)) {
            ContentResolver.SCHEME_FILE -> {
                val filePath = uri.path
                // A file URI with no path uploads an empty string.
                uploadFile(filePath.orEmpty())
            }
            ContentResolver.SCHEME_CONTENT -> {
                // Content URIs need I/O to resolve, so this work runs off the main thread: the
                // name is looked up on IO, and the path is resolved and uploaded from Default.
                launch(Dispatchers.Default) {
                    TeamsLogger.debug(
                        "FileProcess",
                        "selected content path uripath = $uri"
                    )

                    TeamsLogger.debug(
                        "FileProcessTrack",
                        "will begin to getFileNameFromUri"
                    )

                    val scopedUri = uri
                    val fileName = withContext(Dispatchers.IO) {
                        TeamsLogger.debug(
                            "FileProcessTrack",
                            "acquired the ioDispatcher"
                        )
                        getFileNameFromUri(scopedUri).also {
                            TeamsLogger.debug(
                                "FileProcessTrack",
                                "finished fetching name from uri"
                            )
                        }
                    }
                    TeamsLogger.debug("FileProcessTrack", "resumed work")
                    TeamsLogger.debug(
                        "FileProcessTrack",
                        "will attempt to getFilePathFromContentResolver"
                    )
                    val filePath = FileUtils.getFilePathFromContentResolver(
                        application,
                        url,
                        fileName
                    )
                    // This call is made from a Default-dispatcher thread, not from Main.
                    uploadFile(filePath)

                    TeamsLogger.debug("FileProcessTrack", "finished getting from  getFilePathFromContentResolver")
                }
            }
            else -> {
                TeamsLogger.debug(
                    "FileProcess",
                    "staged type = other  uripath = $uri"
                )
                TeamsLogger.debug(
                    "FileProcess",
                    "staged type = other  prepareditem = $url"
                )
                // Any other scheme passes the original string through unchanged.
                uploadFile(url)
            }
        }
    }

    private fun uploadFile(filePath: String) {
        scfFilesViewModel.uploadFile(filePath)
    }

    /**
     * @param url - Uri of the url to scan for the file's name
     * @return Name of the file, to be used as the uploaded file name
     */
    private fun getFileNameFromUri(url: Uri): String {
        return when {
            FileUtils.isVirtualFile(application, url) -> getBasename(url)
            ContentResolver.SCHEME_FILE == url.scheme -> url.lastPathSegment!!
            ContentResolver.SCHEME_CONTENT == url.scheme -> getBasename(url)
            else -> ""
        }
    }

    /**
     * The DISPLAY_NAME of the first query row is used; if that is empty, the text after the last
     * '/' in the path is used instead. For example, path "/doc/7/report.pdf" with no display name
     * gives "report.pdf".
     */
    private fun getBasename(url: Uri): String {
        var baseName = ""
        var cursor: Cursor? = null
        TeamsLogger.debug("FileProcessTrack", "attempting to get baseName")
        try {
            cursor = application.applicationContext.contentResolver
                .query(url, null, null, null, null)
            TeamsLogger.debug("FileProcessTrack", "acquired cursor")
            // A null or empty cursor leaves baseName as "", which triggers the path fallback
            // below.
            if (cursor != null && cursor.moveToFirst()) {
                baseName = cursor.getString(
                    cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)
                ).orEmpty()
            }
        } catch (exception: Exception) {
            TeamsLogger.debug("FileProcessTrack", " " + exception.localizedMessage)
            CrashlyticsLogUtils.logException(exception, url.toString())
        } finally {
            // The cursor is closed on both success and failure.
            cursor?.close()
        }
        val path = url.path
        if (baseName == "" && path != null) {
            val separator = path.lastIndexOf('/')
            if (separator != -1) {
                baseName = path.substring(separator + 1)
            }
        }
        TeamsLogger.debug("FileProcessTrack", "finish getBaseName baseName:$baseName")
        return baseName
    }

    /**
     * Updates are applied first, then removals, then additions. A key that is both updated and
     * removed ends up gone, and added files are appended with no check for keys already in the
     * list.
     */
    override fun onFilesChanged(changes: FilesChanges) {
        synchronized(filesList) {
            hasMoreFiles = changes.hasMoreFiles
            for (updatedFile in changes.updated) {
                TeamsLogger.debug(
                    "FileKey",
                    updatedFile.key
                )
                // Every element whose key matches is replaced, not just the first one.
                filesList.replaceAll {
                    if (it.key == updatedFile.key) {
                        updatedFile
                    } else {
                        it
                    }
                }
            }
            for (removedFile in changes.removed) {
                filesList.removeIf { file ->
                    file.key == removedFile.key
                }
            }
            if (changes.added.isNotEmpty()) {
                filesList.addAll(changes.added)
            }
            // A snapshot taken under the lock is posted, so later deltas never touch what
            // observers see.
            _filesListLiveData.postValue(filesList.toList())
            // The flag is cleared on every batch, not only those that answer a page request.
            isFetchingMoreFile = false
        }
    }

    override fun onMeetingPanelistChanged(isPanelist: Boolean) {
        // Not implemented
    }

    /**
     * Will be triggered when there is an error that occurs before the provided file is added to the upload queue
     */
    override fun onFileUploadValidationFailed(errorAlert: MessageAlert) {
        // Errors are forwarded unchanged, and postValue lets the callback arrive on any thread.
        _fileValidationError.postValue(errorAlert)
    }
}
