/*
 * Connects the shared meeting invite view model to Android LiveData. The constructor registers
 * this object as its callback. setConversationId initializes that model and publishes its current
 * details, and each onMeetingDetails call publishes later updates.
 */
package com.daltadex.teams.ui.spaceball

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ManualMeetingInvite
import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteCallback
import com.daltadex.scf.commonhead.viewmodels.IManualMeetingInviteViewModel
import com.daltadex.teams.logging.TeamsLogger

/**
 * Exposes the manual meeting invite details of a conversation as LiveData
 *
 * @property scfManualMeetingInviteViewModel shared view model that supplies the meeting details
 */
open class ManualMeetingInviteViewModel(private val scfManualMeetingInviteViewModel: IManualMeetingInviteViewModel) : ViewModel(), IManualMeetingInviteCallback {
    private val liveManualMeetingInviteInfo = MutableLiveData<ManualMeetingInvite>()

    val manualMeetingInviteInfo: LiveData<ManualMeetingInvite>
        get() = liveManualMeetingInviteInfo

    init {
        // Registered at construction, so detail callbacks can arrive even before setConversationId
        // is called.
        scfManualMeetingInviteViewModel.register(this)
    }

    fun setConversationId(conversationId: String) {
        scfManualMeetingInviteViewModel.initialize(conversationId)
        // postValue may be called from any thread, and if several values are posted before the
        // main thread runs, observers get only the last one.
        liveManualMeetingInviteInfo.postValue(scfManualMeetingInviteViewModel.meetingDetails)
    }

    override fun onMeetingDetails(meetingDetails: ManualMeetingInvite) {
        TeamsLogger.debug(TAG, "onMeetingDetails")
        liveManualMeetingInviteInfo.postValue(meetingDetails)
    }

    companion object {
        const val TAG = "ManualMeetingInviteViewModel"
    }
}
