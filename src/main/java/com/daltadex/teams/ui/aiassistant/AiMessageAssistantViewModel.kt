package com.daltadex.teams.ui.aiassistant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AssistantConfig
import com.daltadex.scf.commonhead.models.AssistantContext
import com.daltadex.scf.commonhead.models.AssistantContextType
import com.daltadex.scf.commonhead.models.AssistantCustomDatePickerModel
import com.daltadex.scf.commonhead.viewmodels.IAssistantViewModel
import com.daltadex.scf.commonhead.viewmodels.IMessagingAiViewModel
import com.daltadex.teams.ai.threadsummary.IThreadSummarizer
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjuster
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class AiMessageAssistantViewModel(
  scfAiAssistantVM: IAssistantViewModel,
  scfAiMessagingVM: IMessagingAiViewModel,
  threadSummarizer: IThreadSummarizer,
  ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : AiAssistantViewModel(scfAiAssistantVM, scfAiMessagingVM, threadSummarizer, ioDispatcher) {
  /**
   * A value of 0L together with NULL_UUID means no conversation has been initialised yet.
   */
  private var startDate: Long = 0L
  private var currentConversationId: UUID = NULL_UUID
  init {
    _assistantContextType = AssistantContextType.Messaging
  }

  /**
   * Check whether current conversation have summary entities in assistant.
   * If no any entities, init assistant with current conversation id.
   * @param conversationId: created or current pending conversation id
   */
  fun initAssistantForConversation(conversationId: UUID, lastSeenTimestamp: Long) {
    // An invalid id leaves the previous conversation state untouched.
    if (conversationId.isInvalidUuid()) {
      TeamsLogger.debug("AiAssistant", "conversationId is null UUID, cannot init")
      return
    }

    TeamsLogger.debug(
      "AiAssistant",
      "calling init for conversationId $conversationId, lastSeenTimestamp $lastSeenTimestamp startDate $startDate currentConversationId $currentConversationId"
    )
    // Repeat calls with the same conversation and timestamp do nothing. The first valid call
    // always passes, because currentConversationId starts as NULL_UUID and invalid ids return
    // earlier.
    if (conversationId == currentConversationId && startDate == lastSeenTimestamp) {
      TeamsLogger.debug("AiAssistant", "nothing changed since last init.")
      return
    }

    // Reset the current state when there are no entities
    if (isEntitiesListEmpty()) {
      reset()
    }
    // Recorded before setContext, so an identical follow-up call returns at the early check above.
    startDate = lastSeenTimestamp
    currentConversationId = conversationId
    val context = AssistantContext().apply {
      this@apply.type = AssistantContextType.Messaging
      this@apply.conversationUnreadDate = lastSeenTimestamp
      this@apply.id = conversationId
      this@apply.config = AssistantConfig.Mobile
    }
    scfAiAssistantVM.setContext(context)
    // Initial state is populated only when no entities exist, so existing summaries are kept.
    if (isEntitiesListEmpty()) {
      scfAiAssistantVM.populateInitialState()
    }
  }

  /**
   * Set only by initCustomDate; the update methods, checkDateTime and customSummary throw
   * UninitializedPropertyAccessException if they run before it.
   */
  private lateinit var assistantDatePickerModel: AssistantCustomDatePickerModel
  private val _assistantDatePickerModelLiveData = MutableLiveData<AssistantCustomDatePickerModel>()

  val assistantDatePickerModelLiveData: LiveData<AssistantCustomDatePickerModel> = _assistantDatePickerModelLiveData

  // Show error for overlay date time
  private val _showError = MutableLiveData<Boolean>()
  val showError: LiveData<Boolean> = _showError

  /**
   * These are EPOCH placeholders until initCustomDate sets them.
   */
  internal var selectStartTime: Instant = Instant.EPOCH
  internal var selectEndTime: Instant = Instant.EPOCH

  // Start date time for the date time picker
  private val _startDateTime: MutableLiveData<Instant> = MutableLiveData(Instant.now())

  val startDateTimeInstant: LiveData<Instant>
    get() = _startDateTime

  // End date time for the date time picker
  private val _endDateTime: MutableLiveData<Instant> = MutableLiveData(Instant.now())

  val endDateTimeInstant: LiveData<Instant>
    get() = _endDateTime

  // Create a custom summary for the selected time range
  fun customSummary() {
    // On failure checkDateTime has already posted the error and disabled the save button.
    if (!checkDateTime()) {
      TeamsLogger.warn("AiAssistant", "customSummary: invalid date time")
      return
    }
    scfAiAssistantVM.fetchSummary(selectStartTime.toEpochMilli(), selectEndTime.toEpochMilli())
  }

  fun getSelectStartTime(): Long {
    return selectStartTime.toEpochMilli()
  }

  fun getSelectEndTime(): Long {
    return selectEndTime.toEpochMilli()
  }

  // Set the start date picker date to the updatedDate
  fun updateStartDate(date: LocalDate) {
    selectStartTime = getUpdatedDateTime(selectStartTime, date)
    // postValue may be called off the main thread. If several posts land before it runs, observers
    // see only the latest.
    _startDateTime.postValue(selectStartTime)
    checkDateTime()
  }

  // Set the start date picker time to the updatedTime
  fun updateStartTime(time: LocalTime) {
    selectStartTime = getUpdatedDateTime(selectStartTime, time)
    _startDateTime.postValue(selectStartTime)
    checkDateTime()
  }

  // Set the end date picker date to the updatedDate
  fun updateEndDate(date: LocalDate) {
    selectEndTime = getUpdatedDateTime(selectEndTime, date)
    _endDateTime.postValue(selectEndTime)
    checkDateTime()
  }

  fun updateEndTime(time: LocalTime) {
    selectEndTime = getUpdatedDateTime(selectEndTime, time)
    _endDateTime.postValue(selectEndTime)
    checkDateTime()
  }

  /**
   * Make sure the end time is not before the start time. Shows the error and disables the save button
   * when the range is invalid, otherwise hides the error and enables the save button.
   */
  private fun checkDateTime(): Boolean {
    // Equal start and end count as valid; only an end strictly before the start fails.
    val compare = selectEndTime.compareTo(selectStartTime)
    if (compare < 0) {
      _showError.postValue(true)
      // The model is reposted only when the enabled state actually flips, so observers are not
      // notified for no change.
      if (assistantDatePickerModel.saveButton.isEnabled == true) {
        assistantDatePickerModel.saveButton.isEnabled = false
        _assistantDatePickerModelLiveData.postValue(assistantDatePickerModel)
      }
      return false
    } else {
      _showError.postValue(false)
      if (!assistantDatePickerModel.saveButton.isEnabled) {
        assistantDatePickerModel.saveButton.isEnabled = true
        _assistantDatePickerModelLiveData.postValue(assistantDatePickerModel)
      }
      return true
    }
  }

  /**
   * Get offset time
   */
  private fun getUpdatedDateTime(millSecondsFromEpoch: Instant, adjuster: TemporalAdjuster): Instant {
    // The instant is read in the system default zone. A LocalDate replaces only the local date,
    // and a LocalTime replaces only the time of day.
    return ZonedDateTime.ofInstant(millSecondsFromEpoch, ZoneId.systemDefault())
      .with(adjuster)
      .toInstant()
  }

  /**
   * Needs to be called before the date and time are updated
   */
  fun initCustomDate() {
    assistantDatePickerModel = scfAiAssistantVM.getAssistantCustomDatePickerModel()
    // latestPossibleDateTime is epoch millis; an end of 15:00 gives a default start of 14:00.
    selectEndTime = Instant.ofEpochMilli(assistantDatePickerModel.latestPossibleDateTime)
    // We need to default the start time
    selectStartTime = selectEndTime.minus(Duration.ofHours(1)) // Default to one hour prior to selectEndTime

    _startDateTime.postValue(selectStartTime)
    _endDateTime.postValue(selectEndTime)

    _assistantDatePickerModelLiveData.postValue(assistantDatePickerModel) // Trigger the  observer in the view
    _showError.postValue(false)
    TeamsLogger.info("AiAssistant", "resetCustomDate: selectStartTime $selectStartTime selectEndTime $selectEndTime")
  }
}
