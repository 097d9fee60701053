/*
 * Adapts an IBreakoutSessionViewModel for the Android UI. It registers itself as that object's
 * callback when constructed and unregisters in onCleared. Most calls are forwarded straight
 * through, and open-status callbacks become LiveData updates. Opening a session runs on the IO
 * dispatcher and raises a loading flag that this class clears only when a failed open status
 * arrives.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.MeetingBreakoutNotification
import com.daltadex.scf.commonhead.models.MeetingBreakoutOpenStatus
import com.daltadex.scf.commonhead.models.MeetingBreakoutSessionControl
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModel
import com.daltadex.scf.commonhead.viewmodels.IBreakoutSessionViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BreakoutSessionViewModel(private val scfBreakoutSessionViewModel: IBreakoutSessionViewModel) : ViewModel(),
    IBreakoutSessionViewModelCallback {

    /**
     * Posted on every open-status callback, whether it succeeded or failed.
     */
    val meetingBreakoutOpenStatus = SingleLiveEvent<MeetingBreakoutOpenStatus>()

    val closeCallParticipantListFragmentEvent = SingleLiveEvent<Boolean>()

    /**
     * Starts false and becomes true when an open is requested.
     */
    val loadingBreakoutSessionStatus = MutableLiveData<Boolean>(false)

    /**
     * Paired with unregister in onCleared, so the wrapped object stops calling back once this
     * ViewModel is cleared.
     */
    init {
        scfBreakoutSessionViewModel.register(this)
    }

    fun initialize(id: String) {
        scfBreakoutSessionViewModel.initialize(id)
    }

    fun joinBreakoutSession() {
        scfBreakoutSessionViewModel.joinBreakoutSession()
    }

    fun openBreakoutSession() {
        // The flag is raised before the launch, so observers see loading before the open call
        // starts.
        loadingBreakoutSessionStatus.postValue(true)
        // The launched work belongs to viewModelScope and is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            scfBreakoutSessionViewModel.openBreakoutSession()
        }
    }

    fun closeBreakoutSession() {
        scfBreakoutSessionViewModel.closeBreakoutSession()
    }

    fun canToggleBreakoutSession(): Boolean {
        return scfBreakoutSessionViewModel.canToggleBreakoutSession()
    }

    fun getPeriodicBreakoutNotification(): MeetingBreakoutNotification {
        return scfBreakoutSessionViewModel.getPeriodicBreakoutNotification()
    }

    override fun onMeetingBreakoutSessionChanged(
        callId: String,
        breakoutSession: MeetingBreakoutSessionControl,
        notification: MeetingBreakoutNotification
    ) {
        // Session changes need no handling here
    }

    override fun onMeetingBreakoutSessionOpenStatusChanged(
        callId: String,
        openStatus: MeetingBreakoutOpenStatus
    ) {
        // A successful open leaves the loading flag true here.
        if (!openStatus.success) {
            loadingBreakoutSessionStatus.postValue(false)
        }
        meetingBreakoutOpenStatus.postValue(openStatus)
    }

    override fun onCleared() {
        super.onCleared()
        scfBreakoutSessionViewModel.unregister()
    }
}
