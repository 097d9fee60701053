package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.R
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.appshared.utils.getCompressedFileUrl
import com.daltadex.teams.appshared.utils.getFileUri
import com.daltadex.teams.appshared.utils.getMediaDimensions
import com.daltadex.teams.appshared.utils.getVideoCompressionFormat
import com.daltadex.teams.appshared.utils.isImage
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.CompressedFileDestination
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import io.gartelor.renderer.IResourceResolver
import java.io.File
import java.util.LinkedHashMap
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class MessagesViewModel internal constructor(
    application: Application,
    uiModule: ComposeModule,
    intent: Intent?,
    attachmentStrategy: FileAttachmentStrategy
) : ComposeUiViewModel(application, uiModule, intent, attachmentStrategy), CoroutineScope,
    IMessageInputViewModelCallback, IMessagesListCallback, IMeetingContentViewModelCallback,
    MediaTransformationListener, MessageReferenceManager.IMessageMode, IResourceResolver {

    companion object {
        @JvmStatic
        fun clearReadOnlyMeetingChatCacheEntry(conversationId: UUID, selectionKey: String?) {
            // The key joins the conversation id and selection key with "~", and a null selection
            // key becomes "recipient:none", so only an entry stored under that exact string is
            // removed.
            readOnlyMeetingChatCache.remove("$conversationId~${selectionKey ?: "recipient:none"}")
        }

        @JvmStatic
        fun clearReadOnlyMeetingChatCache() {
            readOnlyMeetingChatCache.clear()
        }
    }

    // region MediaTransformation
    override fun onStarted(stagedFileId: String) {
        TeamsLogger.info("FileProcess", "compression process started")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            this.isCompressionCompleted = false
            // Progress starts at 1 rather than 0, which cancel and error use. It is also the
            // baseline for the 15 percent step in onProgress.
            this.compressionProgress = 1
            // This counts every start, including image resizes routed through
            // onImageResizeStarted.
            this.compressionRetryCount++
        }
        notifyAttachmentChange()
    }

    override fun onProgress(stagedFileId: String, progress: Float) {
        val progressPercent = (progress * 100).toInt()

        stagedAttachments.getAttachment(stagedFileId)?.let { attachment ->
            // Only post updates once progress has advanced by at least 15 percent
            if (progressPercent - attachment.compressionProgress >= 15) {
                attachment.compressionProgress = progressPercent
                TeamsLogger.info("FileProcess", "compression progress posted: $progressPercent")
                notifyAttachmentChange()
            }
        }
    }

    override fun onCompleted(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression completed")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            // From here on fileFullPath points at the compressed output, so anything reading the
            // path later gets the smaller file.
            this.fileFullPath = this.compressedFileFullPath
            this.isCompressionCompleted = true
            this.compressionProgress = 100
        }
        notifyAttachmentChange()
    }

    override fun onCancelled(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression cancelled")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            this.isCompressionCompleted = false
            this.compressionProgress = 0
            // Clearing the compressed path leaves fileFullPath on the original file, which is
            // still sent uncompressed.
            this.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    override fun onError(
        stagedFileId: String,
        cause: Throwable?,
        trackTransformationInfos: List<TrackTransformationInfo>?
    ) {
        TeamsLogger.error("FileProcess", cause, "compression failed")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            this.isCompressionCompleted = false
            this.compressionProgress = 0
            this.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    override fun onImageResizeStarted(id: String) {
        // The resize callbacks fire from the ioDispatcher coroutine. notifyAttachmentChange sets
        // LiveData.value, which must happen on the main thread, so each callback switches to Main
        // first.
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing started")
            onStarted(id)
        }
    }

    override fun onImageResizeCompleted(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing completed")
            onCompleted(id, null)
        }
    }

    override fun onImageResizeFailed(id: String) {
        viewModelScope.launch(Dispatchers.Main) {
            TeamsLogger.info("FileProcess", "image resizing failed")
            onError(id, null, null)
        }
    }
    // endregion

    private val application: Application
    private val ioDispatcher: CoroutineDispatcher
    private val stagedAttachments: AttachmentSink<String, StagedFile>
    private val attachmentLiveData: MutableLiveData<LinkedHashMap<String, StagedFile>>
    private var isDraftRestored: Boolean = false
    private var draftToRestore: Draft? = null

    private suspend fun compressImage(
        attachment: StagedFile,
        compressionLevel: CompressionLevel
    ) {
        onImageResizeStarted(attachment.stagedFileId)
        // The destination is set before the attempt, so onError can clear it whether or not the
        // compressor ran.
        attachment.compressedFileFullPath = getCompressedFileUrl(attachment, application)
        kotlin.runCatching {
            val mediaDimensions = getMediaDimensions(attachment.fileFullPath)
            // Integer division by the level's factor. For example, 4000x3000 with factor 2 gives
            // 2000x1500 at quality 50. Any exception inside runCatching, including from these
            // divisions, goes to onFailure.
            val width = mediaDimensions.mediaWidth / compressionLevel.compressionFactor
            val height = mediaDimensions.mediaHeight / compressionLevel.compressionFactor
            val quality = 100 / compressionLevel.compressionFactor

            Compressor.compress(
                context = TeamsApplication.applicationContext(),
                imageFile = File(attachment.fileFullPath)
            ) {
                constraint(CompressedFileDestination(attachment.compressedFileFullPath))
                default(
                    width = width,
                    height = height,
                    quality = quality
                )
            }
        }.onSuccess {
            onImageResizeCompleted(attachment.stagedFileId)
        }.onFailure {
            CrashlyticsLogUtils.logExceptionMessage("File compression count exceeds the amount of files, compression count has been recovered.")
            Toaster.showShort(
                TeamsApplication.applicationContext(),
                R.string.file_attachment_compression_failed_image
            )
            onImageResizeFailed(attachment.stagedFileId)
        }
    }

    private fun compressVideo(
        attachment: StagedFile,
        compressionLevel: CompressionLevel
    ) {
        try {
            onStarted(attachment.stagedFileId)
            attachment.compressedFileFullPath = getCompressedFileUrl(attachment, application)
            val compressionFormat = getVideoCompressionFormat(attachment, compressionLevel)
            // This view model is passed as the listener, so progress, completion, cancel and error
            // arrive through the callbacks above, keyed by stagedFileId.
            TeamsApplication.getInstance().transformer.transform(
                attachment.stagedFileId,
                attachment.getFileUri(),
                attachment.compressedFileFullPath,
                compressionFormat,
                null,
                this,
                null
            )
        } catch (t: Throwable) {
            Toaster.showShort(
                TeamsApplication.applicationContext(),
                R.string.file_attachment_compression_failed_video
            )
            TeamsLogger.error("FileProcess", message = "Instantiating media transformation failed.")
        }
    }

    private fun notifyAttachmentChange() {
        attachmentLiveData.value = stagedAttachments.getAllAttachments()
    }

    fun compressAttachment(attachment: StagedFile, compressionLevel: CompressionLevel) {
        // At ACTUAL_SIZE no callback fires, and the attachment keeps its original path and
        // progress.
        if (compressionLevel == CompressionLevel.ACTUAL_SIZE) return

        if (attachment.isImage) {
            // Compressor.compress suspends, so image work runs on ioDispatcher. Video is handed to
            // the transformer from the caller's thread.
            viewModelScope.launch(ioDispatcher) {
                compressImage(attachment, compressionLevel)
            }
        } else {
            compressVideo(attachment, compressionLevel)
        }
    }

    fun restoreDraftAttachments(draftAttachments: List<StagedFile>) {
        try {
            trackPending("RestoringAttachment")
            draftAttachments.apply {
                // For an empty list, nothing is notified, isDraftRestored is unchanged and the
                // draft is not cleared. draftToRestore is still reset below.
                if (this.isNotEmpty()) {
                    this.forEach {
                        // An attachment already staged under the same id is kept, and the draft
                        // copy is ignored.
                        if (!stagedAttachments.hasAttachment(it.stagedFileId)) {
                            stagedAttachments.putAttachment(it.stagedFileId, it)
                        }
                    }

                    notifyAttachmentChange()

                    isDraftRestored = true
                    clearDraft()
                }
            }
            draftToRestore = null
        } catch (t: Throwable) {
            TeamsLogger.error("FileProcess", t, "An error occurred while restoring draft attachment")
        }
    }

    fun removeAttachment(fileId: String) {
        try {
            stagedAttachments.removeAttachment(fileId)
            notifyAttachmentChange()
        } catch (t: Throwable) {
            TeamsLogger.error("FileProcess", t, "Removing staged attachments failed")
        }
    }

    fun clearAttachments() {
        removeVoiceClip()
        // Observers are notified only after the voice clip and attachments are reset, so they
        // receive the emptied map.
        resetAttachments()

        draftToRestore = null
        notifyAttachmentChange()
    }
}
