/*
 * Extends the app-extension host view model for one in-meeting app instance. Its app-id checks,
 * disabled-app alerts and share-state requests are passed straight to the wrapped host view model.
 * Host callbacks come back as LiveData: each error dialog goes to a single-delivery event, paired
 * with its error type, and each changed instance model goes to updateInMeetingButton.
 */
package com.daltadex.teams.ui.calls.incall.embeddedapp

import androidx.lifecycle.MutableLiveData
import com.daltadex.scf.commonhead.models.AppExtensionError
import com.daltadex.scf.commonhead.models.AppExtensionInstance
import com.daltadex.scf.commonhead.models.InMeetingAppInstanceModel
import com.daltadex.scf.commonhead.models.MessageAlert
import com.daltadex.scf.commonhead.models.MessageBoxAlert
import com.daltadex.scf.commonhead.viewmodels.IAppExtensionHostViewModel
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger
import java.util.UUID

class InMeetingAppInstanceViewModel(private val scfAppExtensionHostVM: IAppExtensionHostViewModel) :
    AppExtensionHostViewModel(scfAppExtensionHostVM) {
    /**
     * Because this is a SingleLiveEvent, each error alert is meant to be handled once rather than
     * replayed to later observers.
     */
    val appExtensionErrorOccurred = SingleLiveEvent<MessageAlertWithErrorType>()

    // Receives every updated InMeetingAppInstanceModel so the in-meeting button can refresh its state
    var updateInMeetingButton = MutableLiveData<InMeetingAppInstanceModel>()
    fun isSlidoApp(appId: String): Boolean {
        return scfAppExtensionHostVM.isSlidoApp(appId)
    }

    fun getAppExtensionDisabledAlert(appId: String): MessageBoxAlert {
        return scfAppExtensionHostVM.getAppExtensionDisabledAlert(appId)
    }

    fun requestAppExtensionShareState(appExtensionInstanceId: UUID, requestShare: Boolean) {
        scfAppExtensionHostVM.requestAppExtensionShareState(appExtensionInstanceId, requestShare)
    }

    override fun onShowErrorDialog(objErrorDialog: MessageAlert, appExtensionError: AppExtensionError) {
        // The alert and its error type travel together in one value, so an observer can pick its
        // handling by type without a second lookup.
        appExtensionErrorOccurred.postValue(MessageAlertWithErrorType(appExtensionError, objErrorDialog))
    }

    override fun onInMeetingAppInstanceModelChanged(
        appExtensionInstance: AppExtensionInstance,
        appInstanceModel: InMeetingAppInstanceModel
    ) {
        TeamsLogger.debug(
            "EAF",
            "appExtensionInstance is shared ? " + appExtensionInstance.isShared
        )
        // postValue hands the model to the main thread, so if several models arrive quickly,
        // observers may see only the latest one.
        updateInMeetingButton.postValue(appInstanceModel)
    }
}
