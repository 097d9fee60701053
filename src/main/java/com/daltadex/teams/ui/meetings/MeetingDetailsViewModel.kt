/*
 * Bridges the shared meeting-details model to LiveData for the UI. It registers itself as the
 * callback at construction, so both change notifications and the initial read in initialise pass
 * through updateMeetingDetails into one LiveData. Joining a call is handed straight to the shared
 * model.
 */
package com.daltadex.teams.ui.meetings

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.JoinCallInfo
import com.daltadex.scf.commonhead.models.MeetingDetails
import com.daltadex.scf.commonhead.models.MeetingDetailsConfig
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsCallback
import com.daltadex.scf.commonhead.viewmodels.IMeetingDetailsViewModel
import com.daltadex.teams.util.toUuid

open class MeetingDetailsViewModel(
    application: Application,
    private val scfMeetingDetailsViewModel: IMeetingDetailsViewModel
) : AndroidViewModel(application), IMeetingDetailsCallback {

    /**
     * Filled through postValue, so it can be set from any thread and observers receive the value
     * later on the main thread. Several quick posts may be merged into the last one.
     */
    private val meetingDetailsLiveData = MutableLiveData<MeetingDetails>()

    init {
        scfMeetingDetailsViewModel.register(this)
    }

    /**
     * The success flag is ignored, so every notification is forwarded.
     */
    override fun onMeetingDetailsChanged(meetingDetails: MeetingDetails, success: Boolean) {
        updateMeetingDetails(meetingDetails)
    }

    override fun onMeetingRemoved() {
    }

    /**
     * Reads the latest delivered details and returns the fixed fallback string until a posted
     * value has actually been applied.
     */
    val conversationId: String
        get() = meetingDetailsLiveData.value?.conversationId?.toString() ?: "00000000-0000-0000-0000-000000000000"

    fun initialise(meetingId: String) {
        // The string id is converted to a UUID before it is set on the config.
        scfMeetingDetailsViewModel.initialize(MeetingDetailsConfig().apply { this.meetingId = meetingId.toUuid() })
        updateMeetingDetails(scfMeetingDetailsViewModel.meetingDetails)
    }

    fun getMeetingDetails(): MutableLiveData<MeetingDetails> {
        return meetingDetailsLiveData
    }

    fun startCall(): JoinCallInfo {
        val joinCallInfo = scfMeetingDetailsViewModel.joinCall()
        return joinCallInfo
    }

    private fun updateMeetingDetails(meetingDetails: MeetingDetails) {
        meetingDetailsLiveData.postValue(meetingDetails)
    }
}
