/*
 * Connects a conversation screen to the core message-input, messages-list and meeting-content view
 * models, and turns their callbacks into LiveData and flows that the compose UI observes. load()
 * stores the conversation's identifiers, sets up the list in thread, overseas-message or standard
 * mode, and then initializes the message input. After that, the core calls back through the
 * registered callback interfaces, and each callback posts rows, input state, thumbnails or
 * capsules for the UI. Staged files pass through policy, count and validation checks into an
 * AttachmentSink, may be compressed on IO or by the app's transformer, and report progress back
 * through the MediaTransformationListener methods. A process-wide cache keeps the read-only
 * in-meeting input per conversation and selection key. Adaptive-card images with the "thumbnail"
 * scheme are served from files written into a cache folder once their thumbnails arrive.
 */
package com.daltadex.teams.ui.messages.nativemessages

import com.daltadex.teams.ui.messages.CompressionOptionEvent
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.Recipient
import com.daltadex.scf.commonhead.models.GiphyFile
import com.daltadex.scf.commonhead.models.Image
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesList
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.commonhead.viewmodels.ITelemetryViewModel
import com.daltadex.scf.commonhead.viewmodels.IVidcastViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.settings.CompressionLevel
import com.daltadex.teams.appshared.settings.MobileSettingsViewModel
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.TestUtils
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.model.DialogMessage
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.nativemessages.composeview.IComposeDataHolder
import com.daltadex.teams.ui.messages.nativemessages.ImageHandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.MessageUnderEdit
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.SortedMessageList
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState
import io.adaptivecards.renderer.IResourceResolver
import io.adaptivecards.renderer.registration.CardRendererRegistration
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.MessagesListThumbnail
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.teams.TeamsApplication
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.notifications.PushNotificationManager
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeAttachment
import com.daltadex.teams.ui.messages.nativemessages.composeview.ComposeQuote
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.Pair
import com.daltadex.scf.commonhead.models.LegacyWebexMessageGroupType
import com.daltadex.scf.commonhead.models.MessageContent
import com.daltadex.scf.commonhead.models.MessageInputAction
import com.daltadex.scf.commonhead.models.MessageInputReadonlyReason
import com.daltadex.scf.commonhead.models.MessagesListConfig
import com.daltadex.scf.commonhead.models.MessagesViewModelConfig
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.offsetByUtf8
import com.daltadex.teams.appshared.utils.utf8Offset
import com.daltadex.teams.ui.sharing.ForwardMessageItem
import kotlinx.coroutines.CoroutineExceptionHandler
import android.net.Uri
import com.daltadex.scf.commonhead.models.FileUploadCheck
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageEditSourceType
import com.daltadex.scf.commonhead.models.MessageSendValidationResult
import com.daltadex.scf.commonhead.models.MessageSendValidationResultType
import com.daltadex.scf.commonhead.models.StagedFileDataType
import com.daltadex.scf.utils.UcfAssert
import com.daltadex.teams.appshared.settings.SendReducedFileSizeOptions
import com.daltadex.teams.appshared.utils.canHaveThumbnail
import com.daltadex.teams.appshared.utils.getAttachmentThumbnail
import com.daltadex.teams.appshared.utils.getStagedFileId
import com.daltadex.teams.appshared.utils.isGiphy
import com.daltadex.teams.appshared.utils.isImage
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.Toaster
import com.daltadex.teams.wrapper.R
import java.time.ZonedDateTime
import android.content.Intent
import com.linkedin.android.litr.analytics.TrackTransformationInfo
import com.daltadex.teams.appshared.utils.Strings
import com.daltadex.teams.appshared.utils.getCompressedFileUrl
import com.daltadex.teams.appshared.utils.getFileUri
import com.daltadex.teams.appshared.utils.getMediaDimensions
import com.daltadex.teams.appshared.utils.getVideoCompressionFormat
import com.daltadex.teams.ui.messages.nativemessages.model.CompressedFileDestination
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.default
import java.util.LinkedHashMap
import android.database.Cursor
import android.provider.OpenableColumns
import com.daltadex.scf.commonhead.models.ChildMessageType
import com.daltadex.scf.commonhead.models.MessageDetailsActivityType
import com.daltadex.scf.commonhead.models.MessagesListRow
import com.daltadex.scf.commonhead.models.MessagesListRowChanges
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.teams.appshared.telemetry.TTITelemetryUtils
import com.daltadex.teams.ui.messages.nativemessages.model.MessageItem
import com.daltadex.teams.util.HtmlUtils
import com.daltadex.scf.commonhead.models.MessageInputConfig
import com.daltadex.scf.commonhead.models.NewButton
import com.daltadex.teams.appshared.utils.toUuid
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.ui.messages.nativemessages.composeview.SpaceIndicator
import io.adaptivecards.renderer.GenericImageLoaderAsync
import io.adaptivecards.renderer.http.HttpRequestResult
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine

/**
 * The class acts as the callback target for every core view model it takes, so each one is
 * registered in init and unregistered in onCleared. Both dispatchers can be passed in, which lets
 * tests replace Main and IO.
 */
open class MessagesViewModel(
    val application: Application,
    val messageInputVM: IMessageInputViewModel,
    val messagesListVM: IMessagesList,
    val mobileSettingsVM: MobileSettingsViewModel,
    val telemetryVM: ITelemetryViewModel,
    val coreFramework: CoreFramework,
    val scfMeetingContentViewModel: IMeetingContentViewModel,
    val scfVidCast: IVidcastViewModel,
    composeDataHolder: IComposeDataHolder,
    private val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ComposeUiViewModel(composeDataHolder),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener,
    MessageReferenceManager.IMessageMode,
    IResourceResolver,
    CompressionOptionEvent {
    @JvmField
    internal var conversationId: UUID = NULL_UUID

    /**
     * Held only through a WeakReference, so this model does not keep the mediator alive. The
     * getter returns null once the mediator is collected or cleared, which is why every caller
     * uses a safe call.
     */
    var messageScrollMediator: IMessageScrollMediator?
        get() = messageScrollMediatorRef?.get()
        set(value) {
            messageScrollMediatorRef = if (value != null) {
                WeakReference(value)
            } else {
                null
            }
        }

    private var messageScrollMediatorRef: WeakReference<IMessageScrollMediator>? = null

    /**
     * Set by load(). When valid, it selects the SMS initialization overloads and the notification
     * id that ackConversation dismisses.
     */
    private var smsChatId = NULL_UUID

    /**
     * When it is non-blank, it replaces the recipient-based part of the read-only meeting-chat
     * cache key.
     */
    private var messageInputSelectionKey: String? = null

    open val messageInput: LiveData<MessageInput>
        get() = liveMessageInput

    companion object {
        /**
         * Passed to the list config as messageProcessingBatchLimit.
         */
        private const val MESSAGE_PROCESSING_BATCH_LIMIT = 100

        /**
         * Passed to the list config as fetchBlockSize.
         */
        private const val FETCH_BLOCK_SIZE = 20

        /**
         * Lives in the companion, so every instance in the process shares it, and it outlives any
         * single screen. Keys have the form "conversationId~selection", and values are the last
         * read-only in-meeting input seen for that key.
         */
        private val readOnlyMeetingChatCache = mutableMapOf<String, MessageInput>()

        fun clearReadOnlyMeetingChatCache() {
            readOnlyMeetingChatCache.clear()
        }

        /**
         * Builds the key from the given selection key, or from "recipient:none" when it is null.
         * For example, conversation C with a null key removes "C~recipient:none". Entries whose
         * selection part came from recipients or a recipientId are removed only when the caller
         * passes that same string.
         */
        fun clearReadOnlyMeetingChatCacheEntry(conversationId: UUID, selectionKey: String?) {
            val key = "$conversationId~${selectionKey ?: "recipient:none"}"
            readOnlyMeetingChatCache.remove(key)
        }
    }

    /**
     * Picks the selection part in this order: a non-blank messageInputSelectionKey, then every
     * recipient as "objectType:groupType:personId" joined with "|", then "recipient:<id>" for a
     * valid recipientId, and otherwise "recipient:none". A conversation C with one valid
     * recipientId R and no recipients gives "C~recipient:R".
     */
    private fun getReadOnlyMeetingChatCacheKey(conversationId: UUID = this.conversationId): String {
        val selectionKey = messageInputSelectionKey?.takeIf { it.isNotBlank() } ?: run {
            if (recipients.isNotEmpty()) {
                recipients.joinToString("|") {
                    it.objectType.name + ":" + it.groupType.name + ":" + it.personId
                }
            } else {
                if (isValidUuid(recipientId)) {
                    "recipient:${recipientId}"
                } else {
                    "recipient:none"
                }
            }
        }
        return "$conversationId~$selectionKey"
    }

    /**
     * Created on first use. It holds the ordered rows that position lookups, smart replies and
     * capsule checks all read.
     */
    internal val sortedMessageList: SortedMessageList by lazy { SortedMessageList() }

    internal var initialMessageId: UUID? = null

    /**
     * The backing data for messageInput and isEditMode. Both onMessageInputViewChanged and
     * updateMessageInput post to it.
     */
    private val liveMessageInput = MutableLiveData<MessageInput>()

    /**
     * A valid value puts the model in thread view. load(), initializeMessageInput() and
     * isInReplyMode() branch on it.
     */
    private var rootMessageId: UUID? = null

    private var recipientId: UUID = NULL_UUID

    private var messageId: UUID? = null

    /**
     * True only while initializeMessageInput() runs. During that time, a writable input from the
     * core does not evict the cached read-only meeting-chat input.
     */
    private var isInitializingMessageInput = false

    /**
     * Set by loadDraft() and set back to null when attachments are restored or cleared. While it
     * is set, its staged files also count toward isTooManyStagedFiles().
     */
    private var draftToRestore: Draft? = null

    var didAddEmbeddedApp = false

    private var hasBackingSpace = false

    /**
     * Called by initializeMessageInput() with the parent message id when the saved draft is a
     * reply. It does nothing by default.
     */
    var continueDraftReply: (draftMessageId: String) -> Unit = {}

    /**
     * The JVM getter is renamed because the isIMC() method below would otherwise clash with it.
     * That method reads messagesListVM, while this field holds what setIsInMeetingChat stored.
     */
    @get:JvmName("isIMCValue")
    var isIMC = false

    /**
     * The JVM setter is renamed so that it does not clash with setLegacyInMeetingChat(Boolean),
     * which has the same signature.
     */
    @set:JvmName("setIsLegacyInMeetingChatValue")
    var isLegacyInMeetingChat = false

    private var directChatCallId = NULL_UUID

    /**
     * LiveData.map runs only while this result has an active observer. The position and scroll id
     * are taken before the edit id is reset, so the emission that leaves edit mode still points at
     * the message that was being edited. Leaving edit mode resets messageEditID as a side effect
     * of the mapping.
     */
    @get:JvmName("isEditModeLiveData")
    val isEditMode: LiveData<MessageUnderEdit> = liveMessageInput.map {
        val position = getMessagePositionById(messageEditID)
        val scrollToId = messageEditID.toString()
        if (!it.isEditMessageMode) {
            messageEditID = NULL_UUID
        }
        MessageUnderEdit(position, scrollToId, it.isEditMessageMode)
    }

    val fileProgressDialog = SingleLiveEvent<Boolean>()

    /**
     * Receives the file that needs a compression choice. It is set with value, so
     * showCompressionOptionDialog must run on the main thread.
     */
    val compressionTypeSelectionDialog = SingleLiveEvent<StagedFile>()

    /**
     * Posted with an empty StagedFile. The event only signals that the limit was hit.
     */
    val sendTooManyFilesAlert = SingleLiveEvent<StagedFile>()

    // Holds all staged files.
    private val stagedAttachments = AttachmentSink<String, StagedFile>(maximumSize = getMaximumFileAttachments())

    /**
     * Replaced with the sink's current map on every notifyAttachmentChange().
     * observeAttachmentState() and isSendable() both observe it.
     */
    val attachmentLiveData = MutableLiveData<LinkedHashMap<String, StagedFile>>()

    /**
     * Stays UNSPECIFIED until a level is chosen. Once set, checkForCompression() compresses later
     * files at this level without asking or reading the preference.
     */
    private var currentCompressionLevelSelected: CompressionLevel = CompressionLevel.UNSPECIFIED

    val stagedFileValidationFailed = MutableLiveData<MessageAlert>()

    /**
     * The composer's current text, which isSendable() reads.
     */
    internal val liveMessage = MutableLiveData<String>()

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>(emptyList())

    val recordingDaysLiveData: LiveData<List<MeetingContainerInfo>> = _recordingDaysLiveData

    /**
     * Guarded by synchronizing on the list itself in onMeetingContentAddedOrChanged. Entries are
     * kept in first-seen order, one per container id.
     */
    private val recordingContainers: MutableList<MeetingContainerInfo> = ArrayList()

    val liveDialogMessage = SingleLiveEvent<DialogMessage>()

    var isRecordingInProgress = false

    val stagedECMFileCancelEvent = SingleLiveEvent<Boolean>()

    var isDraftRestored = false

    val scheduleMessageItem = ScheduleMessageItem()

    val liveQuote = MutableLiveData<QuoteMessage?>()

    /**
     * The setter posts to liveQuote, so observeQuoteState() and isSendable() see every change.
     * Because postValue is used, the setter can be called from any thread.
     */
    var currentQuotedMessage: QuoteMessage? = null
        set(value) {
            field = value
            liveQuote.postValue(field)
        }

    /**
     * Set by loadForwardedMessage(). While it is true, loadDraft() keeps the forwarded quote
     * instead of taking the draft's quote.
     */
    private var isReplaceQuote = false

    var isInReplyFragment = false

    /**
     * Holds NULL_UUID when nothing is being edited. editMessage() and a saved edit draft set it,
     * and isEditMode's mapping resets it.
     */
    private var messageEditID: UUID = NULL_UUID

    private var recipients: List<Recipient> = emptyList()

    /**
     * Zero means "not yet read". The first row change fills it from messagesListVM, and
     * getLastSeenTime() falls back to the core value until then.
     */
    private var lastSeenTime = 0L

    internal var loadMethodTime = 0L

    var isLastMessageSent = false

    internal var isMarkUnreadCalled = false

    /**
     * The smart-reply message id whose displayed metric was already reported, so
     * shouldSendDisplayedMetric() reports each id once.
     */
    private var lastDisplayedMetricMessageId: UUID? = null

    private var idlingResource: CountingIdlingResource? = null

    /**
     * The message that smart replies were last requested for, so checkAndTriggerSmartReplies()
     * does not request them twice.
     */
    private var lastSmartReplyMessageId: UUID? = null

    var messageThumbnailLiveData = MutableLiveData<ImageData>()

    var messageContentUploadProgress = MutableLiveData<ContentUploadProgressInfo>()

    /**
     * Maps ImageData.key to the last thumbnail state seen. onThumbnailChanged() uses it to tell a
     * new state from a repeated one.
     */
    private val thumbnailStateCache = ConcurrentHashMap<String, MessagesListThumbnailState>()

    var uiConfigChangedState = UiConfigChangeState()

    val messageReferenceHolder = MessageReferenceManager( this )

    /**
     * The -1 that index lookups return when nothing matches.
     */
    private val noPosition = -1

    var lastPosition = noPosition

    /**
     * Tracks new-message and new-reply buttons with their seen state. add() reports whether a
     * button was new.
     */
    internal val newMessagesOrReplyCapsuleTracker = NewMessageCapsuleList()

    private val _onNewReplyButtonFound = SingleLiveEvent<NewButtonTracker>()

    internal val onNewReplyButtonFound: SingleLiveEvent<NewButtonTracker> =
        _onNewReplyButtonFound

    private val _onNewMessageButtonFound = SingleLiveEvent<NewButtonTracker>()

    val onNewMessageButtonFound: SingleLiveEvent<NewButtonTracker> =
        _onNewMessageButtonFound

    var newIncomingMessagesSenders = MutableLiveData<Pair<List<String>, List<String>>>()

    private val _shouldGenerateSmartReplies = MutableLiveData<Unit>()

    internal val shouldGenerateSmartReplies: LiveData<Unit> = _shouldGenerateSmartReplies

    /**
     * Maps a card key ("messageId-contentIndex") to the path of its image file. resolveImage()
     * polls it from a blocking loop while other calls write to it, which is why it is a concurrent
     * map.
     */
    val cardThumbnailDataMap = ConcurrentHashMap<String, String>()

    /**
     * Card keys whose thumbnails were requested with isCard = true. When a key's thumbnail becomes
     * Available, onThumbnailChanged() removes the key and writes the image file.
     */
    private val cardKeyHashSet = Collections.synchronizedSet(HashSet<String>())

    /**
     * The URI scheme registered with the adaptive-card renderer. resolveImage() handles only URIs
     * with this scheme.
     */
    private val schemeResolver = "thumbnail"

    /**
     * A parent job for coroutines started through this class's own CoroutineScope, such as
     * loadMoreRowsRequest. onCleared() cancels it. Coroutines in viewModelScope are not children
     * of this job.
     */
    private val viewModelJob = Job()

    override val coroutineContext: CoroutineContext
        get() = viewModelJob + uiDispatcher

    /**
     * Registers this model as the callback for all three core view models before anything is
     * loaded. The card resolver is registered only outside tests. The two observers start here, so
     * compose state follows attachments and quotes from the start.
     */
    init {
        messageInputVM.register(this)
        messagesListVM.register(this)
        scfMeetingContentViewModel.register(this)
        if (!TestUtils.isTest()) {
            CardRendererRegistration.getInstance()
                .registerResourceResolver(schemeResolver, this)
        }
        observeAttachmentState()
        observeQuoteState()
    }

    private var _hasUserInteraction = MutableLiveData<Boolean>(false)

    /**
     * Each new attachment map is turned into ComposeAttachment items on ioDispatcher. The onEach
     * comes after flowOn, so the compose state is updated in viewModelScope's context.
     */
    private fun observeAttachmentState() {
        attachmentLiveData.asFlow()
            .mapNotNull { stagedFiles -> stagedFiles.values.map { ComposeAttachment.from(it) } }
            .flowOn(ioDispatcher)
            .onEach { this.updateComposeAttachmentState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Uses map rather than mapNotNull, so clearing the quote emits null and clears the compose
     * quote. Only building the ComposeQuote happens on IO.
     */
    private fun observeQuoteState() {
        liveQuote.asFlow().map { quoteMessage ->
            quoteMessage?.let { ComposeQuote.create(it.senderName, it.messageToDisplay) }
        }
            .flowOn(ioDispatcher)
            .onEach { this.updateComposeQuoteState(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Only viewModelJob is cancelled here. Coroutines already launched in viewModelScope can still
     * run and reach the core after it is shut down, which is why several of them catch and log
     * failures. The list is shut down before the callbacks are unregistered.
     */
    override fun onCleared() {
        messageScrollMediator = null
        coroutineContext.cancel()
        messagesListVM.shutdown()
        messageInputVM.unregister()
        messagesListVM.unregister()
        scfMeetingContentViewModel.unregister()
        super.onCleared()
    }

    /**
     * This method acks the conversation and dismisses its notification.
     * */
    open fun ackConversation() {

        viewModelScope.launch {
            withContext(ioDispatcher) {
                messagesListVM.ackConversation()
            }
        }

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
     * True only when the model is in meeting-chat mode and setHasBackingSpace(true) was called.
     */
    fun isSpaceBackedIMC(): Boolean {
        return isIMC && hasBackingSpace
    }

    /**
     * Builds keys such as "<messageId>-2" for content index 2. The same string is the card image's
     * file name inside the Cards folder.
     */
    fun generateCardKey(messageId: String, contentIndex: Long): String {
        return messageId + "-" + contentIndex
    }

    fun checkUpdatesForOneToOneConversation() {
        messageInputVM.checkUpdatesForOneToOneConversation()
    }

    /**
     * Asks the list view model. The isIMC field may hold a different value, set by
     * setIsInMeetingChat.
     */
    fun isIMC(): Boolean {
        return messagesListVM.isIMC
    }

    fun fetchMeetingContainer(containerId: UUID) {
        scfMeetingContentViewModel.fetchMeetingContainer(containerId)
    }

    /**
     * Creates the Cards folder under the cache dir on first use and falls back to the cache dir
     * itself if mkdir fails. The path always ends with "/", so callers can append a card key
     * directly.
     */
    fun getCardFolderPath(context: Context = TeamsApplication.applicationContext()): String {
        val folder = File(context.cacheDir, "Cards")
        if (!folder.exists()) {
            return if (folder.mkdir()) folder.absolutePath + "/"
            else context.cacheDir.absolutePath + "/"
        }
        return folder.absolutePath + "/"
    }

    /**
     * Deletes every file in the folder whose absolute path contains the message id as a substring,
     * which covers each of that message's content indexes. When the folder cannot be listed,
     * nothing is done.
     */
    fun deleteCardImageDownloadedFile(messageId: String) {
        val folderPath = getCardFolderPath()
        val folder = File(folderPath)
        val listOfFiles = folder.listFiles()
        if (listOfFiles != null) {
            for (currentFile in listOfFiles) {
                if (currentFile != null && currentFile.absolutePath.contains(messageId)) {
                    val status = currentFile.delete()
                    TeamsLogger.debug("NativeMessage", "deleteCardImageDownloadedFile message: $messageId contains currentFile : ${currentFile}status : $status")
                }
            }
            if(listOfFiles.isEmpty()) {
                folder.delete()
            }
        }
    }

    /**
     * Synchronized on the model, so concurrent writes for card images cannot interleave. A file
     * that already exists is not written again, but its path is still cached. Reading into the
     * array consumes the buffer's remaining bytes and advances its position. Caching the path is
     * what lets resolveImage's wait loop finish.
     */
    @Synchronized
    fun cardThumbnailProcess(bytes: ByteBuffer, messageId: String, contentIndex: Long) {

        var keyForCard = generateCardKey(messageId, contentIndex)
        val filePath = getCardFolderPath() + keyForCard
        val file = File(filePath)
        TeamsLogger.debug("NativeMessage", "cardThumbnailProcess filepath: $filePath")
        if (!FileUtils.fileExists(file)) {
            TeamsLogger.debug("NativeMessage", "cardThumbnailProcess writing file")
            file.createNewFile()
            val fileInputBytes = ByteArray(bytes.remaining())
            bytes[fileInputBytes]
            FileOutputStream(file).use { fos ->
                fos.write(fileInputBytes)
            }
        }

        cardThumbnailDataMap[keyForCard] = filePath
    }

    /**
     * Marking card keys here makes a later Available state write the image file. The current
     * thumbnail is also passed through onThumbnailChanged(), so observers receive it right away.
     */
    fun getImageThumbnail(messageId: UUID, contentIndex: Long, isCard: Boolean = false): MessagesListThumbnail {
        if(isCard) {
            var keyForCard = generateCardKey(messageId.toString(), contentIndex)
            cardKeyHashSet.add(keyForCard)
        }
        return getThumbnail(messageId, contentIndex.toInt()).also { onThumbnailChanged(messageId, contentIndex, it) }
    }

    fun requestThumbnail(messageId: UUID, contentIndex: Int) {
        messagesListVM.requestThumbnail(messageId, contentIndex.toLong())
    }

    fun getThumbnail(messageId: UUID, contentIndex: Int): MessagesListThumbnail {
        return messagesListVM.getImageThumbnail(messageId, contentIndex.toLong())
    }

    /**
     * Each call returns a new mediator that emits only after one of its three sources emits. It
     * recomputes canSend() on every emission.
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

    /**
     * True when an attachment is staged, the text is non-empty or a quote is set. An empty or null
     * text counts as no text.
     */
    private fun MessagesViewModel.canSend(): Boolean {
        return if (hasAttachmentPending() || !liveMessage.value.isNullOrEmpty() || liveQuote.value != null) {
            true
        } else {
            false
        }
    }

    /**
     * Uses the current conversation as the rendered entity.
     */
    fun createQuoteMessage(messageId: UUID): QuoteMessage {
        return createQuoteMessage(conversationId, messageId)
    }

    private fun createQuoteMessage(conversationId: UUID?, messageId: UUID): QuoteMessage {
        val existingRenderedEntity = RenderedEntity()
        existingRenderedEntity.id = conversationId
        existingRenderedEntity.type = RenderedEntityType.Conversation
        return messageInputVM.createQuoteMessage(existingRenderedEntity, messageId)
    }

    /**
     * Uses the conversation of the forwarded message, not the current one, as the rendered entity.
     */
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

  /**
   * Logs the throwable together with a stack trace captured where the handler runs.
   */
  protected val coroutineExceptionHandler =
      CoroutineExceptionHandler { _, throwable ->
        CrashlyticsLogUtils.logException(throwable, Exception().stackTraceToString())
      }

  fun sendVoiceClipCancel(length: Int) {
    viewModelScope.launch(Dispatchers.Default) { messageInputVM.didCancelVoiceClip(length) }
  }

  /**
   * Mutates the given content: the current quote becomes its only quote, and the mention offsets
   * are converted in place with utf8Offset. loadDraft() and prepareMentions() convert them back
   * with offsetByUtf8. Passing the same MessageContent twice would convert the offsets twice.
   * Staged files are copied from the sink in staging order.
   */
  private fun createDraft(messageContent: MessageContent): Draft {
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

  /**
   * Keeps the core draft for a later attachment restore. If there is no draft, draftToRestore
   * becomes null and no text is posted. A quote from the draft is used only when no forwarded
   * quote replaced it. Mention offsets are converted back to string offsets in place before the
   * text is posted.
   */
  fun loadDraft() {
    val draft = messageInputVM.draft

    draftToRestore = draft
    draft?.apply {
      if (messageContent.quoteMessages.size > 0 && !isReplaceQuote()) {
        currentQuotedMessage = messageContent.quoteMessages[0]
      }

      messageContent.messageInputMentions.forEach { mention ->
        mention.start = messageContent.text.offsetByUtf8(mention.start.toInt()).toLong()
        mention.end = messageContent.text.offsetByUtf8(mention.end.toInt()).toLong()
      }

      liveMessage.postValue(messageContent.text)
    }
  }

  /**
   * Either kind of edit, an existing message or a scheduled one, limits the actions to Mention.
   * Otherwise the core's action list is returned.
   */
  fun getMessageInputActions(): List<MessageInputAction> {
    val isEditMode =
        messageInputVM.messageInput.isEditMessageMode || scheduleMessageItem.isEditScheduledMessage
    return if (isEditMode) {
      mutableListOf(MessageInputAction.Mention)
    } else {
      messageInputVM.messageInput.messageInputActions
    }
  }

  /**
   * A forwarded message with nothing to display is ignored. Otherwise it becomes the quote and
   * marks the quote as replacing any quote from a draft.
   */
  fun loadForwardedMessage(forwardMessageItem: ForwardMessageItem) {
    val quoteMessage =
        createForwardMessage(forwardMessageItem.conversationId, forwardMessageItem.messageId)
    if (quoteMessage.messageToDisplay.isNotEmpty()) {
      currentQuotedMessage = quoteMessage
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

    // At most six participants are displayed, peek mode is off, and legacy messages go to
    // Everyone.
    val messagesViewModelConfig =
        MessagesViewModelConfig().apply {
          maxNumberOfDisplayedParticipants = 6
          peekMode = false
          legacyGroupType = LegacyWebexMessageGroupType.Everyone
        }
    // The initial load is 20 messages, with blocks and batches from the constants above. Add and
    // remove messages are collapsed, and thread collapsing follows the user setting.
    val messageListConfig =
        MessagesListConfig().apply {
          collapseAddRemoveMessages = true
          this.messagesViewModelConfig = messagesViewModelConfig
          fetchBlockSize = FETCH_BLOCK_SIZE
          messageProcessingBatchLimit= MESSAGE_PROCESSING_BATCH_LIMIT
          initialMessagesLimit = 20
          enabledLastReplyTimeBannerUpdates = false
          enabledReplyToThreadButton = false
          showDateBannersInReplyChain = true
          allowCollapseThreads = mobileSettingsVM.isCollapsedThreadAllowed
        }

    // There are three modes. A valid root id loads a thread. A valid overseas id loads the list
    // around that message and asks the scroll mediator to scroll to it, without replaying loaded
    // rows. Anything else loads the standard space. Each mode calls the recipients-list overload
    // when recipients were given and the single-recipient overload otherwise.
    if (rootMessageId.isValidUuid()) {
      TeamsLogger.debug("NativeScroll", "Loading messages for thread view (rootMessageId = $rootMessageId)")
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
      messageScrollMediator?.onNotifyOverseasMessageRequest(overSeasMessageId)
    } else {
      TeamsLogger.debug("NativeScroll", "Loading messages for standard space (conversationId = $conversationId)")
      initMessageListToOpenSpace(conversationId, smsChatId, messageListConfig, recipientId, isLegacyWebexChat)
      loadAvailableMessages()
    }
    // The message input is initialized after the list. Its state is posted and the meeting
    // contents are fetched last.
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
   * Returns the cached value once a row change has filled it, and the core's current value before
   * that.
   */
  fun getLastSeenTime(): Long = if (lastSeenTime == 0L) messagesListVM.lastSeenTime else lastSeenTime

  /**
   * Runs on IO in viewModelScope and flattens every recording's container infos into one list.
   * Unlike onMeetingContentAddedOrChanged(), it does not group by container id and does not update
   * recordingContainers.
   */
  private fun updateMeetingContents() {
    viewModelScope.launch(ioDispatcher) {
      runCatching {
            // launched in a different coroutine - may run after onCleared
            val meetingContents = scfMeetingContentViewModel.getMeetingContentList()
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
    // For a legacy Webex chat, the conversation id also serves as the direct-chat call id. This
    // local shadows the field that load() stored.
    val directChatCallId = if (isLegacyWebexChat) conversationId else NULL_UUID
    if (recipients.isNotEmpty()) {
      messagesListVM.initializeRootList(
          conversationId, smsChatId, directChatCallId, messageListConfig, recipients.toMutableList())
    } else {
      messagesListVM.initializeRootList(
          conversationId, smsChatId, directChatCallId, messageListConfig, recipientId)
    }
  }

  /**
   * A read-only in-meeting input is cached under this model's key, combined with the input's own
   * conversation id. Any other input removes the entry, except during initialization. For example,
   * while initializing, a writable input keeps the cached read-only one, and the UI keeps showing
   * the read-only state. After initialization, a writable input evicts the entry and is shown as
   * it is.
   */
  override fun onMessageInputViewChanged(messageInput: MessageInput) {
    val messageInputConversationId = messageInput.conversationId
    val cacheKey = getReadOnlyMeetingChatCacheKey(messageInputConversationId)
    if (messageInput.isReadOnly &&
        messageInput.isReadOnlyReason == MessageInputReadonlyReason.ReadOnlyInMeetingChat) {
      readOnlyMeetingChatCache[cacheKey] = messageInput
    } else if (!isInitializingMessageInput) {
      // While the message input is initializing, the cached read-only state is kept.
      readOnlyMeetingChatCache.remove(cacheKey)
    }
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

    /**
     * Sends the [messageContent] via the [IMessageInputViewModel].
     * @return Returns a [MessageSendValidationResult] that describes the validation result of sending a message.
     */
    open fun send(
        messageContent: MessageContent,
        isLegacyWebexChat: Boolean
    ): MessageSendValidationResult {
        setUserInteraction(true)
        return if (isEditMode()) {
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
            checkIfSendNeedsReset(it)
        }
    }

    /**
     * Edit mode is read before the UI is cleared. On success, the composer, quote, draft and
     * attachments are cleared, and an edit also reinitializes the input so the composer leaves
     * edit mode. On any other result, nothing is cleared.
     */
    private fun checkIfSendNeedsReset(messageSendValidationResult: MessageSendValidationResult) : MessageSendValidationResult {
        val isEdit = isEditMode()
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
        return  messageInputVM.scheduleMessage(draft, selectedTime.toInstant().toEpochMilli()).let {
            checkIfSendNeedsReset(it)
        }
    }

    /**
     * @return False if files are pending while the default folder is linked but not logged in.
     */
    open fun canSendFiles(): Boolean {
        return !(messageInputVM.messageInput.uploadCheck ==
                FileUploadCheck.DefaultFolderLinkedNotLoggedIn && this.hasAttachmentPending())
    }

    /**
     * The when is exhaustive over FileUploadCheck, so a new value in the core enum stops this from
     * compiling until it is classified.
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
        if (!scheduleMessageItem.isEditScheduledMessage && !conversationId.isInvalidUuid()){
            runCatching {
                val draft = createDraft(messageContent)
                messageInputVM.saveDraft(draft)
                isDraftRestored = false
            }.onFailure {
                CrashlyticsLogUtils.logException(it, "messageInputVM.saveDraft() access after onCleared")
            }
        }
    }

    /**
     * The size is read from the file on disk, and the staged id is derived from the conversation.
     * The file then goes through the same policy and count checks as any other attachment.
     */
    fun addVoiceMemoToStageFile(filePath: String, fileName: String) {
        val stagedFile = StagedFile()
        stagedFile.dataType = StagedFileDataType.VoiceClip
        stagedFile.fileName = fileName
        stagedFile.fileFullPath = filePath
        stagedFile.fileSize = File(filePath).length()
        stagedFile.voiceClipLength = stagedFile.fileSize.toInt()
        stagedFile.stagedFileId = stagedFile.getStagedFileId(conversationId.toString())
        createAttachment(stagedFile)
    }

    /** Stages a GIF that the core fetched: it goes by its url, the fetched image as its thumbnail. */
    fun addGiphyToStageFile(giphyFile: GiphyFile, image: Image) {
        val stagedFile = StagedFile()
        stagedFile.dataType = StagedFileDataType.GiphyUrl
        stagedFile.fileName = giphyFile.displayName
        stagedFile.fileFullPath = giphyFile.url
        stagedFile.originalGiphyUrl = giphyFile.url
        stagedFile.giphyWidth = giphyFile.width.toInt()
        stagedFile.giphyHeight = giphyFile.height.toInt()
        stagedFile.fileSize = giphyFile.size
        stagedFile.thumbnailImage = image
        stagedFile.stagedFileId = stagedFile.getStagedFileId(conversationId.toString())
        createAttachment(stagedFile)
    }

    /**
     * @return Returns true if there is a Voice Clip attached.
     */
    fun hasStagedVoiceClip(): Boolean {
        return stagedAttachments.hasAttachmentOfType(StagedFileDataType.VoiceClip)
    }

    /**
     * Two limits are checked: the restored draft's files plus the new ones, and the staged files
     * plus the new ones. For example, with a maximum of 10 and 9 files staged, adding a list of 2
     * gives 11 > 10, so the alert is posted and true is returned. The alert is posted on every
     * failed check.
     */
    private fun isTooManyStagedFiles(toBeAttachedFilesCount: Int = 1): Boolean {
        val totalStagedFiles = draftToRestore?.stagedFiles?.count() ?: 0
        TeamsLogger.debug("NativeMessage","restored from draft: $totalStagedFiles, pending attachment count: ${stagedAttachments.attachmentCount()}")
        var tooManyFiles = (totalStagedFiles + toBeAttachedFilesCount) > getMaximumFileAttachments() ||
                (stagedAttachments.attachmentCount() + toBeAttachedFilesCount) > getMaximumFileAttachments()
        if (tooManyFiles) sendTooManyFilesAlert.postValue(StagedFile())
        return tooManyFiles
    }

    fun hasAttachmentPending(): Boolean = stagedAttachments.hasPendingAttachments()

    /** The staged files, in the order they were staged. */
    internal val stagedFilesList: List<StagedFile> get() = stagedAttachments.getAttachments()

    /** How many staged files are ready to go: compressed, or needing no compression. */
    internal val compressedFilesCount: Int get() = stagedFilesList.count { !it.isCompressible || it.isCompressionCompleted }

    fun getPendingAttachmentCount(): Int = stagedAttachments.attachmentCount()

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    private fun showCompressionOptionDialog(attachment: StagedFile) {
        compressionTypeSelectionDialog.value = attachment
    }

    /** The user's choice in [CompressionOptionDialog]: "always" is kept as the preference. */
    override fun onCompressionOptionSelection(
        sendReducedFileSizeOption: SendReducedFileSizeOptions,
        compressionLevel: CompressionLevel,
        attachment: StagedFile,
    ) {
        if (sendReducedFileSizeOption == SendReducedFileSizeOptions.ALWAYS) {
            mobileSettingsVM.setShouldAskCompressionOption(sendReducedFileSizeOption)
            mobileSettingsVM.setCompressionLevel(compressionLevel)
        }
        setCurrentCompressionLevelSelection(compressionLevel)
        compressAttachment(attachment, compressionLevel)
    }

    /** Stages the files at one compression level, chosen for them all. */
    internal fun addStagedFiles(stagedFiles: List<StagedFile>, compressionType: CompressionType) {
        setCurrentCompressionLevelSelection(CompressionLevel.getCompressionLevel(compressionType.value.toLong()))
        createAttachment(stagedFiles)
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

        if (currentCompressionLevelSelected != CompressionLevel.UNSPECIFIED) {
            compressAttachment(attachment, currentCompressionLevelSelected)
            return
        }

        val compressionPreference = mobileSettingsVM.getShouldAskCompressionOption()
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
                    CompressionLevel.UNSPECIFIED -> {
                        showCompressionOptionDialog(attachment)
                        return
                    }
                }
            }
            SendReducedFileSizeOptions.NEVER -> {
                setCurrentCompressionLevelSelection(compressionLevel = compressionPreference.compressionLevel)
                compressAttachment(attachment, compressionPreference.compressionLevel)
                return
            }
        }
    }

    private fun assembleAttachment(uri: Uri) {
        // Assemble the attachment asynchronously in the view model scope.
        viewModelScope.launch {
            assembleAttachmentBlock(uri)
        }
    }

    /**
     * Every call counts as user interaction, even if it is then rejected. A List must hold only
     * Uris or only StagedFiles. Mixed lists and unknown types are reported as schema errors. The
     * map calls are used only for their side effects.
     */
    fun createAttachment(item: Any) {
        setUserInteraction(true)
        if (canCreateAttachment(item)) {
            when (item) {
                is Uri -> {
                    assembleAttachment(item)
                }
                is StagedFile -> {
                    addAttachment(item)
                }
                is List<*> -> when {
                    item.all { it is Uri } -> item.filterIsInstance<Uri>().map { assembleAttachment(it) }

                    item.all { it is StagedFile } -> item.filterIsInstance<StagedFile>().map { addAttachment(it) }

                    else -> handleAttachmentSchemaError(item)
                }

                else -> handleAttachmentSchemaError(item)
            }
        }
    }

    /**
     * The supported actions come from the current mode. A Uri needs Files, a Giphy needs Giphy and
     * an image needs Images, while other staged files and Lists are always allowed here. For
     * example, in a meeting chat the actions are Giphy and Mention, so a Uri or an image is
     * blocked. In a legacy meeting chat, every listed kind is blocked.
     */
    private fun isSupportedAttachmentType(item: Any): Boolean {
        val supportedActions = getMessageInputConfig().supportedActions
        when (item) {
            is Uri -> { // Is this a file?
                return supportedActions.contains(MessageInputAction.Files)
            }
            is StagedFile -> {
                when {
                    item.isGiphy() -> { // Is this a giphy?
                        return supportedActions.contains(MessageInputAction.Giphy)
                    }
                    item.isImage() -> { // Is this an image?
                        return supportedActions.contains(MessageInputAction.Images)
                    }
                    else -> {} // Do nothing. It isn't a giphy/image file. Fallthru. default to true.
                }
            }

            else -> {} // Default to true. Do nothing.
        }
        return true
    }

    /**
     * The policy check runs before the count check, so a blocked item shows the policy dialog and
     * not the too-many-files alert. A single item counts as one, and a List counts by its size. An
     * empty List passes both all() checks and adds nothing.
     */
    private fun canCreateAttachment(item: Any): Boolean {
        if (!isSupportedAttachmentType(item)) {
            handleAttachmentPolicyError()
            return false
        }

        when (item) {
            is Uri, is StagedFile -> {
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

    /**
     * Shows a toast and also records the error through logging, the crash reporter and UcfAssert.
     */
    private fun handleAttachmentSchemaError(item: Any) {
        // Show a toast, as we have no better UX
        Toaster.showShort(application, com.daltadex.teams.R.string.file_attachments_error)
        val errorMessage = "Unsupported attachment scheme type: ${item.javaClass.simpleName}"
        val e = IllegalArgumentException(errorMessage)
        TeamsLogger.info("NativeMessage", errorMessage)
        CrashlyticsLogUtils.logException(e, errorMessage)
        UcfAssert.record(e, errorMessage)
    }

    /**
     * Both strings are read from the application context, and the error is shown as a dialog
     * through liveDialogMessage.
     */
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
        if (attachment.stagedFileId != attachmentExist?.stagedFileId) {

            val invalidFilesAlert =
                messageInputVM.validateFiles(listOf(attachment)).invalidFilesAlert
            if (invalidFilesAlert.messageAlertType != MessageAlertType.None) {
                TeamsLogger.info(
                    "FileProcess",
                    "One or more files failed validation: ${invalidFilesAlert.title}"
                )

                stagedFileValidationFailed.postValue(invalidFilesAlert)
                return
            }
            runCatching {
                stagedAttachments.putAttachment(attachment.stagedFileId, attachment)
                notifyAttachmentChange()
                checkForCompression(attachment)
                // Returns from addAttachment, not only from the lambda, so the failure branch runs
                // only when the sink or notification throws.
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

    // region MediaTransformation
    override fun onStarted(stagedFileId: String) {
        TeamsLogger.info("FileProcess", "compression process started")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            this.isCompressionCompleted = false
            this.compressionProgress = 1
            this.compressionRetryCount++
        }
        notifyAttachmentChange()
    }

    /**
     * Updates are posted only in steps of at least 15 points. Starting from the 1 that onStarted
     * sets, 0.15 gives 15 − 1 = 14, which is not posted, while 0.16 gives 16 − 1 = 15 and is
     * posted, storing 16 as the new baseline.
     */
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

    /**
     * Points fileFullPath at the compressed output, so drafts built afterwards send the compressed
     * file.
     */
    override fun onCompleted(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression completed")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            this.fileFullPath = this.compressedFileFullPath
            this.isCompressionCompleted = true
            this.compressionProgress = 100
        }
        notifyAttachmentChange()
    }

    /**
     * Drops the compressed path but leaves fileFullPath alone, so the original file is still the
     * one that gets sent.
     */
    override fun onCancelled(stagedFileId: String, trackTransformationInfos: List<TrackTransformationInfo>?) {
        TeamsLogger.info("FileProcess", "compression cancelled")

        stagedAttachments.getAttachment(stagedFileId)?.apply {
            this.isCompressionCompleted = false
            this.compressionProgress = 0
            this.compressedFileFullPath = Strings.empty()
        }
        notifyAttachmentChange()
    }

    /**
     * Resets the file as cancellation does, so the original file remains the one that gets sent.
     */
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

    /**
     * compressImage runs on IO, so this hops to Main before updating the sink.
     * notifyAttachmentChange() uses setValue, which requires the main thread.
     */
    override fun onImageResizeStarted(id: String) {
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

    /**
     * The started callback is only launched onto Main, so compression on IO may begin before the
     * started state is applied. Each dimension and the quality are divided by the level's factor.
     * For example, a factor of 2 turns 4000×3000 into 2000×1500 at quality 50. The result is
     * written to the compressed path, which onCompleted later swaps in.
     */
    private suspend fun compressImage(
        attachment: StagedFile,
        compressionLevel: CompressionLevel
    ) {
        onImageResizeStarted(attachment.stagedFileId)
        attachment.compressedFileFullPath = attachment.getCompressedFileUrl(application)
        kotlin.runCatching {
            val mediaDimensions = attachment.fileFullPath.getMediaDimensions()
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

    /**
     * Starts the transformation on the calling thread. The transformer reports back through this
     * model's listener methods, with the staged id as the request id. If starting throws, a toast
     * is shown and the error is logged.
     */
    private fun compressVideo(
        attachment: StagedFile,
        compressionLevel: CompressionLevel
    ) {
        try {
            onStarted(attachment.stagedFileId)
            attachment.compressedFileFullPath = attachment.getCompressedFileUrl(application)
            val compressionFormat = attachment.getVideoCompressionFormat(compressionLevel)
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

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    private fun notifyAttachmentChange() {
        attachmentLiveData.value = stagedAttachments.getAllAttachments()
    }

    /**
     * ACTUAL_SIZE means no compression at all. Images are compressed in a coroutine on IO, and
     * every other file is handed to the video transformer.
     */
    fun compressAttachment(attachment: StagedFile, compressionLevel: CompressionLevel) {
        if (compressionLevel == CompressionLevel.ACTUAL_SIZE) return

        if (attachment.isImage()) {
            viewModelScope.launch(ioDispatcher) {
                compressImage(attachment, compressionLevel)
            }
        } else {
            compressVideo(attachment, compressionLevel)
        }
    }

    /**
     * Draft files skip validation and compression, and ids that are already staged are kept as
     * they are. A non-empty restore notifies observers, marks the draft as restored and clears the
     * core draft. draftToRestore is cleared even when the list is empty. Failures are only logged.
     */
    fun restoreDraftAttachments(draftAttachments: List<StagedFile>) {
        try {
            trackPending("RestoringAttachment")
            draftAttachments.apply {
                if (this.isNotEmpty()) {
                    this.forEach {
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

    /**
     * Also drops the draft to restore, so its files no longer count toward the attachment limit.
     */
    fun clearAttachments() {
        removeVoiceClip()
        resetAttachments()

        draftToRestore = null
        notifyAttachmentChange()
    }

    private fun resetAttachments() {
        stagedAttachments.clearAttachments()
    }

    internal fun getFileNameFromUri(url: Uri): String {
        var baseName = ""
        if (FileUtils.isVirtualFile(application, url)) {
            baseName += "${getBasename(url)}" + ".pdf"
        } else if ("file" == url.scheme) {
            baseName = url.lastPathSegment!!
        } else if ("content" == url.scheme) {
            baseName = getBasename(url)
        } else {
            baseName = url.lastPathSegment ?: ""
        }

        return baseName
    }

    /**
     * Queries the provider's DISPLAY_NAME and logs any failure. The cursor is closed on every
     * path. If no name is found, it takes the part after the last '/' of the path, so "/docs/123"
     * gives "123". A path with no '/' leaves the name empty.
     */
    private fun getBasename(url: Uri): String {
        TeamsLogger.debug("FileProcessTrack", "attempting to get baseName")
        var cursor: Cursor? = null
        var baseName = ""
        try {
            cursor = application.applicationContext.contentResolver.query(
                url, null, null, null, null
            )
            TeamsLogger.debug("FileProcessTrack", "acquired cursor")
            if (cursor != null && cursor.moveToFirst()) {
                baseName =
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) ?: ""
            }
        } catch (e: Exception) {
            TeamsLogger.debug("FileProcessTrack", e.localizedMessage ?: "")
            CrashlyticsLogUtils.logException(e, "$url")
        } finally {
            cursor?.close()
        }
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

    /**
     * Replays the rows the core has already loaded as additions through
     * onMessagesListRowsChanged(), so the initial rows go through the same path as later changes.
     * When there are no rows, nothing is replayed. Failures are logged, since this can run after
     * the list is shut down.
     */
    fun loadAvailableMessages() {
        TeamsLogger.debug("NativeMessage", "preProcessMessageList() called on thread = ${Thread.currentThread().name}")

        TTITelemetryUtils.stopTimeTillEvent("ttPreProcessMessageList")
        TTITelemetryUtils.updateSession()

        runCatching {
            val rowChanges = MessagesListRowChanges()
            rowChanges.additions = messagesListVM.loadedRows
            if (rowChanges.additions.isNotEmpty()) {
                onMessagesListRowsChanged(rowChanges)
            }
        }.onFailure {
            CrashlyticsLogUtils.logException(it, "messageListVM access after onCleared")
        }
    }

    /**
     * Runs on Default in this class's own scope, so onCleared() cancels it through viewModelJob.
     */
    fun loadMoreRowsRequest(backWard: Boolean) {
        launch(Dispatchers.Default) {
            loadMoreRowsBlock(backWard)
        }
    }

    /**
     * Returns the list that SortedMessageList hands out. messageRowList's setter changes that same
     * list in place.
     */
    fun getMessageListRow(): List<MessagesListRow> {
        val sortedMessageList = sortedMessageList
        return sortedMessageList.getMessagesList()
    }

    fun getMessageListRowSize(): Int {
        return sortedMessageList.getMessageListRowSize()
    }

    /**
     * Counts only normal, unedited message rows that have text, have no cards, and are not made up
     * only of code blocks or only of links.
     */
    fun hasTranslatableMessages(): Boolean {
        return sortedMessageList.getMessagesList().any {
            it.type == MessagesListRowType.Message &&
            it.messageDetails.messageActivityType == MessageDetailsActivityType.NormalMessage &&
            !it.messageDetails.isEdit &&
            it.messageDetails.cards.isEmpty() &&
            !HtmlUtils.hasOnlyCodeBlocks(it.messageDetails.messageText) &&
            !HtmlUtils.containsOnlyLinks(it.messageDetails.messageText) &&
            it.messageDetails.messageText.isNotEmpty()
        }
    }

    /**
     * The core may call this off the main thread, so the changes are applied on Main. The
     * last-seen time is read from the core only the first time.
     */
    override fun onMessagesListRowsChanged(rowChanges: MessagesListRowChanges) {
        TeamsLogger.debug(
            "NativeScroll",
            "Message changes arrived with count of: additions = ${rowChanges.additions.size}, " +
                "deletions = ${rowChanges.deletions.size}, updates = ${rowChanges.updates.size}")

        viewModelScope.launch(Dispatchers.Main) {
            rowChangesBlock(rowChanges)
        }

        if (lastSeenTime == 0L) {
            lastSeenTime = messagesListVM.getLastSeenTime()
        }
    }

    /**
     * Smart Replies: Check conditions and trigger smart reply generation if appropriate.
     * Only generates if the last message is not from self and a message marked with
     * shouldShowQuickReplyOptions exists.
     */
    internal fun checkAndTriggerSmartReplies() {
        if (!mobileSettingsVM.getSmartReplySettingEnabled()) {
            TeamsLogger.debug("SmartReplies", "Smart Reply: Disabled by user setting")
            return
        }

        // The rows are read in sort order, and the last Message row is taken as the conversation's
        // latest message.
        val messageList = sortedMessageList.getMessagesList()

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
                // The eligible message can be older than the last message, as long as the last
                // message came from someone else.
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

        // Stored before posting, so repeated checks for the same message do not request again. A
        // card message returns before this line, so it never becomes the stored id and is examined
        // again on every check.
        lastSmartReplyMessageId = eligibleMessage.messageDetails.messageId

        TeamsLogger.debug(
            "SmartReplies",
            "Smart Reply: Triggering generation - messageId=" +
                "${eligibleMessage.messageDetails.messageId}, " +
                "textLength=${eligibleMessage.messageDetails.messageText.length}, " +
                "contextIds=${eligibleMessage.messageDetails.quickReplyContextMessageIds.size}"
        )

        // Observers receive only Unit and have to read the message list themselves.
        _shouldGenerateSmartReplies.postValue(Unit)
    }

    /**
     * Smart Replies: Check if the displayed telemetry should be sent.
     * Returns true only once per smart reply message id.
     */
    fun shouldSendDisplayedMetric(): Boolean {
        if (lastSmartReplyMessageId == null) return false
        if (lastSmartReplyMessageId == lastDisplayedMetricMessageId) return false

        lastDisplayedMetricMessageId = lastSmartReplyMessageId
        return true
    }

    /**
     * Converts the mention offsets in place, in the same direction as loadDraft(), and returns the
     * same draft object.
     */
    fun prepareMentions(
        draft: Draft
    ): Draft {
        for (mention in draft.messageContent.messageInputMentions) {
            mention.start = draft.messageContent.text.offsetByUtf8(mention.start.toInt()).toLong()
            mention.end = draft.messageContent.text.offsetByUtf8(mention.end.toInt()).toLong()
        }
        return draft
    }

    /**
     * Reinitializes the core input in edit mode (the true flag) for this message. The overload
     * follows the recipients list, then an invalid recipientId, then a single recipient. The
     * content is then read back. Its quote becomes current, its mentions are converted, and its
     * files get ids derived from this conversation, so staging them again is detected as a
     * duplicate.
     */
    fun editMessage(messageItem: MessageItem): Draft {
        messageEditID = messageItem.messageId()
        if( recipients.isNotEmpty()){
            messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, messageEditID, getMessageInputConfig(),true, recipients.toMutableList())
        }else if(isInvalidUuid(recipientId)){
            messageInputVM.initialize(conversationId, messageEditID, getMessageInputConfig(),true)
        }else{
            messageInputVM.initialize(conversationId, NULL_UUID, NULL_UUID, messageEditID, getMessageInputConfig(),true, recipientId)
        }
        val messageContent = messageInputVM.getMessageContent()

        // Handle the case of a quote that is being edited
        if (messageContent.messageContent.quoteMessages.isNotEmpty()) {
            currentQuotedMessage = messageContent.messageContent.quoteMessages[0]
        }
        prepareMentions(messageContent)
        for (file in messageContent.stagedFiles) {
            file.stagedFileId = file.getStagedFileId(conversationId.toString())
        }
        updateMessageInput()
        return messageContent
    }

    fun getDraftInfo(draftId: UUID): Draft {
        val result = messageInputVM.getDraftInfo(draftId)
        return result
    }

    /**
     * Reads the core input directly, while isEditMode() reads the last value posted to LiveData.
     */
    fun isInEditMode(): Boolean {
        return messageInputVM.messageInput.isEditMessageMode
    }

    /**
     * Sends cancel telemetry for the edited message and drops the quote. A saved child draft is
     * cleared before the input is reinitialized in normal mode.
     */
    fun editMessageCancel() {
        messageInputVM.sendMessageEditCancelTelemetry(messageEditID, MessageEditSourceType.LongPress)
        currentQuotedMessage = null
        clearDraftIfNeeded()
        initializeMessageInput()
        updateMessageInput()
    }

    /**
     * Clears the draft only when it belongs to a parent message, as an edit or a reply.
     */
    private fun clearDraftIfNeeded() {
        val parentId = messageInputVM.getSavedDraftChildMessageInfo(conversationId).rootId
        if (isValidUuid(parentId)) clearDraft()
    }

    /**
     * A null time leaves the scheduled message unchanged.
     */
    fun updateScheduledMessageTime(
        scheduledMessageId: UUID,
        zonedDateTime: ZonedDateTime?
    ) {
        zonedDateTime?.let {
            messageInputVM.updateScheduledMessageTime(scheduledMessageId, it.toInstant().toEpochMilli())
        }
    }

    fun updateScheduledMessage(
        scheduledMessageId: UUID,
        draft: Draft
    ): MessageSendValidationResult {
        return messageInputVM.updateScheduledMessage(draft, scheduledMessageId)
    }

    fun clearDraft() {
        messageInputVM.clearDraft()
    }

    /**
     * Does nothing unless a scheduled message is being edited. Otherwise it clears the draft and
     * the schedule item, and removes the schedule state from the compose UI.
     */
    fun clearDraftScheduledMessage() {
        if (scheduleMessageItem.isEditScheduledMessage) {
            clearDraft()
            scheduleMessageItem.reset()
            updateComposeScheduleSendState(null)
        }
    }

    /**
     * The saved draft's rootId must parse as a UUID, or fromString throws. With no parent and no
     * thread root, the overload depends on legacy Webex, SMS, the recipients list and the
     * recipientId. A parent draft restores an edit in edit mode, or restores a reply and then
     * calls continueDraftReply. A thread root always uses thread initialization.
     */
    fun initializeMessageInput(isLegacyWebexChat: Boolean = false) {
        isInitializingMessageInput = true
        val inputConfig = getMessageInputConfig()
        val parentInfo = messageInputVM.getSavedDraftChildMessageInfo(conversationId)
        val parentMessageId = UUID.fromString(parentInfo.rootId)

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
            // With no thread root, the saved draft's child type decides the path.
            // ChildMessageType.None initializes nothing here.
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
                        continueDraftReply(parentMessageId.toString())
                    }
                    ChildMessageType.None -> {}
                }
            }
            else {
                initializeThreadMessageInput(inputConfig)
            }

            // Only this branch posts the input itself. The plain branch depends on the caller or
            // on the core's change callback.
            updateMessageInput()
        }
        isInitializingMessageInput = false
    }

    val hasUserInteraction: LiveData<Boolean>
        get() = _hasUserInteraction

    /**
     * Call only when rootMessageId is set, since every branch asserts it is non-null.
     */
    private fun initializeThreadMessageInput(inputConfig: MessageInputConfig) {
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
        } else if (recipientId.isInvalidUuid()) {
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

    /**
     * Reads the parent id from the saved draft again instead of using messageEditID, and
     * initializes in edit mode.
     */
    private fun initializeDraftEditMessageInput(inputConfig: MessageInputConfig) {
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
        } else if (recipientId.isInvalidUuid()) {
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
                true,
                recipientId
            )
        }
    }

    fun isInReplyMode(): Boolean = rootMessageId.isValidUuid()

    /**
     * Posts the core's current input with the same read-only overlay as
     * onMessageInputViewChanged(), but leaves the cache unchanged.
     */
    fun updateMessageInput() {
        val messageInput = messageInputVM.messageInput
        liveMessageInput.postValue(
            resolveMessageInputForDisplay(
                messageInput,
                readOnlyMeetingChatCache[getReadOnlyMeetingChatCacheKey(messageInput.conversationId)]
            )
        )
    }

    /**
     * A legacy meeting chat gets no actions, a meeting chat gets Giphy and Mention, and every
     * other chat gets Files, Images, Camera, Giphy and Mention. The legacy flag is checked first.
     */
    private fun enlistSupportedMessageInputActions(): List<MessageInputAction> {
        val inMeetingActions = listOf(MessageInputAction.Giphy, MessageInputAction.Mention)
        val allActions = mutableListOf(MessageInputAction.Files, MessageInputAction.Images, MessageInputAction.Camera).apply {
            addAll(inMeetingActions)
        }.toList()

        return when {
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
     * False until an input has been set, and it reflects only values that have already been
     * dispatched to LiveData.
     */
    fun isEditMode(): Boolean = liveMessageInput.value?.isEditMessageMode ?: false

    fun isMessageBeingEdited(messageId: UUID): Boolean {
        return isEditMode() && messageEditID == messageId
    }

    fun getMessagePositionById(messageId: String) = getMessagePositionById(messageId.toUuid())

    /**
     * Position of the row of that message in the sorted list; an unknown message gives -1.
     */
    fun getMessagePositionById(messageId: UUID): Int =
        sortedMessageList.getMessagesList().indexOfFirst { it.messageDetails.messageId == messageId }

    /**
     * An empty id gives -1. Otherwise it returns the index of the first row whose meeting
     * container id matches, or -1 if none matches.
     */
    fun getIndexFromRecordingId(containerId: String): Int {
        return when {
            containerId.isNotEmpty() -> {
                getMessageListRow().indexOfFirst {
                    it.messageDetails.meetingContainerInfo.containerId == containerId.toUuid()
                }
            }
            else -> noPosition
        }
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setUserInteraction(hasInteracted: Boolean) {
        _hasUserInteraction.value = hasInteracted
    }

    /**
     * Clears the core draft before clearing attachments, so the removed files are not saved back
     * with a draft.
     */
    fun clearMessageInputUI() {
        clearDraft()
        draftToRestore = null
        currentQuotedMessage = null
        clearAttachments()
    }

    /**
     * Unlike clearMessageInputUI(), it keeps the core draft and the draft to restore.
     */
    fun resetMessageInputForEdit() {
        currentQuotedMessage = null
        clearAttachments()
    }

    fun postLiveMessage(text: String) {
        liveMessage.postValue(text)
    }

    /**
     *  Returns the first unseen reply tracker, or else the first unseen new message tracker,
     *  whose banner lies within the range from {@param firstVisibleItemPosition}
     *  to {@param lastVisibleItemPosition}.
     *  - null if no such tracker is in the visible range
     */
    fun checkNewItemCapsuleVisibility(firstVisibleItemPosition: Int, lastVisibleItemPosition: Int): NewButtonTracker? {
        val visibleMessagesRange = firstVisibleItemPosition..lastVisibleItemPosition

        newMessagesOrReplyCapsuleTracker.getAllUnseenReplies().forEach {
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
        val added = newMessagesOrReplyCapsuleTracker.add(newButtonTracker)
        if (added) {
            _onNewMessageButtonFound.postValue(newButtonTracker)
        }
    }

    /**
     * Posts the first unseen new-message button again, for example after the UI is rebuilt.
     */
    fun updateNewMessagesCapsule() {
        val newMessageCapsuleItem = newMessagesOrReplyCapsuleTracker.getFirstUnseenNewMessage()
        if (newMessageCapsuleItem != null) {
            _onNewMessageButtonFound.postValue(newMessageCapsuleItem)
        }
    }

    fun updateNewReplyCapsule() {
        triggerShowNewReplyCapsule()
    }

    /**
     * Only buttons the tracker had not seen count as new. The first unseen reply is posted once
     * per batch, not once per button.
     */
    override fun onNewRepliesButtonFound(newReplyCapsules: List<NewButton>) {
        var newNewRepliesFound = false
        for (replyCapsule in newReplyCapsules) {
            val newButtonTracker = NewButtonTracker(replyCapsule, true)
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

    /**
     * When consuming the button reports true, the next unseen reply capsule is shown.
     */
    fun dismissNewReplyCapsule(newCapsuleItem: NewButtonTracker) {
        val isNewState = newMessagesOrReplyCapsuleTracker.consumeNewItemButton(newCapsuleItem)
        if (isNewState) {
            // After dismissing a capsule checking if we have any the next one available to show.
            triggerShowNewReplyCapsule()
        }
    }

    /**
     * Unlike dismissing a reply capsule, this does not post the next new-message button.
     */
    fun dismissNewMessageCapsule(newCapsuleItem: NewButtonTracker) {
        newMessagesOrReplyCapsuleTracker.consumeNewItemButton(newCapsuleItem)
    }

    override fun onReferenceChanged(newReferenceId: UUID) {
        messageScrollMediator?.onNotifyReferenceUpdate(newReferenceId)
    }

    /**
     * Returns the list view model's answer to whether it can scroll to the message.
     */
    fun requestToScrollToMessage(messageId: UUID): Boolean {
        TeamsLogger.debug("NativeMessage", "requestToScrollToMessage() called with: messageId = $messageId")

        return messagesListVM.requestToScrollToMessage(messageId)
    }

    /**
     * Ignores invalid ids and negative indexes, and always publishes on Main. A repeated state is
     * published again but skips card handling, except TooLarge, which goes through the full path.
     * When a new state is Available and the key was marked as a card, the key is removed and the
     * raw image bytes are written to the Cards folder. That write is what ends resolveImage's wait
     * loop. Missing bytes return early, and the key stays removed.
     */
    override fun onThumbnailChanged(messageId: UUID, contentIndex: Long, thumbnail: MessagesListThumbnail) {
        if (messageId.isInvalidUuid() || contentIndex < 0) {
            return
        }

        val conversationId = conversationId.toString()
        val messageId = messageId.toString()
        val imageData = ImageData(conversationId, messageId, contentIndex, thumbnail)

        val key = imageData.key
        val oldState = thumbnailStateCache[key]
        val newState = thumbnail.state
        if (oldState == newState && newState != MessagesListThumbnailState.TooLarge) {
            viewModelScope.launch {
                messageThumbnailLiveData.value = imageData
            }
            return
        }

        thumbnailStateCache[key] = newState
        viewModelScope.launch {
            messageThumbnailLiveData.value = imageData
        }
        if (newState == MessagesListThumbnailState.Available) {
            val cardKey = generateCardKey(messageId.toString(), contentIndex)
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

    /**
     * Invalid ids and negative indexes are dropped. Progress is published on Main together with
     * the current conversation id.
     */
    override fun onUploadProgress(messageId: UUID, contentIndex: Int, progress: Int) {
        TeamsLogger.debug("NativeVMProgress", " $progress")
        if (messageId.isInvalidUuid() || contentIndex < 0) {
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

    /**
     * Answers with the flag the page sets, not with whether a thread root was loaded.
     */
    override fun getIsInReplyMode(): Boolean {
        return isInReplyFragment
    }

    /**
     * Saves the rejected draft to the core and reads it back, so the user's text and quote come
     * back in the composer.
     */
    override fun onMessageInputRejected(newDraft: Draft) {
        messageInputVM.saveDraft(newDraft)
        loadDraft()
    }

    /**
     * Returns NULL_UUID rather than null when nothing is being edited.
     */
    fun getCurrentEditMessageUUID() : UUID? {
        return messageEditID
    }

    /**
     * Sets up the compose UI state and keeps it updated from conversation info and message input changes.
     * @param mentionSpanColor (mention span color)
     */
    fun initComposeUiState(
        isMessagePeek: Boolean,
        isIMC: Boolean,
        useReturnAsSendKey: Boolean,
        mentionSpanColor: Int?,
        conversationInfo: LiveData<ConversationInfo>
    ) {
        // setup the UI state related data
        spanColor = mentionSpanColor
        // The combine emits only after both conversationInfo and the message input have produced a
        // value. Any earlier collector is cancelled, so only one runs at a time. The onEach comes
        // before flowOn, so updateUiState runs on ioDispatcher. Each emission copies the current
        // compose state, so fields that are not set here keep their values. The isIMC parameter
        // shadows the class field.
        isPeekMode = isMessagePeek

        // set suggested name to be inserted for "Hi <name>" scenarios (for 1:1 convos)
        val suggestedName: String? =
            conversationInfo.value?.let {
                if (it.isOneToOne) {
                    it.oneToOneInfo?.otherFullName
                } else null
            }

        updateNameSuggestionContext(suggestedName, messageInputVM::shouldAutoCompleteNameInGreeting)

        // start observing changes of conversationInfo & inputMessage changes
        spaceIndicatorJob?.cancel()

        spaceIndicatorJob = conversationInfo.asFlow()
            .combine(liveMessageInput.asFlow()) { convoInfo, inputMessage ->

                // update suggested name to be inserted in this session
                updateNameSuggestionContext(
                    if (convoInfo.isOneToOne) convoInfo.oneToOneInfo?.otherFullName else null
                ) { nickname -> messageInputVM.shouldAutoCompleteNameInGreeting(nickname) }

                // This lambda is triggered if conversation info or input message is changed
                val msgUiState = composeViewUiState.value

                // update the spaceIndicators
                val spaceIndicators: List<SpaceIndicator>? = getSpaceIndicators(
                    input = inputMessage,
                    isMessagePeek = isPeekMode,
                    isOneToOne = convoInfo.isOneToOne,
                )
                // Whether the conversation is in read only mode
                val spaceConversationReadOnlyUiState =
                    (inputMessage.isReadOnly && isValidUuid(inputMessage.conversationId))

                msgUiState.copy(
                    isIMC = isIMC,
                    useReturnAsSendKey = useReturnAsSendKey,
                    spaceIndicators = spaceIndicators,
                    isReadOnly = spaceConversationReadOnlyUiState,
                    isEditMode = inputMessage.isEditMessageMode, isVoiceClipEnabled = inputMessage.isVoiceClipEnabled
                )
            }.onEach {
                updateUiState(it)

            }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /**
     * Handles each selected mention item with the given marker view model.
     */
    fun observeMentionSelection(
        selectedMentionItem: SharedFlow<MarkerSearchListItem>,
        markerVM: MarkerViewModel
    ) {
        // Cancels any earlier collector, so only the latest flow is handled. Because flowOn
        // follows onEach, each selected mention is handled on ioDispatcher.
        selectedMentionItemJob?.cancel()

        selectedMentionItemJob = selectedMentionItem.onEach { mentionItem ->
            handleMentionSelected(mentionItem, markerVM)

        }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }

    /** Whether the file at this path passes the checks for staging; a failed check posts its alert. */
    internal fun validateFileToStage(filePath: String): Boolean =
        validateFilesToStage(listOf(StagedFile().apply { fileFullPath = filePath })).isNotEmpty()

    /** Gives a staged file the thumbnail that its kind can have, as a staged attachment gets it. */
    internal fun setItemThumbnail(item: StagedFile, fileName: String) {
        // Stores whether the file can have a thumbnail and fetches the thumbnail only when it can.
        item.canHaveThumbnail = item.canHaveThumbnail()
        if (item.canHaveThumbnail) {
            item.thumbnailImage = item.getAttachmentThumbnail()
        }
    }

    /**
     * Posts one alert for the whole list when any file fails, but still returns the files that
     * passed, so callers can continue with a partial list.
     */
    private fun validateFilesToStage(fileList: List<StagedFile>): List<StagedFile> {

        val result = messageInputVM.validateFiles(fileList)

        // check if there's any validation alert (for error or warning) for invalid or large file size
        if (result.invalidFilesAlert.messageAlertType != MessageAlertType.None) {
            TeamsLogger.info(
                "FileProcess",
                "One or more files failed validation: ${result.invalidFilesAlert.title}"
            )
            stagedFileValidationFailed.postValue(result.invalidFilesAlert)
        }

        return result.validFiles
    }

    /**
     * Each container id keeps only the first info of its group. For example, a meeting across two
     * days gives two infos with the same id, and the day-one info is kept. New containers are
     * appended and known ones are replaced in place. A copy is posted so that later changes do not
     * reach observers.
     */
    override fun onMeetingContentAddedOrChanged(recordingDays: List<RecordingDay>) {
        synchronized(this.recordingContainers) {
            val containerList = recordingDays.flatMap { it.meetingContainerInfoVector }
            // a recording day is one container info, in a meeting, if a meetin started at 10 pm at day 1 and ended at 10 am at day 2
            // it will generate two different container info. Two item in one list, one for day 1, the other for day2.
            // We group them together.
            containerList.groupBy { it.containerId }.forEach { (containerId, infoList) ->
                // if the container is not exist
                if (this.recordingContainers.firstOrNull { it.containerId == containerId } == null) {
                    infoList.firstOrNull()?.let { this.recordingContainers.add(it) }
                } else {
                    // if container already exist, replace the data
                    val currentIndex =
                        this.recordingContainers.indexOfFirst { it.containerId == containerId }
                    infoList.firstOrNull()?.let { this.recordingContainers[currentIndex] = it }
                }
            }

            // Posts a copy of the list, so observers do not see later changes made to it.
            _recordingDaysLiveData.postValue(recordingContainers.toList())
        }
    }

    /**
     * Returns the id of the last Message row, or NULL_UUID when there is none.
     */
    fun getLastMessageId(): UUID {
        val lastMessageId = getMessageListRow().lastOrNull { it.type == MessagesListRowType.Message }
            ?.messageDetails?.messageId
        return lastMessageId ?: NULL_UUID
    }

    /** A batch of the core's row changes for this model, published by [backGroundRowUpdaterRun]. */
    internal class BackGroundRowUpdater(val viewModel: MessagesViewModel, val rowChanges: MessagesListRowChanges)

    /** The list's rows in order; setting it replaces them all. */
    internal var messageRowList: List<MessageRowInterface>
        get() = sortedMessageList.getMessagesList()
        set(value) {
            val rows = value.toList()
            sortedMessageList.getMessagesList().apply {
                clear()
                addAll(rows)
            }
        }

    /** Row changes as index ranges, for [RowChangeObserver]. */
    internal val singleLiveEventRowsUpdated = SingleLiveEvent<RowChangeIndexes>()

    /** Groups row indexes into runs of consecutive positions, as the list's range notifications take them. */
    internal fun generateIndexesRange(indexes: List<Int>): ArrayList<MutablePair> {
        val ranges = ArrayList<MutablePair>()
        for (index in indexes) {
            val last = ranges.lastOrNull()
            if (last != null && last.start + last.count == index) last.count++ else ranges.add(MutablePair(index, 1))
        }
        return ranges
    }

    /** The idling resource the page handed in; one of the model's own until then. */
    internal var pendingIdlingResource: CountingIdlingResource
        get() = idlingResource ?: CountingIdlingResource("MessagesViewModel").also { idlingResource = it }
        set(value) = setIdlingResource(value)

    internal fun decrementIdlingResource() = pendingIdlingResource.decrement()

    fun setIdlingResource(idlingResource: CountingIdlingResource) {
        TeamsLogger.debug(
            "NativeMessage",
            "setIdlingResource() called with: idlingResource = $idlingResource while current pendingIdlingResource = ${this.idlingResource}"
        )
        this.idlingResource = idlingResource
    }

    /**
     * The loader is ignored, and images are resolved from local card files.
     */
    override fun resolveImageResource(
        uri: String?,
        genericImageLoaderAsync: GenericImageLoaderAsync?
    ): HttpRequestResult<Bitmap> {
        return resolveImage(uri)
    }

    /**
     * The loader and maxWidth are ignored, and the image is decoded at full size.
     */
    override fun resolveImageResource(
        uri: String,
        genericImageLoaderAsync: GenericImageLoaderAsync,
        maxWidth: Int
    ): HttpRequestResult<Bitmap> {
        return resolveImage(uri)
    }

    /**
     * When no path is cached, a file already on disk is cached. Otherwise the thumbnail is
     * requested as a card, and bytes that are already there are written at once.
     * cardThumbnailProcess() skips existing files, so it does not matter if onThumbnailChanged has
     * already written the file.
     */
    private fun checkThumbnailFile(contentIndex: Long, messageId: String) {
        val key = generateCardKey(messageId, contentIndex)
        if (!cardThumbnailDataMap.containsKey(key)) {
            val filepath = getCardFolderPath() + key
            // If no path is cached, check file storage again
            val fileExist = FileUtils.fileExists(File(filepath))
            TeamsLogger.debug(
                "Message",
                "checkThumbnailFile filepath: $filepath"

            )
            TeamsLogger.debug(
                "Message",
                "checkThumbnailFile messageId: $messageId, contentIndex: $contentIndex fileExists: $fileExist"
            )
            // If file exists, cache its path; otherwise generate it from the thumbnail
            if (fileExist) {
                cardThumbnailDataMap[key] = filepath
            } else {
                val msg = getImageThumbnail(messageId.toUuid(), contentIndex, true)
                msg?.image?.rawImageData?.let {
                    cardThumbnailProcess(it, messageId, contentIndex)
                }
            }
        }
    }

    /**
     * Handles only "thumbnail" URIs that have a messageId query parameter, with contentIndex
     * defaulting to 0. For example, messageId=M and contentIndex=1 give the key "M-1". It blocks
     * the calling thread for up to ten 1-second polls until the path appears. An interrupted sleep
     * stops the wait. A file that is missing or cannot be decoded gives a failure result.
     */
    private fun resolveImage(uriString: String?): HttpRequestResult<Bitmap> {
        if (uriString != null) {
            val uri = Uri.parse(uriString)
            if (uri.scheme == schemeResolver) {
                val messageId = uri.getQueryParameter("messageId") ?: ""
                val contentIndex = uri.getQueryParameter("contentIndex")?.toLong() ?: 0

                if ( contentIndex >= 0 && messageId.isNotEmpty()) {
                    checkThumbnailFile( contentIndex, messageId)
                    val key = generateCardKey(messageId, contentIndex)
                    var filepath: String? = cardThumbnailDataMap.get (key)

                    // wait up to 10 seconds for the thumbnail file path to become available
                    var waitIndex = 0
                    while (filepath == null && waitIndex < 10) {
                        try {
                            Thread.sleep(1000)
                            waitIndex++
                            filepath = cardThumbnailDataMap.get (key)
                        } catch (e: Exception) {
                            CrashlyticsLogUtils.logException(e, "Error getting card image path for key : $key")
                            break
                        }
                    }
                    // The wait is logged as waitIndex × 1000 ms, so 3 polls are reported as 3000
                    // ms.
                    TeamsLogger.debug(
                        "Message",
                        "MessageAdaptiveCardAdapter key: $key, contentIndex: $contentIndex, waitIndex: ${waitIndex * 1000L} ms"
                    )
                    filepath?.let {
                        val bitmap: Bitmap? = BitmapFactory.decodeFile(filepath)
                        bitmap?.let {
                            return HttpRequestResult(it)
                        }
                    }
                }
            }
        }
        return HttpRequestResult(Exception("Failed to resolve Image."))
    }
}

/**
 * Returns the cached input when one exists and the given input is not read-only,
 * otherwise the given input.
 */
internal fun resolveMessageInputForDisplay(
    messageInput: MessageInput,
    cachedReadOnlyInput: MessageInput?
): MessageInput {
    // This keeps the composer read-only when the core reports a writable input while a read-only
    // meeting-chat state is cached for the same key.
    return if (!messageInput.isReadOnly && cachedReadOnlyInput != null) {
        cachedReadOnlyInput
    } else {
        messageInput
    }
}

/** The message list's rows, under the name the older list used. */
typealias MessageRowInterface = MessagesListRow

/**
 * Rows are ordered by key: primary first, then secondary, then tertiary, and collisionIndex only
 * when all three are equal. For example, equal primaries with secondaries 3 and 5 give a negative
 * result, so the first row sorts earlier. Declaring it as an operator lets rows be compared with <
 * and >.
 */
internal operator fun MessagesListRow.compareTo(other: MessagesListRow) = when {
    key.primary != other.key.primary -> key.primary.compareTo(other.key.primary)
    key.secondary != other.key.secondary -> key.secondary.compareTo(other.key.secondary)
    key.tertiary != other.key.tertiary -> key.tertiary.compareTo(other.key.tertiary)
    else -> key.collisionIndex.compareTo(other.key.collisionIndex)
}
