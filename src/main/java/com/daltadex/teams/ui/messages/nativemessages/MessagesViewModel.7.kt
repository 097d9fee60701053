package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageInputConfig
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.commonhead.models.NewButton
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import io.gartelor.renderer.IResourceResolver
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class MessagesViewModel :
    ComposeUiViewModel(),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener,
    MessageReferenceManager.IMessageMode,
    IResourceResolver {

    private var isIMC = false
    private var isLegacyInMeetingChat = false
    private lateinit var messageInputVM: IMessageInputViewModel
    private lateinit var messagesListVM: IMessagesList
    /**
     * Card keys waiting for an Available thumbnail. An entry is removed when it is handled.
     */
    private val cardKeyHashSet: MutableSet<String> = hashSetOf()
    private var rootMessageId: UUID? = null
    private var draftToRestore: Draft? = null
    private lateinit var recipientId: UUID
    private val noPosition = 0
    private val liveMessageInput = MutableLiveData<MessageInput>()
    private val liveMessage = MutableLiveData<String>()
    internal var conversationId: UUID = NULL_UUID
    private var messageEditID: UUID? = null
    private var recipients: List<Recipient> = emptyList()
    /**
     * Last thumbnail state seen per ImageData key, used to filter repeated callbacks.
     */
    private val thumbnailStateCache = ConcurrentHashMap<String, MessagesListThumbnailState>()
    private val _onNewReplyButtonFound = SingleLiveEvent<NewButtonTracker>()
    private val _onNewMessageButtonFound = SingleLiveEvent<NewButtonTracker>()

    var _hasUserInteraction: MutableLiveData<Boolean> = MutableLiveData()

    val hasUserInteraction: LiveData<Boolean>
        get() = _hasUserInteraction

    private fun initializeThreadMessageInput(inputConfig: MessageInputConfig) {
        // A recipient list takes priority over the single recipientId. recipientId is lateinit and
        // is only read when the list is empty, so it must be assigned by then. rootMessageId must
        // be non-null here or the !! throws.
        if (recipients.isNotEmpty()) {
            messageInputVM.initialize(
                conversationId,
                NULL_UUID,
                NULL_UUID,
                rootMessageId!!,
                inputConfig,
                false,
                recipients.toMutableList()
            )
        } else if (recipientId.isInvalidUuid) {
            messageInputVM.initialize(
                conversationId,
                rootMessageId!!,
                inputConfig,
                false
            )
        } else {
            messageInputVM.initialize(
                conversationId,
                NULL_UUID,
                NULL_UUID,
                rootMessageId!!,
                inputConfig,
                false,
                recipientId
            )
        }
    }

    private fun initializeDraftEditMessageInput(inputConfig: MessageInputConfig) {
        // The root id comes from the saved draft. UUID.fromString throws IllegalArgumentException
        // if the stored value is not a well-formed UUID.
        val rootId = UUID.fromString(messageInputVM.getSavedDraftChildMessageInfo(conversationId).rootId)

        if (recipients.isNotEmpty()) {
            messageInputVM.initialize(
                conversationId,
                NULL_UUID,
                NULL_UUID,
                rootId,
                inputConfig,
                true,
                recipients.toMutableList()
            )
        } else if (recipientId.isInvalidUuid) {
            messageInputVM.initialize(
                conversationId,
                rootId,
                inputConfig,
                true
            )
        } else {
            messageInputVM.initialize(
                conversationId,
                NULL_UUID,
                NULL_UUID,
                rootId,
                inputConfig,
                false,
                recipientId
            )
        }
    }

    fun isInReplyMode(): Boolean = rootMessageId.isValidUuid

    fun updateMessageInput() {
        val messageInput = messageInputVM.messageInput
        // postValue lets this run from any thread. The read-only meeting chat cache entry for the
        // conversation, possibly null, is passed in alongside the input.
        liveMessageInput.postValue(
            resolveMessageInputForDisplay(
                messageInput,
                readOnlyMeetingChatCache[getReadOnlyMeetingChatCacheKey(messageInput.conversationId)]
            )
        )
    }

    private fun enlistSupportedMessageInputActions(): List<MessageInputAction> {
        val inMeetingActions = listOf(MessageInputAction.Giphy, MessageInputAction.Mention)
        // Order for regular chats is Files, Images, Camera, then Giphy and Mention.
        val allActions = mutableListOf(MessageInputAction.Files, MessageInputAction.Images, MessageInputAction.Camera).apply {
            addAll(inMeetingActions)
        }.toList()

        return when {
            // The legacy in-meeting chat check comes first, so it disables every action even when
            // isIMC is also true.
            isLegacyInMeetingChat -> emptyList()
            isIMC -> inMeetingActions
            else -> allActions
        }
    }

    private fun getMessageInputConfig(): MessageInputConfig {
        return MessageInputConfig().apply {
            supportedActions = enlistSupportedMessageInputActions()
            shouldAlwaysEscapeCharacters = true
            showFullFilePath = false
        }
    }

    /**
     * This reads the last value delivered to liveMessageInput. A value passed to postValue is not
     * seen here until the main thread applies it.
     */
    fun isEditMode(): Boolean = liveMessageInput.value?.isEditMessageMode ?: false

    fun isMessageBeingEdited(messageId: UUID): Boolean {
        return isEditMode() && messageEditID == messageId
    }

    fun getMessagePositionById(messageId: String) = getMessagePositionById(messageId.toUuid())

    fun getMessagePositionById(messageId: UUID): Int {
        return when {
            // An invalid id gives 0, the same as the first row. A valid id that is not in the list
            // gives -1.
            messageId.isInvalidUuid -> noPosition
            else -> messageListRow.indexOfFirst { it.messageDetails.messageId == messageId }
        }
    }

    fun getIndexFromRecordingId(containerId: String): Int {
        return when {
            // An empty container id gives 0. A container id that matches no row gives -1.
            containerId.isNotEmpty() -> {
                messageListRow.indexOfFirst {
                    it.messageDetails.meetingContainerInfo.containerId == containerId.toUuid()
                }
            }
            else -> noPosition
        }
    }

    fun setUserInteraction(hasInteracted: Boolean) {
        _hasUserInteraction.value = hasInteracted
    }

    fun clearMessageInputUI() {
        clearDraft()
        draftToRestore = null
        currentQuotedMessage = null
        clearAttachments()
    }

    fun resetMessageInputForEdit() {
        currentQuotedMessage = null
        clearAttachments()
    }

    fun postLiveMessage(text: String) {
        liveMessage.postValue(text)
    }

    /**
     * Unified structure to store both new messages and replies tracker info.
     */
    private val newMessagesOrReplyCapsuleTracker = NewMessageCapsuleList()

    /**
     *  Returns the first unseen reply tracker, or else the first unseen new message tracker,
     *  whose banner lies within the range from {@param firstVisibleItemPosition}
     *  to {@param lastVisibleItemPosition}.
     *  - null if no such tracker is in the visible range
     */
    fun checkNewItemCapsuleVisibility(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int): NewButtonTracker? {
        val visibleMessagesRange = firstVisibleItemPosition..lastVisibleItemPosition

        // Unseen replies are checked before the new-message tracker, so a visible reply banner
        // wins over a visible new-message banner.
        newMessagesOrReplyCapsuleTracker.getAllUnseenReplies().forEach {
            // The banner sits one row above the message that follows it, hence the minus one. An
            // unknown message gives indexOfFirst's -1, so -2, which is outside any visible range
            // that starts at zero.
            val repliesPosition = getMessagePositionById(it.button.messageIdAfterBanner) - 1
            if (repliesPosition in visibleMessagesRange) {
                return it
            }
        }

        val newMessageTracker = newMessagesOrReplyCapsuleTracker.getFirstUnseenNewMessage()
        if (newMessageTracker != null) {
            val newMessagePosition = getMessagePositionById(newMessageTracker.button.messageIdAfterBanner) - 1
            if (newMessagePosition in visibleMessagesRange) {
                return newMessageTracker
            }
        }

        return null
    }

    fun clearNewCapsules() {
        newMessagesOrReplyCapsuleTracker.clear()
    }

    /**
     *  Every new button we get is considered as new,
     *  - Add the button to [newMessagesOrReplyCapsuleTracker] which is our internal info tracker
     *  - If [newButtonTracker] is not added to the [newMessagesOrReplyCapsuleTracker] then it is already seen
     *  - If [newButtonTracker] is added to [newMessagesOrReplyCapsuleTracker] then post the new value to [_onNewMessageButtonFound]
     */
    override fun onNewMessagesButtonFound(newMessageCapsule: NewButton) {
        val newButtonTracker = NewButtonTracker(newMessageCapsule, false)
        // add returns false for a tracker that is already known, so each capsule is posted at most
        // once.
        val added = newMessagesOrReplyCapsuleTracker.add(newButtonTracker)
        if (added) {
            _onNewMessageButtonFound.postValue(newButtonTracker)
        }
    }

    fun updateNewMessagesCapsule() {
        val newMessageCapsuleItem = newMessagesOrReplyCapsuleTracker.getFirstUnseenNewMessage()
        if (newMessageCapsuleItem != null) {
            _onNewMessageButtonFound.postValue(newMessageCapsuleItem)
        }
    }

    fun updateNewReplyCapsule() {
        triggerShowNewReplyCapsule()
    }

    override fun onNewRepliesButtonFound(newReplyCapsules: List<NewButton>) {
        var newNewRepliesFound = false
        for (replyCapsule in newReplyCapsules) {
            val newButtonTracker = NewButtonTracker(replyCapsule, true)
            // All capsules are added before a single post. The post carries the first unseen
            // reply, which may not be one from this batch.
            if (newMessagesOrReplyCapsuleTracker.add(newButtonTracker)) {
                newNewRepliesFound = true
            }
        }
        // We will trigger the [newMessagesOrReplyCapsuleTracker] info to [_onNewReplyButtonFound]
        // 1. If we have some new button items
        // 2. Only if any of the [newReplyCapsules] is added we will post the event
        if (newNewRepliesFound) {
            triggerShowNewReplyCapsule()
        }
    }

    /**
     * Posts the first unseen reply item available in [newMessagesOrReplyCapsuleTracker]
     */
    private fun triggerShowNewReplyCapsule() {
        val newReplyCapsuleItem = newMessagesOrReplyCapsuleTracker.getFirstUnseenReplyMessage()
        if (newReplyCapsuleItem != null) {
            _onNewReplyButtonFound.postValue(newReplyCapsuleItem)
        }
    }

    fun dismissNewReplyCapsule(newCapsuleItem: NewButtonTracker) {
        // A follow-up reply capsule is shown only when consuming changed the item's state.
        val isNewState = newMessagesOrReplyCapsuleTracker.consumeNewItemButton(newCapsuleItem)
        if (isNewState) {
            // After dismissing a capsule checking if we have any the next one available to show.
            triggerShowNewReplyCapsule()
        }
    }

    fun dismissNewMessageCapsule(newCapsuleItem: NewButtonTracker) {
        newMessagesOrReplyCapsuleTracker.consumeNewItemButton(newCapsuleItem)
    }

    override fun onReferenceChanged(newReferenceId: UUID) {
        messageScrollMediator?.onNotifyReferenceUpdate(newReferenceId)
    }

    fun requestToScrollToMessage(messageId: UUID): Boolean {
        TeamsLogger.debug("NativeMessage", "requestToScrollToMessage() called with: messageId = $messageId")

        return messagesListVM.requestToScrollToMessage(messageId)
    }

    override fun onThumbnailChanged(messageId: UUID, contentIndex: Long, thumbnail: MessagesListThumbnail) {
        // Callbacks with an invalid message id or a negative content index are ignored.
        if (messageId.isInvalidUuid || contentIndex < 0) {
            return
        }

        val conversationId = conversationId.toString()
        val messageId = messageId.toString()
        val imageData = ImageData(conversationId, messageId, contentIndex, thumbnail)

        val key = imageData.key
        val oldState = thumbnailStateCache[key]
        val newState = thumbnail.state
        // A repeated state is still reposted so observers get the new thumbnail data, but the
        // cache update and card processing are skipped. TooLarge never takes this shortcut and
        // always runs the full path.
        if (oldState == newState && newState != MessagesListThumbnailState.TooLarge) {
            // setValue must run on the main thread. viewModelScope dispatches on Dispatchers.Main.
            viewModelScope.launch {
                messageThumbnailLiveData.value = imageData
            }
            return
        }

        // The cache is updated before posting, so an immediate repeat of this state takes the
        // shortcut above.
        thumbnailStateCache[key] = newState
        viewModelScope.launch {
            messageThumbnailLiveData.value = imageData
        }
        if (newState == MessagesListThumbnailState.Available) {
            val cardKey = generateCardKey(messageId.toString(), contentIndex)
            // Each card key is consumed once. It is removed before processing, so a later
            // Available callback for the same message and content index does not reprocess that
            // card.
            if (cardKeyHashSet.contains(cardKey)) {
                cardKeyHashSet.remove(cardKey)
                cardThumbnailProcess(
                    ImageData(conversationId.toString(), messageId.toString(), contentIndex, thumbnail).image.image?.rawImageData
                        ?: return,
                    imageData.messageId,
                    imageData.contentIndex
                )
            }
        }
    }

    override fun onUploadProgress(messageId: UUID, contentIndex: Int, progress: Int) {
        TeamsLogger.debug("NativeVMProgress", " $progress")
        if (messageId.isInvalidUuid || contentIndex < 0) {
            return
        }

        viewModelScope.launch {
            messageContentUploadProgress.value = ContentUploadProgressInfo(
                conversationId.toString(),
                messageId.toString(),
                contentIndex,
                progress
            )
        }
    }

    override fun onDownloadBlocked(messageId: UUID, contentIndex: Int, title: String, message: String) {
        showMessageInputErrorDialog(title, message)
    }

    companion object {
        /**
         * This map belongs to the companion, so entries are shared by every MessagesViewModel
         * instance and outlive any single one.
         */
        private val readOnlyMeetingChatCache: MutableMap<String, MessageInput> = mutableMapOf()
    }
}
