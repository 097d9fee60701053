package com.daltadex.teams.ui.messages.nativemessages

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.test.espresso.idling.CountingIdlingResource
import com.daltadex.scf.commonhead.models.ConversationInfo
import com.daltadex.scf.commonhead.models.Draft
import com.daltadex.scf.commonhead.models.MarkerSearchListItem
import com.daltadex.scf.commonhead.models.MeetingContainerInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageAlertType
import com.daltadex.scf.commonhead.models.MessageInput
import com.daltadex.scf.commonhead.models.MessagesListRowType
import com.daltadex.scf.commonhead.models.RecordingDay
import com.daltadex.scf.commonhead.models.StagedFile
import com.daltadex.scf.commonhead.viewmodels.IMeetingContentViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessageInputViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagesListCallback
import com.daltadex.scf.utils.CrashlyticsLogUtils
import com.daltadex.teams.appshared.utils.FileUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.messages.ComposeUiViewModel
import com.daltadex.teams.ui.messages.MarkerViewModel
import com.daltadex.teams.ui.messages.nativemessages.composeview.SpaceIndicator
import com.daltadex.teams.ui.messages.nativemessages.model.MessageReferenceManager
import io.gartelor.renderer.GenericImageLoaderAsync
import io.gartelor.renderer.IResourceResolver
import io.gartelor.renderer.http.HttpRequestResult
import java.io.File
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

open class MessagesViewModel : ComposeUiViewModel(),
    CoroutineScope,
    IMessageInputViewModelCallback,
    IMessagesListCallback,
    IMeetingContentViewModelCallback,
    MediaTransformationListener,
    MessageReferenceManager.IMessageMode,
    IResourceResolver {

    companion object {
        // Cache of message input for read only meeting chats, keyed by conversation and recipient
        private val readOnlyMeetingChatCache = mutableMapOf<String, MessageInput>()

        fun clearReadOnlyMeetingChatCache() = readOnlyMeetingChatCache.clear()

        fun clearReadOnlyMeetingChatCacheEntry(conversationId: UUID, selectionKey: String?) {
            // The key must match the "<conversationId>~<selectionKey>" format used when entries
            // are stored. A null selection key maps to "recipient:none".
            readOnlyMeetingChatCache.remove("$conversationId~${selectionKey ?: "recipient:none"}")
        }
    }
    
    private val messageInputVM: IMessageInputViewModel
    private val ioDispatcher: CoroutineDispatcher



    private val liveMessageInput = MutableLiveData<MessageInput>()

    private val stagedFileValidationFailed =
        MutableLiveData<MessageAlert>()

    private val _recordingDaysLiveData = MutableLiveData<List<MeetingContainerInfo>>()

    private var messageEditID: UUID? = null

    private val schemeResolver: String

    private var messageId: UUID? = null

    private var isInReplyFragment: Boolean = false

    override fun getIsInReplyMode(): Boolean {
        return isInReplyFragment
    }

    var conversationId: UUID? = null

    /**
     * Saves the rejected draft and then reloads it, so the input shows the stored draft.
     */
    override fun onMessageInputRejected(newDraft: Draft) {
        messageInputVM.saveDraft(newDraft)
        loadDraft()
    }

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
        setSpanColor(mentionSpanColor)
        setPeekMode(isMessagePeek)

        // set suggested name to be inserted for "Hi <name>" scenarios (for 1:1 convos)
        val suggestedName: String? =
            conversationInfo.value?.let {
                if (it.isOneToOne) {
                    it.oneToOneInfo?.otherFullName
                } else null
            }

        // Seeds the suggestion from the current snapshot. The combine block below refreshes it
        // whenever the conversation info changes.
        updateNameSuggestionContext(suggestedName, messageInputVM::shouldAutoCompleteNameInGreeting)

        // start observing changes of conversationInfo & inputMessage changes
        spaceIndicatorJob?.cancel()

        // combine emits only after both conversationInfo and liveMessageInput have produced a
        // value, so no state is built before a message input exists.
        spaceIndicatorJob = conversationInfo.asFlow()
            .combine(liveMessageInput.asFlow()) { convoInfo, inputMessage ->

                // update suggested name to be inserted in this session
                updateNameSuggestionContext(
                    if (convoInfo.isOneToOne) convoInfo.oneToOneInfo?.otherFullName else null
                ) { nickname -> messageInputVM.shouldAutoCompleteNameInGreeting(nickname) }

                // This lambda is triggered if conversation info or input message is changed
                val msgUiState = composeViewUiState.value

                // update the spaceIndicators
                val spaceIndicators: List<SpaceIndicator> = getSpaceIndicators(
                    inputMessage = inputMessage,
                    isPeekMode = isPeekMode(),
                    isOneToOne = convoInfo.isOneToOne,
                )
                // Whether the conversation is in read only mode
                val spaceConversationReadOnlyUiState =
                    (inputMessage.isReadOnly && isValidUuid(inputMessage.conversationId))

                msgUiState.copy(
                    isIMC = isIMC,
                    useReturnAsSendKey = useReturnAsSendKey,
                    spaceIndicators = spaceIndicators,
                    isSpaceConversationReadOnlyMode = spaceConversationReadOnlyUiState,
                    isEditMessageMode = inputMessage.isEditMessageMode, isVoiceClipEnabled = inputMessage.isVoiceClipEnabled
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
        // Replaces any earlier subscription so that each selected mention is handled once.
        selectedMentionItemJob?.cancel()

        selectedMentionItemJob = selectedMentionItem.onEach { mentionItem ->
            handleMentionSelected(mentionItem, markerVM)

        }.flowOn(ioDispatcher)
            .launchIn(viewModelScope)
    }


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

    private val recordingContainers = mutableListOf<MeetingContainerInfo>()

    override fun onMeetingContentAddedOrChanged(recordingDays: List<RecordingDay>) {
        // Locks on the list itself, so concurrent callbacks cannot interleave their lookups and
        // replacements.
        synchronized(this.recordingContainers) {
            val containerList = recordingDays.flatMap { it.meetingContainerInfoVector }
            // a recording day is one container info, in a meeting, if a meetin started at 10 pm at day 1 and ended at 10 am at day 2
            // it will generate two different container info. Two item in one list, one for day 1, the other for day2.
            // We group them together.
            containerList.groupBy { it.containerId }.forEach { (containerId, infoList) ->
                // if the container is not exist
                if (this.recordingContainers.firstOrNull { it.containerId == containerId } == null) {
                    // Only the first info of each containerId group is stored. Later entries for
                    // the same container are dropped.
                    infoList.firstOrNull()?.let { this.recordingContainers.add(it) }
                } else {
                    // if container already exist, replace the data
                    val currentIndex =
                        this.recordingContainers.indexOfFirst { it.containerId == containerId }
                    infoList.firstOrNull()?.let { this.recordingContainers[currentIndex] = it }
                }
            }

            // Posts the shared list instance itself, so observers see later changes made to it.
            _recordingDaysLiveData.postValue(recordingContainers)
        }
    }

    fun getLastMessageId(): UUID {
        val lastMessageId = getMessageListRow().lastOrNull { it.type == MessagesListRowType.Message }
            ?.messageDetails?.messageId
        // Returns NULL_UUID rather than null when the list has no message rows.
        return lastMessageId ?: NULL_UUID
    }


        // Adaptive Card Support
    private var idlingResource: CountingIdlingResource? = null

    fun setIdlingResource(idlingResource: CountingIdlingResource) {
        TeamsLogger.debug(
            "NativeMessage",
            "setIdlingResource() called with: idlingResource = $idlingResource while current pendingIdlingResource = ${this.idlingResource}"
        )
        this.idlingResource = idlingResource
    }

    /**
     * Both overloads ignore the loader and maxWidth and decode the image synchronously through
     * resolveImage.
     */
    override fun resolveImageResource(
        uri: String?,
        genericImageLoaderAsync: GenericImageLoaderAsync?
    ): HttpRequestResult<Bitmap> {
        return resolveImage(uri)
    }

    override fun resolveImageResource(
        uri: String,
        genericImageLoaderAsync: GenericImageLoaderAsync,
        maxWidth: Int
    ): HttpRequestResult<Bitmap> {
        return resolveImage(uri)
    }


    private fun checkThumbnailFile(contentIndex: Long, messageId: String) {
        val key = generateCardKey(messageId, contentIndex)
        if (!cardThumbnailDataMap.containsKey(key)) {
            // The key is appended directly to the card folder path, so the same key always maps to
            // the same file.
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
                // Caching the path skips the file system check on later lookups for this key.
                cardThumbnailDataMap[key] = filepath
            } else {
                val msg = getImageThumbnail(toUuid(messageId), contentIndex, true)
                // Generation only starts when the thumbnail has raw image data. Otherwise the key
                // stays unmapped and resolveImage waits out its full retry window.
                msg?.image?.rawImageData?.let {
                    cardThumbnailProcess(it, messageId, contentIndex)
                }
            }
        }
    }

    /**
     * Every path that cannot produce a decoded bitmap falls through to the failure result below: a
     * null URI, a scheme other than schemeResolver, an empty messageId, a negative index, no
     * cached path, or a file that does not decode.
     */
    private fun resolveImage(uriString: String?): HttpRequestResult<Bitmap> {
        if (uriString != null) {
            val uri = Uri.parse(uriString)
            if (uri.scheme == schemeResolver) {
                val messageId = uri.getQueryParameter("messageId") ?: ""
                // A missing contentIndex parameter defaults to 0, the first content item.
                val contentIndex = uri.getQueryParameter("contentIndex")?.toLong() ?: 0

                if ( contentIndex >= 0 && messageId.isNotEmpty()) {
                    // Runs first so that a thumbnail already on disk is cached before the map is
                    // read, and a missing one can be generated during the wait.
                    checkThumbnailFile( contentIndex, messageId)
                    val key = generateCardKey(messageId, contentIndex)
                    var filepath: String? = cardThumbnailDataMap.get (key)

                    // wait up to 10 seconds for the thumbnail file path to become available
                    var waitIndex = 0
                    // Blocks the calling thread, polling the map once per second for up to 10
                    // tries (about 10 seconds), so it must not run on the main thread. Any
                    // exception during the sleep, including an interrupt, stops the wait early.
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

    // Data cache map used to save messageId_contentIndex and file path
    private val cardThumbnailDataMap: ConcurrentHashMap<String, String> = ConcurrentHashMap()
}
