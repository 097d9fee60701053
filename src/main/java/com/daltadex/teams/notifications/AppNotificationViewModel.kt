/*
 * Bridges a shared notification view model to the UI. On construction it registers itself as the
 * callback. It turns survey-URL and dismiss callbacks into events that screens observe, and passes
 * survey skips back. Registration lasts until onCleared unregisters it, so the instance must be
 * cleared by its ViewModel owner.
 */
package com.daltadex.teams.notifications

import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppNotificationViewModel
import com.daltadex.scf.commonhead.viewmodels.IAppNotificationViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.logging.TeamsLogger

open class AppNotificationViewModel(
        private val scfAppNotificationViewModel: IAppNotificationViewModel
):ViewModel(),IAppNotificationViewModelCallback{
    private val _postCallSurveyUrlLiveData = SingleLiveEvent<PostCallSurveyInfo>()
    val postCallSurveyUrlLiveData: SingleLiveEvent<PostCallSurveyInfo> = _postCallSurveyUrlLiveData

    private val _callSurveyDismissLiveData = SingleLiveEvent<Boolean>()
    val callSurveyDismissLiveData:SingleLiveEvent<Boolean> = _callSurveyDismissLiveData

    init {
        synchronized(this){
            scfAppNotificationViewModel.register(this)
        }
        TeamsLogger.debug("WebexTeams", "AppNotificationViewModel init")
    }

    override fun onSurveyUrlReceived(sessionId: String, postCallSurveyUrl: String) {
        TeamsLogger.debug("WebexTeams", "onSurveyUrlReceived")
        // postValue rather than setValue lets this callback run on any thread.
        _postCallSurveyUrlLiveData.postValue(
                PostCallSurveyInfo(
                        sessionId = sessionId,
                        postCallSurveyUrl = postCallSurveyUrl
                )
        )
    }

    override fun onSurveyDismissRequest() {
        _callSurveyDismissLiveData.postValue(true)
    }

    fun skipSurvey(sessionId : String) {
        scfAppNotificationViewModel.skipSurvey(sessionId)
    }

    override fun onCleared() {
        // Unregisters before the base cleanup so that no further callbacks reach a cleared model.
        scfAppNotificationViewModel.unregister()
        super.onCleared()
    }
}
