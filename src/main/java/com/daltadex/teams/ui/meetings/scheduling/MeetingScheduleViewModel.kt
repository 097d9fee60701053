/*
 * Connects a Compose meeting-scheduling screen to a shared IMeetingScheduleViewModel, which holds
 * the real meeting model and reports changes through callbacks. User actions flow one way: the
 * screen calls methods here, which forward edits to that object. Results flow back through the
 * callback overrides, which mostly call refreshSchedulingData to re-read meetingSettings and
 * meetingInvitees and publish a fresh MeetingSchedulerData. Invitees and rooms are also tracked in
 * local wrapper sets, and the selected lists shown on screen are built from those sets. initialize
 * must be called first; until onInitialized succeeds, meetingSettings is a default instance.
 */
package com.daltadex.teams.ui.meetings.scheduling

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.ErrorInfo
import com.daltadex.scf.commonhead.models.FreeBusyStatus
import com.daltadex.scf.commonhead.models.MeetingBasicSettings
import com.daltadex.scf.commonhead.models.MeetingInvitee
import com.daltadex.scf.commonhead.models.MeetingScheduleDialogInfoType
import com.daltadex.scf.commonhead.models.MeetingScheduleUIButtonType
import com.daltadex.scf.commonhead.models.MeetingSchedulingConfig
import com.daltadex.scf.commonhead.models.MeetingSchedulingStatus
import com.daltadex.scf.commonhead.models.SuggestionTimeSlot
import com.daltadex.scf.commonhead.models.TimezoneItem
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingScheduleViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.R
import com.daltadex.teams.appshared.utils.MeetingUtils
import com.daltadex.teams.appshared.utils.NULL_UUID
import com.daltadex.teams.appshared.utils.isEmptyOrBlank
import com.daltadex.teams.appshared.utils.isInvalidUuid
import com.daltadex.teams.appshared.utils.isNotEmptyOrBlank
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.temporal.TemporalAdjuster
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Registers itself as the callback of the shared view model at construction and unregisters in
 * onCleared, so the two objects are bound for the whole lifetime of this one.
 */
open class MeetingScheduleViewModel(
    application: Application,
    private val ucfMeetingScheduleViewModel: IMeetingScheduleViewModel
) : AndroidViewModel(application), IMeetingScheduleViewModelCallback {

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this registration
     * happens before every property declared below is assigned.
     */
    init {
        this.ucfMeetingScheduleViewModel.register(this)
    }

    /**
     * Set by the first user edit so that onInitialized does not overwrite typed text with the
     * subject loaded from the model.
     */
    private var isSubjectTouched: Boolean = false
    /**
     * Same guard as isSubjectTouched, for the description field.
     */
    private var isDescriptionTouched: Boolean = false
    private val applicationContext by lazy { getApplication<Application>().applicationContext }
    /**
     * Cached copy of the shared model's settings, replaced in onInitialized and
     * refreshSchedulingData; the private getters below read this copy, not the live value.
     */
    private var meetingSettings: MeetingBasicSettings = MeetingBasicSettings()
    /**
     * Snapshot of the shared model's invitee list, rooms included; checkMeetingRoomIsPresent
     * filters it and refreshSchedulingData filters it.
     */
    private var meetingInvitees: List<MeetingInvitee> = mutableListOf()
    /**
     * Invitees added or removed through this class. It is a set by equality only, so entries
     * sharing a contactId or email can coexist until distinctBy is applied when publishing.
     */
    private val meetingInviteesWrapper: MutableSet<MeetingInvitee> = mutableSetOf()
    /**
     * Rooms picked on this screen; _selectedRooms is always rebuilt from this set, deduplicated by
     * contactId.
     */
    private val meetingRoomsWrapper: MutableSet<MeetingInvitee> = mutableSetOf()

    /**
     * Whole-screen snapshot as Compose state; assigning a new instance in refreshSchedulingData
     * triggers recomposition.
     */
    private val _meetingScheduleData: MutableState<MeetingSchedulerData> = mutableStateOf(
        MeetingSchedulerData()
    )

    private val _subjectText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))

    val subjectText: TextFieldValue
        get() = _subjectText.value

    // Post password validation result to UI
    private val _passwordValidationResult =
        MutableLiveData<MeetingScheduleUtils.PasswordValidationResult>()
    val passwordValidationResult: LiveData<MeetingScheduleUtils.PasswordValidationResult> =
        _passwordValidationResult

    private val _descriptionText: MutableState<TextFieldValue> = mutableStateOf(TextFieldValue(""))

    val descriptionText: TextFieldValue
        get() = _descriptionText.value

    /**
     * Raw free/busy results from onContactsFreeBusyStatusReceived, posted as is, for any searched
     * contacts and not only selected rooms.
     */
    val meetingRoomsFreeBusyStatusSearchResult: MutableLiveData<List<MeetingInvitee>> =
        MutableLiveData()

    private val _selectedRooms: MutableState<List<MeetingInvitee>> =
        mutableStateOf(listOf())

    private val _selectedInvitees = MutableStateFlow<List<MeetingInvitee>>(listOf())
    val selectedInvitees: StateFlow<List<MeetingInvitee>> = _selectedInvitees.asStateFlow()

    /**
     * Status rows for the schedule assistant, replaced whenever invitee free/busy data arrives.
     */
    private val _inviteeFreeBusyStatus = mutableStateOf(MeetingScheduleUtils.ScheduleAssistantStatusData())

    /**
     * One-shot alert carrying a header and a body; used for the recurrence overlap check and for
     * scheduling failures.
     */
    private val _errorAlert = SingleLiveEvent<Pair<String, String>>()
    val errorAlert: LiveData<Pair<String, String>> = _errorAlert

    // Suggested time slots state
    private val _suggestedTimeSlots = mutableStateOf<List<SuggestionTimeSlot>>(emptyList())
    private val _suggestedTimeSlotsLabel = mutableStateOf<String>("")

    val suggestedTimeSlots: List<SuggestionTimeSlot>
        get() = _suggestedTimeSlots.value

    val suggestedTimeSlotsLabel: String
        get() = _suggestedTimeSlotsLabel.value


    private fun getMeetingLinkTitle() =
        if (meetingSettings.checkPMRUrl) applicationContext.getString(
            R.string.meeting_scheduler_pmr_link_text
        ) else applicationContext.getString(R.string.meeting_scheduler_meeting_link)

    /**
     * For a personal-room link, an existing meeting shows its stored join URL and a new one shows
     * the user's personal room URL; otherwise a fixed one-time-link label is shown.
     */
    private fun getMeetingLinkSubTitle() =
        if (meetingSettings.checkPMRUrl) {
            if (isMeetingUpdate()) {
                meetingSettings.meetingJoinUrl
            } else {
                meetingSettings.myPMRUrl
            }
        } else {
            applicationContext.getString(R.string.meeting_scheduler_schedule_one_time_link)
        }

    /**
     * The link type can never be changed when updating a meeting; for a new meeting it is editable
     * only when a personal room URL exists.
     */
    private fun getCanEditMeetingLink() = if (isMeetingUpdate()) {
        false
    } else {
        meetingSettings.myPMRUrl.isNotEmpty()
    }

    /**
     * Both conditions are required: the feature flag is on and at least one classification is
     * available.
     */
    private fun getShowMeetingClassification() =
        meetingSettings.meetingClassificationInfo.showMeetingClassification &&
                meetingSettings.meetingClassificationInfo.classifications.isNotEmpty()

    private fun isClassificationTypeDisabled() =
        meetingSettings.meetingClassificationInfo.disableMeetingClassification

    private fun getToolbarText() = if (isMeetingUpdate())
        applicationContext.getString(R.string.meeting_scheduler_update_meeting_label)
    else
        applicationContext.getString(R.string.meeting_scheduler_new_meeting_label)

    private fun getTimeZone() = meetingSettings.timezone

    private fun getTimeZoneText() = meetingSettings.timezone.displayName

    /**
     * A meeting counts as an update only when meetingId is a valid UUID; the NULL_UUID default
     * from initialize means a new meeting.
     */
    fun isMeetingUpdate() = isValidUuid(meetingSettings.meetingId)

    val meetingScheduleData: MeetingSchedulerData
        get() = _meetingScheduleData.value

    val scheduleViewTitleText: String
        get() = meetingSettings.scheduleViewTitle.ifEmpty { "" }

    val scheduleSubTitleText: String
        get() = meetingSettings.subTitle.ifEmpty { "" }

    val pmrLink: String
        get() = meetingSettings.myPMRUrl

    fun isMeetingLinkPMR(): Boolean = meetingSettings.checkPMRUrl

    /**
     * Reads the live settings from the shared model, unlike meetingSettings, which is the cached
     * copy.
     */
    val meetingBasicSettings: MeetingBasicSettings
        get() = ucfMeetingScheduleViewModel.meetingSettings

    val featureInstanceId: String
        get() = ucfMeetingScheduleViewModel.featureInstanceId

    val selectedRooms: List<MeetingInvitee>
        get() = _selectedRooms.value

    val inviteeFreeBusy: MeetingScheduleUtils.ScheduleAssistantStatusData
        get() = _inviteeFreeBusyStatus.value

    //Backend interface methods

    fun initialize(
        conversationId: UUID = NULL_UUID,
        meetingId: UUID = NULL_UUID,
        eventId: String = "",
        operateOnSeries: Boolean = false,
        timeZoneItem: TimezoneItem? = null,
        startTimeInMillis: Long = 0,
        endTimeInMillis: Long = 0,
        startDate: LocalDate? = null,
        startTime: LocalTime? = null
    ) {
        // When a start date is given, start/end are resolved from the local date/time in the
        // device's default timezone; the end is 30 minutes after the start.
        val resolvedStartMillis = if (startDate != null) {
            // Example: startTime 09:00 on the given date in the device zone gives a start at 09:00
            // local time, converted to epoch milliseconds; a null startTime uses the current clock
            // time.
            val effectiveStartTime = startTime ?: LocalTime.now()
            val zonedDateTime = ZonedDateTime.of(startDate, effectiveStartTime, ZoneId.systemDefault())
            zonedDateTime.toInstant().toEpochMilli()
        } else {
            // Without a start date, the caller's raw milliseconds pass through unchanged,
            // including the 0 default.
            startTimeInMillis
        }
        val resolvedEndMillis = if (startDate != null) {
            val effectiveStartTime = startTime ?: LocalTime.now()
            val endZonedDateTime = ZonedDateTime.of(
                startDate,
                effectiveStartTime,
                ZoneId.systemDefault()
            ).plusMinutes(30L)
            endZonedDateTime.toInstant().toEpochMilli()
        } else {
            endTimeInMillis
        }

        TeamsLogger.debug(
            "InAppMeetingScheduler",
            "initialize: startDate=$startDate, startTime=$startTime, " +
                    "resolvedStartMillis=$resolvedStartMillis, resolvedEndMillis=$resolvedEndMillis"
        )

        // The outcome does not come back from this call; it arrives through onInitialized.
        ucfMeetingScheduleViewModel.initialize(
            MeetingSchedulingConfig().apply {
                // Falls back to the device's zone id when no timezone item is given.
                localJodaId = timeZoneItem?.jodaId ?: ZoneId.systemDefault().id
                this.conversationId = conversationId
                this.meetingId = meetingId
                this.eventId = eventId
                this.operateOnSeries = operateOnSeries
                this.startTime = resolvedStartMillis
                this.endTime = resolvedEndMillis
            }
        )
    }

    /**
     * Rebuilds the room set from the shared model's invitees that are flagged as rooms, resolving
     * each one again from its contact, and then requests their free/busy status. When no room is
     * present, nothing is cleared, so previously selected rooms stay.
     */
    fun checkMeetingRoomIsPresent() {
        meetingInvitees.filter { it.isMeetingRoom }
            .apply {
                if (isNotEmpty()) {
                    meetingRoomsWrapper.clear()
                    meetingRoomsWrapper.addAll(
                        map { getMeetingInviteeFromContact(it.contactId) }
                    )
                    _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
                    // The answer arrives through onContactsFreeBusyStatusReceived, which updates
                    // these rooms in place.
                    ucfMeetingScheduleViewModel.checkContactsFreeBusyStatus(map { it.contactId })
                }
            }
    }

    fun checkRoomFreeBusyStatus(roomsUUID: List<UUID>){
        ucfMeetingScheduleViewModel.checkContactsFreeBusyStatus(roomsUUID)
    }

    fun getMeetingInviteeFromContact(contactId: UUID, showFreeBusyStatus: Boolean = true): MeetingInvitee =
        ucfMeetingScheduleViewModel.getMeetingInviteeFromContact(contactId, showFreeBusyStatus)

    fun forwardMeeting(rooms: List<MeetingInvitee>) =
        ucfMeetingScheduleViewModel.forwardMeeting(
            meetingSettings.meetingId,
            meetingSettings.eventId,
            rooms
        )

    /**
     * Adds rooms locally and in the shared model. Example: two entries with the same contactId are
     * shown once and produce a single id for both addInviteesById and the free/busy request.
     */
    fun addRooms(rooms: List<MeetingInvitee>) {
        meetingRoomsWrapper.addAll(rooms)
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
        rooms.distinctBy { it.contactId }
            .map { it.contactId }
            .also {
                ucfMeetingScheduleViewModel.addInviteesById(it)
                ucfMeetingScheduleViewModel.checkContactsFreeBusyStatus(it)
            }
    }

    /**
     * Local removal matches by contactId, while the shared model receives the passed object
     * itself.
     */
    fun removeRoom(room: MeetingInvitee) {
        meetingRoomsWrapper.removeIf { it.contactId == room.contactId }
        ucfMeetingScheduleViewModel.removeInvitees(listOf(room))
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
    }


    fun generateMeetingPassword() {
        ucfMeetingScheduleViewModel.generateMeetingPassword()
    }

    fun removeAllRooms() {
        // The set is copied with toList before it is cleared below, so the shared model still
        // receives every room.
        ucfMeetingScheduleViewModel.removeInvitees(
            meetingRoomsWrapper
                .toList()
        )
        meetingRoomsWrapper.clear()
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
    }

    /**
     * Replaces the published list outright and does not touch meetingInviteesWrapper.
     */
    fun setInvitees(invitees: List<MeetingInvitee>) {
        TeamsLogger.debug("InAppMeetingInvitees", "invitees size ${invitees.size}")
        _selectedInvitees.update {
            invitees
        }
    }

    /**
     * Updates only the local list and never the shared model. Deduplication follows the new
     * invitee: with a valid contactId the list is distinct by contactId, otherwise with a
     * non-blank email it is distinct by email. With neither, the invitee is stored in the set but
     * the published list does not change.
     */
    fun addInviteeLocal(invitee: MeetingInvitee) {
        TeamsLogger.debug(
            "InAppMeetingInvitees",
            "invitee isCohost: ${invitee.isCohost} showCoHost: ${invitee.showCohostButton}"
        )
        meetingInviteesWrapper.add(invitee)

        if (isValidUuid(invitee.contactId)) {
            _selectedInvitees.update {
                meetingInviteesWrapper.distinctBy { it.contactId }
            }
        } else if (invitee.email.isNotEmptyOrBlank()) {
            _selectedInvitees.update {
                meetingInviteesWrapper.distinctBy { it.email }
            }
        }
    }

    fun removeInvitee(invitee: MeetingInvitee) {
        TeamsLogger.debug(
            "InAppMeetingInvitees",
            "invitee isCohost: ${invitee.isCohost} showCoHost: ${invitee.showCohostButton}"
        )
        // An entry is removed when it equals the given invitee, or matches its valid contactId or non-blank email.
        meetingInviteesWrapper.removeIf { it == invitee || (isValidUuid(invitee.contactId) && it.contactId == invitee.contactId) || (invitee.email.isNotEmptyOrBlank() && it.email == invitee.email) }

        _selectedInvitees.update {
            meetingInviteesWrapper.toList()
        }
    }

    /**
     * Update the cohost status of an invitee in the local invitee list.
     * Matches by contactId or email.
     *
     * @param invitee The invitee to update
     * @param isCohost New cohost status for the invitee
     */
    fun updateInviteeType(invitee: MeetingInvitee, isCohost: Boolean) {
        TeamsLogger.debug("InAppMeetingInvitees", "updateInviteeType")
        // Changes isCohost on the objects inside the current list; the StateFlow value is not
        // reassigned, so this method makes no new emission.
        _selectedInvitees.value.forEach {
            if (it == invitee || (isValidUuid(invitee.contactId) && it.contactId == invitee.contactId) || (invitee.email.isNotEmptyOrBlank() && it.email == invitee.email)) {
                TeamsLogger.debug(
                    "InAppMeetingInvitees",
                    "invitee isCohost: ${it.isCohost} showCoHost: ${it.showCohostButton}"
                )
                it.isCohost = isCohost
            }
        }
    }

    /**
     * An invitee with no valid contactId but with an email is added by email. Otherwise the entire
     * local set is sent to the shared model, not only the new invitee.
     */
    fun addInvitee(invitee: MeetingInvitee) {
        meetingInviteesWrapper.add(invitee)
        if (isInvalidUuid(invitee.contactId) && invitee.email.isNotEmptyOrBlank()) {
            addInviteeByEmail(invitee.email)
        } else {
            ucfMeetingScheduleViewModel.addInvitees(meetingInviteesWrapper.toList())
        }

    }

    fun addInvitees(invitees: List<MeetingInvitee>) {
        meetingInviteesWrapper.addAll(invitees)
        // Example: A with a valid id, B with an invalid id and an email, C with an invalid id and
        // a blank email gives first = [B], sent by email, and second = [A, C], sent as objects.
        val inviteesPartition = invitees.partition { isInvalidUuid(it.contactId) && it.email.isNotEmptyOrBlank() }
        addInviteesByEmail(inviteesPartition.first.map { it.email })
        ucfMeetingScheduleViewModel.addInvitees(inviteesPartition.second)
    }

    private fun addInviteeByEmail(inviteeEmail: String) {
        ucfMeetingScheduleViewModel.addInviteesByEmail(listOf(inviteeEmail))
    }

    private fun addInviteesByEmail(inviteeEmails: List<String>) {
        ucfMeetingScheduleViewModel.addInviteesByEmail(inviteeEmails)
    }

    /**
     * Returns false, with no alert, when the subject is blank, and returns false with an alert
     * when recurrence occurrences overlap. A true result means only that the request was sent;
     * failures arrive through onMeetingSchedulingStatusChanged.
     */
    fun scheduleMeeting(): Boolean {
        if (_subjectText.value.text.isEmptyOrBlank()) return false

        // Check if there is an occurrence time overlap
        if (ucfMeetingScheduleViewModel.hasOccurrenceOverlapForRecurrenceMeeting()) {
            val meetingScheduleDialogInfo =
                ucfMeetingScheduleViewModel.getMeetingScheduleDialogInfo(
                    MeetingScheduleDialogInfoType.OccurrenceTimeOverlap
                )
            _errorAlert.postValue(
                Pair(
                    meetingScheduleDialogInfo.headerText,
                    meetingScheduleDialogInfo.bodyText
                )
            )
            return false
        }
        // Subject and description reach the shared model only here, not on each keystroke.
        ucfMeetingScheduleViewModel.setSubject(_subjectText.value.text)
        ucfMeetingScheduleViewModel.setDescription(_descriptionText.value.text)
        ucfMeetingScheduleViewModel.scheduleMeeting()
        return true
    }

    fun updateMeetingType(type: MeetingScheduleUtils.MeetingScheduleLinkType) {
        ucfMeetingScheduleViewModel.selectPMRMeeting((type == MeetingScheduleUtils.MeetingScheduleLinkType.PMR))
    }

    /**
     * Validate meeting password and post result to UI.
     */
    fun setMeetingPasswordAndValidate(password: String) {
        // The validation is synchronous; posting through LiveData lets this method be called from
        // any thread.
        val result = ucfMeetingScheduleViewModel.setMeetingPasswordAndValidate(password)
        _passwordValidationResult.postValue(
            MeetingScheduleUtils.PasswordValidationResult(
                password,
                result.isValidPassword,
                result.errorInfo,
                result
            )
        )
    }

    fun setMeetingClassification(classificationId: UUID) {
        TeamsLogger.debug("InAppMeetingScheduler", "setMeetingClassification: $classificationId")
        ucfMeetingScheduleViewModel.setMeetingClassificationId(classificationId)
    }

    /**
     * The methods called below update the corresponding models and thus ensuring
     * the UI sync with the underlying data model
     */
    fun updateTimeZone(timeZoneItem: TimezoneItem) {
        // Refreshes directly instead of waiting for a callback, so the timezone text updates at
        // once.
        ucfMeetingScheduleViewModel.setTimezone(timeZoneItem)
        refreshSchedulingData()
    }

    /**
     * Keeps the time of day of the current start and swaps in the new date in the device zone.
     * Example: a start at 14:30 stays 14:30 on the chosen date.
     */
    fun updateStartDate(date: LocalDate) {
        getUpdatedDateTime(meetingSettings.startTime, date)
            .also { ucfMeetingScheduleViewModel.setStartDate(it.toEpochMilli()) }
    }

    fun updateStartTime(time: LocalTime) {
        // Resolves to the private Instant overload below, after the LocalTime replaces the time of
        // day of the current start.
        updateStartTime(getUpdatedDateTime(meetingSettings.startTime, time))
    }

    fun updateEndDate(date: LocalDate) {
        // Same date swap as updateStartDate, applied to the current end time.
        getUpdatedDateTime(meetingSettings.endTime, date)
            .also { ucfMeetingScheduleViewModel.setEndDate(it.toEpochMilli()) }
    }

    fun updateEndTime(time: LocalTime) {
        updateEndTime(getUpdatedDateTime(meetingSettings.endTime, time))
    }

    /**
     * Start is sent before end, so the shared model sees the new start first.
     */
    fun updateMeetingTime(start: Instant, end: Instant) {
        updateStartTime(start)
        updateEndTime(end)
    }

    fun setMeetingPassword(password: String) {
        ucfMeetingScheduleViewModel.setMeetingPassword(password)
        refreshSchedulingData()
    }

    /**
     * Sets the first occurrence as the start date, then the rule and the recurring flag, and then
     * refreshes at once.
     */
    fun setRecurrenceResult(recurrenceResult: RecurrencePatternResult) {
        TeamsLogger.debug("InAppMeetingScheduler", "Recurrence Result: $recurrenceResult")
        ucfMeetingScheduleViewModel.apply {
            setStartDate(recurrenceResult.firstDate)
            setRecurrenceRule(recurrenceResult.rRule)
            setRecurring(true)
            refreshSchedulingData()
        }
    }

    /**
     * LocalDate and LocalTime are both TemporalAdjusters, so with() replaces only the date fields
     * or only the time fields. The conversion uses the device zone, not meetingSettings.timezone.
     */
    private fun getUpdatedDateTime(
        millSecondsFromEpoch: Long,
        adjuster: TemporalAdjuster
    ): Instant {
        val localDateTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(millSecondsFromEpoch), ZoneId.systemDefault())
        return localDateTime.with(adjuster).toInstant()
    }

    fun onSubjectTextChange(subjectText: TextFieldValue) {
        isSubjectTouched = true
        _subjectText.value = subjectText
    }

    fun onDescriptionTextChange(descriptionText: TextFieldValue) {
        isDescriptionTouched = true
        _descriptionText.value = descriptionText
    }

    override fun onCleared() {
        ucfMeetingScheduleViewModel.unregister()
    }

    /**
     * On success, the cached settings are loaded and the subject and description are filled in
     * unless the user has already typed; on failure, only a trace is logged.
     */
    override fun onInitialized(success: Boolean, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            meetingSettings = ucfMeetingScheduleViewModel.meetingSettings
            meetingInvitees = ucfMeetingScheduleViewModel.meetingInvitees
            if (!isSubjectTouched) {
                _subjectText.value = TextFieldValue(meetingSettings.subject)
            }
            if (!isDescriptionTouched) {
                _descriptionText.value = TextFieldValue(meetingSettings.meetingDescription)
            }
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    /**
     * Each settings callback follows the same pattern: on success, re-read and republish all
     * scheduling data; on failure, log the error.
     */
    override fun onMeetingBasicSettingsChanged(success: Boolean, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    override fun onMeetingPasswordChanged(success: Boolean, errorInfo: ErrorInfo) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    override fun onMeetingPasswordGenerated(
        success: Boolean,
        password: String,
        errorInfo: ErrorInfo
    ) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        } else {
            logErrorInfo(errorInfo)
        }
    }

    /**
     * Failures here are not logged; the duration argument is unused because refresh re-reads the
     * end time.
     */
    override fun onMeetingDurationChanged(success: Boolean, duration: Long) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if (success) {
            refreshSchedulingData()
        }
    }

    override fun onMeetingEndTimeChanged(success: Boolean, displayTime: Long) {
        TeamsLogger.debug("InAppMeetingScheduler", "success = $success")
        if(success) {
            refreshSchedulingData()
        }
    }

    /**
     * The argument is ignored; refreshSchedulingData reads the invitees again from the shared
     * model.
     */
    override fun onMeetingInviteesChanged(meetingInvitees: List<MeetingInvitee>) {
        TeamsLogger.debug("InAppMeetingScheduler", "onMeetingInviteesChanged")
        refreshSchedulingData()
    }

    override fun onMeetingInviteesCohostStatusValidated(meetingInvitees: List<MeetingInvitee>) {
        TeamsLogger.debug("InAppMeetingScheduler", "onMeetingInviteesCohostStatusValidated")
        refreshSchedulingData()
    }

    override fun onMeetingInviteesFreeBusyStatusChanged(meetingInvitees: List<MeetingInvitee>) {
        // Uses the cached start and end, so the time axis matches the last refresh.
        val startTime = Instant.ofEpochMilli(meetingSettings.startTime)
        val endTime = Instant.ofEpochMilli(meetingSettings.endTime)

        _inviteeFreeBusyStatus.value = MeetingScheduleUtils.ScheduleAssistantStatusData(
            MeetingScheduleUtils.getScheduleAssistantStatusListTime(startTime, endTime, applicationContext),
            getInviteeFreeBusyStatus(meetingInvitees)
        ).also {
            TeamsLogger.debug("InAppMeetingScheduler", "InviteesStatus: $it")
        }
    }

    /**
     * Posts the raw results, then replaces every wrapped room with a copy updated from these
     * results through updateRoomsWithFreeBusyStatus and republishes the rooms.
     */
    override fun onContactsFreeBusyStatusReceived(meetingInvitees: List<MeetingInvitee>) {
        TeamsLogger.debug(
            "InAppMeetingScheduler",
            "FreeBusy status received for meeting invitees: $meetingInvitees"
        )
        meetingRoomsFreeBusyStatusSearchResult.postValue(meetingInvitees)

        val actualMeetingRooms = meetingRoomsWrapper.toList().updateRoomsWithFreeBusyStatus(
            meetingInvitees
        )

        meetingRoomsWrapper.clear()
        meetingRoomsWrapper.addAll(actualMeetingRooms)
        _selectedRooms.value = meetingRoomsWrapper.distinctBy { it.contactId }
    }

    override fun onMeetingSchedulingStatusChanged(
        status: MeetingSchedulingStatus,
        description: String
    ) {
        TeamsLogger.debug(
            "InAppMeetingScheduler",
            "status: ${status.name} with description $description"
        )
        // Only Failure produces an alert; it combines the result title with the callback's
        // description.
        if (status == MeetingSchedulingStatus.Failure) {
            ucfMeetingScheduleViewModel.getMeetingScheduleResult().also {
                _errorAlert.postValue(Pair(it.title, description))
            }
        }
    }

    override fun onMeetingSuggestionTimeSlotsChanged() {
        val option = ucfMeetingScheduleViewModel.meetingSettings.suggestionTimeSlotsOption
        TeamsLogger.debug(
            "InAppMeetingScheduler",
            "onMeetingSuggestionTimeSlotsChanged: display=${option.displaySuggestionTimeSlotsOption}, slots=${option.suggestionTimeSlots.size}"
        )
        // Slots are shown only when the option allows display and the list is non-empty; the label
        // is copied in every case.
        _suggestedTimeSlots.value = if (option.displaySuggestionTimeSlotsOption && option.suggestionTimeSlots.isNotEmpty()) {
            option.suggestionTimeSlots
        } else {
            emptyList()
        }
        _suggestedTimeSlotsLabel.value = option.suggestionTimeSlotsLabel.text
    }

    /**
     * Single place where the cached settings and invitees are refreshed from the shared model and
     * the screen snapshot is rebuilt; the invitee list excludes rooms.
     */
    private fun refreshSchedulingData() {
        meetingSettings = ucfMeetingScheduleViewModel.meetingSettings
        meetingInvitees = ucfMeetingScheduleViewModel.meetingInvitees
        _meetingScheduleData.value = MeetingSchedulerData(
            isMeetingUpdate(),
            meetingSettings.operateOnSeries,
            getToolbarText(),
            meetingSettings.actionButtonTitle,
            meetingSettings.canEditMeetingDescription,
            getTimeZone(),
            getTimeZoneText(),
            meetingSettings.meetingPassword,
            meetingSettings.showPasswordField,
            meetingSettings.rrule,
            getRRuleDescription(),
            showRecurrencePattern = meetingSettings.showRecurrencePattern,
            showScheduleAssistant = meetingSettings.showScheduleAssistant,
            showAddRoom = meetingSettings.showMeetingRooms,
            meetingLinkTitle = getMeetingLinkTitle(),
            meetingLinkSubTitle = getMeetingLinkSubTitle(),
            canEditMeetingLink = getCanEditMeetingLink(),
            startTimeInMillis = meetingSettings.startTime,
            endTimeInMillis = meetingSettings.endTime,
            startTimeText = getMeetingTimeText(meetingSettings.startTime),
            endTimeText = getMeetingTimeText(meetingSettings.endTime),
            showMeetingClassification = getShowMeetingClassification(),
            isMeetingClassificationDisabled = isClassificationTypeDisabled(),
            meetingClassificationInfo = meetingSettings.meetingClassificationInfo,
            invitees = meetingInvitees.filter { !it.isMeetingRoom }
        ).also {
            TeamsLogger.debug("InAppMeetingScheduler", "MeetingSchedulerData: $it")
        }
    }

    private fun getMeetingTimeText(msSinceEpoch: Long) =
        MeetingUtils.formatScheduleMeetingDateTime(applicationContext, msSinceEpoch)

    /**
     * Logged at trace level with the error type name and description.
     */
    private fun logErrorInfo(errorInfo: ErrorInfo) =
        TeamsLogger.trace(
            "InAppMeetingScheduler",
            "Error Type: ${errorInfo.errorType.name}, description: ${errorInfo.errorInfo}"
        )

    /**
     * Text of the recurrence description button, which is empty when no recurrence is described.
     */
    private fun getRRuleDescription() =
        ucfMeetingScheduleViewModel.getMeetingScheduleUIButtonInfo(
            MeetingScheduleUIButtonType.RecurrenceRRuleDescriptionButton
        )
            .text
            .also { TeamsLogger.debug("InAppMeetingScheduler", "RRule Description: $it") }
            .ifEmpty { "" }

    fun makeCohost(invitee: MeetingInvitee) {
        ucfMeetingScheduleViewModel.setCohosts(listOf(invitee))
    }

    fun removeCohost(invitee: MeetingInvitee) {
        ucfMeetingScheduleViewModel.removeCohosts(listOf(invitee))
    }

    /**
     * Removes from the local set by equality only, unlike removeInvitee, which also matches
     * contactId or email.
     */
    fun removeFromMeeting(invitee: MeetingInvitee) {
        meetingInviteesWrapper.remove(invitee)
        ucfMeetingScheduleViewModel.removeInvitees(listOf(invitee))
    }

    /**
     * Clears the local set and asks the shared model to drop every invitee.
     */
    fun removeAllInvitees() {
        meetingInviteesWrapper.clear()
        ucfMeetingScheduleViewModel.removeAllInvitees()
    }

    private fun updateStartTime(time: Instant) {
        ucfMeetingScheduleViewModel.setStartTime(time.toEpochMilli())
    }

    private fun updateEndTime(time: Instant) {
        ucfMeetingScheduleViewModel.setEndTime(time.toEpochMilli())
    }

    /**
     * Invitees whose status is Unknown are left out, so the assistant shows rows only for known
     * statuses.
     */
    private fun getInviteeFreeBusyStatus(meetingInvitees: List<MeetingInvitee>) =
        meetingInvitees
            .filter { it.freeBusyStatus != FreeBusyStatus.Unknown }
            .map {
                MeetingScheduleUtils.InviteeStatus(
                    it.contactId,
                    it.showFreebusyStatus,
                    it.freeBusyStatus,
                    MeetingScheduleUtils.inviteeStatusDisplayValue(it.displayName)
                )
            }
}
