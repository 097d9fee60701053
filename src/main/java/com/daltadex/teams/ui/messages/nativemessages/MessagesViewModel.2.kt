package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeAttachment
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeQuote
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import io.gartelor.renderer.IResourceResolver
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.Pair

open class MessagesViewModel : ComposeUiViewModel(), MessageReferenceManager.IMessageMode, IResourceResolver, CoroutineScope, IMessagesListCallback, MediaTransformationListener,
    IMessageInputViewModelCallback, IMeetingContentViewModelCallback {

    private val application: Application
    private val messageInputVM: IMessageInputViewModel
    private val messagesListVM: IMessagesList
    private val scfMeetingContentViewModel: IMeetingContentViewModel
    private val uiDispatcher: CoroutineDispatcher
    private val ioDispatcher: CoroutineDispatcher
    private val cardThumbnailDataMap = ConcurrentHashMap<String, String>()
    private val cardKeyHashSet: MutableSet<String> = HashSet()
    private val viewModelJob: CompletableJob

    private val attachmentLiveData = MutableLiveData<LinkedHashMap<String, StagedFile>>()
    var didAddEmbeddedApp = false
    private val liveMessage = MutableLiveData<String>()
    private val liveQuote = MutableLiveData<QuoteMessage?>()
    var isLastMessageSent = false
    var isMarkUnreadCalled = false
        set(value) {
            field = value
            if (value) {
                lastSeenTime = 0
            }
        }

    var isRecordingInProgress = false

    private var lastSeenTime = 0L
    var loadMethodTime = 0L

    var initialMessageId: UUID? = null
    /**
     * Conversation ID of the list.
     */
    var conversationId: UUID? = null

    /**
     * SMS chat ID of the list.
     */
    private var smsChatId: UUID? = null

    var newIncomingMessagesSenders: MutableLiveData<Pair<List<String>, List<String>>> =
        MutableLiveData()

    val shouldGenerateSmartReplies: LiveData<Unit>

    val newMessagesOrReplyCapsuleTracker: NewMessageCapsuleList

    val onNewReplyButtonFound = SingleLiveEvent<NewButtonTracker>()
    val onNewMessageButtonFound = SingleLiveEvent<NewButtonTracker>()

    /**
     * Work launched through this scope runs on uiDispatcher. Cancelling viewModelJob in onCleared
     * stops all of it at once.
     */
    override val coroutineContext: CoroutineContext
        get() = uiDispatcher + viewModelJob

    private fun observeAttachmentState() {
        // Attachments are mapped on ioDispatcher in the LinkedHashMap's insertion order, and the
        // compose state is updated in viewModelScope.
        attachmentLiveData.asFlow()
            .mapNotNull { stagedFiles -> stagedFiles.values.map { ComposeAttachment(it) } }
            .flowOn(ioDispatcher)
            .onEach { this.updateComposeAttachmentState(it) }
            .launchIn(viewModelScope)
    }

    private fun observeQuoteState() {
        // A null quote maps to null, which clears the compose quote state.
        liveQuote.asFlow().map { quoteMessage ->
            quoteMessage?.let { ComposeQuote(it) }
        }
            .flowOn(ioDispatcher)
            .onEach { this.updateComposeQuoteState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Releases the scroll mediator and cancels coroutines before the shared view models are shut
     * down and unregistered, so no pending work runs against a list that has been shut down.
     * super.onCleared() runs last.
     */
    override fun onCleared() {
        setMessageScrollMediator(null)
        coroutineContext.cancel()
        messagesListVM.shutdown()
        messageInputVM.unregister()
        messagesListVM.unregister()
        scfMeetingContentViewModel.unregister()
        super.onCleared()
    }

    private var isIMC = false
    private var isLegacyInMeetingChat = false

    private var hasBackingSpace = false
    /**
     * This method acks the conversation and dismisses its notification.
     * */
    open fun ackConversation() {

        // The ack runs on ioDispatcher and is not awaited, so the notification below is dismissed
        // before the ack completes.
        viewModelScope.launch {
            withContext(ioDispatcher) {
                messagesListVM.ackConversation()
            }
        }

        // An SMS chat ID takes precedence over the conversation ID. The SMS ID is hashed from its
        // string form, while the conversation ID uses the UUID's own hashCode. Each must match the
        // ID its notification was posted under.
        if (smsChatId.isValidUuid()) {
            PushNotificationManager.dismissNotificationForNotificationId(
                application.applicationContext,
                smsChatId.toString().hashCode()
            )
        } else if (conversationId.isValidUuid()) {
            PushNotificationManager.dismissNotificationForNotificationId(
                application.applicationContext,
                conversationId.hashCode()
            )
        }
    }

    /**
     * @param isMeetingChat Boolean If the mode is IMC or regular
     * */
    fun setIsInMeetingChat(isMeetingChat: Boolean) {
        isIMC = isMeetingChat
    }

    fun setLegacyInMeetingChat(isLegacyIMC: Boolean) {
        isLegacyInMeetingChat = isLegacyIMC
    }

    fun setHasBackingSpace(
        isBackingSpace: Boolean
    ) {
        hasBackingSpace = isBackingSpace
    }

    /**
     * True only when in-meeting chat is set and a backing space is also set.
     */
    fun isSpaceBackedIMC(): Boolean {
        return isIMC && hasBackingSpace
    }

    /**
     * For example, "m1" and 2 give "m1-2". This key is used both as the card file name and as the
     * map key.
     */
    fun generateCardKey(messageId: String, contentIndex: Long): String {
        return messageId + "-" + contentIndex
    }

    fun checkUpdatesForOneToOneConversation() {
        messageInputVM.checkUpdatesForOneToOneConversation()
    }

    /**
     * Reads the flag from messagesListVM, not the isIMC field set by setIsInMeetingChat.
     */
    fun isIMC(): Boolean {
        return messagesListVM.isIMC
    }

    fun fetchMeetingContainer(containerId: UUID) {
        scfMeetingContentViewModel.fetchMeetingContainer(containerId)
    }

    fun getCardFolderPath(context: Context = TeamsApplication.applicationContext()): String {
        val folder = File(context.cacheDir, "Cards")
        if (!folder.exists()) {
            // If the Cards folder cannot be created, the cache root is used instead. The returned
            // path always ends in "/" so a key can be appended directly.
            return if (folder.mkdir()) folder.absolutePath + "/"
            else context.cacheDir.absolutePath + "/"
        }
        return folder.absolutePath + "/"
    }

    fun deleteCardImageDownloadedFile(messageId: String) {
        val folderPath = getCardFolderPath()
        val folder = File(folderPath)
        val listOfFiles = folder.listFiles()
        if (listOfFiles != null) {
            for (currentFile in listOfFiles) {
                // Matches any file whose path contains the message ID, so every content index of
                // that message is removed.
                if (currentFile != null && currentFile.absolutePath.contains(messageId)) {
                    val status = currentFile.delete()
                    TeamsLogger.debug("NativeMessage", "deleteCardImageDownloadedFile message: $messageId contains currentFile : ${currentFile}status : $status")
                }
            }
            // This listing was taken before deleting, so the folder is removed only when it was
            // already empty.
            if(listOfFiles.isEmpty()) {
                folder.delete()
            }
        }
    }

    /**
     * Synchronized so that two calls for the same key cannot both find the file missing and write
     * it together.
     */
    @Synchronized
    fun cardThumbnailProcess(bytes: ByteBuffer, messageId: String, contentIndex: Long) {

        var keyForCard = generateCardKey(messageId, contentIndex)
        val filePath = getCardFolderPath() + keyForCard
        val file = File(filePath)
        TeamsLogger.debug("NativeMessage", "cardThumbnailProcess filepath: $filePath")
        // An existing file is reused and never rewritten. The map entry below is updated either
        // way.
        if (!FileUtils.fileExists(file)) {
            TeamsLogger.debug("NativeMessage", "cardThumbnailProcess writing file")
            file.createNewFile()
            // Copies from the buffer's position to its limit, which advances the caller's buffer.
            // For example, position 0 and limit 512 give a 512-byte file.
            val fileInputBytes = ByteArray(bytes.remaining())
            bytes[fileInputBytes]
            val fos = FileOutputStream(file)
            fos.write(fileInputBytes)
            fos.close()
        }

        cardThumbnailDataMap[keyForCard] = filePath
    }

    fun getImageThumbnail(messageId: UUID, contentIndex: Long, isCard: Boolean = false): MessagesListThumbnail {
        if(isCard) {
            var keyForCard = generateCardKey(messageId.toString(), contentIndex)
            // The card key is recorded before fetching. The fetched thumbnail is also passed to
            // onThumbnailChanged before it is returned.
            cardKeyHashSet.add(keyForCard)
        }
        return getThumbnail(messageId, contentIndex).also { onThumbnailChanged(messageId, contentIndex, it) }
    }

    fun requestThumbnail(messageId: UUID, contentIndex: Long) {
        messagesListVM.requestThumbnail(messageId, contentIndex)
    }

    fun getThumbnail(messageId: UUID, contentIndex: Long): MessagesListThumbnail {
        return messagesListVM.getImageThumbnail(messageId, contentIndex)
    }

    /**
     * Each call builds a new mediator. It recomputes whenever the attachments, text or quote
     * change.
     */
    fun isSendable(): LiveData<Boolean> {
        val result = MediatorLiveData<Boolean>()
        result.addSource(attachmentLiveData) {
            result.value = canSend()
        }
        result.addSource(liveMessage) {
            result.value = canSend()
        }
        result.addSource(liveQuote) {
            result.value = canSend()
        }

        return result
    }

    private fun MessagesViewModel.canSend(): Boolean {
        // Sending is allowed with a pending attachment, non-empty text or a quote, and any one of
        // these is enough.
        return if (hasAttachmentPending() || !liveMessage.value.isNullOrEmpty() || liveQuote.value != null) {
            true
        } else {
            false
        }
    }

    fun createQuoteMessage(messageId: UUID): QuoteMessage {
        return createQuoteMessage(conversationId, messageId)
    }

    /**
     * The conversation ID may be null. It is wrapped as a Conversation entity for the input view
     * model.
     */
    private fun createQuoteMessage(conversationId: UUID?, messageId: UUID): QuoteMessage {
        val existingRenderedEntity = RenderedEntity()
        existingRenderedEntity.id = conversationId
        existingRenderedEntity.type = RenderedEntityType.Conversation
        return messageInputVM.createQuoteMessage(existingRenderedEntity, messageId)
    }

    private fun createForwardMessage(conversationId: UUID?, messageId: UUID): QuoteMessage {

        val existingRenderedEntity = RenderedEntity()
        existingRenderedEntity.id = conversationId
        existingRenderedEntity.type = RenderedEntityType.Conversation
        return messageInputVM.createForwardMessage(existingRenderedEntity, messageId)
    }

    fun isAutoVoiceClipEnabled(): Boolean {
        return messageInputVM.messageInput.isVoiceClipAutoSendEnabled
    }

    fun isVoiceClipEnabled(): Boolean {
        return messageInputVM.messageInput.isVoiceClipEnabled
    }


}
