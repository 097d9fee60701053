/*
 * Adapts a shared escalation-notification view model for Android UI. Construction registers this
 * object as its callback and onCleared unregisters it, so callbacks reach only a live instance.
 * initialize(callId) and escalationJoinNowAction pass straight through to the shared model.
 */
package com.daltadex.teams.ui.calls

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.ICallEscalationNotificationViewModelCallback
import com.daltadex.teams.logging.TeamsLogger

class CallEscalationNotificationViewModel(
    private val scfCallEscalationNotificationViewModel: ICallEscalationNotificationViewModel
) : ViewModel(), ICallEscalationNotificationViewModelCallback {

    /**
     * Only ever receives true; observers treat each emission as a request to close the escalation
     * invite.
     */
    val dismissCallEscalationNotificationLiveData: MutableLiveData<Boolean> = MutableLiveData()

    init {
        scfCallEscalationNotificationViewModel.register(this)
    }

    fun initialize(callId: String) {
        scfCallEscalationNotificationViewModel.initialize(callId)
    }

    override fun onCleared() {
        super.onCleared()
        scfCallEscalationNotificationViewModel.unregister()
    }

    override fun onDismissCallEscalationNotification() {
        TeamsLogger.info("Calling", "receive dismiss call escalation invite dialog")
        // postValue lets this callback run on any thread.
        dismissCallEscalationNotificationLiveData.postValue(true)
    }

    fun escalationJoinNowAction() {
        scfCallEscalationNotificationViewModel.escalationJoinNowAction()
    }
}
