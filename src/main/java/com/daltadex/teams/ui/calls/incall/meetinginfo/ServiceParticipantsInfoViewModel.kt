/*
 * Bridges a shared-core view model for service-participant info into LiveData for an in-call
 * meeting info screen. The class registers itself as the core's callback when it is built and
 * unregisters when cleared, so callbacks only arrive while the ViewModel is alive. Calling
 * initialize binds a call and posts the core's current snapshot, and the core's callbacks later
 * push updates and a close signal.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.ServiceParticipantsInfo
import com.daltadex.scf.commonhead.viewmodels.IServiceParticipantsInfoViewModel
import com.daltadex.scf.commonhead.viewmodels.IServiceParticipantsInfoViewModelCallback
import java.util.UUID

class ServiceParticipantsInfoViewModel(
        private val scfServiceParticipantsInfoViewModel: IServiceParticipantsInfoViewModel
) : ViewModel(),
    IServiceParticipantsInfoViewModelCallback {

    val serviceParticipantsInfoData = MutableLiveData<ServiceParticipantsInfo>()

    /**
     * Only ever set to true here and never reset, so an observer that re-subscribes sees the close
     * again.
     */
    val serviceParticipantsInfoClosedEvent = MutableLiveData<Boolean>()

    init {
        scfServiceParticipantsInfoViewModel.register(this)
    }

    override fun onCleared() {
        super.onCleared()
        scfServiceParticipantsInfoViewModel.unregister()
    }

    fun initialize(callId: UUID) {
        scfServiceParticipantsInfoViewModel.initialize(callId)

        // Posts the snapshot read straight after binding, so observers get a value before any
        // update callback.
        serviceParticipantsInfoData.postValue(scfServiceParticipantsInfoViewModel.serviceParticipantsInfo)
    }

    override fun onServiceParticipantsInfoUpdate(serviceParticipantsInfo: ServiceParticipantsInfo) {
        serviceParticipantsInfoData.postValue(serviceParticipantsInfo)
    }

    override fun onServiceParticipantsInfoClose() {
        serviceParticipantsInfoClosedEvent.postValue(true)
    }
}
