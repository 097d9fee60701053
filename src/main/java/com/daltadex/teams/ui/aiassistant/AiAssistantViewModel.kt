package com.daltadex.teams.ui.aiassistant

import android.os.Parcel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.daltadex.scf.commonhead.models.AiFeedbackModel
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel
import com.daltadex.scf.commonhead.models.AssistantAlertType
import com.daltadex.scf.commonhead.models.AssistantContext
import com.daltadex.scf.commonhead.models.AssistantContextType
import com.daltadex.scf.commonhead.models.AssistantFTEStateType
import com.daltadex.scf.commonhead.models.AssistantFeedback
import com.daltadex.scf.commonhead.models.AssistantFeedbackType
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.AssistantTabModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.ButtonState
import com.daltadex.scf.commonhead.models.ConversationalAiSettings
import com.daltadex.scf.commonhead.models.EntityChanges
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.EntityState
import com.daltadex.scf.commonhead.models.EntitySubTitle
import com.daltadex.scf.commonhead.models.EntityType
import com.daltadex.scf.commonhead.models.FeedbackOption
import com.daltadex.scf.commonhead.models.MeetingAssistantOptionType
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessagingSummaryDateRangeButton
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.scf.commonhead.models.MoreActionType
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.ai.threadsummary.IThreadSummarizer
import com.daltadex.teams.ai.threadsummary.ThreadMessage
import com.daltadex.teams.ai.threadsummary.ThreadSummaryState
import com.daltadex.teams.appshared.telemetry.ai.OnDeviceThreadSummaryMetrics
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * The class itself is the IAssistantViewModelCallback passed to register in init. ioDispatcher
 * defaults to Dispatchers.IO and is the dispatcher the on-device summary coroutine runs on;
 * because it is a constructor parameter, it can be replaced.
 */
open class AiAssistantViewModel(
    protected val scfAiAssistantVM: IAssistantViewModel,
    protected val scfAiMessagingVM: IMessagingAiViewModel,
    private val threadSummarizer: IThreadSummarizer,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), IAssistantViewModelCallback {
    /**
     * Set by the first initAssistantContext call and never cleared, so later calls are ignored
     * even when they pass a different callId.
     */
    private var isInitialized: Boolean = false
    /**
     * Set only through enableAutoSummarize and cleared by every explicit summary request:
     * fetchSummary, openAiAssistant and fetchMeetingSummaryWhenBackFromStepAway.
     */
    private var shouldAutoSummarize: Boolean = false
    /**
     * Thread counterpart of shouldAutoSummarize; set by enableAutoSummarizeThread and cleared
     * whenever fetchThreadSummary or fetchCloudThreadSummary runs.
     */
    private var shouldAutoSummarizeThread: Boolean = false
    /**
     * The Button streams here are written only through updateButtonLiveData, which skips posting
     * when isEnabled, isHidden and text are unchanged.
     */
    private val _summarizeMoreButtonLiveData = MutableLiveData<Button>()
    private val _wasNameMentionedButtonLiveData = MutableLiveData<Button>()
    private val _whatAreActionItemsButtonLiveData = MutableLiveData<Button>()
    private val _stopButtonLiveData = MutableLiveData<Button>()
    private val _customDatePopoverButtonLiveData = MutableLiveData<Button>()
    private val _summaryStateButtonLiveData = MutableLiveData<Button>()
    /**
     * Carries Settings in meeting or call contexts and Clear in messaging. currentHeaderButton
     * holds the same value at once, whereas postValue applies it on the main thread later.
     */
    private val _headerButtonLiveData = MutableLiveData<AiAssistantHeaderButton>()
    private val _conversationalAiSettingsLiveData = MutableLiveData<ConversationalAiSettings>()
    private val _entitiesListLiveData = MutableLiveData<List<EntityModel>>()
    private val _initialStateLiveData = MutableLiveData<AssistantInitialState>()
    private val _summaryStatusChangeDateTime = MutableLiveData<String>()
    private val _isExternallyOwned = MutableLiveData<Boolean>()
    /**
     * Input for the on-device summarizer; null or empty makes fetchThreadSummary go straight to
     * the cloud path. It is cleared on success, on fallback and on cleanup.
     */
    private var threadMessages: List<ThreadMessage>? = null
    /**
     * Thread root for the cloud request and the metrics thread id. It starts as NULL_UUID, and
     * fetchCloudThreadSummary sends it only when isValidUuid accepts it.
     */
    var parentMessageId: UUID? = NULL_UUID
        private set
    /**
     * Used as the subtitle label of the on-device entity.
     */
    var spaceTitle: String = ""
        private set
    /**
     * Guards currentEntitiesList and pendingCloudFallback, which are written from the summarizer
     * coroutine on ioDispatcher as well as from callbacks and UI calls.
     */
    private val entitiesLock = Any()
    /**
     * Fixed id of the single on-device placeholder entity; it lets the update, remove, fallback
     * and feedback paths tell it apart from entities coming from scfAiAssistantVM.
     */
    val onDeviceEntityId = "on-device-thread-summary"
    /**
     * Only one job is kept; a new fetchThreadSummary cancels the previous one before launching.
     */
    private var onDeviceSummaryJob: Job? = null

    /**
     * Allow-list for getMoreActions; any other more-action type on an entity is filtered out.
     */
    private val supportedMoreActions: List<MoreActionType> =
        listOf(MoreActionType.Copy)

    /**
     * Set from each tab model; InMeeting or InCall makes shouldShowFTE true whatever the entity
     * list holds.
     */
    private var initialFTEStateType: AssistantFTEStateType = AssistantFTEStateType.None
    /**
     * dismissFeedbackAlertDialog and clearSelectedOptions post an empty MessageAlert here.
     */
    val feedbackAlert = SingleLiveEvent<MessageAlert>()
    /**
     * true is posted after feedback is sent or when cancelling needs no confirmation; false is
     * posted by clearSelectedOptions.
     */
    val cancelFeedbackLiveEvent = SingleLiveEvent<Boolean>()
    /**
     * Backing list for entitiesListLiveData. Observers receive a toList() copy, so later edits to
     * this list do not alter a value already posted.
     */
    private val currentEntitiesList = mutableListOf<EntityModel>()
    /**
     * Replaced wholesale by onTabModelChanged while synchronized on the list itself, not on
     * entitiesLock.
     */
    internal val summaryDateRangeButtons = mutableListOf<MessagingSummaryDateRangeButton>()
    /**
     * Last header button stored by updateButtonLiveData or enableClearButton; enableClearButton
     * reads it to rebuild an enabled Clear button.
     */
    var currentHeaderButton: AiAssistantHeaderButton =
        AiAssistantHeaderButton()
        private set
    /**
     * Set by fallbackToCloud. The next onEntitiesChanged that adds at least one entity removes the
     * on-device placeholder and resets this flag.
     */
    private var pendingCloudFallback: Boolean = false

    val customDatePopoverButtonLiveData: LiveData<Button> = _customDatePopoverButtonLiveData

    val summarizeMoreButtonLiveData: LiveData<Button> = _summarizeMoreButtonLiveData

    val wasNameMentionedButtonLiveData: LiveData<Button> = _wasNameMentionedButtonLiveData

    val whatAreActionItemsButtonLiveData: LiveData<Button> = _whatAreActionItemsButtonLiveData

    val stopButtonLiveData: LiveData<Button> = _stopButtonLiveData
    val summaryStateButtonLiveData: LiveData<Button> = _summaryStateButtonLiveData
    val headerButtonLiveData: LiveData<AiAssistantHeaderButton> = _headerButtonLiveData
    val conversationalAiSettingsLiveData: LiveData<ConversationalAiSettings> =
        _conversationalAiSettingsLiveData
    val entitiesListLiveData: LiveData<List<EntityModel>> = _entitiesListLiveData

    var assistantTitle: String = ""
        private set

    var assistantUnavailableInfoLabel: String = ""
        private set

    val initialStateLiveData: LiveData<AssistantInitialState> = _initialStateLiveData

    val openAiAssistantOptionLiveData = SingleLiveEvent<String>()

    val summaryAlertLiveEvent: SingleLiveEvent<Pair<AssistantAlertType, MessageAlert>> =
        SingleLiveEvent()

    val dismissSummaryAlert: SingleLiveEvent<AssistantAlertType> = SingleLiveEvent()

    val summaryStatusChangeDateTime: LiveData<String> = _summaryStatusChangeDateTime

    val isExternallyOwned: LiveData<Boolean> = _isExternallyOwned

    /**
     * Backed by the field declared just below, which starts as an empty list, so readers see a
     * non-null value until getFeedbackModel fills it.
     */
    val selectedFeedbackOptions: LiveData<List<FeedbackItem>>
        get() = _selectedFeedbackOptionsLiveData

    private val _selectedFeedbackOptionsLiveData = MutableLiveData<List<FeedbackItem>>(listOf())

    /**
     * Loaded from scfAiMessagingVM for CatchMeUp the first time getFeedbackModel or
     * cancelFeedbackClicked needs it, then reused.
     */
    private lateinit var feedbackModel: AiFeedbackModel
    private var feedbackTextValue: String = ""
    /**
     * Incremented when an entity is appended or when the last entity is updated, so a UI keyed on
     * it can scroll down. It is reset to 0 on every initAssistantContext call, even a call that is
     * otherwise skipped.
     */
    var scrollToBottomKey = 0

    /**
     * Stays InMeeting until initAssistantContext replaces it with the type read back from
     * scfAiAssistantVM after setContext, rather than with the argument itself.
     */
    protected var _assistantContextType: AssistantContextType =
        AssistantContextType.InMeeting

    init {
        // Registration happens at construction, so callbacks can arrive before
        // initAssistantContext; onCleared unregisters.
        scfAiAssistantVM.register(this)
    }

    /**
     * Decides whether onTabModelChanged posts a Settings header.
     */
    protected fun isMeetingOrIncallContext(): Boolean {
        return _assistantContextType == AssistantContextType.InMeeting ||
            _assistantContextType == AssistantContextType.InCall
    }

    open fun fetchMeetingSummaryWhenBackFromStepAway() {
        TeamsLogger.info(TAG, "fetchMeetingSummaryWhenBackFromStepAway")
        shouldAutoSummarize = false
        scfAiAssistantVM.fetchMeetingSummaryWhenBackFromStepAway()
    }

    /**
     * clearEntityList does not post, so the empty list is posted here to drop the old rows from
     * observers.
     */
    protected fun reset() {
        scfAiAssistantVM.clear()
        clearEntityList()
        _entitiesListLiveData.postValue(listOf())
    }

    /**
     * Builds an AssistantContext from callId and contextType, hands it to scfAiAssistantVM, reads
     * back the resolved type and then asks for the initial state.
     */
    fun initAssistantContext(
        callId: UUID,
        contextType: AssistantContextType = AssistantContextType.InMeeting
    ) {
        TeamsLogger.info(TAG, "initAssistantContext: $callId, contextType: $contextType")
        scrollToBottomKey = 0
        // if we already initialized AI Summary for this meeting , skip it
        if (isInitialized) {
            return
        }
        isInitialized = true

        // Runs before setContext so entities from an earlier state are not carried into the new
        // context.
        reset()
        val context = AssistantContext().apply {
            type = contextType
            id = callId
        }
        scfAiAssistantVM.setContext(context)
        _assistantContextType = scfAiAssistantVM.contextType
        TeamsLogger.info(
            TAG,
            "resolved contextType: $_assistantContextType"
        )

        scfAiAssistantVM.populateInitialState()
    }

    open fun enableAutoSummarize(autoSummarize: Boolean = true) {
        shouldAutoSummarize = autoSummarize
    }

    open fun shouldAutoSummarize(): Boolean {
        return shouldAutoSummarize
    }

    open fun enableAutoSummarizeThread(autoSummarizeThread: Boolean = true) {
        shouldAutoSummarizeThread = autoSummarizeThread
    }

    open fun setSummarizeParentMessageId(messageId: UUID?) {
        parentMessageId = messageId
    }

    /**
     * Stores thread messages and space name for on-device summarization.
     */
    open fun setThreadMessagesAndSpaceName(
        messages: List<ThreadMessage>,
        spaceName: String = ""
    ) {
        threadMessages = messages
        spaceTitle = spaceName
    }

    open fun shouldAutoSummarizeThread(): Boolean {
        return shouldAutoSummarizeThread
    }

    fun getThreadMessages(): List<ThreadMessage>? = threadMessages

    fun clearThreadMessages() {
        threadMessages = null
    }

    /**
     * Cancels the job only; the placeholder row and captured messages stay until
     * cleanUpOnDeviceSummary.
     */
    fun cancelOnDeviceSummary() {
        onDeviceSummaryJob?.cancel()
    }

    /**
     * Used by the Clear header action: cancels the job, removes the placeholder row and drops the
     * captured messages.
     */
    fun cleanUpOnDeviceSummary() {
        cancelOnDeviceSummary()
        removeOnDeviceEntity()
        clearThreadMessages()
    }

    /**
     * Metrics thread id: parentMessageId as a string, or a fixed fallback string when it is null.
     */
    private fun safeThreadId(): String =
        parentMessageId?.toString() ?: "00000000-0000-0000-0000-000000000000"

    /**
     * Runs an on-device summary of the captured messages and reports progress through the
     * placeholder entity; the four strings are the labels for waiting, title, helpful prompt and
     * time. With no messages it calls fetchCloudThreadSummary directly and shows no placeholder.
     */
    fun fetchThreadSummary(
        generatingText: String,
        titleText: String,
        helpfulText: String,
        timeLabel: String
    ) {
        shouldAutoSummarizeThread = false

        // Local reference, so the coroutine keeps its list even after threadMessages is cleared.
        val messages = threadMessages
        if (messages.isNullOrEmpty()) {
            TeamsLogger.debug(
                TAG_ON_DEVICE,
                "fetchThreadSummary: falling back to cloud"
            )
            fetchCloudThreadSummary()
            return
        }

        // Captured now, so a later setThreadMessagesAndSpaceName does not change the labels of
        // this run.
        val spaceLabel = spaceTitle
        // Post placeholder loading message
        updateOnDeviceEntity(
            entityState = EntityState.Fetching,
            waitingText = generatingText,
            subtitleDate = timeLabel,
            subtitleLabel = spaceLabel
        )

        // Computed once, so the requested, success, fallback and failure events share one id.
        val threadId = safeThreadId()
        OnDeviceThreadSummaryMetrics.sendThreadSummaryRequestedEvent(
            threadId = threadId,
            messageCount = messages.size
        )

        // Cancel any previous on-device summary job
        onDeviceSummaryJob?.cancel()

        // Launch on-device summarization
        onDeviceSummaryJob = viewModelScope.launch(ioDispatcher) {
            // Collects summarizer states on ioDispatcher. Downloading keeps the Fetching
            // placeholder, Streaming replaces the text with the accumulated output, and each
            // terminal state ends with cancel(), which stops collecting the flow.
            threadSummarizer.summarize(messages)
                .collect { state ->
                    when (state) {
                        is ThreadSummaryState.Downloading -> updateOnDeviceEntity(
                            EntityState.Fetching,
                            waitingText = generatingText,
                            subtitleDate = timeLabel,
                            subtitleLabel = spaceLabel
                        )

                        is ThreadSummaryState.Streaming -> updateOnDeviceEntity(
                            EntityState.Streaming,
                            text = state.accumulated,
                            subtitleDate = timeLabel,
                            subtitleLabel = spaceLabel
                        )

                        is ThreadSummaryState.Success -> {
                            clearThreadMessages() // Release captured messages
                            updateOnDeviceEntity(
                                EntityState.Finished,
                                text = state.summary,
                                title = titleText,
                                subtitleDate = timeLabel,
                                subtitleLabel = spaceLabel,
                                helpfulLabel = helpfulText
                            )
                            // enableClearButton does nothing unless the header is a disabled Clear
                            // button.
                            enableClearButton()
                            OnDeviceThreadSummaryMetrics.sendThreadSummarySuccessEvent(threadId)
                            cancel()
                        }

                        is ThreadSummaryState.NotAvailable -> {
                            OnDeviceThreadSummaryMetrics.sendThreadSummaryFallbackToCloudEvent(
                                threadId
                            )
                            // NotAvailable and Error send different metrics events but take the
                            // same cloud path.
                            fallbackToCloud()
                            cancel()
                        }

                        is ThreadSummaryState.Error -> {
                            OnDeviceThreadSummaryMetrics.sendThreadSummaryFailureEvent(threadId)
                            fallbackToCloud()
                            cancel()
                        }
                    }
                }
        }
    }

    /**
     * Falls back to cloud API when on-device inference is not available or fails.
     * The placeholder on-device entity is removed once the cloud response arrives.
     */
    internal fun fallbackToCloud() {
        // Dropping the messages means a later fetchThreadSummary goes straight to the cloud.
        clearThreadMessages()
        // Set under the lock because onEntitiesChanged reads and clears it under the same lock.
        synchronized(entitiesLock) {
            pendingCloudFallback = true
        }
        fetchCloudThreadSummary()
    }

    /**
     * If parentMessageId fails isValidUuid, only a warning is logged and nothing is requested, so
     * a pending fallback flag stays set.
     */
    fun fetchCloudThreadSummary() {
        shouldAutoSummarizeThread = false
        if (isValidUuid(parentMessageId)) {
            parentMessageId?.let { scfAiAssistantVM.fetchThreadSummary(it) }
        } else {
            TeamsLogger.warn(TAG, "fetchCloudThreadSummary: no valid thread id")
        }
    }

    /**
     * Builds a fresh EntityModel for the placeholder on each call, filling only the fields that
     * belong to entityState. For example, Fetching sets only waitingString; a later Streaming call
     * replaces that row with an entity carrying textContent and no waitingString.
     */
    fun updateOnDeviceEntity(
        entityState: EntityState,
        text: String = "",
        title: String = "",
        waitingText: String = "",
        subtitleDate: String = "",
        subtitleLabel: String = "",
        helpfulLabel: String = ""
    ) {
        val entity = EntityModel().apply {
            id = onDeviceEntityId
            entityType = EntityType.Messaging
            this.entityState = entityState
            subTitle = EntitySubTitle().apply {
                dateLabel = subtitleDate
                subTitleLabel = subtitleLabel
            }
        }
        // Error, Warning and None produce an entity with only its id, type, state and subtitle.
        when (entityState) {
            EntityState.Fetching -> entity.waitingString = waitingText
            EntityState.Streaming -> entity.textContent = text
            EntityState.Finished -> {
                entity.textContent = text
                entity.titleLabel = title
                entity.isThisHelpfulLabel = helpfulLabel
            }

            EntityState.Error,
            EntityState.Warning,
            EntityState.None -> { /* no entity-level action */
            }
        }

        // Only the first call appends and bumps scrollToBottomKey. Later calls keep the row where
        // it is, even if cloud entities were added after it.
        synchronized(entitiesLock) {
            val index = currentEntitiesList.indexOfFirst { it.id == onDeviceEntityId }
            if (index >= 0) {
                // Update existing entity in-place (don't remove the row)
                currentEntitiesList[index] = entity
            } else {
                // First time: append placeholder
                currentEntitiesList.add(entity)
                scrollToBottomKey++
            }
            _entitiesListLiveData.postValue(currentEntitiesList.toList())
        }
    }

    /**
     * Copies the hidden flag and text of the current Clear button into a new enabled Button and
     * posts it directly, bypassing updateButtonLiveData. A Settings header or an already enabled
     * Clear button is left unchanged.
     */
    fun enableClearButton() {
        val current = currentHeaderButton
        if (current.buttonType == AiAssistantHeaderButtonType.Clear &&
            !current.button.isEnabled
        ) {
            val enabledButton = Button().apply {
                isHidden = current.button.isHidden
                isEnabled = true
                text = current.button.text
            }
            currentHeaderButton = AiAssistantHeaderButton(
                AiAssistantHeaderButtonType.Clear,
                enabledButton
            )
            _headerButtonLiveData.postValue(currentHeaderButton)
        }
    }

    /**
     * Posts the list even if no placeholder was present.
     */
    fun removeOnDeviceEntity() {
        synchronized(entitiesLock) {
            currentEntitiesList.removeAll { it.id == onDeviceEntityId }
            _entitiesListLiveData.postValue(currentEntitiesList.toList())
        }
    }

    /**
     * Does not post; callers such as reset post an empty list themselves.
     */
    fun clearEntityList() {
        synchronized(entitiesLock) {
            currentEntitiesList.clear()
        }
    }

    fun isEntitiesListEmpty(): Boolean {
        synchronized(entitiesLock) {
            return currentEntitiesList.isEmpty()
        }
    }

    open fun fetchSummary(type: SummaryRangeType = SummaryRangeType.DefaultRange) {
        TeamsLogger.info(TAG, "fetchSummary: $type")
        shouldAutoSummarize = false
        scfAiAssistantVM.fetchSummary(type)
    }

    /**
     * True for the meeting or call FTE states, or when no entities exist. Example: FTE state None
     * with one entity gives false.
     */
    open fun shouldShowFTE(): Boolean {
        return initialFTEStateType == AssistantFTEStateType.InMeeting ||
            initialFTEStateType == AssistantFTEStateType.InCall ||
            currentEntitiesList.isEmpty()
    }

    fun tryAgain(entityId: String) {
        TeamsLogger.info(TAG, "tryAgain")
        // entityId is the string form of a UUID and is converted with toUuid for scfAiAssistantVM.
        scfAiAssistantVM.tryAgain(entityId.toUuid())
    }

    fun triggerMeetingOption(optionType: MeetingAssistantOptionType) {
        TeamsLogger.info(TAG, "triggerMeetingOption: $optionType")
        scfAiAssistantVM.triggerMeetingOption(optionType)
    }

    fun askQuestion(input: String) {
        TeamsLogger.info(TAG, "askQuestion")
        scfAiAssistantVM.askConversationalQuestion(
            input,
            listOf()
        )
    }

    /**
     * Example: an entity offering Copy plus another action type returns only the Copy button.
     */
    fun getMoreActions(entityModel: EntityModel): List<MoreActionButton> {
        // Prune these out if our SDK doesn't support the action
        return entityModel.moreActionButtons.filter {
            supportedMoreActions.contains(it.type)
        }
    }

    fun stopStreaming() {
        TeamsLogger.info(TAG, "stopStreaming")
        scfAiAssistantVM.stopStreaming()
    }

    /**
     * Builds a user feedback model from the currently selected options and the stored free text,
     * sends it through scfAiMessagingVM and posts true. Selections and text are not cleared here.
     */
    fun sendFeedback(
        entityId: UUID,
        featureType: SummarizerFeatureType,
        isRegenerated: Boolean
    ) {
        val feedback = AiUserFeedbackModel()

        feedback.apply {
            feedbackTypes = getSelectedOptions()
            this@apply.summarizerFeatureType = featureType
            freeText = feedbackTextValue
            this.isRegenerated = isRegenerated
            this.entityId = entityId
        }
        TeamsLogger.debug(TAG, "sendFeedback: $feedback")
        scfAiMessagingVM.sendFeedback(feedback)
        cancelFeedbackLiveEvent.postValue(true)
    }

    /**
     * Maps each selected item to its underlying FeedbackOption; an unset LiveData value yields an
     * empty list.
     */
    private fun getSelectedOptions(): List<FeedbackOption> {
        return _selectedFeedbackOptionsLiveData.value
            ?.filter { it.isSelected }
            ?.map { it.feedbackOption.option }
            ?: listOf()
    }

    /**
     * Toggles isSelected on items whose option matches, using copy so that the posted list holds
     * new items. An option not in the list leaves every item unchanged.
     */
    fun selectFeedbackOption(feedbackOption: FeedbackOption) {
        val currentList = _selectedFeedbackOptionsLiveData.value ?: listOf()
        val updatedList = currentList.map { item ->
            if (item.feedbackOption.option == feedbackOption) {
                item.copy(isSelected = !item.isSelected)
            } else {
                item
            }
        }
        _selectedFeedbackOptionsLiveData.postValue(updatedList)
    }

    /**
     * Resets the selections and text to empty, closes the alert with an empty MessageAlert and
     * posts false.
     */
    fun clearSelectedOptions() {
        _selectedFeedbackOptionsLiveData.postValue(emptyList())
        feedbackTextValue = ""
        feedbackAlert.postValue(MessageAlert())
        cancelFeedbackLiveEvent.postValue(false)
    }

    /**
     * Loads the model once. Unless keepPreviousInput is set, the selection list is reset to every
     * option of the model, all unselected; for example, three options yield three FeedbackItems
     * with isSelected false.
     */
    fun getFeedbackModel(keepPreviousInput: Boolean = false): AiFeedbackModel {
        TeamsLogger.info(TAG, "getFeedbackMode")
        if (!::feedbackModel.isInitialized) {
            feedbackModel =
                scfAiMessagingVM
                    .getAiFeedbackModel(SummarizerFeatureType.CatchMeUp)
        }

        if (!keepPreviousInput) {
            _selectedFeedbackOptionsLiveData.postValue(
                feedbackModel.feedbackOptions.map {
                    FeedbackItem(it, false)
                }
            )
        }
        return feedbackModel
    }

    /**
     * Reports thumbs feedback for a cloud entity to scfAiAssistantVM, whereas the other public
     * overload goes through scfAiMessagingVM.
     */
    fun sendFeedback(entityId: UUID, model: AssistantFeedback) {
        TeamsLogger.info(TAG, "sendFeedback: $entityId")
        scfAiAssistantVM.reportFeedback(entityId, model)
    }

    /**
     * Clears the stored text unless keepPreviousInput is true, then returns it.
     */
    fun getFeedbackTextValue(keepPreviousInput: Boolean = false): String {
        if (!keepPreviousInput) {
            feedbackTextValue = ""
        }
        return feedbackTextValue
    }

    /**
     * An empty list returns false for any id.
     */
    fun isLastEntity(entityId: String): Boolean =
        synchronized(entitiesLock) { currentEntitiesList.lastOrNull()?.id == entityId }

    /**
     * Example: a new Button whose isEnabled, isHidden and text equal the current value is dropped,
     * even if other fields differ. When the LiveData has no value yet, the null comparisons fail
     * and the button is posted.
     */
    private fun updateButtonLiveData(
        currentLiveData: MutableLiveData<Button>,
        newValue: Button
    ) {
        if (currentLiveData.value?.isEnabled == newValue.isEnabled &&
            currentLiveData.value?.isHidden == newValue.isHidden &&
            currentLiveData.value?.text == newValue.text
        ) {
            return
        }
        currentLiveData.postValue(newValue)
    }

    /**
     * Returns a snapshot of the current summary date range buttons.
     * Safe to call from any thread since the underlying list is
     * only mutated from onTabModelChanged callback.
     */
    open fun getSummaryDateRangeButtons(): List<MessagingSummaryDateRangeButton> {
        // Uses the same monitor as onTabModelChanged.
        synchronized(summaryDateRangeButtons) {
            return summaryDateRangeButtons.toList()
        }
    }

    fun updateFeedbackText(newText: String) {
        feedbackTextValue = newText
    }

    fun cancelFeedbackClicked() {
        // With no text and no selected option, feedback closes at once with true; otherwise the
        // model's cancelAlert is shown for confirmation.
        if (shouldNavigateBackFromFeedback()) {
            cancelFeedbackLiveEvent.postValue(true)
            return
        }

        // Loads the model first if it was never loaded.
        if (!::feedbackModel.isInitialized) {
            feedbackModel =
                scfAiMessagingVM
                    .getAiFeedbackModel(SummarizerFeatureType.CatchMeUp)
        }

        feedbackAlert.postValue(feedbackModel.cancelAlert)
    }

    fun dismissFeedbackAlertDialog() {
        feedbackAlert.postValue(MessageAlert())
    }

    /**
     * If the selection LiveData has no value, noneSelected is null and the elvis yields false, so
     * the confirmation alert is shown.
     */
    private fun shouldNavigateBackFromFeedback(): Boolean {
        val isFeedbackTextEmpty = feedbackTextValue.isEmpty()
        val noneSelected = _selectedFeedbackOptionsLiveData.value
            ?.filter { it.isSelected }
            ?.isEmpty()
        return isFeedbackTextEmpty && noneSelected ?: false
    }

    /**
     * Triggers the first Stop or Start summary entry of the menu options; if neither is present,
     * nothing happens.
     */
    open fun requestChangeSummaryState() {
        val button = scfAiAssistantVM
            .meetingAssistantControlsModel
            .menuOptionsButtons
            .firstOrNull {
                it.itemType == MeetingAssistantOptionType.StopSummary ||
                    it.itemType == MeetingAssistantOptionType.StartSummary
            }

        button?.let { scfAiAssistantVM.triggerMeetingOption(it.itemType) }
    }

    fun startSummary() {
        scfAiAssistantVM.triggerMeetingOption(MeetingAssistantOptionType.StartSummary)
    }

    /**
     * In a call, the summary is started directly; any other context asks for the open-panel alert
     * instead.
     */
    fun openAiAssistant() {
        if (_assistantContextType == AssistantContextType.InCall) {
            startSummary()
        } else {
            triggerMeetingOption(MeetingAssistantOptionType.RequestOpenPanelAlert)
        }
        shouldAutoSummarize = false
    }

    override fun onAlertRequested(alertType: AssistantAlertType, messageAlert: MessageAlert) {
        // The alert type and its content travel together as one one-shot event.
        summaryAlertLiveEvent.postValue(Pair(alertType, messageAlert))
    }

    override fun onDismissSummaryAlert(alertType: AssistantAlertType) {
        dismissSummaryAlert.postValue(alertType)
    }

    /**
     * Applies a change set in a fixed order under the lock. First it drops the placeholder if a
     * cloud fallback is pending and something was added, then it applies updates, removals and
     * additions, and it ends with a single post of the result.
     */
    override fun onEntitiesChanged(changes: EntityChanges) {
        synchronized(entitiesLock) {
            // If entities arrive during a pending cloud fallback, remove the placeholder
            if (changes.added.isNotEmpty() && pendingCloudFallback) {
                currentEntitiesList.removeAll { it.id == onDeviceEntityId }
                pendingCloudFallback = false
            }
            // Capture last entity ID before modifications to avoid redundant iteration
            val lastEntityId = currentEntitiesList.lastOrNull()?.id
            // Process all changes synchronously while holding the lock
            changes.updated.forEach { entityModel ->
                TeamsLogger.debug(
                    TAG,
                    "updated: ${entityModel.id} type= ${entityModel.entityType} state=${entityModel.entityState}"
                )
                // Replaces rows by matching id. The key is bumped when the updated row was last
                // before this change set; with [a, b], updating b bumps it and updating a does
                // not.
                currentEntitiesList.replaceAll { currentEntity ->
                    if (currentEntity.id == entityModel.id) {
                        if (lastEntityId == entityModel.id) scrollToBottomKey++
                        entityModel
                    } else {
                        currentEntity
                    }
                }
            }

            changes.removed.forEach { removedEntityId ->
                TeamsLogger.debug(TAG, "remove: $removedEntityId")
                // Removed ids are UUIDs and are compared with entity ids in string form.
                currentEntitiesList.removeAll { it.id == removedEntityId.toString() }
            }

            changes.added.forEach { entityModel ->
                TeamsLogger.debug(
                    TAG,
                    "add: ${entityModel.id} type= ${entityModel.entityType}, state=${entityModel.entityState}"
                )
                // An added id that is already present is skipped, so that entity is neither moved
                // nor replaced.
                if (currentEntitiesList.none { it.id == entityModel.id }) {
                    currentEntitiesList.add(entityModel)
                    scrollToBottomKey++
                }
            }

            TeamsLogger.debug(
                TAG,
                "size: ${currentEntitiesList.size}"
            )
            _entitiesListLiveData.postValue(currentEntitiesList.toList())
        }
    }

    /**
     * Buttons pass through the change filters, while settings, initial state, status time and
     * ownership are posted on every call.
     */
    override fun onTabModelChanged(model: AssistantTabModel) {
        initialFTEStateType = model.assistantFTEStateType
        assistantTitle = model.titleLabel

        synchronized(summaryDateRangeButtons) {
            summaryDateRangeButtons.clear()
            summaryDateRangeButtons.addAll(model.customDateRangeButtons)
        }
        _conversationalAiSettingsLiveData.postValue(model.conversationalAiSettings)
        updateButtonLiveData(_customDatePopoverButtonLiveData, model.customDatePopoverButton)
        updateButtonLiveData(_summarizeMoreButtonLiveData, model.catchMeUpButton)
        updateButtonLiveData(_wasNameMentionedButtonLiveData, model.wasNameMentionedButton)
        updateButtonLiveData(
            _whatAreActionItemsButtonLiveData,
            model.whatAreActionItemsButton
        )
        updateButtonLiveData(_stopButtonLiveData, model.stopButton)
        updateButtonLiveData(_summaryStateButtonLiveData, model.summaryStateButton)
        // In contexts other than meeting, call or messaging, the header is left unchanged.
        if (isMeetingOrIncallContext()) {
            updateButtonLiveData(
                _headerButtonLiveData,
                AiAssistantHeaderButton(AiAssistantHeaderButtonType.Settings, model.settingButton)
            )
        } else if (_assistantContextType == AssistantContextType.Messaging) {
            updateButtonLiveData(
                _headerButtonLiveData,
                AiAssistantHeaderButton(AiAssistantHeaderButtonType.Clear, model.clearButton)
            )
        }
        _initialStateLiveData.postValue(model.assistantInitialState)
        _summaryStatusChangeDateTime.postValue(model.summaryStatusChangedDatetime)
        // Externally owned exactly when the unavailable label is non-empty.
        _isExternallyOwned.postValue((model.assistantUnavailableInfoLabel.isNotEmpty()))
        assistantUnavailableInfoLabel = model.assistantUnavailableInfoLabel
    }

    override fun onOpenAiAssistantOptionDialog(callId: UUID) {
        openAiAssistantOptionLiveData.postValue(callId.toString())
    }

    override fun onContainerReady(
        containerId: UUID,
        tab: SpaceTabActivityType,
        inMeetingChatConversationId: UUID,
        ready: Boolean
    ) {}

    /**
     * Compares only the inner button fields. When they differ, the new value is stored in
     * currentHeaderButton as well as posted.
     */
    protected fun updateButtonLiveData(
        currentLiveData: MutableLiveData<AiAssistantHeaderButton>,
        newValue: AiAssistantHeaderButton
    ) {
        if (currentLiveData.value?.button?.isEnabled == newValue.button.isEnabled &&
            currentLiveData.value?.button?.isHidden == newValue.button.isHidden &&
            currentLiveData.value?.button?.text == newValue.button.text
        ) {
            return
        }
        currentHeaderButton = newValue
        currentLiveData.postValue(newValue)
    }

    /**
     * Settings triggers the Settings meeting option, and Clear removes on-device state and clears
     * the shared view model; any other type is only logged.
     */
    fun onHeaderButtonClicked(headerButtonType: AiAssistantHeaderButtonType) {
        if (headerButtonType == AiAssistantHeaderButtonType.Settings) {
            triggerMeetingOption(MeetingAssistantOptionType.Settings)
            return
        }
        if (headerButtonType == AiAssistantHeaderButtonType.Clear) {
            clearAssistant()
            return
        }
        TeamsLogger.info(
            TAG,
            "Unknown header button type: $headerButtonType"
        )
    }

    private fun clearAssistant() {
        cleanUpOnDeviceSummary()
        scfAiAssistantVM.clear()
    }

    /**
     * Lambda for the UI in which only the thumbs types act. The placeholder's id is routed to the
     * local toggle; any other id is parsed with UUID.fromString and reported.
     */
    val onFeedbackIconClicked: (AssistantFeedbackType, String) -> Unit = { feedbackType, entityId ->
        when (feedbackType) {
            AssistantFeedbackType.ThumbsUp,
            AssistantFeedbackType.ThumbsDown -> {
                if (entityId == onDeviceEntityId) {
                    handleOnDeviceFeedback(entityId, feedbackType)
                } else {
                    sendFeedback(entityId, feedbackType)
                }
            }

            AssistantFeedbackType.TooLong,
            AssistantFeedbackType.TooShort,
            AssistantFeedbackType.Irrelevant,
            AssistantFeedbackType.Incorrect,
            AssistantFeedbackType.Offensive,
            AssistantFeedbackType.Harmful -> { /* no op */ }
        }
    }

    /**
     * Creates a defensive copy of an [EntityModel] via a Parcel round-trip,
     * which preserves all nested fields.
     */
    private fun copyEntityModel(source: EntityModel): EntityModel {
        // The parcel is recycled in finally, whether reading succeeds or not.
        val parcel = Parcel.obtain()
        try {
            source.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return EntityModel.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    /**
     * Toggles the thumbs buttons of the placeholder locally and keeps the two exclusive. With up
     * Off and down On, tapping up gives up On and down Off; tapping up again gives both Off.
     */
    private fun handleOnDeviceFeedback(entityId: String, feedbackType: AssistantFeedbackType) {
        synchronized(entitiesLock) {
            val index = currentEntitiesList.indexOfFirst { it.id == entityId }
            // An id no longer in the list, for example after Clear, is ignored.
            if (index < 0) return

            val entity = currentEntitiesList[index]
            val isThumbsUp = feedbackType == AssistantFeedbackType.ThumbsUp

            // Determine new toggle state for the tapped button
            val currentState = (if (isThumbsUp) entity.thumbsUpButton?.buttonState
                else entity.thumbsDownButton?.buttonState)!!
            // The tapped button must exist, because the !! above throws if it is null.
            val newState = if (currentState == ButtonState.On) ButtonState.Off else ButtonState.On

            // Create a defensive copy via Parcelable, then mutate the copy.
            val updatedEntity = copyEntityModel(entity)
            // The new Buttons set only buttonState; the button that was not tapped always ends up
            // Off.
            updatedEntity.thumbsUpButton = Button().apply {
                buttonState = if (isThumbsUp) newState else ButtonState.Off
            }
            updatedEntity.thumbsDownButton = Button().apply {
                buttonState = if (isThumbsUp) ButtonState.Off else newState
            }

            // The row is replaced rather than edited, so observers get a different object for the
            // changed entity.
            currentEntitiesList[index] = updatedEntity
            _entitiesListLiveData.postValue(currentEntitiesList.toList())

            // Metrics are sent only when a button turns On, not when it is toggled Off.
            if (newState == ButtonState.On) {
                OnDeviceThreadSummaryMetrics.sendThreadSummaryFeedbackEvent(
                    threadId = safeThreadId(),
                    feedbackType = feedbackType.name
                )
            }
        }
    }

    /**
     * Wraps a single feedback type in an AssistantFeedback and forwards it to the UUID overload.
     */
    private fun sendFeedback(entityId: String, feedbackOption: AssistantFeedbackType) {
        val assistantFeedback = AssistantFeedback().apply {
            this@apply.feedbackTypes = listOf(feedbackOption)
        }
        sendFeedback(
            entityId = UUID.fromString(entityId),
            model = assistantFeedback
        )
    }

    fun clear() {
        // Runs the same teardown as onCleared.
        onCleared()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the on-device job before closing the summarizer it collects from, then
        // unregisters from both shared view models.
        onDeviceSummaryJob?.cancel()
        threadSummarizer.close()
        scfAiAssistantVM.unregister()
        scfAiMessagingVM.unregister()
    }

    companion object {
        private const val TAG = "AiAssistantViewModel"
        private const val TAG_ON_DEVICE = "AIOnDeviceThreadSummary"
    }
}
