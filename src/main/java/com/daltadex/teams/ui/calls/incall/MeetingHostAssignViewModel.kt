/*
 * Bridges a shared-layer host-assign view model to Android LiveData, so the UI can list
 * participants who can take over as host. The instance registers itself as the callback at
 * construction. setCallId initializes the shared model and seeds a local list with its current
 * snapshot. After that, add and remove callbacks change that list in place, and every change, seed
 * included, posts a fresh copy to the LiveData. All changes to the list are made while holding a
 * lock on the list itself.
 */
package com.daltadex.teams.ui.calls.incall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.HostAssignableParticipant
import com.daltadex.scf.commonhead.viewmodels.IMeetingHostAssignViewModel
import com.daltadex.scf.commonhead.viewmodels.IMeetingHostAssignViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class MeetingHostAssignViewModel(private val scfMeetingHostAssignViewModel: IMeetingHostAssignViewModel) :
    ViewModel(), IMeetingHostAssignViewModelCallback {
    companion object {
        const val TAG = "MeetingHostAssignViewModel"
    }

    private val hostAssignableParticipantsLiveData = MutableLiveData<List<HostAssignableParticipant>>()
    /**
     * Working copy of the assignable participants and also the monitor used by every synchronized
     * block here, so it must stay the same object even though it is declared var.
     */
    private var scfHostAssignableParticipants = mutableListOf<HostAssignableParticipant>()

    init {
        // Registered before setCallId runs, so add or remove notifications can arrive as soon as
        // the shared model starts producing them.
        scfMeetingHostAssignViewModel.register(this)
    }

    fun setCallId(callId: String) {
        scfMeetingHostAssignViewModel.initialize(callId)
        // Seeds the list from the shared model's full snapshot right after initialize; any earlier
        // list contents are replaced, not merged.
        updateHostAssignableParticipantsData(scfMeetingHostAssignViewModel.hostAssignableParticipants)
    }

    fun assignHostAndLeaveMeeting(contactId: String) {
        TeamsLogger.debug(TAG, "assignHostAndLeaveMeeting contactId = $contactId")

        scfMeetingHostAssignViewModel.assignHostAndLeaveMeeting(contactId)
    }

    fun getHostAssignableParticipantsData(): LiveData<List<HostAssignableParticipant>> = hostAssignableParticipantsLiveData
    private fun updateHostAssignableParticipantsData(data: List<HostAssignableParticipant>){
        synchronized(scfHostAssignableParticipants) {
            scfHostAssignableParticipants.clear()
            scfHostAssignableParticipants.addAll(data)
            // toList hands observers an independent copy, so later mutations under the lock never
            // change a list already delivered; postValue delivers on the main thread and keeps
            // only the latest value if several are posted before dispatch.
            hostAssignableParticipantsLiveData.postValue(scfHostAssignableParticipants.toList())
        }
    }

    override fun onHostAssignableParticipantsAdded(addedParticipants: List<HostAssignableParticipant>) {
        TeamsLogger.debug(TAG, "onHostAssignableParticipantsAdded")
        synchronized(scfHostAssignableParticipants) {
            // Appended without checking contactId, so a participant reported twice appears twice
            // until a removal for that id arrives.
            scfHostAssignableParticipants.addAll(addedParticipants)
            hostAssignableParticipantsLiveData.postValue(scfHostAssignableParticipants.toList())
        }
    }

    override fun onHostAssignableParticipantsRemoved(removedContactIds: MutableList<String>) {
        TeamsLogger.debug(TAG, "onHostAssignableParticipantsRemoved")
        synchronized(scfHostAssignableParticipants) {
            for (contactId in removedContactIds) {
                // removeIf drops every entry with the matching contactId; ids not in the list are
                // ignored, and an empty id list still posts an unchanged copy.
                scfHostAssignableParticipants.removeIf {
                    it.contactId == contactId
                }
            }
            hostAssignableParticipantsLiveData.postValue(scfHostAssignableParticipants.toList())
        }
    }
}
