/*
 * Adapts the shared encryption-info model to Android. It subscribes as the model's callback on
 * construction, forwards both the initial snapshot and later pushes into one LiveData, and
 * unsubscribes when the ViewModel is cleared.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingEncryptionInfo
import com.daltadex.scf.commonhead.viewmodels.IMeetingEncryptionInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingEncryptionInfoViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class MeetingEncryptionInfoViewModel(
    private val scfMeetingEncryptionInfoViewModel: IMeetingEncryptionInfoViewModel
) : ViewModel(), IMeetingEncryptionInfoViewModelCallback {
    open val meetingEncryptionInfoLiveData = MutableLiveData<MeetingEncryptionInfo>()

    init {
        scfMeetingEncryptionInfoViewModel.register(this)
    }

    /**
     * Unlike the meeting info view model, this reinitializes and reposts on every call, even for
     * the same call id.
     */
    open fun initialize(callId: String) {
        scfMeetingEncryptionInfoViewModel.initialize(callId)
        val meetingEncryptionInfo = scfMeetingEncryptionInfoViewModel.meetingEncryptionInfo
        // postValue can be called off the main thread; if several posts land before delivery,
        // observers see only the latest.
        meetingEncryptionInfoLiveData.postValue(meetingEncryptionInfo)
    }

    override fun onCleared() {
        super.onCleared()
        scfMeetingEncryptionInfoViewModel.unregister()
    }

    override fun onMeetingEncryptionInfoUpdate(meetingEncryptionInfo: MeetingEncryptionInfo) {
        TeamsLogger.info("Meetings", "Meeting encryption info update")
        meetingEncryptionInfoLiveData.postValue(meetingEncryptionInfo)
    }
}
