/*
 * Connects a shared assistant view model and a messaging AI view model to the Android UI for one
 * conversation at a time. initForConversation registers this object as the assistant's callback,
 * sets a messaging context and requests the initial state. Results return through
 * onEntitiesChanged and onTabModelChanged, which fold them into LiveData for the screen. A
 * separate feedback panel keeps option selections, free text and one-shot alert events.
 * getFeedbackModel seeds the option list, and selections only take effect after that.
 */
package com.daltadex.teams.ui.messages.nativemessages.aiactions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AiFeedbackModel
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel
import com.daltadex.scf.commonhead.models.AssistantContext
import com.daltadex.scf.commonhead.models.AssistantContextType
import com.daltadex.scf.commonhead.models.AssistantFeedback
import com.daltadex.scf.commonhead.models.AssistantInitialState
import com.daltadex.scf.commonhead.models.AssistantTabModel
import com.daltadex.scf.commonhead.models.Button
import com.daltadex.scf.commonhead.models.EntityChanges
import com.daltadex.scf.commonhead.models.EntityModel
import com.daltadex.scf.commonhead.models.FeedbackOption
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MoreActionButton
import com.daltadex.scf.commonhead.models.MoreActionType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.scf.commonhead.models.SummaryRangeType
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class AiActionsViewModel(
    private val scfMessagingAiVM: IMessagingAiViewModel,
    private val scfAssistantVM: IAssistantViewModel
) : ViewModel(), IAssistantViewModelCallback {

    companion object {
        private const val TAG = "AiAssistant"
    }

    /**
     * Last-seen timestamp from the latest valid init, 0 before any. A later init compares against
     * it to decide whether summaryFetched resets.
     */
    private var startDate: Long = 0L

    // whether a summary was fetched for the current conversation and start date
    private var summaryFetched = false
    private val _summarizeUnreadsButtonLiveData = MutableLiveData<Button>()
    private val _stopGeneratingButtonLiveData = MutableLiveData<Button>()
    private val _entitiesListLiveData = MutableLiveData<List<EntityModel>>()
    // latest entity list, including values posted but not yet applied on the main thread
    private var latestEntities: List<EntityModel> = emptyList()
    private val _initialStateLiveData = MutableLiveData<AssistantInitialState>()
    val summarizeUnreadsButton: LiveData<Button>
        get() = _summarizeUnreadsButtonLiveData
    val stopGeneratingButton: LiveData<Button>
        get() = _stopGeneratingButtonLiveData
    val entitiesList: LiveData<List<EntityModel>>
        get() = _entitiesListLiveData
    val initialState: LiveData<AssistantInitialState>
        get() = _initialStateLiveData
    private var contentTitleLabel: String = ""
    val title: String
        get() = contentTitleLabel

    // the conversation id for which AI actions are running
    private var currentConversationId: UUID = NULL_UUID
    // current selected feedback option List
    private val _selectedFeedbackOptionsLiveData = MutableLiveData<List<FeedbackItem>>(emptyList())
    val selectedFeedbackOptions: LiveData<List<FeedbackItem>>
        get() = _selectedFeedbackOptionsLiveData

    // content of feedback the modal UI states
    private lateinit var feedbackModel: AiFeedbackModel
    private var feedbackTextValue: String = ""

    // used to show and close the Feedback panel
    val feedbackAlert = SingleLiveEvent<MessageAlert>()
    /**
     * Posts true when feedback is sent, or when cancel is pressed with nothing entered.
     * clearSelectedOptions posts false.
     */
    val cancelFeedbackLiveEvent = SingleLiveEvent<Boolean?>()
    // supported more action types list
    private val supportedMoreActions = listOf(MoreActionType.Copy)

    override fun onCleared() {
        super.onCleared()
        // Detaches this object so the assistant view model stops calling back into a cleared
        // ViewModel.
        scfAssistantVM.unregister()
    }

    fun initForConversation(conversationId: UUID, lastSeenTimestamp: Long) {
        // An invalid id returns before any state changes, so the previous conversation stays
        // registered and current.
        if (conversationId.isInvalidUuid()) {
            TeamsLogger.debug(TAG, "conversationId is null UUID, cannot init")
            return
        }

        // Same conversation with a timestamp going from 100 to 200 resets summaryFetched, as does
        // any change of conversation.
        if (conversationId != currentConversationId || startDate != lastSeenTimestamp) summaryFetched = false

        startDate = lastSeenTimestamp
        currentConversationId = conversationId
        TeamsLogger.debug(TAG, "calling init for conversationId $conversationId")
        val context = AssistantContext().apply {
            type = AssistantContextType.Messaging
            conversationUnreadDate = lastSeenTimestamp
            id = conversationId
        }
        // Registration comes before the context is set and the state is populated, so this object
        // is the callback while those calls run. Each init registers again.
        scfAssistantVM.register(this)
        scfAssistantVM.setContext(context)
        scfAssistantVM.populateInitialState()
    }

    fun stopStreaming() {
        TeamsLogger.debug(TAG, "calling stopStreaming")
        scfAssistantVM.stopStreaming()
    }

    /**
     * Fetches the default range summary for the current conversation.
     */
    fun fetchSummary() {
        TeamsLogger.debug(TAG, "calling fetchSummary with startDate $startDate")
        scfAssistantVM.fetchSummary(SummaryRangeType.DefaultRange)
        summaryFetched = true
    }

    fun fetchThreadSummary(rootMessageId: UUID) {
        TeamsLogger.debug(TAG, "calling fetchThreadSummary for rootMessageId $rootMessageId")
        scfAssistantVM.fetchThreadSummary(rootMessageId)
    }

    fun sendFeedback(entityId: UUID, model: AssistantFeedback) {
        TeamsLogger.debug(TAG, "calling sendFeedback with model $model")
        scfAssistantVM.reportFeedback(entityId, model)
    }

    fun sendFeedback(entityId: UUID, featureType: SummarizerFeatureType, isRegenerated: Boolean) {
        TeamsLogger.debug(TAG, "calling sendFeedback with feedback options")
        // Gathers the ticked options and free text at send time. The text is not cleared here;
        // only getFeedbackTextValue or clearSelectedOptions reset it.
        val aiFeedbackModel = AiUserFeedbackModel().apply {
            feedbackTypes = getSelectedOptions()
            summarizerFeatureType = featureType
            freeText = feedbackTextValue
            this.isRegenerated = isRegenerated
            this.entityId = entityId
        }
        scfMessagingAiVM.sendFeedback(aiFeedbackModel)
        cancelFeedbackLiveEvent.postValue(true)
    }

    /**
     * To get option list that are selected
     */
    private fun getSelectedOptions(): List<FeedbackOption> {
        // A null list yields an empty list, so feedback is sent with no options rather than
        // failing.
        return selectedFeedbackOptions.value?.filter {
            it.isSelected
        }?.map { it.feedbackOption.option } ?: emptyList()
    }

    fun selectFeedbackOption(feedbackOption: FeedbackOption) {
        // Only the list is copied. The FeedbackItem objects are shared with the current value, so
        // the toggle is visible through both.
        val listCopy: MutableList<FeedbackItem> =
            selectedFeedbackOptions.value?.toMutableList() ?: mutableListOf()
        listCopy.forEach { feedbackItem ->
            if (feedbackItem.feedbackOption.option == feedbackOption) {
                // Every item whose option matches flips. An unselected item becomes selected, and
                // a second call unselects it. If the list was never seeded, nothing matches and an
                // empty list is posted.
                feedbackItem.isSelected = !feedbackItem.isSelected
            }
        }
        _selectedFeedbackOptionsLiveData.postValue(listCopy)
    }

    /**
     * To reset the feedback panel state.
     */
    fun clearSelectedOptions() {
        // After this the option list is empty, so getFeedbackModel must reseed it before
        // selections work again. The empty MessageAlert dismisses any open alert.
        _selectedFeedbackOptionsLiveData.postValue(emptyList())
        feedbackTextValue = ""
        feedbackAlert.postValue(MessageAlert())
        cancelFeedbackLiveEvent.postValue(false)
    }

    /**
     * Get AI feedback Model
     */
    fun getFeedbackModel(keepPreviousInput: Boolean = false): AiFeedbackModel {
        // Loaded once with the CatchMeUp feature type and reused for the ViewModel's lifetime.
        if (!this::feedbackModel.isInitialized) {
            feedbackModel = scfMessagingAiVM.getAiFeedbackModel(SummarizerFeatureType.CatchMeUp)
        }
        // Without keepPreviousInput, every option is reposted as unselected, which drops earlier
        // ticks.
        if (!keepPreviousInput) _selectedFeedbackOptionsLiveData.postValue(
            feedbackModel.feedbackOptions.map { FeedbackItem(it, false) }
        )
        return feedbackModel
    }

    fun getFeedbackTextValue(keepPreviousInput: Boolean = false): String {
        // Mirrors getFeedbackModel: previous text survives only when keepPreviousInput is true.
        if (!keepPreviousInput) feedbackTextValue = ""
        return feedbackTextValue
    }

    private fun updateButtonLiveData(currentLiveData: MutableLiveData<Button>, newValue: Button) {
        // Posts only when isEnabled or isHidden differ, so changes to other Button fields are
        // dropped. On the first call the value is null, null equals no Boolean, and the button is
        // posted.
        if (currentLiveData.value?.isEnabled == newValue.isEnabled
            && currentLiveData.value?.isHidden == newValue.isHidden
        ) {
            return
        }
        currentLiveData.postValue(newValue)
    }

    fun updateFeedbackText(newText: String) {
        feedbackTextValue = newText
    }

    /**
     * Handling create cancel feedback panel alert modal.
     */
    fun cancelFeedbackClicked() {
        // With no text and no ticked option, the panel closes at once. Otherwise the model's
        // cancel alert asks for confirmation.
        if (shouldNavigateBackFromFeedback()) {
            cancelFeedbackLiveEvent.postValue(true)
            return
        }
        if (!this::feedbackModel.isInitialized) {
            feedbackModel = scfMessagingAiVM.getAiFeedbackModel(SummarizerFeatureType.CatchMeUp)
        }
        feedbackAlert.postValue(feedbackModel.cancelAlert)
    }

    /**
    * To dismiss the alert.
     */
    fun dismissFeedbackAlertDialog() {
        feedbackAlert.postValue(MessageAlert())
    }

    private fun shouldNavigateBackFromFeedback(): Boolean {
        val selectedFeedbackOptions = selectedFeedbackOptions.value?.filter { it.isSelected }
        // If the option list is null, the comparison with true fails and the result is false. The
        // alert is then shown even when the text is empty.
        return feedbackTextValue.isEmpty() &&
            selectedFeedbackOptions?.isEmpty() == true
    }

    /**
     * Keeps only the supported more actions
     */
    fun getMoreActions(entityModel: EntityModel): List<MoreActionButton> =
        entityModel.moreActionButtons.filter { supportedMoreActions.contains(it.type) }

    override fun onEntitiesChanged(changes: EntityChanges) {
        // Locking on the LiveData object serializes concurrent callbacks, so each change set
        // builds on the previous one through latestEntities.
        synchronized(_entitiesListLiveData) {
            // Updates, then removals, then additions are applied in that order. An id that is both
            // removed and added ends up appended at the end of the list.
            val currentValue = latestEntities.toMutableList()
            changes.updated.forEach {
                TeamsLogger.debug(TAG, "updated entity ${it.id}")
                // An updated entity replaces the element with its id in place. If no element has
                // that id, the update is ignored rather than added.
                currentValue.replaceAll { element -> if (element.id == it.id) it else element }
            }
            changes.removed.forEach {
                TeamsLogger.debug(TAG, "removed entity $it")
                // Removed entries are matched by their string form against entity ids.
                currentValue.removeAll { element -> element.id == it.toString() }
            }
            changes.added.forEach {
                // Skips an added entity whose id is already present, so a duplicate add keeps the
                // existing element and its position.
                if (currentValue.any { element -> element.id == it.id }) return@forEach
                currentValue.add(it)
            }
            latestEntities = currentValue
            _entitiesListLiveData.postValue(currentValue)
        }
    }

    override fun onTabModelChanged(model: AssistantTabModel) {
        // The title is stored as a plain field, not LiveData. Callers read it through title and
        // get no notification when it changes.
        contentTitleLabel = model.titleLabel

        updateButtonLiveData(_summarizeUnreadsButtonLiveData, model.catchMeUpButton)
        updateButtonLiveData(_stopGeneratingButtonLiveData, model.stopButton)

        // Unlike the buttons, the initial state is posted on every tab model change without
        // comparison.
        _initialStateLiveData.postValue(model.assistantInitialState)
    }

    fun isConversationalStyleEnabled(): Boolean {
        // Delegates to the assistant view model; no state here affects the result.
        return scfAssistantVM.isBlueBubblesEnabled()
    }
}
