/*
 * Connects a shared meeting-details model, passed in as IMeetingDetailsViewModel, to an Android
 * screen. The class registers itself as that model's callback when it is built and unregisters in
 * onCleared. Between those points, detail changes and removals come back through
 * onMeetingDetailsChanged and onMeetingRemoved and feed one StateFlow of view state. initialize
 * must run before that state holds meeting data, because it sends the ids to the shared model and
 * copies its details into the state. Other methods either pass user actions such as join, delete,
 * RSVP and remove-self straight through, or derive list items and visibility flags from a
 * MeetingDetails value.
 */
package com.daltadex.teams.appshared.meetings.details

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MDP
import com.daltadex.scf.commonhead.models.Meeting
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsContact
import com.daltadex.scf.commonhead.models.MeetingRSVPStatus
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel
import com.daltadex.teams.appshared.utils.isSameAs
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update

/** Meeting Details Screen ViewModel
 *
 * Meeting Details screen is for showing details of a meeting and also perform actions such as
 * Start, accept/decline meeting, delete meeting, remove self from the meeting.
 */
open class MeetingDetailsViewModel(
    application: Application,
    private val scfMeetingDetailsViewModel: IMeetingDetailsViewModel
) : AndroidViewModel(application), IMeetingDetailsCallback {

    /**
     * Only this class writes the state, and always through update with copy, so each change keeps
     * the fields it does not touch.
     */
    private val _meetingDetailsUiState = MutableStateFlow(MeetingDetailsViewState())

    val meetingDetailsUiState: StateFlow<MeetingDetailsViewState> = _meetingDetailsUiState.asStateFlow()
    val hasMeetingForwarded = ObservableField(false)
    val meetingForwardedInfo = ObservableField("")
    val showDeleteMeetingDialog = mutableStateOf(false)

    private val _deleteMeetingSeriesLiveData = MutableLiveData<Boolean>()
    val deleteMeetingSeriesLiveData: LiveData<Boolean> get() = _deleteMeetingSeriesLiveData

    private val _showMeetingRoomStatusBanner = MutableLiveData<Boolean>()
    val showMeetingRoomStatusBanner: LiveData<Boolean> get() = _showMeetingRoomStatusBanner

    /**
     * fetchCallTimer reads this on every loop pass, so setting it to false stops a running timer
     * flow after its current one-second delay.
     */
    var fetchTimerEnabled = false

    init {
        // Registering here means callbacks can arrive even before initialize is called; onCleared
        // undoes it.
        scfMeetingDetailsViewModel.register(this)
    }

    fun initialize(meetingId: UUID, callId: UUID, eventId: String) {
        // The shared model is contacted if either id is valid; only when both fail does the state
        // become invalid and Empty, without any call out.
        if (isValidUuid(meetingId) || isValidUuid(callId)) {
            scfMeetingDetailsViewModel.initialize(
                meetingId.toString(),
                eventId,
                callId.toString(),
                "",
                ""
            )
            // The details are read right after initialize; anything that changes later arrives
            // through onMeetingDetailsChanged.
            val meetingDetails = scfMeetingDetailsViewModel.meetingDetails
            updateMeetingDetails(meetingDetails)
        } else {
            _meetingDetailsUiState.update {
                it.copy(
                    isMeetingValid = false,
                    meetingDetailsUIState = MeetingDetailsUIState.Empty
                )
            }
        }
    }

    fun startCall(): JoinCallInfo {
        return scfMeetingDetailsViewModel.joinCall()
    }

    fun onShowDeleteMeetingConfirmation(showDialog: Boolean = false) {
        showDeleteMeetingDialog.value = showDialog
    }

    private fun updateMeetingDetails(meetingDetails: MeetingDetails) {
        // Each details update sets Success and asks the shared model again for validity, so
        // isMeetingValid reflects that model at update time rather than the passed value.
        _meetingDetailsUiState.update {
            it.copy(
                meetingDetails = meetingDetails,
                isMeetingValid = isMeetingValid(),
                meetingDetailsUIState = MeetingDetailsUIState.Success
            )
        }
    }

    private fun isMeetingValid(): Boolean {
        return scfMeetingDetailsViewModel.isMeetingValid()
    }

    fun deleteMeeting(operateOnSeries: Boolean = false) {
        scfMeetingDetailsViewModel.deleteMeeting(operateOnSeries)
    }

    fun removeSelfFromMeeting(actionType: MDP = MDP.AttendeeDeleteMeetingButton) {
        scfMeetingDetailsViewModel.removeSelfFromMeeting(actionType)
    }

    fun showMeetingRoomForwardedStatus(showBanner: Boolean = false) {
        _showMeetingRoomStatusBanner.value = showBanner
    }

    override fun onMeetingRemoved() {
        // The earlier meetingDetails stay in the state; only the validity flag and the Empty UI
        // state change.
        _meetingDetailsUiState.update {
            it.copy(
                isMeetingValid = isMeetingValid(),
                meetingDetailsUIState = MeetingDetailsUIState.Empty
            )
        }
    }


    fun onDeleteOptionConfirmed(deleteSeries: Boolean = false) {
        _deleteMeetingSeriesLiveData.value = deleteSeries
    }

    fun getOneTapDialInJoinInfo(meetingDetails: MeetingDetails?): List<DialInJoinSequence> {
        val dialInData = mutableListOf<DialInJoinSequence>()
        // A null at any step of the chain gives an empty list; otherwise there is one entry per
        // call-in number, in the same order, each with the sequence the shared model builds from
        // that number.
        meetingDetails?.webexMeetingDetail?.audio?.callInNumbers?.forEach {
            val joinSequence = scfMeetingDetailsViewModel.getAutoDialInString(it.number)
            val dialIn = DialInJoinSequence(
                it.tollFree,
                it.number,
                joinSequence
            )
            dialInData.add(dialIn)
        }
        return dialInData
    }

    fun anyJoinInfoExists(meetingDetails: MeetingDetails): Boolean {
        // The result is true as soon as any listed field is non-empty and false only when all of
        // them are empty.
        return when {
            meetingDetails.meetingLink.isNotEmpty() -> true
            meetingDetails.meetingNumber.isNotEmpty() -> true
            meetingDetails.webexMeetingDetail.password.isNotEmpty() -> true
            meetingDetails.webexMeetingDetail.video.videoAddress.isNotEmpty() -> true
            meetingDetails.webexMeetingDetail.video.dialingIPAddress.isNotEmpty() -> true
            meetingDetails.webexMeetingDetail.audio.accessCode.isNotEmpty() -> true
            meetingDetails.webexMeetingDetail.audio.audioPassword.isNotEmpty() -> true
            meetingDetails.webexMeetingDetail.audio.globalCallinNumberWebLink.isNotEmpty() -> true
            else -> { false }
        }
    }

    fun isCollabSpaceButtonVisible(meetingDetails: MeetingDetails): Boolean =
        meetingDetails.canChat && isValidUuid(meetingDetails.conversationId)

    fun isJoinButtonVisible(meetingDetails: MeetingDetails) = meetingDetails.canJoinMeeting

    fun isOrganiser(item: MeetingDetailsPeopleItem): Boolean {
        // UUID.fromString throws if organizerId is not in UUID form; transformMeetingDetails fills
        // it from organizerId.toString().
        return UUID.fromString(item.organizerId).isSameAs(item.meetingDetailsParticipant.contactId)
    }

    /**
     * The header comes first, then people in participant order with rooms left out. For example,
     * three participants including one room give three items: the header and two people.
     */
    fun transformMeetingDetails(meetingDetails: MeetingDetails): List<MeetingDetailsListItem> {
        val details = mutableListOf<MeetingDetailsListItem>()
        details.add(
            MeetingDetailsHeaderItem(meetingDetails)
        )
        meetingDetails.participants.forEach {
            if (!it.isMeetingRoom) {
                details.add(
                    MeetingDetailsPeopleItem(
                        it,
                        meetingDetails.organizerId.toString()
                    )
                )
            }
        }
        return details
    }

    fun getMeetingInvitees(meetingDetails: MeetingDetails): List<MeetingDetailsContact> {
        // This filter and getMeetingRooms split the participants into two disjoint lists that
        // together cover every participant.
        return meetingDetails.participants.filter { !it.isMeetingRoom }
    }

    fun getMeetingRooms(meetingDetails: MeetingDetails): List<MeetingDetailsContact> {
        return meetingDetails.participants.filter { it.isMeetingRoom }
    }

    fun showRSVP(meetingDetails: MeetingDetails): Boolean {
        return meetingDetails.showRSVPButtons
    }

    fun setRSVPStatus(status: MeetingRSVPStatus, operateOnSeries: Boolean) {
        scfMeetingDetailsViewModel.setMeetingRSVPStatus(status, operateOnSeries)
    }

    fun handleRSVPStatus(meeting: Meeting, status: MeetingRSVPStatus, operateOnSeries: Boolean) {
        // Re-initializing first points the shared model at this meeting and refreshes the view
        // state before the RSVP is sent.
        initialize(meeting.meetingId.toUuid(), meeting.callId.toUuid(), eventId = meeting.eventId)
        setRSVPStatus(status, operateOnSeries)
    }

    fun getShareMeetingContent(): String {
        return scfMeetingDetailsViewModel.commonShareMeetingContent
    }

    /**
     * The flow is cold, so each collector starts over. With a valid call id it emits the
     * joined-call text once per second while fetchTimerEnabled holds, and emits nothing if the
     * flag is already false. Otherwise it emits the join button text once.
     */
    open fun fetchCallTimer(callId: String): Flow<String> = flow {
        if (callId.isNotEmpty() && callId.isValidUuid()) {
            while (fetchTimerEnabled) {
                val timer = scfMeetingDetailsViewModel.getJoinedCallText(callId)
                emit(timer)
                delay(1000)
            }
        } else {
            emit(scfMeetingDetailsViewModel.meetingJoinButtonText)
        }
    }

    override fun onMeetingDetailsChanged(meetingDetails: MeetingDetails, success: Boolean) {
        // The success flag is not read; every callback goes through the same update and marks the
        // state Success.
        updateMeetingDetails(meetingDetails)
    }

    override fun onCleared() {
        // Unregistering before super.onCleared stops the shared model from calling back into a
        // cleared view model.
        scfMeetingDetailsViewModel.unregister()
        super.onCleared()
    }
}
