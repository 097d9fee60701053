/*
 * Connects a shared webcast view model, reached through IWebcastViewModel, to LiveData for the
 * in-call UI. It registers itself as that model's callback when constructed and unregisters in
 * onCleared, so callbacks arrive only while this view model is alive. Every callback uses
 * postValue, so it may be invoked from any thread. The start, settings and stop actions read their
 * button from the status info last delivered to statusInfoLiveData, so they do nothing until a
 * status has arrived.
 */
package com.daltadex.teams.ui.calls.incall.webcast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.daltadex.scf.commonhead.models.WebcastActionButton
import com.daltadex.scf.commonhead.models.WebcastNotificationInfo
import com.daltadex.scf.commonhead.models.WebcastStatusInfo
import com.daltadex.scf.commonhead.viewmodels.IWebcastViewModel
import com.daltadex.scf.commonhead.viewmodels.IWebcastViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import java.util.UUID

open class WebcastViewModel(private val scfWebcastViewModel: IWebcastViewModel) : ViewModel(), IWebcastViewModelCallback {

    open val statusInfoLiveData = MutableLiveData<WebcastStatusInfo>()
    /**
     * One-shot event: true asks the UI to show the webcast settings dialog, and false asks it to
     * dismiss it.
     */
    open val showWebcastSettingsDialog = SingleLiveEvent<Boolean>()

    open val webcastNotification = SingleLiveEvent<WebcastNotificationInfo>()

    init {
        scfWebcastViewModel.register(this)
    }

    fun initialized(callId: String) {
        scfWebcastViewModel.initialize(callId.toUuid())
        // postValue delivers on the main thread later, so statusInfoLiveData.value can still be
        // null right after this returns.
        statusInfoLiveData.postValue(scfWebcastViewModel.statusInfo)
    }

    fun handleActionButtonClicked(button: WebcastActionButton) {
        scfWebcastViewModel.handleActionButtonClicked(button)
    }

    fun startWebcast() {
        // The button comes from the current status info; while no status has been delivered the
        // call is a no-op.
        statusInfoLiveData.value?.let { scfWebcastViewModel.handleActionButtonClicked(it.startButton) }
    }

    fun changeSettings() {
        statusInfoLiveData.value?.let { scfWebcastViewModel.handleActionButtonClicked(it.changeSettingsButton) }
    }

    fun stopWebcast() {
        statusInfoLiveData.value?.let { scfWebcastViewModel.handleActionButtonClicked(it.stopButton) }
    }

    fun getWebcastStatusInfo() = statusInfoLiveData.value

    fun dismissWebcastSettingsDialog() {
        showWebcastSettingsDialog.postValue(false)
    }

    override fun onStatusInfoChanged(info: WebcastStatusInfo) {
        statusInfoLiveData.postValue(info)
    }

    /**
     * callId is ignored here, so every request shows the dialog.
     */
    override fun onShowWebcastSettingsDialogNative(callId: UUID) {
        showWebcastSettingsDialog.postValue(true)
    }

    override fun onWebcastNotification(info: WebcastNotificationInfo) {
        webcastNotification.postValue(info)
    }

    override fun onCleared() {
        super.onCleared()
        scfWebcastViewModel.unregister()
    }

}
