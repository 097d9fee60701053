/*
 * Connects a shared meeting-PIN validation view model to Android LiveData: construction registers
 * this object as its callback, setCallId initializes it and publishes its validation info, and PIN
 * updates arrive via onPinInfoUpdated and are posted to meetingPinInfo.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.MeetingPinValidationInfo
import com.daltadex.scf.commonhead.models.PinInfo
import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingPinValidationViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

open class CallingMeetingPinValidationViewModel(private val scfMeetingPinValidationViewModel: IMeetingPinValidationViewModel) :
    ViewModel(), IMeetingPinValidationViewModelCallback {
    companion object {
        const val TAG = "CallingMeetingPinValidationViewModel"
    }

    private var liveMeetingPinValidationInfo = MutableLiveData<MeetingPinValidationInfo>()
    private var liveMeetingPinInfo = MutableLiveData<PinInfo>()

    init {
        // Registering at construction means onPinInfoUpdated can fire before setCallId has been
        // called.
        scfMeetingPinValidationViewModel.register(this)
    }

    open val meetingPinValidationInfo: LiveData<MeetingPinValidationInfo>
        get() = liveMeetingPinValidationInfo
    open val meetingPinInfo: LiveData<PinInfo>
        get() = liveMeetingPinInfo

    open fun setCallId(callId: String, isHost: Boolean) {
        scfMeetingPinValidationViewModel.initialize(callId, isHost)
        // The info is read only after initialize, so it reflects the given callId and host flag.
        liveMeetingPinValidationInfo.postValue(scfMeetingPinValidationViewModel.meetingPinValidationInfo)
    }

    override fun onPinInfoUpdated(pinInfo: PinInfo) {
        TeamsLogger.debug(TAG, "onPinInfoUpdated")
        // postValue works from any thread, but if several posts land before the main thread runs,
        // observers see only the last one.
        liveMeetingPinInfo.postValue(pinInfo)
    }

    open fun enterMeetingPin(pin: String) {
        scfMeetingPinValidationViewModel.enterMeetingPin(pin)
    }
}
