package com.daltadex.teams.ui.messages.nativemessages

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.CoreFramework
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessagesListThumbnailState
import com.daltadex.scf.commonhead.models.QuoteMessage
import com.daltadex.scf.commonhead.models.Recipient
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
import com.daltadex.teams.ui.messages.nativemessages.imagehandling.ImageData
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import com.daltadex.teams.ui.messages.nativemessages.model.MessageUnderEdit
import com.daltadex.teams.ui.messages.nativemessages.model.NewButtonTracker
import com.daltadex.teams.ui.messages.nativemessages.model.NewMessageCapsuleList
import com.daltadex.teams.ui.messages.nativemessages.model.ScheduleMessageItem
import com.daltadex.teams.ui.messages.nativemessages.model.SortedMessageList
import com.daltadex.teams.ui.messages.nativemessages.model.UiConfigChangeState
import io.gartelor.renderer.IResourceResolver
import io.gartelor.renderer.registration.CardRendererRegistration
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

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
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ComposeUiViewModel(composeDataHolder),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener,
    MessageReferenceManager.IMessageMode,
    IResourceResolver {

    @JvmField
    internal var conversationId: UUID = NULL_UUID
    /**
     * Held through a WeakReference, so the getter returns null once the mediator has been
     * garbage-collected. Assigning null drops the reference.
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

    private var smsChatId = NULL_UUID

    private var messageInputSelectionKey: String? = null

    open val messageInput: LiveData<MessageInput>
        get() = liveMessageInput



    companion object {
        private const val MESSAGE_PROCESSING_BATCH_LIMIT = 100
        private const val FETCH_BLOCK_SIZE = 20
        /**
         * Lives in the companion object, so one map is shared by every MessagesViewModel instance.
         * Keys have the form "conversationId~selectionKey".
         */
        private val readOnlyMeetingChatCache = mutableMapOf<String, MessageInput>()

        fun clearReadOnlyMeetingChatCache() {
            readOnlyMeetingChatCache.clear()
        }

        /**
         * The key format must match getReadOnlyMeetingChatCacheKey. A null selectionKey maps to
         * "recipient:none", so it only removes an entry that was stored with no selection key, no
         * recipients and no valid recipientId.
         */
        fun clearReadOnlyMeetingChatCacheEntry(conversationId: UUID, selectionKey: String?) {
            val key = "$conversationId~${selectionKey ?: "recipient:none"}"
            readOnlyMeetingChatCache.remove(key)
        }
    }

    /**
     * The selection key is chosen in this order: a non-blank messageInputSelectionKey, then the
     * recipients joined by "|" as "objectType:groupType:personId", then "recipient:<recipientId>"
     * if that id is a valid UUID, and otherwise "recipient:none". With two recipients the result
     * is "<conversationId>~<r1>|<r2>".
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

    internal val sortedMessageList: SortedMessageList by lazy { SortedMessageList() }
    private var initialMessageId: UUID? = null
    private val liveMessageInput = MutableLiveData<MessageInput>()

    private var rootMessageId: UUID? = null
    private var recipientId: UUID = NULL_UUID
    private var messageId: UUID? = null
    private var isInitializingMessageInput = false
    private var draftToRestore: Draft? = null

    private var didAddEmbeddedApp = false
    private var hasBackingSpace = false

    var continueDraftReply: (draftMessageId: String) -> Unit = {}

    var isIMC = false

    var isLegacyInMeetingChat = false

    private var directChatCallId = NULL_UUID

    /**
     * Position and scrollToId are read before messageEditID is reset. This way the emission that
     * leaves edit mode still carries the id of the message that was just edited. The id is reset
     * to NULL_UUID only when edit mode is off.
     */
    val isEditMode: LiveData<MessageUnderEdit> = Transformations.map(liveMessageInput) {
        val position = getMessagePositionById(messageEditID)
        val scrollToId = messageEditID.toString()
        if (!it.isEditMessageMode) {
            messageEditID = NULL_UUID
        }
        MessageUnderEdit(position, scrollToId, it.isEditMessageMode)
    }

    val fileProgressDialog = SingleLiveEvent<Boolean>()
    val compressionTypeSelectionDialog = SingleLiveEvent<StagedFile>()
    val sendTooManyFilesAlert = SingleLiveEvent<StagedFile>()

    // Holds all staged files.
    private val stagedAttachments = AttachmentSink<String, StagedFile>(maxSize = getMaximumFileAttachments())
    val attachmentLiveData = MutableLiveData<LinkedHashMap<String, StagedFile>>()

    private var currentCompressionLevelSelected: CompressionLevel = CompressionLevel.UNSPECIFIED
    val stagedFileValidationFailed = MutableLiveData<MessageAlert>()

    private val liveMessage = MutableLiveData<String>()

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>(emptyList())
    val recordingDaysLiveData: LiveData<List<MeetingContainerInfo>> = _recordingDaysLiveData
    private val recordingContainers: List<MeetingContainerInfo> = ArrayList()
    val liveDialogMessage = SingleLiveEvent<DialogMessage>()
    private var isRecordingInProgress = false
    val stagedECMFileCancelEvent = SingleLiveEvent<Boolean>()
    var isDraftRestored = false
    val scheduleMessageItem = ScheduleMessageItem()

    val liveQuote = MutableLiveData<QuoteMessage?>()

    /**
     * The setter uses postValue, so liveQuote updates later on the main thread. If several values
     * are posted before that dispatch, observers see only the last one.
     */
    var currentQuotedMessage: QuoteMessage? = null
        set(value) {
            field = value
            liveQuote.postValue(field)
        }
    private var isReplaceQuote = false
    var isInReplyFragment = false

    private var messageEditID: UUID = NULL_UUID

    private var recipients: List<Recipient> = emptyList()
    private var lastSeenTime = 0L
    private var loadMethodTime = 0L
    private var isLastMessageSent = false
    private var isMarkUnreadCalled = false
    private var lastDisplayedMetricMessageId: UUID? = null
    private var idlingResource: CountingIdlingResource? = null
    private var lastSmartReplyMessageId: UUID? = null

    var messageThumbnailLiveData = MutableLiveData<ImageData>()

    var messageContentUploadProgress = MutableLiveData<ContentUploadProgressInfo>()

    private val thumbnailStateCache = ConcurrentHashMap<String, MessagesListThumbnailState>()

    var uiConfigChangedState = UiConfigChangeState()

    val messageReferenceHolder = MessageReferenceManager( this )

    /**
     * Sentinel meaning "no position". lastPosition starts with this value.
     */
    private val noPosition = -1

    var lastPosition = noPosition


    private val newMessagesOrReplyCapsuleTracker = NewMessageCapsuleList()

    private val _onNewReplyButtonFound = SingleLiveEvent<NewButtonTracker>()
    private val onNewReplyButtonFound: SingleLiveEvent<NewButtonTracker> =
        _onNewReplyButtonFound
    private val _onNewMessageButtonFound = SingleLiveEvent<NewButtonTracker>()
    val onNewMessageButtonFound: SingleLiveEvent<NewButtonTracker> =
        _onNewMessageButtonFound

    var newIncomingMessagesSenders = MutableLiveData<Pair<List<String>, List<String>>>()

    private val _shouldGenerateSmartReplies = MutableLiveData<Unit>()
    private val shouldGenerateSmartReplies: LiveData<Unit> = _shouldGenerateSmartReplies

    val cardThumbnailDataMap = ConcurrentHashMap<String, String>()
    private val cardKeyHashSet = Collections.synchronizedSet(HashSet<String>())
    /**
     * URL scheme under which this instance resolves adaptive card resources through
     * IResourceResolver.
     */
    private val schemeResolver = "thumbnail"


    /**
     * Parent job for every coroutine started in this scope, so cancelling it cancels all of them.
     * Work runs on uiDispatcher unless a caller switches context. Both dispatchers are constructor
     * parameters and can be replaced.
     */
    private val viewModelJob = Job()
    override val coroutineContext: CoroutineContext
        get() = viewModelJob + uiDispatcher

    /**
     * This block runs after the properties declared above it are initialized, but before those
     * declared below it (such as _hasUserInteraction). It registers this instance as the callback
     * for the input, list and meeting-content view models.
     */
    init {
        messageInputVM.register(this)
        messagesListVM.register(this)
        scfMeetingContentViewModel.register(this)
        // During tests the resolver is not registered with the global CardRendererRegistration
        // singleton. In that case adaptive card resources using the "thumbnail" scheme are not
        // routed to this instance.
        if (!TestUtils.isTest()) {
            CardRendererRegistration.getInstance()
                .registerResourceResolver(schemeResolver, this)
        }
        observeAttachmentState()
        observeQuoteState()
    }

    private var _hasUserInteraction = MutableLiveData<Boolean>(false)

}
