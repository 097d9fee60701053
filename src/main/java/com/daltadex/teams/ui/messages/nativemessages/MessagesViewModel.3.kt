package com.daltadex.teams.ui.messages.nativemessages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageInputReadonlyReason
import com.daltadex.scf.commonhead.models.MessagesListConfig
import com.daltadex.scf.commonhead.models.MessagesViewModelConfig
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.appshared.utils.utf8Offset
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import io.gartelor.renderer.IResourceResolver
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessagesViewModel(
  mobileSettingsVM: MobileSettingsViewModel
) : ComposeUiViewModel(),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener,
    MessageReferenceManager.IMessageMode,
    IResourceResolver {

  companion object {
    /**
     * Read-only meeting chat message inputs, keyed by conversation id and selection key.
     */
    private val readOnlyMeetingChatCache = mutableMapOf<String, MessageInput>()

    fun clearReadOnlyMeetingChatCache() {
      readOnlyMeetingChatCache.clear()
    }

    fun clearReadOnlyMeetingChatCacheEntry(
        conversationId: UUID,
        selectionKey: String?
    ) {
      // The key joins the conversation id and selection key with '~', and a null selection key is
      // written as "recipient:none", so only the entry stored under that exact pair is removed.
      val key =
          "$conversationId~${selectionKey ?: "recipient:none"}"
      readOnlyMeetingChatCache.remove(key)
    }
  }

  protected val coroutineExceptionHandler =
      CoroutineExceptionHandler { _, throwable ->
        CrashlyticsLogUtils.logException(throwable, Exception().stackTraceToString())
      }

  override val coroutineContext: CoroutineContext
    get() = Dispatchers.Default + coroutineExceptionHandler

  private val liveMessage: MutableLiveData<String> = MutableLiveData()
  private val mobileSettingsVM = mobileSettingsVM

  private lateinit var messageInputVM: IMessageInputViewModel
  private lateinit var messagesListVM: IMessagesList
  private var recipientId: UUID? = null
  lateinit var conversationId: UUID
  private lateinit var directChatCallId: UUID

  private var recipients: List<Recipient> = emptyList()

  private val liveDialogMessage = SingleLiveEvent<DialogMessage>()
  private val liveMessageInput = MutableLiveData<MessageInput>()
  // The files staged as attachments
  private val stagedAttachments:
      AttachmentSink<String, StagedFile> =
      AttachmentSink<String, StagedFile>()

  private val ioDispatcher = Dispatchers.IO
  private lateinit var smsChatId: UUID
  private var rootMessageId: UUID? = null
  private var messageId: UUID? = null

  private var lastSeenTime: Long = 0
  private lateinit var scheduleMessageItem: ScheduleMessageItem

  private var draftToRestore: Draft? = null

  private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>()

  private var currentQuotedMessage: QuoteMessage? = null

  private var messageInputSelectionKey: String? = null

  private var isReplaceQuote = false
  private var isInitializingMessageInput = false

  fun sendVoiceClipCancel(length: Int) {
    // Runs in viewModelScope, so it is cancelled when the view model is cleared.
    viewModelScope.launch(Dispatchers.Default) { getMessageInputVM().didCancelVoiceClip(length) }
  }

  private fun createDraft(messageContent: MessageContent): Draft {
    // This changes the caller's content: the current quote becomes its only quote message.
    currentQuotedMessage?.let { messageContent.quoteMessages = arrayListOf(it) }

    return Draft().apply {
      this.messageContent = messageContent
      trackPending("CreatingDraftAttachment")
      stagedFiles = stagedAttachments.getAttachments()
    }.also { draft ->
      draft.messageContent.messageInputMentions.forEach { mention ->
        mention.start = messageContent.text.utf8Offset(mention.start.toInt()).toLong()
        mention.end = messageContent.text.utf8Offset(mention.end.toInt()).toLong()
      }
    }
  }

  fun isReplaceQuote() = isReplaceQuote

  fun loadDraft() {
    val draft = messageInputVM.getDraft()

    draftToRestore = draft
    draft?.apply {
      // A quote already chosen to replace the draft's quote, such as a forwarded message, is not
      // overwritten by the saved one.
      if (messageContent.quoteMessages.size > 0 && !isReplaceQuote()) {
        setCurrentQuotedMessage(messageContent.quoteMessages[0])
      }

      messageContent.messageInputMentions.forEach { mention ->
        mention.start = messageContent.text.offsetByUtf8(mention.start.toInt()).toLong()
        mention.end = messageContent.text.offsetByUtf8(mention.end.toInt()).toLong()
      }

      // postValue allows this to be called off the main thread.
      liveMessage.postValue(messageContent.text)
    }
  }

  fun getMessageInputActions(): List<MessageInputAction> {
    // scheduleMessageItem must be assigned before this call, or the lateinit access throws. In
    // either edit mode only the Mention action is offered.
    val isEditMode =
        messageInputVM.getMessageInput().isEditMessageMode || scheduleMessageItem.isEditScheduledMessage()
    return if (isEditMode) {
      mutableListOf(MessageInputAction.Mention)
    } else {
      messageInputVM.getMessageInput().messageInputActions
    }
  }

  fun loadForwardedMessage(forwardMessageItem: ForwardMessageItem) {
    val quoteMessage =
        createForwardMessage(forwardMessageItem.conversationId, forwardMessageItem.messageId)
    // A forward with nothing to display sets no quote and leaves isReplaceQuote unchanged.
    if (quoteMessage.messageToDisplay.isNotEmpty()) {
      setCurrentQuotedMessage(quoteMessage)
      isReplaceQuote = true
    }
  }

  fun load(
      conversationId: UUID,
      rootMessageId: UUID? = null,
      overSeasMessageId: UUID = NULL_UUID,
      smsChatId: UUID = NULL_UUID,
      isLegacyWebexChat: Boolean = false,
      recipientId: UUID = NULL_UUID,
      recipients: List<Recipient> = emptyList(),
      directChatCallId: UUID = NULL_UUID,
      messageInputSelectionKey: String? = null
  ) {
    this.conversationId = conversationId
    this.rootMessageId = rootMessageId
    this.messageId = messageId
    this.smsChatId = smsChatId
    this.recipientId = recipientId
    this.recipients = recipients
    this.directChatCallId = directChatCallId
    this.messageInputSelectionKey = messageInputSelectionKey

    val messagesViewModelConfig =
        MessagesViewModelConfig().apply {
          maxNumberOfDisplayedParticipants = 6
          peekMode = false
          legacyGroupType = LegacyWebexMessageGroupType.Everyone
        }
    val messageListConfig =
        MessagesListConfig().apply {
          collapseAddRemoveMessages = true
          this.messagesViewModelConfig = messagesViewModelConfig
          fetchBlockSize = 20
          messageProcessingBatchLimit= 100
          initialMessagesLimit = 20
          enabledLastReplyTimeBannerUpdates = false
          enabledReplyToThreadButton = false
          showDateBannersInReplyChain = true
          allowCollapseThreads = mobileSettingsVM.isCollapsedThreadAllowed()
        }

    // Checked in order: thread view, then the overseas message, then the standard space. The
    // overseas branch does not load available messages; it asks the scroll mediator, if present,
    // to go to that message instead.
    if (rootMessageId.isValidUuid()) {
      TeamsLogger.debug("NativeScroll", "Loading messages for thread view (rootMessageId = $rootMessageId)")
      // A non-empty recipients list takes precedence over the single recipientId.
      if (recipients.isNotEmpty()) {
        messagesListVM.initializeThreadList(
            conversationId, rootMessageId!!, messageListConfig, recipients.toMutableList())
      } else {
        messagesListVM.initializeThreadList(conversationId, rootMessageId!!, messageListConfig, recipientId)
      }
      loadAvailableMessages()
    } else if (overSeasMessageId.isValidUuid()) {
      TeamsLogger.debug("NativeScroll", "Loading messages for overseas message of (messageId = $overSeasMessageId)")
      if (recipients.isNotEmpty()) {
        messagesListVM.initializeRootListFromMessageId(
            conversationId, smsChatId, overSeasMessageId, messageListConfig, recipients.toMutableList())
      } else {
        messagesListVM.initializeRootListFromMessageId(
            conversationId, smsChatId, overSeasMessageId, messageListConfig, recipientId)
      }
      getMessageScrollMediator()?.onNotifyOverseasMessageRequest(overSeasMessageId)
    } else {
      TeamsLogger.debug("NativeScroll", "Loading messages for standard space (conversationId = $conversationId)")
      initMessageListToOpenSpace(conversationId, smsChatId, messageListConfig, recipientId, isLegacyWebexChat)
      loadAvailableMessages()
    }
    // The message input is set up only after the message list has been initialized for this
    // conversation.
    initializeMessageInput(isLegacyWebexChat)
    updateMessageInput()

    updateMeetingContents()
  }

  fun getDraftsToRestore(refresh: Boolean = false): Draft? {
    if (refresh) {
      loadDraft()
    }
    return draftToRestore
  }

  /**
   * Zero means no local value has been set, so the message list's value is used.
   */
  fun getLastSeenTime(): Long = if (lastSeenTime == 0L) messagesListVM.getLastSeenTime() else lastSeenTime

  private fun updateMeetingContents() {
    viewModelScope.launch(ioDispatcher) {
      runCatching {
            // launched in a different coroutine - may run after onCleared
            val meetingContents = getScfMeetingContentViewModel().getMeetingContentList()
            val meetingContainerInfoList = meetingContents.flatMap { it.meetingContainerInfoVector }
            _recordingDaysLiveData.postValue(meetingContainerInfoList)
          }
          .onFailure { e -> CrashlyticsLogUtils.logException(e, "scfMeetingContentViewModel access after onCleared") }
    }
  }

  private fun initMessageListToOpenSpace(
      conversationId: UUID,
      smsChatId: UUID,
      messageListConfig: MessagesListConfig,
      recipientId: UUID,
      isLegacyWebexChat: Boolean = false
  ) {
    // A legacy chat uses its conversation id as the direct chat call id, and every other chat uses
    // NULL_UUID. This local shadows the property of the same name.
    val directChatCallId = if (isLegacyWebexChat) conversationId else NULL_UUID
    if (recipients.isNotEmpty()) {
      messagesListVM.initializeRootList(
          conversationId, smsChatId, directChatCallId, messageListConfig, recipients.toMutableList())
    } else {
      messagesListVM.initializeRootList(
          conversationId, smsChatId, directChatCallId, messageListConfig, recipientId)
    }
  }

  override fun onMessageInputViewChanged(messageInput: MessageInput) {
    val messageInputConversationId = messageInput.conversationId
    val cacheKey = getReadOnlyMeetingChatCacheKey(messageInputConversationId)
    // A read-only meeting chat input is cached. Any other input drops the cached entry, except
    // while initializing, so an early non-read-only update cannot wipe the read-only state.
    if (messageInput.isReadOnly &&
        messageInput.isReadOnlyReason == MessageInputReadonlyReason.ReadOnlyInMeetingChat) {
      readOnlyMeetingChatCache[cacheKey] = messageInput
    } else if (!isInitializingMessageInput) {
      // While the message input is initializing, the cached read-only state is kept.
      readOnlyMeetingChatCache.remove(cacheKey)
    }
    // The display input is resolved together with the cached entry, which is null when nothing is
    // cached for this key.
    val displayMessageInput =
        resolveMessageInputForDisplay(messageInput, readOnlyMeetingChatCache[cacheKey])
    liveMessageInput.postValue(displayMessageInput)
  }

  override fun onMessageInputFailed(messageTitle: String, message: String) {
    showMessageInputErrorDialog(messageTitle, message)
  }

  fun showMessageInputErrorDialog(messageTitle: String, message: String) {
    liveDialogMessage.postValue(
        DialogMessage(messageTitle, message)
    )
  }
}
