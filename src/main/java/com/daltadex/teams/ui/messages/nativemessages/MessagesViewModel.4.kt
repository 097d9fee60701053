package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.FileUploadCheck
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isGiphy
import com.daltadex.teams.appshared.utils.isImage
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.wrapper.R
import io.gartelor.renderer.IResourceResolver
import java.io.File
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class MessagesViewModel() : ComposeUiViewModel(), CoroutineScope,
    IMessageInputViewModelCallback, IMessagesListCallback, IMeetingContentViewModelCallback,
    MediaTransformationListener, MessageReferenceManager.IMessageMode, IResourceResolver {

    /**
     * The Draft which has been restored, if any.
     */
    private var draftToRestore: Draft? = null

    /**
     * The restored draft attachments are processed.
     */
    private var isDraftRestored = false

    /**
     * True if the last message was sent successfully.
     */
    private var isLastMessageSent = false

    /**
     * The [Application] used for showing toasts.
     */
    private lateinit var application: Application

    private lateinit var stagedAttachments: AttachmentSink<String, StagedFile>

    // Forward functions to the MessageInput ViewModel
    private lateinit var messageInputVM: IMessageInputViewModel

    private var currentCompressionLevelSelected: CompressionLevel = CompressionLevel.UNSPECIFIED

    private lateinit var stagedFileValidationFailed: MutableLiveData<MessageAlert>

    private lateinit var mobileSettingsVM: MobileSettingsViewModel
    private lateinit var compressionTypeSelectionDialog: SingleLiveEvent<StagedFile>
    private lateinit var sendTooManyFilesAlert: SingleLiveEvent<StagedFile>
    private lateinit var scheduleMessageItem: ScheduleMessageItem
    internal lateinit var conversationId: UUID

    /**
     * Sends the [messageContent] via the [IMessageInputViewModel].
     * @return Returns a [MessageSendValidationResult] that describes the validation result of sending a message.
     */
    open fun send(
        messageContent: MessageContent,
        isLegacyWebexChat: Boolean
    ): MessageSendValidationResult {
        setUserInteraction(true)
        // Both branches build the draft the same way. Edit mode sends with the LongPress source,
        // and legacy chats send to everyone in this conversation.
        return if (isEditMode_2()) {
            val draft = createDraft(messageContent)
            messageInputVM.sendMessage(draft, MessageEditSourceType.LongPress)
        } else {
            val draft = createDraft(messageContent)
            if (isLegacyWebexChat) {
                messageInputVM.sendLegacyWebexMessage(
                    draft, LegacyWebexMessageGroupType.Everyone, conversationId
                )
            } else {
                messageInputVM.sendMessage(draft, MessageEditSourceType.None)
            }
        }.let {
            // Every send result goes through the reset check, whatever path produced it.
            checkIfSendNeedsReset(it)
        }
    }

    private fun checkIfSendNeedsReset(messageSendValidationResult: MessageSendValidationResult) : MessageSendValidationResult {
        // The mode is read before the input UI is cleared, so the branch below uses the mode the
        // message was sent in.
        val isEdit = isEditMode_2()
        // A failed validation leaves the input and isLastMessageSent untouched so the content can
        // be sent again.
        if (messageSendValidationResult.validationResult == MessageSendValidationResultType.Success) {
            clearMessageInputUI()
            if (isEdit) {
                // In edit mode, reinitialize the message input after sending.
                initializeMessageInput()
                updateMessageInput()
            }
            isLastMessageSent = true
        }
        return messageSendValidationResult
    }

    /**
     * Schedules the message for sending at the given [selectedTime].
     * @return Returns a [MessageSendValidationResult] that describes the validation result of sending a message.
     */
    open fun scheduleMessage(
        messageContent: MessageContent,
        selectedTime: ZonedDateTime,
    ): MessageSendValidationResult {
        setUserInteraction(true)
        val draft = createDraft(messageContent)
        // The time is reduced to an epoch instant, so the zone does not matter: 10:00+02:00 and
        // 08:00Z give the same millis.
        return  messageInputVM.scheduleMessage(draft, selectedTime.toInstant().toEpochMilli()).let {
            checkIfSendNeedsReset(it)
        }
    }


    /**
     * @return False if files are pending while the default folder is linked but not logged in.
     */
    open fun canSendFiles(): Boolean {
        // Returns false only when both conditions hold. With no pending attachments, sending is
        // allowed even if the default folder is not logged in.
        return !(messageInputVM.messageInput.uploadCheck ==
                FileUploadCheck.DefaultFolderLinkedNotLoggedIn && this.hasAttachmentPending())
    }

    /**
     * This when is exhaustive with no else, so a new FileUploadCheck value must be placed in one
     * of the two groups.
     */
    open fun canUploadFiles(): Boolean = when (messageInputVM.messageInput.uploadCheck) {
        FileUploadCheck.Rackspace,
        FileUploadCheck.DefaultFolderLinked -> true

        FileUploadCheck.Disabled,
        FileUploadCheck.DefaultFolderLinkedNotLoggedIn,
        FileUploadCheck.LinkFolder,
        FileUploadCheck.DisabledNonDefaultFolderLinked,
        FileUploadCheck.DisabledNonDefaultFolderLinkedCanChange -> false
    }

    /**
     * Check for over-the-limit attachments.
     * @return True if there are too many attachments.
     */
    open fun fileAttachmentsExceedsLimit(): Boolean {
        // Strictly greater, so exactly the maximum number of attachments is allowed.
        return stagedAttachments.attachmentCount() > getMaximumFileAttachments()
    }

    /**
     * Retrieve maximum number of attachments that can be transmitted.
     * @return The maximum number of attachments allowed.
     */
    fun getMaximumFileAttachments(): Int = runCatching {
        messageInputVM.messageInput.maximumAttachments
    }.getOrDefault(10L).toInt()

    /**
     * Save draft
     */
    fun saveDraft(messageContent: MessageContent) {
        // No draft is saved while a scheduled message is being edited, or when the conversation id
        // is invalid. Failures are logged rather than thrown.
        if (!scheduleMessageItem.isEditScheduledMessage && !conversationId.isInvalidUuid()){
            runCatching {
                val draft = createDraft(messageContent)
                messageInputVM.saveDraft(draft)
                // Runs only after the draft has been saved without an exception.
                isDraftRestored = false
            }.onFailure {
                CrashlyticsLogUtils.logException(it, "messageInputVM.saveDraft() access after onCleared")
            }
        }
    }

    fun addVoiceMemoToStageFile(filePath: String, fileName: String) {
        val stagedFile = StagedFile()
        stagedFile.dataType = StagedFileDataType.VoiceClip
        stagedFile.fileName = fileName
        stagedFile.fileFullPath = filePath
        // File.length() returns 0 when the path does not exist.
        stagedFile.fileSize = File(filePath).length()
        stagedFile.voiceClipLength = stagedFile.fileSize.toInt()
        // The id is derived with the conversation id, so the same file can be staged separately in
        // different conversations.
        stagedFile.stagedFileId = stagedFile.getStagedFileId(conversationId.toString())
        createAttachment(stagedFile)
    }

    /**
     * @return Returns true if there is a Voice Clip attached.
     */
    fun hasStagedVoiceClip(): Boolean {
        return stagedAttachments.hasAttachmentOfType(StagedFileDataType.VoiceClip)
    }

    private fun isTooManyStagedFiles(toBeAttachedFilesCount: Int = 1): Boolean {
        val totalStagedFiles = draftToRestore?.stagedFiles?.count() ?: 0
        TeamsLogger.debug("NativeMessage","restored from draft: $totalStagedFiles, pending attachment count: ${stagedAttachments.attachmentCount()}")
        // The restored-draft count and the pending count are each checked against the maximum
        // separately, not summed. With a maximum of 10, 8 restored, 3 pending and 2 new, 8+2=10
        // and 3+2=5 both pass; with 9 restored, 9+2=11 fails.
        var tooManyFiles = (totalStagedFiles + toBeAttachedFilesCount) > getMaximumFileAttachments() ||
                (stagedAttachments.attachmentCount() + toBeAttachedFilesCount) > getMaximumFileAttachments()
        // Any failure posts an empty StagedFile as the alert signal. postValue can be called from
        // any thread.
        if (tooManyFiles) sendTooManyFilesAlert.postValue(StagedFile())
        return tooManyFiles
    }

    fun hasAttachmentPending(): Boolean = stagedAttachments.hasPendingAttachments()

    fun getPendingAttachmentCount(): Int = stagedAttachments.attachmentCount()

    private fun showCompressionOptionDialog(attachment: StagedFile) {
        compressionTypeSelectionDialog.value = attachment
    }

    private fun setCurrentCompressionLevelSelection(compressionLevel: CompressionLevel) {
        currentCompressionLevelSelected = compressionLevel
    }


    /**
     * Checks if the added attachment needs compression based on [SendReducedFileSizeOptions],
     * then either compresses it or asks the user for a compression level.
     */
    private fun checkForCompression(attachment: StagedFile) {
        if (!attachment.isCompressible) return

        // Once a level is chosen, later compressible attachments reuse it without asking again.
        if (currentCompressionLevelSelected != CompressionLevel.UNSPECIFIED) {
            compressAttachment(attachment, currentCompressionLevelSelected)
            return
        }

        val compressionPreference = mobileSettingsVM.shouldAskCompressionOption
        when (compressionPreference.askCompressionOption) {
            SendReducedFileSizeOptions.ASK -> {
                showCompressionOptionDialog(attachment)
                return
            }
            SendReducedFileSizeOptions.ALWAYS -> {
                when (compressionPreference.compressionLevel) {
                    CompressionLevel.SMALL, CompressionLevel.MEDIUM, CompressionLevel.ACTUAL_SIZE -> {
                        setCurrentCompressionLevelSelection(compressionLevel = compressionPreference.compressionLevel)
                        compressAttachment(attachment, compressionPreference.compressionLevel)
                        return
                    }
                    // ALWAYS with no stored level falls back to asking the user.
                    CompressionLevel.UNSPECIFIED -> {
                        showCompressionOptionDialog(attachment)
                        return
                    }
                }
            }
            SendReducedFileSizeOptions.NEVER -> {
                // The preference level is stored as given. If it is UNSPECIFIED, the cached
                // selection stays unset, so the next attachment consults the preference again.
                setCurrentCompressionLevelSelection(compressionLevel = compressionPreference.compressionLevel)
                compressAttachment(attachment, compressionPreference.compressionLevel)
                return
            }
        }
    }


    private fun assembleAttachment(uri: Uri) {
        // Assemble the attachment asynchronously in the view model scope.
        viewModelScope.launch {
            assembleAttachmentCoroutine(uri, this@MessagesViewModel)
        }
    }

    override fun createAttachment(item: Any) {
        setUserInteraction(true)
        // Policy and count checks come first. A rejected item is not staged, and an error dialog
        // or alert is shown instead.
        if (canCreateAttachment(item)) {
            when (item) {
                is Uri -> {
                    assembleAttachment(item)
                }
                is StagedFile -> {
                    addAttachment(item)
                }
                is List<*> -> when {
                    // all() is true for an empty list, so an empty list takes this branch and
                    // stages nothing. canCreateAttachment also accepts it, checking the limit with
                    // a count of zero.
                    item.all { it is Uri } -> item.filterIsInstance<Uri>().map { assembleAttachment(it) }

                    item.all { it is StagedFile } -> item.filterIsInstance<StagedFile>().map { addAttachment(it) }

                    else -> handleAttachmentSchemaError(item)
                }

                else -> handleAttachmentSchemaError(item)
            }
        }
    }

    private fun isSupportedAttachmentType(item: Any): Boolean {
        val supportedActions = getMessageInputConfig().supportedActions
        // Lists fall through to true here. Their elements are not checked against supportedActions
        // one by one.
        when (item) {
            is Uri -> { // Is this a file?
                return supportedActions.contains(MessageInputAction.Files)
            }
            is StagedFile -> {
                when {
                    // Giphy is tested before image, so a file matching both is governed by the
                    // Giphy action.
                    isGiphy(item) -> { // Is this a giphy?
                        return supportedActions.contains(MessageInputAction.Giphy)
                    }
                    isImage(item) -> { // Is this an image?
                        return supportedActions.contains(MessageInputAction.Images)
                    }
                    else -> {} // Do nothing. It isn't a giphy/image file. Fallthru. default to true.
                }
            }

            else -> {} // Default to true. Do nothing.
        }
        return true
    }

    private fun canCreateAttachment(item: Any): Boolean {
        if (!isSupportedAttachmentType(item)) {
            handleAttachmentPolicyError()
            return false
        }

        when (item) {
            is Uri, is StagedFile -> {
                // A single item counts as one file against the limit.
                return !isTooManyStagedFiles()
            }

            is List<*> -> when {
                item.all { it is Uri } || item.all { it is StagedFile } -> {
                    return !isTooManyStagedFiles(item.size)
                }

                else -> {
                    handleAttachmentSchemaError(item)
                    return false
                }
            }

            else -> {
                handleAttachmentSchemaError(item)
                return false
            }
        }
    }


    private fun handleAttachmentSchemaError(item: Any) {
        // Show a toast, as we have no better UX
        Toaster.showShort(application, com.daltadex.teams.R.string.file_attachments_error)
        val errorMessage = "Unsupported attachment scheme type: ${item.javaClass.simpleName}"
        val e = IllegalArgumentException(errorMessage)
        TeamsLogger.info("NativeMessage", errorMessage)
        CrashlyticsLogUtils.logException(e, errorMessage)
        UcfAssert.record(e, errorMessage)
    }

    private fun handleAttachmentPolicyError() {
        val blockedTile = TeamsApplication.applicationContext().getString(R.string.LS_AttachmentBlocked)
        val blockedMsg = TeamsApplication.applicationContext().getString(R.string.LS_UploadInsufficientPermission)
        showMessageInputErrorDialog(blockedTile, blockedMsg)
    }


    private fun trackPending(event: String) {
        TeamsLogger.debug("NativeMessage", "$event: ${stagedAttachments.attachmentCount()}")
    }

    /**
     * Adds an attachment to the message input.
     */
    internal fun addAttachment(attachment: StagedFile) {
        trackPending("AddingAttachment")

        // Check if this item already exists in the list of staged items (by stagedFileId)
        val attachmentExist = stagedAttachments.getAttachment(attachment.stagedFileId)
        // An attachment whose stagedFileId is already in the sink is ignored without any alert.
        if (attachment.stagedFileId != attachmentExist?.stagedFileId) {

            val invalidFilesAlert =
                messageInputVM.validateFiles(listOf(attachment)).invalidFilesAlert
            // A file that fails validation is not staged. The alert is posted for the UI instead.
            if (invalidFilesAlert.messageAlertType != MessageAlertType.None) {
                TeamsLogger.info(
                    "FileProcess",
                    "One or more files failed validation: ${invalidFilesAlert.title}"
                )

                stagedFileValidationFailed.postValue(invalidFilesAlert)
                return
            }
            // The return inside this inline runCatching leaves addAttachment itself, so onFailure
            // runs only when staging, notifying or compression throws. The file is staged before
            // compression is checked, so the compression step works on an attachment already in
            // the sink.
            runCatching {
                stagedAttachments.putAttachment(attachment.stagedFileId, attachment)
                notifyAttachmentChange()
                checkForCompression(attachment)
                return
            }.onFailure {
                TeamsLogger.info(
                    "NativeMessage",
                    "An error occurred while restoring draft attachment"
                )
                CrashlyticsLogUtils.logException(
                    it,
                    "An error occurred while restoring draft attachment"
                )
                UcfAssert.record(
                    Exception(
                        "An error occurred while restoring draft attachment",
                        it.cause
                    ), " Exception in trying to get lastPosition"
                )
            }
        }

    }

    companion object {
        /**
         * Invalidate all cached read-only meeting chat message inputs for this app process.
         */
        fun clearReadOnlyMeetingChatCache() {
            readOnlyMeetingChatCache.clear()
        }

        /**
         * Invalidate a specific cached entry for a (conversationId + chat selection).
         * If selectionKey is null, uses the default recipient:none key.
         */
        fun clearReadOnlyMeetingChatCacheEntry(conversationId: UUID, selectionKey: String?) {
            // Key format is "<conversationId>~<selectionKey>". A null selection uses
            // "recipient:none", e.g. "<uuid>~recipient:none".
            val key = "${conversationId}~${selectionKey ?: "recipient:none"}"
            readOnlyMeetingChatCache.remove(key)
        }
    }
}
