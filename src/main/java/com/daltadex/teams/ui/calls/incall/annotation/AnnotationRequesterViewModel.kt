/*
 * Connects one call's annotation requester service to the in-call UI. On construction it registers
 * itself as the service's callback and initializes the service with the call id converted to a
 * UUID; onCleared undoes this. User actions are forwarded to the service one to one, and service
 * callbacks are pushed into SingleLiveEvent fields with postValue, so they may arrive on any
 * thread. buildAlertDialog turns a notification into a dialog and remembers it in currentDialog,
 * so that hideCurrentDialog and onCleared can dismiss it later.
 */
package com.daltadex.teams.ui.calls.incall.annotation

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.daltadex.scf.commonhead.models.AnnotationButtonType
import com.daltadex.scf.commonhead.models.AnnotationNotificationInfo
import com.daltadex.scf.commonhead.models.AnnotationRequestResult
import com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModel
import com.daltadex.scf.commonhead.viewmodels.IAnnotationRequesterViewModelCallback
import com.daltadex.scf.utils.SingleLiveEvent
import com.daltadex.teams.appshared.utils.toUuid
import com.daltadex.teams.logging.TeamsLogger
import com.daltadex.teams.ui.dialogbox.alert.WebexAlertDialog

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class AnnotationRequesterViewModel(val callId: String,private val scfAnnotationRequesterViewModel: IAnnotationRequesterViewModel):ViewModel(),
    IAnnotationRequesterViewModelCallback{
    /**
     * This class posts only false to this event, from onAnnotationStopped; a start result arrives
     * through requestResult instead.
     */
    var started:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var toolsetVisible:SingleLiveEvent<Boolean> = SingleLiveEvent()
    var requestResult:SingleLiveEvent<AnnotationRequestResult> = SingleLiveEvent()
    var liveAnnotationNotification:SingleLiveEvent<AnnotationNotificationInfo> =SingleLiveEvent()
    /**
     * Holds the most recent dialog from buildAlertDialog so that hideCurrentDialog and onCleared
     * can dismiss it.
     */
    var currentDialog:DialogInterface?=null
    init {
        TeamsLogger.info("Annotation", "init ... , this:"+hashCode())
        // Registration comes before initialize so that any callback raised while initializing
        // already has a receiver.
        scfAnnotationRequesterViewModel.register(this)
        scfAnnotationRequesterViewModel.initialize(callId.toUuid())
    }

    override fun onCleared() {
        super.onCleared()
        TeamsLogger.info("Annotation", "onCleared ... this:"+hashCode())
        // The dialog is dismissed and the reference is dropped before unregistering, so a cleared
        // ViewModel neither leaves a dialog on screen nor keeps holding it.
        currentDialog?.dismiss()
        currentDialog = null
        scfAnnotationRequesterViewModel.unregister()

    }

    fun startAnnotation(){
        TeamsLogger.info("Annotation", "${""}")
        scfAnnotationRequesterViewModel.startAnnotation()
    }

    fun leaveAnnotation(){
        TeamsLogger.info("Annotation", "${""}")
        scfAnnotationRequesterViewModel.closeLocalAnnotation()
    }

    fun clickAnnotationButton(type:AnnotationButtonType){
        TeamsLogger.info("Annotation", "type:$type")
        scfAnnotationRequesterViewModel.clickAnnotationButton(type)
    }

    override fun onAnnotationNotification(callId: UUID, info: AnnotationNotificationInfo) {
        TeamsLogger.info("Annotation", "callId:$callId, info.buttons:${info.buttons}, info.hide:${info.hide}, info.information:${info.information}, info.title:${info.title}, info.isAlert:${info.isAlert}, info.isProgess:${info.isProgess}")
        liveAnnotationNotification.postValue(info)
    }

    override fun onAnnotationToolsetVisibleStatusChanged(callId: UUID, visible: Boolean) {
        TeamsLogger.info("Annotation", "callId:$callId, visible:$visible")
        toolsetVisible.postValue(visible)
    }

    override fun onAnnotationStarted(callId: UUID, result: AnnotationRequestResult) {
        TeamsLogger.info("Annotation", "callId:$callId, result.title:${result.title}, result.information:${result.information}, result.showAlert:${result.showAlert}")
        requestResult.postValue(result)
    }

    override fun onAnnotationStopped(callId: UUID, description: String) {
        TeamsLogger.info("Annotation", "callId:$callId, description:$description")
        started.postValue(false)
    }

    fun hideCurrentDialog(){
        // Dismissal runs on the main dispatcher, so this may be called from any thread, including
        // from the service callbacks.
        viewModelScope.launch(Dispatchers.Main) {
            currentDialog?.dismiss()
        }
    }

    fun buildAlertDialog(info: AnnotationNotificationInfo,context: Context,listener:(dialog:DialogInterface,type:AnnotationButtonType)->Unit):AlertDialog{
        val builder = WebexAlertDialog.Builder(context)
            .setTitle(info.title)
            .setMessage(info.information)
        // Cancel and CancelRequest become the negative button and OK and Request become the
        // positive one; RetryStart and Unknown produce no button. Each click hands the dialog and
        // the button's type to listener.
        info.buttons.forEach {
            when(it.type){
                AnnotationButtonType.Cancel, AnnotationButtonType.CancelRequest -> {
                    builder.setNegativeButton(it.name) { dialog, which ->
                        listener(dialog,it.type)
                    }
                }
                AnnotationButtonType.OK, AnnotationButtonType.Request -> {
                    builder.setPositiveButton(it.name) { dialog, which ->
                        listener(dialog,it.type)
                    }
                }
                AnnotationButtonType.RetryStart -> {}
                AnnotationButtonType.Unknown -> {}
            }
        }
        val dialog=builder.create()
        // The new dialog replaces the stored reference whether or not it is ever shown.
        currentDialog = dialog
        return dialog
    }
}
