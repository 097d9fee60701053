package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.ChildMessageType
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowChanges
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.util.HtmlUtils
import io.gartelor.renderer.IResourceResolver
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class MessagesViewModel (private val application: Application) :
    ComposeUiViewModel(),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener,
    MessageReferenceManager.IMessageMode,
    IResourceResolver {

    private lateinit var conversationId: UUID
    private lateinit var messagesListVM: IMessagesList
    private lateinit var messageInputVM: IMessageInputViewModel
    private lateinit var mobileSettingsVM: MobileSettingsViewModel
    private lateinit var scheduleMessageItem: ScheduleMessageItem
    private lateinit var stagedAttachments: AttachmentSink<String, StagedFile>
    private var rootMessageId: UUID? = null
    private var messageEditID: UUID? = null
    private var smsChatId: UUID? = null
    private var recipientId: UUID? = null
    private var continueDraftReply: (String) -> Unit = {}
    private var lastSeenTime: Long = 0L
    private var lastDisplayedMetricMessageId: UUID? = null
    private var lastSmartReplyMessageId: UUID? = null
    private var recipients = listOf<Recipient>()
    private var isInitializingMessageInput = false
    private val _shouldGenerateSmartReplies = MutableLiveData<Unit>()

    companion object {
        fun clearReadOnlyMeetingChatCache() {
            readOnlyMeetingChatCache.clear()
        }

        fun clearReadOnlyMeetingChatCacheEntry(conversationId: UUID, selectionKey: String?) {
            // The key joins the conversation id and selection key with '~', and a null selection
            // key becomes "recipient:none", so an entry stored without a selection is removed by
            // passing null.
            readOnlyMeetingChatCache.remove("$conversationId~${selectionKey ?: "recipient:none"}")
        }
    }

    private fun resetAttachments() {
        stagedAttachments.clearAttachments()
    }

    internal fun getFileNameFromUri(url: Uri): String {
        var baseName = ""
        if (FileUtils.isVirtualFile(application, url)) {
            // Virtual files get ".pdf" appended to the resolved name, so an unresolved name yields
            // just ".pdf".
            baseName += "${getBasename(url)}" + ".pdf"
        } else if ("file" == url.scheme) {
            // A file URI with no path segment throws here, since the segment is required.
            baseName = url.lastPathSegment!!
        } else if ("content" == url.scheme) {
            baseName = getBasename(url)
        } else {
            baseName = url.lastPathSegment ?: ""
        }

        return baseName
    }

    private fun getBasename(url: Uri): String {
        TeamsLogger.debug("FileProcessTrack", "attempting to get baseName")
        var cursor: Cursor? = null
        var baseName = ""
        try {
            cursor = application.applicationContext.contentResolver.query(
                url, null, null, null, null
            )
            TeamsLogger.debug("FileProcessTrack", "acquired cursor")
            // An empty cursor leaves the name empty, which triggers the path fallback below.
            if (cursor != null && cursor.moveToFirst()) {
                baseName =
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) ?: ""
            }
        } catch (e: Exception) {
            TeamsLogger.debug("FileProcessTrack", e.localizedMessage ?: "")
            CrashlyticsLogUtils.logException(e, "$url")
        } finally {
            // The cursor is closed on every path, including after an exception.
            cursor?.close()
        }
        // Falls back to the text after the last '/': "/document/123" gives "123"; a path ending in
        // '/' or with no '/' leaves the name empty.
        if (baseName.isEmpty() && url.path != null) {
            val path = url.path!!
            val index = path.lastIndexOf('/')
            if (index != -1) {
                baseName = path.substring(index + 1)
            }
        }
        TeamsLogger.debug("FileProcessTrack", "finish getBaseName baseName:$baseName")
        return baseName
    }

    fun loadAvailableMessages() {
        TeamsLogger.debug("NativeMessage", "preProcessMessageList() called on thread = ${Thread.currentThread().name}")

        TTITelemetryUtils.stopTimeTillEvent("ttPreProcessMessageList")
        TTITelemetryUtils.updateSession()

        // Any failure while reading the loaded rows, including an uninitialized list, is logged
        // rather than thrown.
        runCatching {
            val rowChanges = MessagesListRowChanges()
            rowChanges.additions = messagesListVM.loadedRows
            // An empty initial load dispatches no change at all.
            if (rowChanges.additions.isNotEmpty()) {
                onMessagesListRowsChanged(rowChanges)
            }
        }.onFailure {
            CrashlyticsLogUtils.logException(it, "messageListVM access after onCleared")
        }
    }

    fun loadMoreRowsRequest(backWard: Boolean) {
        // Loading more rows runs on the default dispatcher, off the main thread.
        launch(Dispatchers.Default) {
            loadMoreRows(backWard, this@MessagesViewModel)
        }
    }

    fun getMessageListRow(): List<MessagesListRow> {
        val sortedMessageList = getSortedMessageList()
        return sortedMessageList.messagesList
    }

    fun getMessageListRowSize(): Int {
        return getSortedMessageList().getMessageListRowSize()
    }

    fun hasTranslatableMessages(): Boolean {
        return getSortedMessageList().messagesList.any {
            // A row counts only if it is a plain, unedited, non-empty message without cards that
            // is not only code blocks or only links.
            it.type == MessagesListRowType.Message &&
            it.messageDetails.messageActivityType == MessageDetailsActivityType.NormalMessage &&
            !it.messageDetails.isEdit &&
            it.messageDetails.cards.isEmpty() &&
            !HtmlUtils.hasOnlyCodeBlocks(it.messageDetails.messageText) &&
            !HtmlUtils.containsOnlyLinks(it.messageDetails.messageText) &&
            it.messageDetails.messageText.isNotEmpty()
        }
    }

    override fun onMessagesListRowsChanged(rowChanges: MessagesListRowChanges) {
        TeamsLogger.debug(
            "NativeScroll",
            "Message changes arrived with count of: additions = ${rowChanges.additions.size}, " +
                "deletions = ${rowChanges.deletions.size}, updates = ${rowChanges.updates.size}")

        // Changes are applied on the main thread, so this method can be called from any thread;
        // the lastSeenTime check below runs before the posted changes are applied.
        viewModelScope.launch(Dispatchers.Main) {
            applyMessagesListRowChanges(rowChanges, this@MessagesViewModel)
        }

        // Zero means not yet captured, so the value is read from the list only until a non-zero
        // time is seen.
        if (lastSeenTime == 0L) {
            lastSeenTime = messagesListVM.lastSeenTime
        }
    }

    /**
     * Smart Replies: Check conditions and trigger smart reply generation if appropriate.
     * Only generates if the last message is not from self and a message marked with
     * shouldShowQuickReplyOptions exists.
     */
    internal fun checkAndTriggerSmartReplies() {
        if (!mobileSettingsVM.smartReplySettingEnabled) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: Disabled by user setting")
            return
        }

        val messageList = getSortedMessageList().messagesList

        // Find the last message in the conversation
        val lastMessageRow: MessagesListRow? = messageList.findLast {
            it.type == MessagesListRowType.Message
        }

        // If no messages exist, don't show smart replies
        if (lastMessageRow?.messageDetails == null) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: No messages in conversation")
            return
        }

        // If last message is from self, skip generation
        if (lastMessageRow.messageDetails.isSelfMessage) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: Last message is from self, skipping")
            return
        }

        // Find the message marked with shouldShowQuickReplyOptions.
        // First check if the last message itself is marked, otherwise search backward.
        val eligibleMessage: MessagesListRow? =
            if (lastMessageRow.messageDetails.shouldShowQuickReplyOptions) {
                lastMessageRow
            } else {
                // The backward search can pick an older marked message, but only after the newest
                // message has been confirmed not to be from self.
                messageList.findLast {
                    it.type == MessagesListRowType.Message &&
                        it.messageDetails.shouldShowQuickReplyOptions
                }
            }

        if (eligibleMessage?.messageDetails == null) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: No message marked with shouldShowQuickReplyOptions")
            return
        }

        // Don't regenerate for the same message we already generated for
        if (lastSmartReplyMessageId == eligibleMessage.messageDetails.messageId) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: Already generated for messageId=" +
                "${eligibleMessage.messageDetails.messageId}, skipping")
            return
        }

        // Don't generate smart replies for messages with adaptive cards
        if (eligibleMessage.messageDetails.cards.isNotEmpty()) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: Skipping generation for adaptive card message")
            return
        }

        // The id is recorded before posting, so a later row change for the same eligible message
        // returns early instead of triggering generation again.
        lastSmartReplyMessageId = eligibleMessage.messageDetails.messageId

        TeamsLogger.debug(
            "SmartReplies",
            "Smart Reply: Triggering generation - messageId=" +
                "${eligibleMessage.messageDetails.messageId}, " +
                "textLength=${eligibleMessage.messageDetails.messageText.length}, " +
                "contextIds=${eligibleMessage.messageDetails.quickReplyContextMessageIds.size}"
        )

        // postValue can be called from any thread, and several posts before the main thread runs
        // are delivered as a single update.
        _shouldGenerateSmartReplies.postValue(Unit)
    }

    /**
     * Smart Replies: Check if the displayed telemetry should be sent.
     * Returns true only once per smart reply message id.
     */
    fun shouldSendDisplayedMetric(): Boolean {
        // Returns true at most once per smart reply message id, and never before any generation
        // was triggered.
        if (lastSmartReplyMessageId == null) return false
        if (lastSmartReplyMessageId == lastDisplayedMetricMessageId) return false

        lastDisplayedMetricMessageId = lastSmartReplyMessageId
        return true
    }

    fun prepareMentions(
        draft: Draft
    ): Draft {
        for (mention in draft.messageContent.messageInputMentions) {
            // Mentions are rewritten in place on the same draft that is returned, so calling this
            // twice on one draft applies offsetByUtf8 to already converted offsets.
            mention.start = offsetByUtf8(draft.messageContent.text, mention.start.toInt()).toLong()
            mention.end = offsetByUtf8(draft.messageContent.text, mention.end.toInt()).toLong()
        }
        return draft
    }
    fun editMessage(messageItem: MessageItem): Draft {
        messageEditID = messageItem.messageId()
        // A recipient list takes precedence over a single recipientId; with neither, the edit uses
        // the conversation-only overload.
        if( recipients.isNotEmpty()){
            messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, messageEditID, getMessageInputConfig(),true, recipients.toMutableList())
        }else if(isInvalidUuid(recipientId)){
            messageInputVM.initialize(conversationId, messageEditID, getMessageInputConfig(),true)
        }else{
            messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, messageEditID, getMessageInputConfig(),true, recipientId)
        }
        val messageContent = messageInputVM.messageContent

        // Handle the case of a quote that is being edited
        if (messageContent.messageContent.quoteMessages.isNotEmpty()) {
            // Only the first quoted message is restored into the editor.
            setCurrentQuotedMessage(messageContent.messageContent.quoteMessages[0])
        }
        prepareMentions(messageContent)
        for (file in messageContent.stagedFiles) {
            // Staged file ids are recomputed against this conversation before the draft is shown.
            file.stagedFileId = getStagedFileId(file, conversationId.toString())
        }
        updateMessageInput()
        return messageContent
    }

    fun getDraftInfo(draftId: UUID): Draft {
        val result = messageInputVM.getDraftInfo(draftId)
        return result
    }

    fun isInEditMode(): Boolean {
        return messageInputVM.messageInput.isEditMessageMode
    }

    fun editMessageCancel() {
        messageInputVM.sendMessageEditCancelTelemetry(messageEditID, MessageEditSourceType.LongPress)
        setCurrentQuotedMessage(null)
        clearDraftIfNeeded()
        initializeMessageInput()
        updateMessageInput()
    }

    private fun clearDraftIfNeeded() {
        // The draft is cleared only when the saved draft belongs to a valid parent message.
        val parentId = messageInputVM.getSavedDraftChildMessageInfo(conversationId).rootId
        if (isValidUuid(parentId)) clearDraft()
    }

    fun updateScheduledMessageTime(
        scheduledMessageId: UUID,
        zonedDateTime: ZonedDateTime?
    ) {
        // A null time leaves the scheduled message unchanged; otherwise it is sent as epoch
        // milliseconds.
        zonedDateTime?.let {
            messageInputVM.updateScheduledMessageTime(scheduledMessageId, it.toInstant().toEpochMilli())
        }
    }

    fun updateScheduledMessage(
        scheduledMessageId: UUID,
        draft: Draft
    ): MessageSendValidationResult {
        val result = messageInputVM.updateScheduledMessage(draft, scheduledMessageId)
        return result
    }

    fun clearDraft() {
        messageInputVM.clearDraft()
    }

    fun clearDraftScheduledMessage() {
        // Does nothing unless a scheduled message is being edited.
        if (scheduleMessageItem.isEditScheduledMessage()) {
            clearDraft()
            scheduleMessageItem.reset()
            updateComposeScheduleSendState(null)
        }
    }

    fun initializeMessageInput(isLegacyWebexChat: Boolean = false) {
        // The flag stays true for the whole setup, including the nested initialize calls.
        isInitializingMessageInput = true
        val inputConfig = getMessageInputConfig()
        val parentInfo = messageInputVM.getSavedDraftChildMessageInfo(conversationId)
        // UUID.fromString throws IllegalArgumentException if the saved rootId is not a well-formed
        // UUID, so the saved draft info must always carry a parseable id, even when there is no
        // parent.
        val parentMessageId = UUID.fromString(parentInfo.rootId)

        // With neither a saved parent draft nor a thread root, the input is set up for the plain
        // conversation.
        if (isInvalidUuid(parentMessageId) && isInvalidUuid(rootMessageId)) {
            // Legacy Webex chats have their own initialization path.
            if (isLegacyWebexChat) {
                messageInputVM.initializeForLegacyWebexChat(conversationId, inputConfig)
            } else if (isInvalidUuid(smsChatId)) {
                if (recipients.isNotEmpty()) {
                    messageInputVM.initialize(
                        conversationId,
                        smsChatId,
                        NULL_UUID,
                        NULL_UUID,
                        inputConfig,
                        false,
                        recipients.toMutableList()
                    )
                } else if (isInvalidUuid(recipientId)) {
                    messageInputVM.initialize(conversationId, inputConfig)
                } else {
                    messageInputVM.initialize(
                        conversationId,
                        smsChatId,
                        NULL_UUID,
                        NULL_UUID,
                        inputConfig,
                        false,
                        recipientId
                    )
                }
            } else {
                messageInputVM.initialize(conversationId, smsChatId, inputConfig)
            }
        } else {
            // A thread root id takes priority over a saved child draft, so an edit or reply draft
            // is not restored while a thread is open.
            if (isInvalidUuid(rootMessageId)) {
                when (parentInfo.childType) {
                    ChildMessageType.Edit -> {
                        messageEditID = parentMessageId
                        initializeDraftEditMessageInput(inputConfig)
                    }
                    ChildMessageType.Reply -> {
                        if (isInvalidUuid(smsChatId)) {
                            if (isInvalidUuid(recipientId)) {
                                messageInputVM.initialize(conversationId, inputConfig)
                            } else {
                                messageInputVM.initialize(
                                    conversationId,
                                    smsChatId,
                                    NULL_UUID,
                                    NULL_UUID,
                                    inputConfig,
                                    false,
                                    recipientId
                                )
                            }
                        } else {
                            messageInputVM.initialize(conversationId, smsChatId, inputConfig)
                        }
                        // The reply is resumed only after the input has been initialized for the
                        // conversation.
                        continueDraftReply(parentMessageId.toString())
                    }
                    // No child draft; updateMessageInput below still runs.
                    ChildMessageType.None -> {}
                }
            }
            else {
                initializeThreadMessageInput(inputConfig)
            }

            // Only the saved-child and thread paths refresh the input here; the plain conversation
            // path does not.
            updateMessageInput()
        }
        isInitializingMessageInput = false
    }

}
