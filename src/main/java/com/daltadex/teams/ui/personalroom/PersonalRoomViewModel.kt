package com.daltadex.teams.ui.personalroom

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.AINoteFeatureUsageAction
import com.daltadex.scf.commonhead.models.AINoteJoinDialogInfo
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.PersonalRoomMeetingDetails
import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModel
import com.daltadex.scf.commonhead.viewmodels.IPersonalRoomViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.UUID

open class PersonalRoomViewModel(
    private val ucfPersonalRoomVM: IPersonalRoomViewModel
) : ViewModel(), IPersonalRoomViewModelCallback {

    /**
     * initialize must run before callbacks arrive; onPersonalRoomInfoFetched reads this and throws
     * if it is unset.
     */
    lateinit var userId: UUID

    var personalMeetingDetailsLiveData: MutableLiveData<Result<PersonalRoomMeetingDetails>> =
        MutableLiveData()

    var pin: MutableLiveData<String?> = MutableLiveData()

    var showInfoFragment: MutableLiveData<Boolean?> = MutableLiveData()

    private val _errorAlertEvent = SingleLiveEvent<MessageAlert>()
    val errorAlertEvent: LiveData<MessageAlert>
        get() = _errorAlertEvent

    private val _instantMeetingUrl = SingleLiveEvent<String>()

    val aiNoteMeetingUrl = SingleLiveEvent<String>()
    /**
     * Emits only when the flag is true and the pin is non-null; otherwise the mediator keeps its
     * previous value.
     */
    private val handleValueChange: (MediatorLiveData<String?>, Boolean?, String?) -> Unit = {
            mediator, b, s ->
        if (isInfoFragmentRequired(b) && isValidPin(s)) {
            mediator.value = s
        }
    }

    /**
     * This LiveData is a combination of showInfoFragment and pin. Its value will be set only when
     * showInfoFragment is true and a pin has been received. A new LiveData is created on each access.
     */
    val showInfoFragmentForPin: LiveData<String?>
        get() = MediatorLiveData<String?>().apply {
            // Each source pairs its new value with the other's current value, so either arriving
            // second triggers the emit.
            addSource(showInfoFragment) { b -> handleValueChange(this, b, pin.value) }
            addSource(pin) { s -> handleValueChange(this, showInfoFragment.value, s) }
        }

    val instantMeetingUrl: LiveData<String>
        get() = _instantMeetingUrl

    init {
        ucfPersonalRoomVM.register(this)
    }

    override fun onCleared() {
        ucfPersonalRoomVM.unregister()
    }

    /**
     * Initialize user Id
     * @param contactId The user id
     */
    open fun initialize(contactId: UUID) {
        TeamsLogger.debug("Calling","initialize contactId = $contactId" )
        // Stored even when invalid, so later callbacks compare against the latest contact.
        userId = contactId
        if (isValidUuid(contactId)) {
            ucfPersonalRoomVM.initialize(contactId)
            // The view model is initialized with the contact before the fetches that depend on it.
            ucfPersonalRoomVM.fetchPersonalRoomInfoByContacts(arrayListOf(contactId))
            ucfPersonalRoomVM.getPersonalRoomHostPin()
        } else {
            TeamsLogger.warn("Calling", "initialize contactId is nullUuid")
        }
    }

    /**
     * Connect to meeting UCF API to start PMR meeting
     */
    fun getStartMeeting(): String = ucfPersonalRoomVM.startPersonalRoomMeeting().toString()

    /**
     * Get Pmr meeting details
     */
    fun getPersonalMeetingDetails(): PersonalRoomMeetingDetails {
        return ucfPersonalRoomVM.personalMeetingDetails
    }

    /**
     * Get AI Note meeting dialog info details
     */
    fun getAiNoteDialogInfo(): AINoteJoinDialogInfo {
        return ucfPersonalRoomVM.aiNoteJoinDialogInfo
    }

    /**
     *  UCF call back in onPersonalRoomInfoFetched
     */
    override fun onPersonalRoomInfoFetched(contactId: UUID) {
        TeamsLogger.debug("Calling", "onPersonalRoomInfoFetched contact ID = $contactId")
        // Results for an invalid ID or for a contact other than the current one are dropped, so a
        // stale fetch cannot overwrite newer details.
        if (!isValidUuid(contactId) || contactId != userId) {
            TeamsLogger.debug("Calling", "onPersonalRoomInfoFetched userId != contactId")
        }
        else {
            // postValue may be called from any thread; several posts before the main thread runs
            // deliver only the last.
            personalMeetingDetailsLiveData.postValue(
                Result.Success(
                    ucfPersonalRoomVM.personalMeetingDetails
                )
            )
        }
    }

    /**
     *  UCF call back in onPMRInfoChanged
     */
    override fun onPMRInfoChanged(personalRoomMeetingDetails: PersonalRoomMeetingDetails) {
        personalMeetingDetailsLiveData.postValue(
            Result.Success(
                personalRoomMeetingDetails
            )
        )
    }

    /**
     *  UCF call back in onGetPersonalRoomHostPinResult
     */
    override fun onGetPersonalRoomHostPinResult(success: Boolean, hostPin: String, webEditLink: String) {
        TeamsLogger.debug(
            "Calling",
            "onPersonalRoomHostPinFetched success = $success"
        )
        // Posted whatever success is; any non-null pin counts as valid for showInfoFragmentForPin.
        pin.postValue(hostPin)
    }

    /**
     *  UCF call back in onStartInstantMeeting
     */
    override fun onStartInstantMeeting(url: String, origin: String) {
        // Observers only ever receive non-empty URLs.
        if (url.isNotEmpty()) {
            _instantMeetingUrl.postValue((url))
        } else {
            TeamsLogger.debug("InstantMeeting","onStartInstantMeeting url is empty")
        }
    }

    override fun onStartAINoteMeeting(url: String, origin: String) {
        if (url.isNotEmpty()) {
            aiNoteMeetingUrl.postValue((url))
        } else {
            TeamsLogger.debug("AINote","onStartAINoteMeeting url is empty")
        }
    }

    /**
     *  UCF callback in onErrorHappened
     */
    override fun onErrorHappened(alert: MessageAlert) {
        _errorAlertEvent.postValue(alert)
    }

    /**
     * @return true if meetings can be scheduled, else false.
     */
    fun canScheduleMeeting(): Boolean = ucfPersonalRoomVM.canScheduleMeeting()

    /**
     * start instant meeting and get url
     * @return void
     */
    fun startInstantMeeting(origin: String) {
        ucfPersonalRoomVM.startInstantMeeting(origin)
    }

    /**
     * start ai note and get url
     * @return void
     */
    fun startAINote(origin: String, meetingTitle: String = "") {
        ucfPersonalRoomVM.startAINote(origin, meetingTitle)
    }

    /**
     * Send AINote feature usage data
     * @param action feature usage data
     */
    fun sendAiNotesFeatureUsageAction(action: AINoteFeatureUsageAction) {
        TeamsLogger.debug("AINote", "action:$action")
        ucfPersonalRoomVM.sendAiNotesFeatureUsageAction(action)
    }

    /**
     * Set showInfoFragment to true
     * @return void
     */
    fun showInfoFragment() {
        showInfoFragment.postValue(true)
    }

    /**
     * Set showInfoFragment to false
     * @return void
     */
    fun showInfoFragmentHandled() {
        // Once false, later pin updates no longer emit from showInfoFragmentForPin.
        showInfoFragment.postValue(false)
    }

    /**
     * Null is treated as false.
     */
    private fun isInfoFragmentRequired(value: Boolean?): Boolean {
        return value != null && value
    }

    private fun isValidPin(pin: String?): Boolean {
        return pin != null
    }
}
