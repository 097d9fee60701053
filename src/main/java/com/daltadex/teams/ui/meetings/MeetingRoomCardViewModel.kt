/*
 * Wraps an IMeetingRoomCardViewModel so the UI can observe a meeting room card as a LiveData of
 * Result. The instance registers itself as the callback when built; initialize posts Loading and,
 * for a valid contact id, starts a fetch whose outcome arrives through onMeetingRoomCardFetched as
 * Success. onCleared drops the registration.
 */
package com.daltadex.teams.ui.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingRoomCardModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingRoomCardViewModelCallback
import com.daltadex.teams.appshared.utils.isValidUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.model.Result
import java.util.UUID

open class MeetingRoomCardViewModel(
    private val scfMeetingRoomCardViewModel: IMeetingRoomCardViewModel
) : ViewModel(), IMeetingRoomCardViewModelCallback {
    private var meetingRoomInfoLiveData = MutableLiveData<Result<MeetingRoomCardModel>>()

    init {
        scfMeetingRoomCardViewModel.register(this)
    }

    /**
     * Initialize the Meeting Room Card view
     * @param contactId The contact id of the room
     */
    fun initialize(contactId: UUID) {
        // Loading is posted before the id check, so an invalid id leaves Loading as the last value
        // posted here.
        meetingRoomInfoLiveData.postValue(Result.Loading())
        TeamsLogger.debug("Meetings", "initialize contactId = $contactId")
        if (contactId.isValidUuid()) {
            scfMeetingRoomCardViewModel.initialize(contactId)
            scfMeetingRoomCardViewModel.fetchMeetingRoomCard()
        } else {
            TeamsLogger.debug("Meetings", "initialize contactId is nullUuid")
        }
    }
    /**
     * Return a wrapped version of the Meeting Room Details results
     * @returns a MeetingRoomCardModel wrapped result
     */
    open fun getMeetingRoomCard(): LiveData<Result<MeetingRoomCardModel>> = meetingRoomInfoLiveData

    override fun onMeetingRoomCardFetched(meetingRoomCard: MeetingRoomCardModel) {
        TeamsLogger.debug("Meetings", "onMeetingRoomCardFetched meetingRoomCard = $meetingRoomCard")
        // postValue lets this callback run on any thread, while observers receive the value on the
        // main thread.
        meetingRoomInfoLiveData.postValue(Result.Success(meetingRoomCard))
    }

    override fun onCleared() {
        // Pairs with the register call in init, so the underlying view model stops calling back
        // into this cleared instance.
        scfMeetingRoomCardViewModel.unregister()
    }
}
