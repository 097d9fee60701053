/*
 * Gathers data for a meeting recap screen from five shared view models (space header, tab
 * activities, container details, call participant list and meeting details) into one StateFlow of
 * MeetingContentViewData. The class registers itself as the callback of all five when it is built
 * and unregisters when it is cleared. Callers send requests through the load, initialize and get
 * methods. Results come back in one of two ways: a returned value is copied into state at once, or
 * a callback override delivers it later. Every state write goes through _uiState.update with copy,
 * so writes from main and IO coroutines each apply atomically to the latest value. Summary and
 * transcript requests set Loading, and the matching arrival callbacks set Success.
 */
package com.daltadex.teams.ui.meetingrecap

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.ModelConstants
import com.daltadex.scf.commonhead.models.AiUserFeedbackModel
import com.daltadex.scf.commonhead.models.EditedMeetingActionItem
import com.daltadex.scf.commonhead.models.EditedMeetingActionItems
import com.daltadex.scf.commonhead.models.EditedMeetingNotes
import com.daltadex.scf.commonhead.models.FeedbackOption
import com.daltadex.scf.commonhead.models.MeetingContainerDetails
import com.daltadex.scf.commonhead.models.MeetingContainerDetailsRecording
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsConfig
import com.daltadex.scf.commonhead.models.MeetingSummaryActionType
import com.daltadex.scf.commonhead.models.MeetingSummaryContent
import com.daltadex.scf.commonhead.models.MeetingSummaryFeedback
import com.daltadex.scf.commonhead.models.MeetingSummaryFeedbackInfo
import com.daltadex.scf.commonhead.models.MeetingSummaryType
import com.daltadex.scf.commonhead.models.MeetingTranscript
import com.daltadex.scf.commonhead.models.MeetingTranscriptItem
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.ParticipantListConfig
import com.daltadex.scf.commonhead.models.ParticipantListContextType
import com.daltadex.scf.commonhead.models.RenderedEntity
import com.daltadex.scf.commonhead.models.RenderedEntityType
import com.daltadex.scf.commonhead.models.SpaceHeaderInfo
import com.daltadex.scf.commonhead.models.SpaceTabActivityConfig
import com.daltadex.scf.commonhead.models.SpaceTabActivityType
import com.daltadex.scf.commonhead.models.SummarizerFeatureType
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallParticipantListViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModel
import com.daltadex.scf.commonhead.viewmodels.ISessionContainerDetailsViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceHeaderViewModelCallback
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModel
import com.daltadex.scf.commonhead.viewmodels.ISpaceTabActivitiesViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

import java.util.UUID

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Blocking fetches, edits and metrics run on ioDispatcher, which defaults to Dispatchers.IO. Most
 * callback handlers update state on viewModelScope's own dispatcher, which is the main thread.
 */
class MeetingRecapContentViewModel(
    private val scfSpaceHeaderViewModel: ISpaceHeaderViewModel,
    private val scfSpaceTabActivitiesViewModel: ISpaceTabActivitiesViewModel,
    private val scfMeetingContainerDetailsViewModel: ISessionContainerDetailsViewModel,
    private val scfCallParticipantListViewModel: ICallParticipantListViewModel,
    private val scfMeetingDetailsViewModel: IMeetingDetailsViewModel,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel(), ISpaceHeaderViewModelCallback, ISpaceTabActivitiesViewModelCallback,
    ISessionContainerDetailsViewModelCallback, ICallParticipantListViewModelCallback,
    IMeetingDetailsCallback {
    /**
     * Starts from a default MeetingContentViewData and is written only inside this class. Callers
     * observe the read-only uiState view of it.
     */
    private val _uiState = MutableStateFlow(MeetingContentViewData())
    val uiState: StateFlow<MeetingContentViewData> = _uiState.asStateFlow()

    private val fetchedTranscripts = mutableSetOf<String>()
    /**
     * Set on an IO coroutine and read on the caller's thread in getMeetingTranscript. Volatile
     * makes the write visible across those threads. It stays null until the first transcript fetch
     * returns, so the first call for any container always fetches.
     */
    @Volatile
    private var lastTranscriptContainerId: UUID? = null

    /**
     * Registration happens here, before any load or initialize call, so callbacks fired while
     * those calls run already reach this instance.
     */
    init {
        scfSpaceHeaderViewModel.register(this)
        scfSpaceTabActivitiesViewModel.register(this)
        scfMeetingContainerDetailsViewModel.register(this)
        scfCallParticipantListViewModel.register(this)
        scfMeetingDetailsViewModel.register(this)
    }

    /**
     * After this, callbacks from the shared view models no longer reach this instance. Its
     * viewModelScope is cancelled on clear, so coroutines still running are stopped.
     */
    override fun onCleared() {
        super.onCleared()
        scfSpaceHeaderViewModel.unregister()
        scfSpaceTabActivitiesViewModel.unregister()
        scfMeetingContainerDetailsViewModel.unregister()
        scfCallParticipantListViewModel.unregister()
        scfMeetingDetailsViewModel.unregister()
    }

    /**
     * First initializes tab activities for containerId with the activity list from
     * getActivityConfig. Then it tells the header view model that the rendered entity is the
     * conversation with id containerId, passing callId and containerId as well. The header result
     * arrives later through onSpaceHeaderInfoChanged.
     */
    fun load(containerId: UUID, callId: UUID) {
        scfSpaceTabActivitiesViewModel.initialize(containerId, getActivityConfig())
        scfSpaceHeaderViewModel.onRenderedResourceChanged(
            RenderedEntity().apply {
                id = containerId
                type = RenderedEntityType.Conversation
            },
            callId,
            containerId
        )
    }

    /**
     * Comment:
     * initialize meeting details and store them in the UI state
     */

    fun initializeMeetingDetails(containerId: UUID) {
        // Initialize Meeting Details
        scfMeetingDetailsViewModel.initialize(
            MeetingDetailsConfig().apply {
                this.containerId = containerId
                isMeetingTabRedesign = true
            }
        )
        // Read synchronously right after initialize, so the state holds whatever getMeetingDetails
        // returns at that moment. Later changes arrive through onMeetingDetailsChanged.
        val meetingDetails = scfMeetingDetailsViewModel.getMeetingDetails()
        _uiState.update {
            it.copy(meetingDetails = meetingDetails)
        }
    }


    /**
     * Comment:
     * initialize Call Participant list based on data
     */
    fun initializeCallParticipantList(
        id: String = "",
        meetingContainerId: String = "",
        showStartMeetingBtn: Boolean = false,
        isWebinarAttendee: Boolean = false,
    ) {
        // The empty-string defaults are passed through unchanged. isWebinarAttendee selects the
        // WebinarAttendee context type, and any other call uses Default. Nothing is read back
        // here; getParticipantsListGroup reads the groups afterwards.
        scfCallParticipantListViewModel.initialize(
            ParticipantListConfig().apply {
                callId = id
                chatContainerId = meetingContainerId
                needRefreshActiveSpeaker = true
                showStartMeetingButton = showStartMeetingBtn
                isMobilePlatform = true
                participantListContextType = if (isWebinarAttendee)
                    ParticipantListContextType.WebinarAttendee
                else
                    ParticipantListContextType.Default
            }
        )
    }

    /**
     * Builds a new config on each call with five activity types in a fixed order. It is used only
     * by load.
     */
    private fun getActivityConfig(): SpaceTabActivityConfig {
        return SpaceTabActivityConfig().apply {
            supportedActivities = arrayListOf(
                SpaceTabActivityType.MeetingRecordings,
                SpaceTabActivityType.MeetingSummary,
                SpaceTabActivityType.MeetingTranscript,
                SpaceTabActivityType.MeetingContentAbout,
                SpaceTabActivityType.MeetingMessages
            )
        }
    }

    /**
     * Comment:
     * when ever need to pull meeting tabs we can call to getMeetingContentTabs
     */
    fun getMeetingContentTabs() {
        // Reads meetingContentTabActivities when the coroutine runs. uiState gets no new tab value
        // until this method is called again.
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    meetingContentTabs = scfSpaceTabActivitiesViewModel
                        .meetingContentTabActivities
                )
            }
        }
    }

    /**
     * Comment:
     * if it's anonymous meeting, this will pull the message alert
     */

    fun getAnonymizedMeetingAlert(): MessageAlert {
        // Returns the property synchronously on the caller's thread and does not store it in
        // uiState.
        return scfMeetingDetailsViewModel.anonymizedMeetingAlert
    }

    fun getMeetingSummary(containerId: UUID) {
        TeamsLogger.debug("MeetingRecap", "getMeetingSummary called for containerId: $containerId")
        // The fetch runs on ioDispatcher, off the caller's thread. The copy keeps the existing
        // summary content and feedback fields in meetingSummaryContentData.
        viewModelScope.launch(ioDispatcher) {
            val data = scfMeetingContainerDetailsViewModel
                .getMeetingContainerMeetingSummary(containerId.toString())
            // The fetch result is stored only as isMeetingSummaryReady, and the state is set to
            // Loading. The summary content itself arrives through
            // onContainerMeetingSummaryUpdated, which sets Success.
            _uiState.update { uiState ->
                uiState.copy(
                    meetingContentUIState = MeetingContentUIState.Loading,
                    meetingSummaryContentData = uiState.meetingSummaryContentData.copy(
                        isMeetingSummaryReady = data
                    ),
                )
            }
        }
    }

    /**
     * Moves to viewModelScope and replaces only spaceHeaderInfo.
     */
    override fun onSpaceHeaderInfoChanged(headerInfo: SpaceHeaderInfo) {
        viewModelScope.launch {
            _uiState.update { it.copy(spaceHeaderInfo = headerInfo) }
        }
    }

    fun getParticipantsListGroup() {
        // Reads participantListGroups on ioDispatcher and stores that value. There is no callback
        // path for participant groups in this class.
        viewModelScope.launch(ioDispatcher) {
            val participantListGroup = scfCallParticipantListViewModel.participantListGroups
            _uiState.update { uiState ->
                uiState.copy(participants = participantListGroup)
            }
        }
    }

    fun getMeetingContainerDetails(containerId: UUID) {
        // Unlike the other fetches, this launch uses viewModelScope's main dispatcher.
        // onContainerDetailsUpdated writes the same field, and whichever update runs last wins.
        viewModelScope.launch {
            val data = scfMeetingContainerDetailsViewModel.getMeetingContainerDetails(
                containerId.toString()
            )
            _uiState.update { uiState ->
                uiState.copy(meetingContainerDetails = data)
            }
        }
    }

    fun getMeetingContainerRecordings(containerId: UUID) {
        viewModelScope.launch(ioDispatcher) {
            // The return value is not used here. The recordings reach state only through
            // onContainerRecordingsUpdated, which sorts them.
            scfMeetingContainerDetailsViewModel.getMeetingContainerRecordings(
                containerId.toString()
            )
        }
    }

    override fun onContainerMeetingSummaryUpdated(meetingSummaryContent: MeetingSummaryContent) {
        viewModelScope.launch {
            // Sets Success and the new content. The copy keeps isMeetingSummaryReady and both
            // feedback fields.
            _uiState.update { uiState ->
                uiState.copy(
                    meetingContentUIState = MeetingContentUIState.Success,
                    meetingSummaryContentData = uiState.meetingSummaryContentData.copy(
                        meetingSummaryContent = meetingSummaryContent
                    )
                )
            }
        }
    }

    /**
     * Reads the summary content from current state on the caller's thread, so call it after
     * onContainerMeetingSummaryUpdated has stored real content. It then sends one getFeedback
     * request per type: notes with noteFeedbackUrl, then action items with actionItemFeedbackUrl.
     * The results arrive through onContainerMeetingSummaryFeedbackUpdated.
     */
    fun getMeetingSummaryFeedback() {
        val summaryContent = _uiState.value.meetingSummaryContentData.meetingSummaryContent
        listOf(
            MeetingSummaryType.MeetingNotes to summaryContent.feedbackUrls.noteFeedbackUrl,
            MeetingSummaryType.ActionItems to summaryContent.feedbackUrls.actionItemFeedbackUrl
        ).forEach { (type, feedbackUrl) ->
            scfMeetingContainerDetailsViewModel.getFeedback(
                summaryContent.meetingContainerId.toString(),
                summaryContent.summaryId.toString(),
                type,
                feedbackUrl
            )
        }
    }

    /**
     * Sends the user's rating for one summary section and records it locally once it is accepted.
     * For example, ActionItems with Dislike sends feedbackTypes [ThumbsDown] to
     * actionItemResponseUrl with actionItemId. If reportFeedback returns true,
     * meetingSummaryActionItemsFeedback becomes Dislike. The report call runs synchronously on the
     * caller's thread.
     */
    fun reportMeetingSummaryFeedback(
        meetingSummaryType: MeetingSummaryType,
        meetingSummaryFeedback: MeetingSummaryFeedback
    ) {
        val summaryContent = _uiState.value.meetingSummaryContentData.meetingSummaryContent
        val userFeedback = AiUserFeedbackModel().apply {
            entityId = ModelConstants.EMPTY_UUID
            summaryCardKey = ""
            freeText = ""
            feedbackTypes = listOf(userFeedbackValue(meetingSummaryFeedback))
            summarizerFeatureType = SummarizerFeatureType.PostMeetingSummary
            isRegenerated = false
        }
        // The when is used as a value, so it must cover every MeetingSummaryType. A new type would
        // need a branch here and in the matching when blocks below.
        val (feedbackUrl, id) = when (meetingSummaryType) {
            MeetingSummaryType.MeetingNotes -> {
                summaryContent.feedbackUrls.noteResponseUrl to summaryContent.feedbackUrls.notesId
            }

            MeetingSummaryType.ActionItems -> {
                summaryContent.feedbackUrls.actionItemResponseUrl to summaryContent.feedbackUrls.actionItemId
            }
        }
        val feedbackSubmitted = scfMeetingContainerDetailsViewModel.reportFeedback(
            summaryContent.meetingContainerId.toString(),
            summaryContent.summaryId.toString(),
            meetingSummaryType,
            id.toString(),
            feedbackUrl,
            userFeedback,
        )
        // When reportFeedback returns false, state is left unchanged and nothing is retried.
        if (feedbackSubmitted) {
            viewModelScope.launch {
                when (meetingSummaryType) {
                    MeetingSummaryType.MeetingNotes -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                meetingSummaryContentData = uiState.meetingSummaryContentData.copy(
                                    meetingSummaryNotesFeedback = meetingSummaryFeedback
                                )
                            )
                        }
                    }

                    MeetingSummaryType.ActionItems -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                meetingSummaryContentData = uiState.meetingSummaryContentData.copy(
                                    meetingSummaryActionItemsFeedback = meetingSummaryFeedback
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Maps Like to ThumbsUp, Dislike to ThumbsDown and None to Unknown. The result becomes the
     * single entry of feedbackTypes.
     */
    private fun userFeedbackValue(feedback: MeetingSummaryFeedback): FeedbackOption {
        return when (feedback) {
            MeetingSummaryFeedback.Like -> FeedbackOption.ThumbsUp
            MeetingSummaryFeedback.Dislike -> FeedbackOption.ThumbsDown
            MeetingSummaryFeedback.None -> FeedbackOption.Unknown
        }
    }

    override fun onContainerMeetingSummaryFeedbackUpdated(feedbackInfo: MeetingSummaryFeedbackInfo) {
        // Runs on ioDispatcher. It sets Success and stores the feedback for the reported type,
        // replacing any value written earlier by reportMeetingSummaryFeedback.
        viewModelScope.launch(ioDispatcher) {
            when (feedbackInfo.summaryType) {
                MeetingSummaryType.MeetingNotes -> {
                    _uiState.update { uiState ->
                        uiState.copy(
                            meetingContentUIState = MeetingContentUIState.Success,
                            meetingSummaryContentData = uiState.meetingSummaryContentData.copy(
                                meetingSummaryNotesFeedback = feedbackInfo.feedback
                            )
                        )
                    }
                }

                MeetingSummaryType.ActionItems -> {
                    _uiState.update { uiState ->
                        uiState.copy(
                            meetingContentUIState = MeetingContentUIState.Success,
                            meetingSummaryContentData = uiState.meetingSummaryContentData.copy(
                                meetingSummaryActionItemsFeedback = feedbackInfo.feedback
                            )
                        )
                    }
                }
            }
        }
    }


    fun updateMeetingSummaryNotes(content: String, meetingContainerId: UUID, summaryId: UUID) {
        // Sends the edited notes on ioDispatcher. uiState is not changed here, and no result is
        // read back.
        viewModelScope.launch(ioDispatcher) {
            scfMeetingContainerDetailsViewModel.updateMeetingSummaryNotes(
                EditedMeetingNotes().apply {
                    notesContent = content
                    this.meetingContainerId = meetingContainerId
                    this.meetingSummaryId = summaryId
                }
            )
        }
    }

    fun updateMeetingSummaryActionItems(
        content: String,
        snippetId: UUID,
        meetingContainerId: UUID,
        summaryId: UUID
    ) {
        // Wraps the single edit in a one-element list keyed by snippetId, together with the
        // container and summary ids. uiState is not changed here.
        viewModelScope.launch(ioDispatcher) {
            scfMeetingContainerDetailsViewModel.updateMeetingSummaryActionItems(
                EditedMeetingActionItems().apply {
                    editedActionItems = listOf(
                        EditedMeetingActionItem().apply {
                            this.snippetId = snippetId
                            actionItemContent = content
                        }
                    )
                    this.meetingContainerId = meetingContainerId
                    this.meetingSummaryId = summaryId
                }
            )
        }
    }

    /**
     * Comment:
     * get meeting container details
     */
    override fun onContainerDetailsUpdated(containerDetails: MeetingContainerDetails) {
        // Replaces meetingContainerDetails on the main dispatcher. The same field is also written
        // by getMeetingContainerDetails.
        viewModelScope.launch {
            _uiState.update { uiState ->
                uiState.copy(
                    meetingContainerDetails = containerDetails
                )
            }
        }
    }

    /**
     * Comment:
     * get meeting container recording list
     */
    override fun onContainerRecordingsUpdated(containerRecordings: List<MeetingContainerDetailsRecording>) {
        viewModelScope.launch {
            // sortedBy returns a new list in ascending publishTime order and keeps the input order
            // for equal times. For example, times 30, 10 and 20 are stored as 10, 20, 30.
            val sortedRecordings = containerRecordings.sortedBy { it.publishTime }
            _uiState.update { uiState ->
                uiState.copy(
                    meetingContainerRecordings = sortedRecordings
                )
            }
        }
    }

    fun getMeetingTranscript(containerId: UUID) {
        // Skip if the transcript of this container is already ready.
        val current = _uiState.value
        // Skips only when the same container was fetched last and the shared ready flag is true.
        // For example, the first call for A fetches because the last id is null. A second call for
        // A returns early once ready is true. A call for B still fetches, even while ready is true
        // from A.
        if (lastTranscriptContainerId == containerId && current.meetingTranscriptContentData.isMeetingTranscriptReady) {
            return
        }
        viewModelScope.launch(ioDispatcher) {
            val meetingTranscriptData = scfMeetingContainerDetailsViewModel
                .getMeetingTranscript(containerId.toString())
            // Remember which container the current transcript belongs to.
            lastTranscriptContainerId = containerId
            // Ready is the inverse of the returned transcript's isLoading. A still-loading result
            // stores false, so the next call fetches again. State stays Loading until
            // onContainerMeetingTranscriptedArrived sets Success.
            _uiState.update { uiState ->
                uiState.copy(
                    meetingContentUIState = MeetingContentUIState.Loading,
                    meetingTranscriptContentData = uiState.meetingTranscriptContentData.copy(
                        meetingTranscript = meetingTranscriptData,
                        isMeetingTranscriptReady = !meetingTranscriptData.isLoading
                    )
                )
            }
        }
    }

    override fun onContainerMeetingTranscriptedArrived(meetingTranscript: MeetingTranscript) {
        viewModelScope.launch {
            // Marks the transcript ready and sets Success. It does not change
            // lastTranscriptContainerId, so the early-return check still compares against the last
            // fetched container.
            _uiState.update { uiState ->
                uiState.copy(
                    meetingContentUIState = MeetingContentUIState.Success,
                    meetingTranscriptContentData = uiState.meetingTranscriptContentData.copy(
                        meetingTranscript = meetingTranscript,
                        isMeetingTranscriptReady = true
                    )
                )
            }
        }
    }

    fun getInMeetingChatId(containerId: UUID) {
        // Fetches the chat id on ioDispatcher and stores it in inMeetingChatId.
        viewModelScope.launch(ioDispatcher) {
            val inMeetingChatId = scfMeetingContainerDetailsViewModel
                .getInMeetingChatId(containerId.toString())
            _uiState.update { uiState ->
                uiState.copy(
                    inMeetingChatId = inMeetingChatId
                )
            }
        }
    }

    fun searchTranscript(
        query: String,
        transcriptItems: List<MeetingTranscriptItem>
    ) {
        // Matching runs on the caller's thread. An item matches when its content or contactName
        // contains the query, ignoring case. Each match keeps its original index, and matches stay
        // in index order. For example, items "Hello" and "bye" with the query "HEL" give [(0,
        // first item)]. An empty query matches every item. Only the state write is moved to
        // ioDispatcher.
        val matches = transcriptItems
            .mapIndexedNotNull { index, transcriptItem ->
                if (transcriptItem.content.contains(query, ignoreCase = true) ||
                    transcriptItem.contactName.contains(query, ignoreCase = true)
                ) {
                    index to transcriptItem
                } else {
                    null
                }
            }
        viewModelScope.launch(ioDispatcher) {
            _uiState.update { uiState ->
                uiState.copy(
                    meetingTranscriptContentData = uiState.meetingTranscriptContentData.copy(
                        meetingTranscriptSearch = matches,
                    )
                )
            }
        }
    }

    fun sendMetricsForMeetingSummaryActionType(actionType: MeetingSummaryActionType) {
        TeamsLogger.debug(
            "MeetingRecap",
            "sendMetricsForMeetingSummaryActionType called with actionType: $actionType"
        )
        // The ids are read from state at call time, before the launch, so they reflect the summary
        // content stored at that moment.
        val summaryContent = _uiState.value.meetingSummaryContentData.meetingSummaryContent
        viewModelScope.launch(ioDispatcher) {
            scfMeetingContainerDetailsViewModel.sendMetrics(
                summaryContent.meetingContainerId.toString(),
                summaryContent.summaryId.toString(),
                actionType
            )
        }
    }

    fun sendCopyRecordingLinkActionMetrics() {
        TeamsLogger.debug("MeetingRecap", "sendCopyRecordingLinkActionMetrics")
        // Sends the metric on ioDispatcher without any ids from state.
        viewModelScope.launch(ioDispatcher) {
            scfMeetingContainerDetailsViewModel.sendCopyRecordingLinkActionMetrics()
        }
    }

    override fun onMeetingDetailsChanged(meetingDetails: MeetingDetails, success: Boolean) {
        // Writes directly on the calling thread without using viewModelScope. update applies its
        // copy atomically, so this can be called from any thread.
        _uiState.update { uiState ->
            uiState.copy(
                meetingDetails = meetingDetails
            )
        }
    }
}
